package aldalin.diaodu

/**
 * 编辑器确认弹窗的请求参数：确认类型及对应的档案序号。
 */
data class FasEditorConfirmRequest(val kind: ResetType, val profileIndex: Int)
