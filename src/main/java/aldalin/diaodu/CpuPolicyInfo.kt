package aldalin.diaodu

/**
 * CPU Policy 信息
 */
data class CpuPolicyInfo(
    val policyNum: Int,  // 策略编号
    val affectedCpus: ArrayList<Int>,  // 该策略影响的 CPU 核心
    val availableFrequencies: List<Long>,  // 可用频率列表
    val boostFrequencies: List<Long>,  // Boost 频率列表
    val availableGovernors: List<String>,  // 可用调速器列表
    val currentGovernor: String,  // 当前调速器
    val currentMinFreq: Long,  // 当前最小频率
    val currentMaxFreq: Long  // 当前最大频率
)
