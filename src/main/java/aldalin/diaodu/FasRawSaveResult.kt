package aldalin.diaodu

/** 保存 Raw 配置并同步回编辑状态的结果。 */
data class FasRawSaveResult(val editorState: RawEditorUiState?,
    val valid: Boolean,
    val saved: Boolean)
