/*
 * Carries an optional FasEditorState, an applied flag and a message together.
 */
package aldalin.diaodu

data class FasEditorActionResult(
    val editorState: FasEditorState?,
    val applied: Boolean,
    val message: String
)
