package aldalin.diaodu

/**
 * JSON text under edit plus a status line; jsonText is not validated here.
 */
data class FasRawEditorState(
    val jsonText: String,
    val statusText: String
)
