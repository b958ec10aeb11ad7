package aldalin.diaodu

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

@Composable
internal fun TopLevelPageSync(
    inSecondaryPage: Boolean,
    pagerState: PagerState,
    topLevelPageIndex: Int,
    topLevelPredictingBack: MutableState<Boolean>,
) {
    // Moves the pager to the selected top-level page, except while on a secondary page
    // or while a top-level predictive back gesture is running.
    LaunchedEffect(inSecondaryPage, topLevelPageIndex, topLevelPredictingBack) {
        // Comparing with the target first means no page change is requested when it already equals
        // topLevelPageIndex.
        if (!inSecondaryPage && pagerState.currentPage != topLevelPageIndex && !topLevelPredictingBack.value) {
            pagerState.animateScrollToPage(topLevelPageIndex)
        }
    }
}

@Composable
internal fun ShellItemsCollector(
    inSecondaryPage: Boolean,
    pagerState: PagerState,
    shellItems: List<ShellTab>,
    navigationState: NavState,
    navigator: NavController,
) {
    // While on the top level, forwards every page index change of the pager to the shell navigation.
    LaunchedEffect(inSecondaryPage, pagerState) {
        // Entered on a secondary page, nothing is collected until inSecondaryPage turns false and
        // the effect restarts.
        if (!inSecondaryPage) {
            // snapshotFlow emits only distinct values, so each index change is forwarded once;
            // collection ends when the effect restarts.
            snapshotFlow { currentPageIndex(pagerState) }
                .collect { index -> shellItems.getOrNull(index)?.let { navigator.navigateTo(it.route) } }
        }
    }
}
