package aldalin.diaodu

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that loads the editor state of one CPU mode into the view model. */
internal fun LoadModeEditorStateJob(
    viewModel: CpuViewModel,
    modeName: String,
    modeLabel: String,
    cpuModel: String,
    configPath: String,
    hasPaidAccess: Boolean
): suspend CoroutineScope.() -> Unit = {
    viewModel.loadModeEditorState(modeName, modeLabel, cpuModel, configPath, hasPaidAccess)
}
