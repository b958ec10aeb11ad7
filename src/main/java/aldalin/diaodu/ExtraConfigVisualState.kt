package aldalin.diaodu

import org.json.JSONObject

/**
 * root is a JSONObject, which equality compares by identity.
 */
data class ExtraConfigVisualState(
    val cpuModel: String,
    val configPath: String,
    val root: JSONObject,
    val summaryText: String,
    val statusText: String,
    val jsonText: String,
    val items: ArrayList<ConfigItem>
)
