/*
 * Handles a chosen mode string by clearing selectedState to null and then calling setGlobalMode
 * with that string.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState

/**
 * Callback Lambda - 模式选择回调（通过 modeIndex 字段区分不同调用点）。
 */
class ModeSelectionHandler(
    val viewModel: AppStrategyViewModel,
    val selectedState: MutableState<String?>,
    val modeIndex: Int,
) : Function1<String, Unit> {
    override fun invoke(selectedMode: String) {
        // All four branches run the same two steps, so modeIndex does not change the result; any
        // index other than 0, 1 or 2 takes the else branch.
        when (modeIndex) {
            0 -> {
                selectedState.value = null
                viewModel.setGlobalMode(selectedMode)
            }
            1 -> {
                selectedState.value = null
                viewModel.setGlobalMode(selectedMode)
            }
            2 -> {
                selectedState.value = null
                viewModel.setGlobalMode(selectedMode)
            }
            else -> {
                selectedState.value = null
                viewModel.setGlobalMode(selectedMode)
            }
        }
    }
}
