/*
 * Groups a parsed JSON root with its text renderings, summary, status and config items.
 */
package aldalin.diaodu

import org.json.JSONObject

data class ExtraConfigVisualState(
    val cpuModel: String,
    val configPath: String,
    @JvmField val root: JSONObject,
    val summaryText: String,
    val statusText: String,
    val jsonText: String,
    @JvmField val items: ArrayList<ConfigItem>
)
