/*
 * Scrolls the main panel to its maximum offset only when auto-scroll is enabled and the panel is
 * expanded, else does nothing.
 */
package aldalin.diaodu

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

internal suspend fun MainAutoScrollCoroutine(
    mainScrollState: ScrollState,
    autoScroll: MutableState<Boolean>,
    mainExpanded: MutableState<Boolean>,
) {
    autoScroll.value.takeIf { it && mainExpanded.value }
        ?.let { mainScrollState.scrollTo(mainScrollState.maxValue) }
}
