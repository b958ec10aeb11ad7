package aldalin.diaodu

/**
 * CPU 簇信息数据类
 */
data class CpuCluster(
    val clusterId: Int,  // 簇 ID
    val cpuCores: ArrayList<Int>,  // 该簇包含的 CPU 核心
    val policies: ArrayList<CpuPolicyInfo>,  // 该簇的 cpufreq 策略
    val relatedCpus: String  // 相关 CPU 字符串
)
