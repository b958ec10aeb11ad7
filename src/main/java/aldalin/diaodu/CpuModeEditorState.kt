package aldalin.diaodu

import org.json.JSONObject

/**
 * CPU 模式编辑器统一状态。
 */
data class CpuModeEditorState(
    val root: JSONObject,
    val pageTitle: String,
    val badgeText: String,
    val items: ArrayList<ConfigItem>
)
