package aldalin.diaodu

/**
 * CPU 簇信息数据类
 */
data class CpuCluster(
    val clusterId: Int,  // 簇 ID
    val cpuCores: ArrayList<Int>,  // 该簇包含的 CPU 核心
    val policies: List<Int>,  // 该簇的 cpufreq 策略编号
    val relatedCpus: String,  // 相关 CPU 字符串
    val primaryFreq: Long = 0L  // 该簇的最高可用频率
)
