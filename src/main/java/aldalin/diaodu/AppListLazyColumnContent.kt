/*
 * Fills a lazy list with one row per item of the current ExtraConfigVisualState. Each call reads
 * the state's item list, gives every row a key and builds the row content from
 * ThreadListItemContent, which receives the same list, the actions, scene name, header flag,
 * context and the shared mutable states.
 */
package aldalin.diaodu

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import standin.unchecked

internal class AppListLazyColumnContent(
    private val stateHolder: MutableState<ExtraConfigVisualState?>,
    private val actions: RuleKind,
    private val sceneName: String,
    private val showHeader: Boolean,
    private val searchState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val context: Context,
    private val checkedState: MutableState<Any?>,
    private val expandedState: MutableState<Any?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScopeArg: LazyListScope) {
        val lazyListScope = lazyListScopeArg
        // The holder must contain a state at this point, because a null value throws before any
        // rows are added.
        val state = stateHolder.value!!
        val items = state.items
        // Keys come from each item, so rows keep their state across reorders (by index where an item
        // has no path). Keys must be unique, because LazyColumn throws on duplicates.
        val itemKey = ValueMapper(2)
        lazyListScope.items(
            count = items.size,
            key = { index -> if (items[index].jsonPath.isBlank()) "$index" else itemKey(items[index])!! },
            contentType = { null },
            itemContent = unchecked(composableLambdaInstance(
                802480018,
                true,
                ThreadListItemContent(
                    items,
                    actions,
                    stateHolder,
                    sceneName,
                    showHeader,
                    searchState,
                    selectionState,
                    loadingState,
                    context,
                    checkedState,
                    expandedState
                )
            ))
        )
    }
}
