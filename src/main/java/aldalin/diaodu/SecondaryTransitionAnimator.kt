/*
 * Plays the primary-to-secondary entry animation only when the UI changes from not being on a
 * secondary page to being on one, and skips it while a secondary back gesture is running.
 * previousSecondaryPresence keeps that last-seen state between runs. During the animation, the
 * from-route and to-item are published for drawing, and the finally block clears them even if the
 * animation is cancelled. Leaving the secondary page clears those holders and the suppress key,
 * and snaps progress to 1.
 */
package aldalin.diaodu

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun SecondaryTransitionAnimator(
    inSecondaryPage: Boolean,
    currentSecondaryItem: SecondaryStackItem?,
    selectedTopLevelRoute: AldalinNavRoute,
    primaryToSecondaryProgress: Animatable<Float, AnimationVector1D>,
    previousSecondaryPresence: MutableState<Boolean>,
    secondaryPredictingBack: MutableState<Boolean>,
    primaryToSecondaryFromRoute: MutableState<AldalinNavRoute?>,
    primaryToSecondaryToItem: MutableState<SecondaryStackItem?>,
    suppressNextSecondaryInitialAnimationForKey: MutableState<String?>,
) {
    // The key is the secondaryPredictingBack holder itself, not its value, so a change to the flag
    // does not restart this effect; the value is read inside.
    LaunchedEffect(inSecondaryPage, currentSecondaryItem?.contentKey, currentSecondaryItem?.route, secondaryPredictingBack) {
        val justEnteredSecondary = inSecondaryPage && previousSecondaryPresence.value == false
        val shouldAnimatePrimaryToSecondary = justEnteredSecondary &&
            currentSecondaryItem != null &&
            !secondaryPredictingBack.value
        if (!shouldAnimatePrimaryToSecondary) {
            if (!inSecondaryPage) {
                primaryToSecondaryFromRoute.value = null
                primaryToSecondaryToItem.value = null
                suppressNextSecondaryInitialAnimationForKey.value = null
                primaryToSecondaryProgress.snapTo(1f)
            }
            previousSecondaryPresence.value = inSecondaryPage
            return@LaunchedEffect
        }
        primaryToSecondaryFromRoute.value = selectedTopLevelRoute
        primaryToSecondaryToItem.value = currentSecondaryItem
        suppressNextSecondaryInitialAnimationForKey.value = currentSecondaryItem.contentKey
        try {
            primaryToSecondaryProgress.snapTo(0f)
            primaryToSecondaryProgress.animateTo(1f, tween(durationMillis = 480, easing = FastOutSlowInEasing))
        } finally {
            primaryToSecondaryFromRoute.value = null
            primaryToSecondaryToItem.value = null
            // This runs on cancellation too, so if new keys restart the effect mid-animation,
            // presence is already true and the restarted run does not animate again.
            previousSecondaryPresence.value = inSecondaryPage
        }
    }
}
