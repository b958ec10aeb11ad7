package aldalin.diaodu

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.J_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

@Composable
private fun TopLevelPageSync(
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
        if (!inSecondaryPage && pagerState.d.b.d() != topLevelPageIndex && !topLevelPredictingBack.value) {
            pagerState.g(topLevelPageIndex)
        }
    }
}

@Composable
private fun ShellItemsCollector(
    inSecondaryPage: Boolean,
    pagerState: PagerState,
    shellItems: List<ShellTab>,
    navigationState: NavState,
    navigator: SettingsViewModel,
) {
    // While on the top level, forwards every page index change of the pager to the shell navigation.
    LaunchedEffect(inSecondaryPage, pagerState) {
        // Entered on a secondary page, nothing is collected until inSecondaryPage turns false and
        // the effect restarts.
        if (!inSecondaryPage) {
            // snapshotFlow emits only distinct values, so each index change is forwarded once;
            // collection ends when the effect restarts.
            snapshotFlow { currentPageIndex(pagerState) }
                .collect(J_2(shellItems, navigationState, navigator, 2))
        }
    }
}
