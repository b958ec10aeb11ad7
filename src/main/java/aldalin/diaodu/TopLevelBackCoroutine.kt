package aldalin.diaodu

import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.e_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import nav.StateHelpers

/**
 * Runs one predictive back gesture between top-level tabs, then navigates and moves the pager if
 * the gesture completes.
 */
suspend fun topLevelBackCoroutine(
    navigationState: NavState,
    shellItems: List<ShellTab>,
    topLevelBackProgress: Animatable<Float, *>,
    navigator: ShellNavigator,
    pagerState: PagerState,
    topLevelBackFromIndex: MutableIntState,
    topLevelBackToIndex: MutableIntState,
    topLevelBackDirectionSnapshot: MutableState<Float>,
    topLevelPredictingBack: MutableState<Boolean>,
    flow: Flow<*>
) {
    // Returns the idle state: -1 indices mean no target, and the direction goes back to 1f.
    fun resetTopLevelBack() {
        topLevelPredictingBack.value = false
        topLevelBackFromIndex.intValue = -1
        topLevelBackToIndex.intValue = -1
        topLevelBackDirectionSnapshot.value = 1f
    }

    // Works on a copy of the back stack, so later changes to it do not affect this gesture.
    val backStackSnapshot = navigationState.backStack.toList()
    val visibleRoutes = shellItems.map { item -> item.route }
    val destinationRoutes = StateHelpers.filterVisibleRoutes(backStackSnapshot)
    val currentRoute = destinationRoutes.lastOrNull()
    // Fewer than two visible routes gives no previous route, so no gesture runs.
    val currentVisibleRoutes = if (currentRoute == null) emptyList() else destinationRoutes.dropLast(1)
    val previousRoute = currentVisibleRoutes.lastOrNull()
    val targetPredictiveInfo = if (currentRoute != null && previousRoute != null) {
        val fromIndex = visibleRoutes.indexOf(currentRoute)
        val toIndex = visibleRoutes.indexOf(previousRoute)
        // Going back to a lower tab index gives 1f. For example, from 2 to 0 gives 1f and from 0
        // to 2 gives -1f.
        if (fromIndex == -1 || toIndex == -1) null else TopLevelPredictiveTarget(currentRoute, previousRoute, fromIndex, toIndex, if (fromIndex > toIndex) 1f else -1f)
    } else {
        null
    }
    if (targetPredictiveInfo != null) {
        val fromIndex = targetPredictiveInfo.fromIndex
        val toIndex = targetPredictiveInfo.toIndex
        if (fromIndex in shellItems.indices && toIndex in shellItems.indices) {
            try {
                topLevelBackFromIndex.intValue = fromIndex
                topLevelBackToIndex.intValue = toIndex
                topLevelBackDirectionSnapshot.value = targetPredictiveInfo.directionMultiplier
                topLevelPredictingBack.value = true
                // Returns when the progress flow completes. A cancelled gesture jumps to the
                // catch.
                flow.collect(BackProgressCollector(topLevelBackProgress, 0))
                // The progress finishes at 1 before navigating, so navigation and the page scroll
                // happen only for a completed gesture.
                topLevelBackProgress.animateTo(1f, e_2.n(StateHelpers.fractionToAngle(topLevelBackProgress.value), EasingKt.b, 2))
                navigator.navigateBack()
                pagerState.scrollToPage(toIndex)
            } catch (cancellation: CancellationException) {
                // Gesture cancelled: spring the progress back
                topLevelBackProgress.animateTo(0f, e_2.m(0.72f, 380f, null, 4))
            } finally {
                // Runs after both completion and cancellation, so the indices and progress are
                // always reset.
                resetTopLevelBack()
                topLevelBackProgress.snapTo(0f)
            }
        }
    }
}
