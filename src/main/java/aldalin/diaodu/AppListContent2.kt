@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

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

    /**
     * Keys, content types and row content are all built from the same items list. They must all
     * see the same list for indices to line up.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        val keySelector = h0.E_2(29)
        val items = items
        val size = items.size
        val itemKey = androidx.compose.foundation.text.I_2(
            8,
            keySelector,
            items
        )
        val contentType = ListItemHolder(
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
        // An empty items list adds no rows, and no placeholder is shown here.
        lazyListScope.items(
            size,
            itemKey,
            contentType,
            androidx.compose.runtime.internal.ComposableLambdaImpl(
                802480018,
                true,
                itemContent
            )
        )
    }
}
