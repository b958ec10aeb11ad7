/*
 * Scrolls the debug panel straight to its bottom, but only while auto-scroll is enabled and the
 * panel is expanded; otherwise it returns without scrolling.
 */
package aldalin.diaodu

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

internal suspend fun DebugAutoScrollCoroutine(
    debugScrollState: ScrollState,
    autoScroll: MutableState<Boolean>,
    debugExpanded: MutableState<Boolean>,
) {
    autoScroll.value.takeIf { it && debugExpanded.value }
        ?.let { debugScrollState.scrollTo(debugScrollState.maxValue) }
}
