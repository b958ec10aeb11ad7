@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * Builds the lazy list for one rule category. It emits optional header rows, a category header, an
 * optional profile selector, then exactly one of loading, empty, no-match or the grouped rules.
 */
class ProfileListContent(
    private val category: RuleKind,
    private val profiles: List<Any>,
    private val sourceItems: List<Any>,
    private val filteredItems: ArrayList<Any>,
    private val groups: List<ExtraConfigRuleGroup>,
    private val headerTitle: String,
    private val headerSubtitle: String,
    private val headerState: MutableState<Any?>,
    private val selectedIndex: Int,
    private val selectedState: MutableState<Any?>,
    private val loadingState: MutableState<Boolean>,
    private val onItemClick: (Any?) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val category = category
        val sourceItems = sourceItems
        val filteredItems = filteredItems
        // The title header and the block row are skipped only for RuleKind.CATEGORIES. The
        // category header below is always emitted.
        if (category != RuleKind.CATEGORIES) {
            val header = ScreenContentLambda2(
                5,
                headerTitle,
                headerSubtitle
            )
            lazyListScope.item(
                content = androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -2113000740,
                    true,
                    header
                )
            )
            val block = ComposeBlockLambda(
                category,
                sourceItems,
                filteredItems,
                0
            )
            lazyListScope.item(
                content = androidx.compose.runtime.internal.ComposableLambdaImpl(
                    1198681107,
                    true,
                    block
                )
            )
        }
        val categoryHeader = ScreenContentLambda2(
            headerState,
            category,
            6
        )
        lazyListScope.item(
            content = androidx.compose.runtime.internal.ComposableLambdaImpl(
                1640296897,
                true,
                categoryHeader
            )
        )
        val profiles = profiles
        // the profile selector is only shown when there is more than one profile
        if (profiles.size > 1) {
            val profileSelector = ScreenContentLambda(
                profiles,
                selectedIndex,
                selectedState
            )
            lazyListScope.item(
                content = androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -1965598189,
                    true,
                    profileSelector
                )
            )
        }
        // The order of these checks matters. Loading wins over both empty checks, and an empty
        // source is reported before an empty filter result. So the no-match row only appears when
        // there was data to filter.
        if (loadingState.value) {
            lazyListScope.item(content = ProfileListSingletons.loadingItem)
        } else if (sourceItems.isEmpty()) {
            lazyListScope.item(content = ProfileListSingletons.emptyItem)
        } else if (filteredItems.isEmpty()) {
            lazyListScope.item(content = ProfileListSingletons.noMatchItem)
        } else {
            for (group in groups) {
                // Lazy list keys must be unique, so two groups with the same key in one category
                // would clash. Example: category FOO and group key "a" give "group-FOO-a".
                val groupKey = "group-" + category.name + "-" + group.key
                val groupHeader = androidx.compose.foundation.text.contextmenu.internal.m_2(
                    5,
                    group
                )
                lazyListScope.item(
                    key = groupKey,
                    content = androidx.compose.runtime.internal.ComposableLambdaImpl(
                        2107420299,
                        true,
                        groupHeader
                    )
                )
                val rules = group.rules
                val ruleKey = androidx.compose.foundation.text.selection.z0_2(
                    10,
                    category,
                    group
                )
                val size = rules.size
                val keyFactory = androidx.compose.foundation.text.I_2(
                    9,
                    ruleKey,
                    rules
                )
                val contentType = ListItemHolder(
                    4,
                    rules
                )
                val itemContent = LazyItemsContent(
                    rules,
                    onItemClick,
                    0
                )
                // Each group gets one items() call sized to its own rules. A group with no rules
                // still adds its header row.
                lazyListScope.items(
                    size,
                    keyFactory,
                    contentType,
                    androidx.compose.runtime.internal.ComposableLambdaImpl(
                        802480018,
                        true,
                        itemContent
                    )
                )
            }
        }
    }
}
