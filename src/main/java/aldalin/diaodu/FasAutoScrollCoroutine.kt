/*
 * Jumps the FAS scroll state to its maximum offset when both auto-scroll and the expanded flag are
 * true, and otherwise returns immediately.
 */
package aldalin.diaodu

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

internal suspend fun FasAutoScrollCoroutine(
    fasScrollState: ScrollState,
    autoScroll: MutableState<Boolean>,
    fasExpanded: MutableState<Boolean>,
) {
    autoScroll.value.takeIf { it && fasExpanded.value }
        ?.let { fasScrollState.scrollTo(fasScrollState.maxValue) }
}
