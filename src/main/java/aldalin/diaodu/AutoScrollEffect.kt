/*
 * Scrolls the given scroll state to its end whenever the autoScroll flag turns true; the effect
 * restarts on each flag change, and false does nothing.
 */
package aldalin.diaodu

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
fun AutoScrollEffect(
    currentScrollState: ScrollState,
    autoScroll: MutableState<Boolean>
) {
    LaunchedEffect(autoScroll.value) {
        if (autoScroll.value) {
            currentScrollState.scrollTo(currentScrollState.maxValue)
        }
    }
}
