/*
 * Plain data record grouping a cluster index, policy number, its cores, frequency lists and
 * governors.
 */
package aldalin.diaodu

data class PolicyProfile(
    val clusterIndex: Int,
    val policyNum: Int,
    val cpuCores: List<Int>,
    val availableFrequencies: List<Long>,
    val boostFrequencies: List<Long>,
    val availableGovernors: List<String>,
    val currentGovernor: String
)
