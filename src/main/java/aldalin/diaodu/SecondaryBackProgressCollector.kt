/*
 * Drives a predictive back gesture between the top two secondary routes. It records the from and
 * to items, mirrors gesture progress into the animatable, and when the gesture completes it
 * animates progress to 1 and pops the navigator. If the gesture or the pop is cancelled, progress
 * springs back to 0 instead. suppressNextSecondarySettleAnimation stays true only after a
 * successful pop, and the handled paths end by calling clearSecondaryPredictiveState.
 */
package aldalin.diaodu

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import shell.secondaryBackCommitDurationMillis

internal class SecondaryBackProgressCollector(
    private val navigationState: NavState,
    private val secondaryBackProgress: Animatable<Float, AnimationVector1D>,
    private val navigator: NavController,
    private val clearSecondaryPredictiveState: suspend () -> Unit,
    private val secondaryBackFromItem: MutableState<SecondaryStackItem?>,
    private val secondaryBackToItem: MutableState<SecondaryStackItem?>,
    private val secondaryPredictingBack: MutableState<Boolean>,
    private val suppressNextSecondarySettleAnimation: MutableState<Boolean>
) {
    suspend operator fun invoke(backEvent: Flow<BackEventCompat>) {
        val stackKeys = app.cpufreq.AppUiHelpers.secondaryRouteEntries(
            navigationState.backStack.toList(),
            navigationState.findTopRouteSkippingHidden()
        )
        // Going back moves from the top item to the one directly below it
        val fromItem = stackKeys.lastOrNull() ?: return
        // With fewer than two entries there is nothing to go back to, so the gesture is ignored.
        // For keys [A, B, C], from is C and to is B. For [A], lastIndex - 1 is -1 and getOrNull
        // returns null.
        val toItem = stackKeys.getOrNull(stackKeys.lastIndex - 1) ?: return
        var committed = false
        try {
            secondaryBackFromItem.value = fromItem
            secondaryBackToItem.value = toItem
            // These states are set before the first progress event arrives.
            secondaryPredictingBack.value = true
            // Each event snaps progress to its value without animating. collect returns only when
            // the flow completes normally, and that counts as a committed gesture.
            backEvent.collect { event ->
                secondaryBackProgress.snapTo(event.progress)
            }
            committed = true
            // The finishing duration comes from the current progress through
            // secondaryBackCommitDurationMillis.
            secondaryBackProgress.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = secondaryBackCommitDurationMillis(secondaryBackProgress.value),
                    easing = LinearOutSlowInEasing
                )
            )
        } catch (cancellation: CancellationException) {
            // A cancellation while collecting or during the finishing animation lands here, so
            // control goes to the spring back.
            committed = false
        }
        if (committed) {
            try {
                // Raised before popping, and lowered again only if the pop fails or is cancelled.
                suppressNextSecondarySettleAnimation.value = true
                // A false result means nothing was popped. The flag is reset and the state is
                // cleared without springing back.
                if (!navigator.pop()) {
                    suppressNextSecondarySettleAnimation.value = false
                    clearSecondaryPredictiveState()
                    return
                }
                clearSecondaryPredictiveState()
                return
            } catch (cancellation: CancellationException) {
                // A cancelled commit settles back to the resting position below
            }
        }
        // Reached after a cancelled gesture or a cancelled pop. Progress springs back to 0 with
        // damping 0.72 and stiffness 380.
        secondaryBackProgress.animateTo(
            targetValue = 0f,
            animationSpec = spring(dampingRatio = 0.72f, stiffness = 380f)
        )
        suppressNextSecondarySettleAnimation.value = false
        clearSecondaryPredictiveState()
    }
}
