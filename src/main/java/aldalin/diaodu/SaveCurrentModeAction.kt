/*
 * Click handler that saves the mode editor state to configPath and calls onSave from the view
 * model's saved callback.
 */
package aldalin.diaodu

internal class SaveCurrentModeAction(
    private val viewModel: CpuViewModel,
    private val configPath: String,
    private val onSave: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.saveModeEditorState(configPath = configPath, onSaved = { onSave() })
    }
}
