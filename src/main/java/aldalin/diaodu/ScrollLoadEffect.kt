/*
 * Forwards each new pair of first visible item index and scroll offset to the view model, and
 * keeps collecting until it is cancelled.
 */
package aldalin.diaodu

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

suspend fun scrollLoadEffect(
    listState: LazyListState,
    viewModel: FasViewModel
) {
    snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
        .collect {
            viewModel.onVisibleRangeChanged(it)
        }
}
