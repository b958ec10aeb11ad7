package aldalin.diaodu

import androidx.compose.foundation.pager.PagerState

/** Current value of the pager's observed page index state. */
internal fun currentPageIndex(pagerState: PagerState): Int =
    pagerState.u.value
