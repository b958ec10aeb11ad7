package aldalin.diaodu

import aldalin.diaodu.utils.getHardwareModel
import android.content.Context
import app.cpufreq.fileExists
import org.json.JSONObject

/** What the settings hub shows of the module's cpu.json and the module itself. */
class ConfigRepository(private val context: Context) {
    fun configPath(): String = CpuTuningConfig.configPath(getHardwareModel())

    fun readText(path: String): String = CpuTuningConfig.readFileText(path)

    fun exists(path: String): Boolean = fileExists(path)

    /** The "version" cpu.json is marked with; blank when the file has none or doesn't parse. */
    fun markerName(): String =
        runCatching { JSONObject(readText(configPath())).optString("version") }.getOrDefault("")

    /** version and versionCode of the installed module, from its module.prop. */
    fun versionInfo(): Pair<String, String> {
        val prop = readText("/data/adb/modules/muronggameopt/module.prop").lines()
        fun value(key: String) = prop.firstOrNull { it.startsWith("$key=") }?.substringAfter("=")?.trim().orEmpty()
        return value("version").ifBlank { "未安装" } to value("versionCode")
    }
}
