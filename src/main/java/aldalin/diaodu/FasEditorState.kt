/*
 * Groups a JSON root, summary and status text, config items and an app-selected flag.
 */
package aldalin.diaodu

import org.json.JSONObject

data class FasEditorState(
    val root: JSONObject,
    val summaryText: String,
    val statusText: String,
    val items: ArrayList<ConfigItem>,
    val hasSelectedApp: Boolean,
)
