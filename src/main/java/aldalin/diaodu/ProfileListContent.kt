/*
 * Builds the rule list screen as a LazyListScope builder, adding rows in a fixed order. Unless
 * category is CATEGORIES, a title row and a block row come first. A category header row always
 * follows, then a profile selector when there are at least two profiles. Last comes either one
 * status row (loading, nothing yet, or no match) or, when loading is off and both item lists are
 * non-empty, each group's title row followed by its keyed rule rows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import standin.callComposable
import standin.unchecked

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
        // For CATEGORIES the first two rows are left out, so the list starts at the category
        // header.
        if (category != RuleKind.CATEGORIES) {
            val header = ScreenContentLambda2(
                5,
                headerTitle,
                headerSubtitle
            )
            lazyListScope.item(
                content = unchecked(androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -2113000740,
                    true,
                    header
                ))
            )
            // The block row gets the category and both item lists, the full one and the filtered
            // one.
            val block = ComposeBlockLambda(
                category,
                sourceItems,
                filteredItems,
                0
            )
            lazyListScope.item(
                content = unchecked(androidx.compose.runtime.internal.ComposableLambdaImpl(
                    1198681107,
                    true,
                    block
                ))
            )
        }
        val categoryHeader = ScreenContentLambda2(
            headerState,
            category,
            6
        )
        lazyListScope.item(
            content = unchecked(androidx.compose.runtime.internal.ComposableLambdaImpl(
                1640296897,
                true,
                categoryHeader
            ))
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
                content = unchecked(androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -1965598189,
                    true,
                    profileSelector
                ))
            )
        }
        // Checks run in this order: loading wins over both empty checks, and an empty sourceItems
        // wins over an empty filteredItems. For example, loading with no items still shows only
        // the spinner row.
        if (loadingState.value) {
            lazyListScope.item(content = ProfileListSingletons.loadingItem)
        } else if (sourceItems.isEmpty()) {
            lazyListScope.item(content = ProfileListSingletons.emptyItem)
        } else if (filteredItems.isEmpty()) {
            lazyListScope.item(content = ProfileListSingletons.noMatchItem)
        } else {
            // Groups are listed as given. filteredItems only decides whether any group is shown,
            // not which rules appear; the rows come from group.items.
            for (group in groups) {
                // For category X and title A the key is "group-X-A". Titles must differ within one
                // build, since lazy lists reject a repeated key.
                val groupKey = "group-" + category.name + "-" + group.title
                // The group's title over its rules.
                val groupHeader = { _: LazyItemScope, composer: Composer, _: Int ->
                    callComposable(composer) { Text(group.title, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary) }
                }
                lazyListScope.item(
                    key = groupKey,
                    content = unchecked(androidx.compose.runtime.internal.ComposableLambdaImpl(
                        2107420299,
                        true,
                        groupHeader
                    ))
                )
                val rules = group.items
                // A rule's key: its row key within its group, unique like the group keys above.
                val ruleKey = { rule: ExtraConfigRuleListItem -> "rule-" + category.name + "-" + group.title + "-" + rule.itemKey }
                val size = rules.size
                // Maps a position in this group's rules to its key. A rule with itemKey k in group
                // A gives "rule-X-A-k", which the prefix keeps apart from every group key.
                val keyFactory = { index: Int -> ruleKey(rules[index]) }
                val contentType = ListItemSelector(
                    4,
                    rules
                )
                val itemContent = LazyItemsContent(
                    rules,
                    onItemClick,
                    0
                )
                // Positions count within this group only, so LazyItemsContent receives indices
                // from 0 to the group's rule count minus one.
                lazyListScope.items(
                    size,
                    keyFactory,
                    unchecked(contentType),
                    unchecked(androidx.compose.runtime.internal.ComposableLambdaImpl(
                        802480018,
                        true,
                        { scope: LazyItemScope, index: Int, composer: Composer, _: Int -> callComposable(composer) { itemContent(scope, index) } }
                    ))
                )
            }
        }
    }
}

/** The list's three fixed rows: loading, no rules yet, no rule matching the search. */
private object ProfileListSingletons {
    /**
     * Shared instances, so every rebuild passes the same lambda for these rows. The spinner row
     * spans the full width with 24 dp padding and is centred.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
    val emptyItem: @Composable LazyItemScope.() -> Unit = { Text("当前还没有规则，可点“新增规则”创建。", style = MaterialTheme.typography.bodyLarge) }
    val noMatchItem: @Composable LazyItemScope.() -> Unit = { Text("没有匹配的规则，换个关键词试试。", style = MaterialTheme.typography.bodyLarge) }
}
