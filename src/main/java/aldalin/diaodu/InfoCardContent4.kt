/*
 * Renders ToggleSwitches from the current overview and enabled flag. Reading both State values
 * here makes the card recompose when either changes.
 */
package aldalin.diaodu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.cpufreq.ToggleSwitches
import aldalin.diaodu.RuntimeFeatureOverview

internal class InfoCardContent4(
    private val index: Int,
    private val color: Long,
    private val infoState: State<RuntimeFeatureOverview>,
    private val enabledState: State<Boolean>,
    private val valueState: MutableState<*>,
    private val editState: MutableState<*>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        val enabled = enabledState.value
        val info = infoState.value
        // The click handler is keyed only on the infoState object, so a new SyncStateAction is
        // built only when a different State is passed in.
        val onClick = remember(infoState) {
            SyncStateAction(infoState, valueState, editState, 1)
        }
        ToggleSwitches(index, color, enabled, info, { onClick.invoke() }, currentComposer, 0)
    }
}
