package aldalin.diaodu

/**
 * JSON text under edit plus a status line; content is not validated here.
 */
data class RawEditorUiState(
    val content: String,
    val statusText: String
)
