/*
 * Bundles a CPU model, config path, parsed JSON root and summary text in one value.
 */
package aldalin.diaodu

import org.json.JSONObject

data class CpuConfigPageState(
    val cpuModel: String,
    val configPath: String,
    val root: JSONObject,
    val summaryText: String,
)
