package aldalin.diaodu

// ========== 数据模型 ==========
data class FrequencyInfo(
    val policyNum: Int,
    val cpuCores: ArrayList<Int>,
    val availableFrequencies: List<Long>,
    val boostFrequencies: List<Long>,
    val currentMinFreq: Long,
    val currentMaxFreq: Long
)
