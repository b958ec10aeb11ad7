/*
 * Reads cpufreq state from sysfs under /sys/devices/system/cpu/cpufreq. Each helper first reads
 * the path directly through phonePath, then uses the root shell via ShellExecutor when the direct
 * read throws or finds nothing. detectCpuClusters lists the policy directories and reads each one
 * into a CpuPolicyInfo through readPolicyInfo, which calls the frequency and governor readers. It
 * then groups policies that cover the same CPU set into CpuCluster entries. Errors become empty
 * strings or lists, null or false, so callers get partial results instead of exceptions, and no
 * state is kept between calls.
 */
package app.cpufreq

import aldalin.diaodu.utils.phonePath

import aldalin.diaodu.CpuCluster
import aldalin.diaodu.CpuTuningConfig
import aldalin.diaodu.CpuPolicyInfo
import aldalin.diaodu.GovernorParam
import android.util.Log
import com.omarea.common.shell.ShellExecutor
import java.io.File

/**
 * Reads the trimmed text of the file at [path], falling back to `cat` through the shell
 * when the file can't be read directly. Returns an empty string for a blank path.
 */
fun readFileText(path: String): String {
    if (path.isBlank()) return ""
    // Any exception from the direct read, such as a permission error, sends the same path to cat.
    // The shell gets the unmapped path quoted by shellQuote, and stderr is discarded, so a missing
    // file yields an empty string.
    return try { File(phonePath(path)).readText().trim() } catch (e: Exception) {
        ShellExecutor.runCommand("cat ${CpuTuningConfig.shellQuote(path)} 2>/dev/null").trim()
    }
}

/** Groups the cpufreq policies by the CPUs they cover, one cluster per distinct CPU set. */
fun detectCpuClusters(): ArrayList<CpuCluster> {
    val clusters = ArrayList<CpuCluster>()
    val policies = ArrayList<CpuPolicyInfo>()
    // This starts as the same, still-empty list as policies. When no directories are found,
    // return@run skips the sort and the grouping below just sees an empty list.
    var sortedPolicies: List<CpuPolicyInfo> = policies
    run {
        try {
            val policyDirs = listPolicyDirectories()
            if (policyDirs.isEmpty()) {
                return@run
            }
            for (dir in policyDirs) {
                var name = dir
                // Example: "/sys/devices/system/cpu/cpufreq/policy4" has "policy" at the end, and
                // skipping its 6 letters leaves "4". A name with no number after it fails
                // toIntOrNull below and is skipped.
                val index = name.indexOf("policy")
                if (index != -1) {
                    name = name.substring(index + 6, name.length)
                }
                val policyId = name.toIntOrNull()
                if (policyId != null) {
                    try {
                        val info = readPolicyInfo(policyId)
                        if (info != null) {
                            policies.add(info)
                        }
                    } catch (e: Exception) {
                        // An unreadable policy is skipped.
                    }
                }
            }
        } catch (e: Exception) {
            // Keeps whatever policies were read so far.
        }
        // Sorting by policyNum fixes the cluster order. groups is a LinkedHashMap, so clusters are
        // numbered in the order their first policy appears; for example, policies 0, 4 and 7
        // become clusters 0, 1 and 2.
        sortedPolicies = sortedPolicies.sortedBy { it.policyNum }
    }
    // Any failure while grouping is logged, and the clusters built up to that point are still
    // returned.
    try {
        val groups = LinkedHashMap<String, MutableList<CpuPolicyInfo>>()
        for (policy in sortedPolicies) {
            // The key is the CPU list joined with spaces, so [0,1,2,3] becomes "0 1 2 3". Policies
            // with identical lists share a cluster, and a policy with no CPUs gives an empty key
            // and is left out.
            val key = policy.affectedCpus.joinToString(" ")
            if (key.length > 0) {
                groups.getOrPut(key) { ArrayList() }.add(policy)
            }
        }
        var clusterIndex = 0
        for ((key, members) in groups) {
            val cores = ArrayList<Int>()
            for (part in key.split(" ")) {
                val core = part.toIntOrNull()
                if (core != null) {
                    cores.add(core)
                }
            }
            val policyIds = members.map { it.policyNum }
            // The cluster's frequency is the highest available frequency across its member
            // policies, counting 0 for a policy with an empty list. Each group has at least one
            // member, so maxOf has something to compare.
            val primaryFreq = members.maxOf { it.availableFrequencies.maxOrNull() ?: 0L }
            clusters.add(CpuCluster(clusterIndex, cores, policyIds, key, primaryFreq))
            clusterIndex++
        }
        for (cluster in clusters) {
            cluster.clusterId
            cluster.policies.toString()
        }
    } catch (e: Exception) {
        Log.w("CpuDetectionUtils", "\u68c0\ufffd?CPU \u96c6\u7fa4\u5931\u8d25", e)
    }
    return clusters
}

/** Checks for a directory, falling back to the shell when the path is not readable directly. */
fun directoryExists(path: String): Boolean {
    if (path.isBlank()) {
        return false
    }
    var isDirectory = false
    try {
        isDirectory = File(phonePath(path)).isDirectory
    } catch (e: Exception) {
        // Falls through to the shell check.
    }
    if (!isDirectory) {
        // When the direct check returns false or threw, the shell test decides, and only the exact
        // output "exists" counts. A directory the app can't see but root can still reports true.
        if (ShellExecutor.execute("[ -d " + CpuTuningConfig.shellQuote(path) + " ] && echo 'exists' || echo 'not_exists'").trim() != "exists") {
            return false
        }
    }
    return true
}

/** Checks for a regular file, falling back to the shell when the path is not readable directly. */
fun fileExists(path: String): Boolean {
    if (path.isBlank()) {
        return false
    }
    var isFile = false
    try {
        isFile = File(phonePath(path)).isFile
    } catch (e: Exception) {
        // Falls through to the shell check.
    }
    // The same fallback as directoryExists, but it tests for a regular file with test -f.
    if (!isFile) {
        if (ShellExecutor.execute("test -f " + CpuTuningConfig.shellQuote(path) + " && echo 'exists' || echo 'not_exists'").trim() != "exists") {
            return false
        }
    }
    return true
}

/**
 * Reads the available frequencies of a policy. Without a list, four even steps between the
 * hardware minimum and maximum are used, then the boost frequencies.
 */
fun readScalingFrequencies(policyId: Int): List<Long> {
    try {
        val policyPath = "/sys/devices/system/cpu/cpufreq/policy$policyId"
        var available = readFileText("$policyPath/scaling_available_frequencies")
        if (available.isBlank()) {
            val maxText = readFileText("$policyPath/cpuinfo_max_freq")
            val minText = readFileText("$policyPath/cpuinfo_min_freq")
            if (!maxText.isBlank() && !minText.isBlank()) {
                val maxFreq = maxText.toLongOrNull()
                val minFreq = minText.toLongOrNull()
                if (maxFreq != null && minFreq != null && maxFreq > minFreq) {
                    val steps = ArrayList<Long>()
                    steps.add(minFreq)
                    // Example: min 300000 and max 2000000 give a step of 425000, producing 300000,
                    // 725000, 1150000, 1575000 and 2000000. Any remainder from the integer
                    // division falls into the last gap, because max is added as read.
                    val step = (maxFreq - minFreq) / 4
                    for (i in 1 until 4) {
                        steps.add(i * step + minFreq)
                    }
                    steps.add(maxFreq)
                    return steps.sorted()
                }
            }
            // Boost frequencies are used only when the even steps can't be built, that is, when
            // min or max is missing, not numeric, or max is not above min.
            available = readFileText("$policyPath/scaling_boost_frequencies")
        }
        if (available.isBlank()) {
            return emptyList()
        }
        val trimmed = available.trim()
        // The text is split on any run of whitespace. Non-numeric, zero or negative tokens are
        // dropped, and the result is sorted ascending.
        val parts = Regex("\\s+").split(trimmed, 0)
        val frequencies = ArrayList<Long>()
        for (part in parts) {
            val frequency = part.toLongOrNull()
            if (frequency != null && frequency > 0L) {
                frequencies.add(frequency)
            }
        }
        return frequencies.sorted()
    } catch (e: Exception) {
        return emptyList()
    }
}

/**
 * Returns the governors the policy offers, in the file's order, or an empty list when the file is
 * blank or unreadable.
 */
fun readAvailableGovernors(policyId: Int): List<String> {
    try {
        val governors = readFileText("/sys/devices/system/cpu/cpufreq/policy$policyId/scaling_available_governors")
        if (governors.isBlank()) {
            return emptyList()
        }
        // The text is split on single spaces, so the empty tokens that repeated spaces produce are
        // removed by the length check below.
        val parts = governors.trim().split(" ")
        val result = ArrayList<String>()
        for (part in parts) {
            if (part.length > 0) {
                result.add(part)
            }
        }
        return result
    } catch (e: Exception) {
        return emptyList()
    }
}

/**
 * Uses the same parsing as readScalingFrequencies. When a policy has neither a frequency list nor
 * usable min/max values, the same boost values appear in both lists.
 */
fun readBoostFrequencies(policyId: Int): List<Long> {
    try {
        val policyPath = "/sys/devices/system/cpu/cpufreq/policy$policyId"
        val boost = readFileText("$policyPath/scaling_boost_frequencies")
        if (boost.isBlank()) {
            return emptyList()
        }
        val trimmed = boost.trim()
        val parts = Regex("\\s+").split(trimmed, 0)
        val frequencies = ArrayList<Long>()
        for (part in parts) {
            val frequency = part.toLongOrNull()
            if (frequency != null && frequency > 0L) {
                frequencies.add(frequency)
            }
        }
        return frequencies.sorted()
    } catch (e: Exception) {
        return emptyList()
    }
}

/** Reads the CPUs, frequencies and governors of one cpufreq policy, or null when that fails. */
fun readPolicyInfo(policyId: Int): CpuPolicyInfo? {
    try {
        val policyPath = "/sys/devices/system/cpu/cpufreq/policy$policyId"
        directoryExists(policyPath)
        val affected = readFileText(policyPath + "/affected_cpus")
        // affected_cpus is preferred, and related_cpus is read only when it is blank. Tokens that
        // aren't integers are dropped.
        val cpuText = if (affected.isBlank()) readFileText(policyPath + "/related_cpus") else affected
        val cpus = ArrayList<Int>()
        for (part in cpuText.trim().split(" ")) {
            val cpu = part.toIntOrNull()
            if (cpu != null) {
                cpus.add(cpu)
            }
        }
        val frequencies = readScalingFrequencies(policyId)
        val boostFrequencies = readBoostFrequencies(policyId)
        val governors = readAvailableGovernors(policyId)
        val governor = readFileText("$policyPath/scaling_governor")
        // Unreadable or non-numeric limits become 0.
        val minFreq = readFileText("$policyPath/scaling_min_freq").toLongOrNull() ?: 0L
        val maxFreq = readFileText("$policyPath/scaling_max_freq").toLongOrNull() ?: 0L
        return CpuPolicyInfo(policyId, cpus, frequencies, boostFrequencies, governors, governor, minFreq, maxFreq)
    } catch (e: Exception) {
        return null
    }
}

/** The cpufreq policy directories, such as /sys/devices/system/cpu/cpufreq/policy0, listed through the shell when the direct listing is empty. */
fun listPolicyDirectories(): List<String> {
    val base = "/sys/devices/system/cpu/cpufreq"
    // The direct listing keeps only names starting with "policy", and shell ls is used when that
    // listing is null or has no matches. Sorting is by string, so "policy10" comes before
    // "policy2"; detectCpuClusters sorts by number afterwards.
    val names = File(phonePath(base)).list()?.filter { it.startsWith("policy") }.orEmpty().ifEmpty {
        ShellExecutor.execute("ls " + CpuTuningConfig.shellQuote(base)).lines().map { it.trim() }.filter { it.startsWith("policy") }
    }
    return names.sorted().map { "$base/$it" }
}

/** The tunables of [governor] under a policy, one per file in policyN/<governor>, with their current values. */
fun findGovernorSettings(governor: String, policyId: Int): List<GovernorParam> {
    val dir = "/sys/devices/system/cpu/cpufreq/policy$policyId/$governor"
    // Every entry in the governor directory becomes a parameter, and shell ls is used when the
    // direct listing is null or empty.
    val names = File(phonePath(dir)).list()?.toList().orEmpty().ifEmpty {
        ShellExecutor.execute("ls " + CpuTuningConfig.shellQuote(dir) + " 2>/dev/null").lines().map { it.trim() }.filter { it.isNotEmpty() }
    }
    // Each value is read through readFileText, so a file the app can't read falls back to cat and
    // may come back empty.
    return names.sorted().map { name ->
        GovernorParam(name, readFileText("$dir/$name"), "", "$dir/$name", false)
    }
}
