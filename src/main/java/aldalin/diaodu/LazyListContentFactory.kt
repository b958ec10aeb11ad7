/*
 * Builds the LazyList content, with one row per element of items. Each row is composed by
 * LazyItemContent3, which gets the view model, context, selection index, click callback and the
 * two shared states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * Factory Lambda - 为 LazyList 创建 LazyListScope.() -> Unit 内容。
 */
class LazyListContentFactory(
    val items: List<Any?>,
    val viewModel: FasViewModel,
    val context: Context,
    val selectedIndex: Int,
    val onItemClick: () -> Unit,
    val expandedState: MutableState<Boolean>,
    val inputState: MutableState<String>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Each row's key is ValueMapper(2) applied to its element. A null result throws
        // NullPointerException at !!, and LazyList rejects duplicate keys, so the mapper must give
        // a distinct non-null key for each item.
        lazyListScope.items(
            items.size,
            { index: Int -> ValueMapper(2).invoke(items[index])!! },
            ListItemSelector(6, items),
            standin.unchecked(androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, LazyItemContent3(
                items, viewModel, context, selectedIndex, onItemClick, expandedState, inputState
            )))
        )
    }
}
