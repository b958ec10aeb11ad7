/*
 * Drives the settle state that CrossfadeContent reads. While a predictive back is active, it
 * changes nothing. When the current item is already settled, it only records the depth and
 * acknowledges any pending suppression flags. When the next settle is suppressed, it jumps
 * straight to the settled state with progress at 1. Otherwise it records the from and to items and
 * the direction, animates progress from 0 to 1 over 480 ms, and then commits the current item as
 * settled.
 */
package aldalin.diaodu

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// 预测返回进行中时不处理；当前项已落地时只同步层级深度；
// 否则播放一次横向落地动画，结束后把当前项记为已落地。
internal suspend fun settleTransitionContinuation(
    activePredictiveState: SecondaryPredictiveBackState?,
    currentItem: SecondaryStackItem,
    items: List<SecondaryStackItem>,
    suppressInitialPushTransition: Boolean,
    onInitialPushAnimationHandled: () -> Unit,
    suppressNextSettleAnimation: Boolean,
    onSettleAnimationHandled: () -> Unit,
    settleTransitionProgress: Animatable<Float, AnimationVector1D>,
    settledItem: MutableState<SecondaryStackItem>,
    settledDepth: MutableIntState,
    settleTransitionFromItem: MutableState<SecondaryStackItem?>,
    settleTransitionToItem: MutableState<SecondaryStackItem?>,
    settleTransitionIsPush: MutableState<Boolean>
) {
    if (activePredictiveState != null) {
        return
    }
    if (settledItem.value.contentKey == currentItem.contentKey) {
        settledDepth.intValue = items.size
        if (suppressInitialPushTransition) {
            onInitialPushAnimationHandled()
        }
        if (suppressNextSettleAnimation) {
            onSettleAnimationHandled()
        }
        return
    }
    if (suppressNextSettleAnimation) {
        settledItem.value = currentItem
        settledDepth.intValue = items.size
        settleTransitionFromItem.value = null
        settleTransitionToItem.value = null
        // Leaves progress at its finished value, the same as after a completed animation.
        settleTransitionProgress.snapTo(1f)
        onSettleAnimationHandled()
        return
    }
    settleTransitionFromItem.value = settledItem.value
    settleTransitionToItem.value = currentItem
    // A stack that grew or kept its depth counts as a push; a shallower stack counts as a pop.
    settleTransitionIsPush.value = items.size >= settledDepth.intValue
    // Resets progress to 0 so the first frame shows the old page fully in place.
    settleTransitionProgress.snapTo(0f)
    settleTransitionProgress.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 480,
            easing = FastOutSlowInEasing,
        ),
    )
    // Runs only if animateTo completes. If the coroutine is cancelled mid-animation, the settled
    // item is unchanged, so the next call starts again from it.
    settledItem.value = currentItem
    settledDepth.intValue = items.size
    settleTransitionFromItem.value = null
    settleTransitionToItem.value = null
}
