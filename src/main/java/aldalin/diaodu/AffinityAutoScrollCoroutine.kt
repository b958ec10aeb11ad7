/*
 * Suspending block that scrolls the affinity panel to its end, but only while auto-scroll is on
 * and the affinity section is expanded; otherwise it does nothing.
 */
package aldalin.diaodu

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.cpufreq.readBooleanState

class AffinityAutoScrollCoroutine(
    private val affinityScrollState: ScrollState,
    private val autoScroll: MutableState<Boolean>,
    private val affinityExpanded: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (readBooleanState(autoScroll) && affinityExpanded.value) {
            // maxValue is read at call time, so it includes any content laid out before this runs.
            affinityScrollState.scrollTo(affinityScrollState.maxValue)
        }
    }
}
