/*
 * Takes the chosen mode, clears the pending value, and only if one was held passes it, the mode
 * and the item's app name to applyModeToPackage.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState

class AppModeSelectionCallback(
    private val viewModel: AppStrategyViewModel,
    private val item: AppStrategyItem,
    private val pendingMode: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(mode: String) {
        val selected = pendingMode.value
        pendingMode.value = null
        if (selected != null) {
            viewModel.applyModeToPackage(selected, mode, item.appName)
        }
    }
}
