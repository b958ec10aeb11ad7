/*
 * Resets the secondary predictive-back state by clearing the gesture flag and both endpoint items,
 * then jumps progress to 0 without animating.
 */
package aldalin.diaodu

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

private suspend fun SecondaryBackReset(
    secondaryBackProgress: Animatable<Float, AnimationVector1D>,
    secondaryPredictingBack: MutableState<Boolean>,
    secondaryBackFromItem: MutableState<SecondaryStackItem?>,
    secondaryBackToItem: MutableState<SecondaryStackItem?>,
) {
    secondaryPredictingBack.value = false
    secondaryBackFromItem.value = null
    secondaryBackToItem.value = null
    // snapTo suspends, which is why this function is suspend.
    secondaryBackProgress.snapTo(0f)
}
