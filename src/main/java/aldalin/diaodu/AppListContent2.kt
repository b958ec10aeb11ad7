/*
 * Fills a lazy list with one row per entry of items, acting as a LazyListScope builder. Each row
 * gets a key from itemKey, a content type from ListItemSelector, and content from
 * LazyItemContent4, which receives every constructor value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import standin.unchecked

class AppListContent2(
    private val items: List<Any>,
    private val category: RuleKind,
    private val selectionState: MutableState<Any?>,
    private val query: String,
    private val enabled: Boolean,
    private val context: Context,
    private val editState: MutableState<Any?>,
    private val index: Int
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val keySelector = ValueMapper(2)
        val items = items
        val size = items.size
        // Keyed by field (by index where there is no path), so a row's state stays with its field when rows come and go.
        val itemKey = { index: Int -> if ((items[index] as ConfigItem).jsonPath.isBlank()) "$index" else keySelector(items[index])!! }
        val contentType = ListItemSelector(
            3,
            items
        )
        val itemContent = LazyItemContent4(
            items,
            category,
            selectionState,
            query,
            enabled,
            context,
            editState,
            index
        )
        lazyListScope.items(
            size,
            itemKey,
            unchecked(contentType),
            unchecked(androidx.compose.runtime.internal.composableLambdaInstance(
                802480018,
                true,
                itemContent
            ))
        )
    }
}
