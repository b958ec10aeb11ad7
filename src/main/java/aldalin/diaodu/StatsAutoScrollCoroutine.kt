/*
 * Suspending block that scrolls the stats panel to its end, but only while auto-scroll is on and
 * the stats section is expanded.
 */
package aldalin.diaodu

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.cpufreq.readBooleanState

class StatsAutoScrollCoroutine(
    private val statsScrollState: ScrollState,
    private val autoScroll: MutableState<Boolean>,
    private val statsExpanded: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (readBooleanState(autoScroll) && statsExpanded.value) {
            // maxValue is read now, so it includes content laid out before this call.
            statsScrollState.scrollTo(statsScrollState.maxValue)
        }
    }
}
