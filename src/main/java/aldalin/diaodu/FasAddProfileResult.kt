/*
 * Holds an optional editor state, an added flag and a message.
 */
package aldalin.diaodu

data class FasAddProfileResult(
    val editorState: FasEditorState?,
    val added: Boolean,
    val message: String
)
