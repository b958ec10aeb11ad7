/*
 * Mirrors each back event's progress into a float state and dismisses the popup once the
 * back-event flow finishes without throwing.
 */
package aldalin.diaodu

import androidx.activity.BackEventCompat
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException

internal suspend fun PredictiveBackCoroutine(
    internalPredictiveBackProgress: MutableFloatState,
    popupId: String,
    scope: CoroutineScope,
    visible: MutableState<Boolean>,
    onDismiss: () -> Unit,
    flow: Flow<BackEventCompat>,
) {
    try {
        flow.collect { backEvent -> internalPredictiveBackProgress.floatValue = backEvent.progress }
        // Reached only after collect returns normally; a thrown cancellation skips dismissal.
        dismissSelectionPopup(popupId, scope, visible, onDismiss)
    } catch (e: CancellationException) {
        // The cancellation is swallowed here, so the function returns normally; the finally block
        // still resets progress to 0 on every exit path.
        internalPredictiveBackProgress.floatValue = 0f
    } finally {
        internalPredictiveBackProgress.floatValue = 0f
    }
}
