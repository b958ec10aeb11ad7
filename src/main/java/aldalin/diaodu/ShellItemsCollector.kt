package aldalin.diaodu

import androidx.compose.foundation.pager.PagerState

/** The page the pager has settled on. */
internal fun currentPageIndex(pagerState: PagerState): Int =
    pagerState.settledPage
