/*
 * Derives an app version string and a hardware model name by trying several sources in a fixed
 * order. resolveVersion tries getAppVersion first, then a version text file, then a regex over
 * favorites.xml, and "5.2" is the fallback when nothing is found. queryHardwareModel checks build
 * fields and system properties first, then reads device-tree and cpuinfo files. Each candidate is
 * screened by isValidValue so that placeholder values are skipped. Nothing is cached, so each call
 * reads its sources again.
 */
package aldalin.diaodu.utils

import android.content.Context
import android.os.Build
import java.io.File
import aldalin.diaodu.RuntimePaths

fun getAppVersion(context: Context): String {
    return try {
        val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
        val versionStr = versionCode.toString()
        // Only the last two digits of the version code count: 1234 gives "34" and so "3.4", while
        // a one-digit code such as 7 falls back to "5.2".
        if (versionStr.length >= 2) {
            val lastTwo = versionStr.takeLast(2)
            val major = lastTwo.substring(0, 1)
            val minor = lastTwo.substring(1, 2)
            "$major.$minor"
        } else {
            "5.2"
        }
    } catch (e: Exception) {
        "5.2"
    }
}

fun getHardwareModel(): String {
    return try {
        queryHardwareModel()
    } catch (e: Exception) {
        queryHardwareModel()
    }
}

fun queryHardwareModel(): String {
    return try {
        val sources = listOf(
            Build.SOC_MODEL,
            getSystemProperty("ro.soc.model"),
            getSystemProperty("ro.product.oplus.cpuinfo"),
            getSystemProperty("ro.boot.chipname"),
            getSystemProperty("ro.board.platform"),
            getSystemProperty("ro.hardware"),
            Build.HARDWARE,
            Build.BOARD,
            Build.PRODUCT
        )
        // The first listed source that passes isValidValue wins; each later file reader runs only
        // if all earlier ones yield null, and "default" is returned when none succeed.
        sources.firstOrNull(::isValidValue)
            ?: readFirstValidFile("/sys/firmware/devicetree/base/model", "/proc/device-tree/model")
            ?: readDeviceTreeCompatible()
            ?: readCpuInfoHardware()
            ?: "default"
    } catch (e: Exception) {
        "default"
    }
}

fun isValidValue(value: String?): Boolean {
    if (value.isNullOrBlank()) return false
    val trimmed = value.trim()
    // The literal "default" is rejected so the fallback of queryHardwareModel is never taken as a
    // real model; "unknown" is rejected in any letter case.
    return trimmed.isNotEmpty() && trimmed != "default" && !trimmed.equals("unknown", ignoreCase = true)
}

fun readCpuInfoHardware(): String? {
    val cpuInfoFile = File(phonePath("/proc/cpuinfo"))
    if (!cpuInfoFile.exists()) return null

    val targetFields = listOf("Hardware", "model name", "Processor", "chip name")
    val lines = cpuInfoFile.inputStream().bufferedReader().useLines { it.toList() }

    for (field in targetFields) {
        // 每个字段只取第一个匹配行的值
        val value = lines.firstNotNullOfOrNull { line ->
            val parts = line.split(":", limit = 2)
            // limit = 2 keeps any further colons in the value, so "Hardware\t: A:B" yields "A:B";
            // the fields are tried in targetFields order, and the first valid one wins.
            if (parts.size == 2 && parts[0].trim().equals(field, ignoreCase = true)) parts[1].trim() else null
        }
        if (isValidValue(value)) {
            return value
        }
    }
    return null
}

fun readFirstValidFile(vararg paths: String): String? {
    for (path in paths) {
        val value = try {
            File(phonePath(path)).useLines { lines -> lines.firstOrNull { it.isNotBlank() }?.trim() }
        } catch (e: Exception) {
            null
        }
        if (isValidValue(value)) return value
    }
    return null
}

fun readDeviceTreeCompatible(): String? {
    return try {
        File(phonePath("/proc/device-tree/compatible")).readBytes()
            .toString(Charsets.UTF_8)
            .split('\u0000')
            .firstNotNullOfOrNull { item ->
                item.trim().takeIf(::isValidValue)
            }
    } catch (e: Exception) {
        null
    }
}

fun getSystemProperty(key: String): String? {
    return try {
        // SystemProperties is reached by reflection; any lookup or call failure gives null, which
        // the callers then skip as invalid.
        val clazz = Class.forName("android.os.SystemProperties")
        val method = clazz.getMethod("get", String::class.java)
        (method.invoke(null, key) as? String)?.trim()
    } catch (e: Exception) {
        null
    }
}

fun resolveVersion(context: Context): String {
    return try {
        // 1. 优先从应用 versionCode 读取
        val appVersion = getAppVersion(context)
        // A real "5.2" from the version code looks the same as the fallback, so it also falls
        // through to the file sources.
        if (appVersion != "5.2") return appVersion

        // 2. 脚本外部文件回退
        val configFile = RuntimePaths.findExistingFile(
            RuntimePaths.buildSearchPaths("版本.txt", "com.aldalin.diaodu")
        )
        if (configFile?.exists() == true) {
            val versionText = configFile.readText().trim()
            if (versionText.isNotEmpty()) return versionText
        }

        // 3. 回退读取 favorites.xml 中的版本号
        val versionFromScript = readVersionFromScript()
        return versionFromScript
    } catch (e: Exception) {
        "5.2"
    }
}

fun readVersionFromScript(): String {
    return try {
        val scriptFile = RuntimePaths.findExistingFile(
            RuntimePaths.buildSearchPaths("favorites.xml", "com.aldalin.diaodu")
        )
        if (scriptFile?.exists() != true) return "5.2"

        val scriptText = scriptFile.readText()
        // Matches a shell line such as echo "5.3" > 版本.txt and captures the quoted
        // number-dot-number part; only the first match in the file is used.
        val versionRegex = Regex("""echo\s+["']([0-9]+\.[0-9]+)["']\s+>\s+版本\.txt""")
        val matchResult = versionRegex.find(scriptText)
        matchResult?.groupValues?.get(1) ?: "5.2"
    } catch (e: Exception) {
        "5.2"
    }
}
