package aldalin.diaodu

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Moves the tab indicator target to the currently selected tab.
class TabIndicatorUpdateEffect(
    private val selectedTabIndex: Int,
    private val indicatorTargetIndexDelegate: MutableState<Float>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Has a suspend function type, so it can run as a coroutine effect.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Readers of this state move the indicator when they recompose.
        indicatorTargetIndexDelegate.value = selectedTabIndex.toFloat()
    }
}
