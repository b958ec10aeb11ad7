/*
 * Builds the lazy content of the app strategy list, as a grid when layoutMode is 0 and as a plain
 * list for any other value. Each path adds one header whose body is BottomBarItemContent, told the
 * layout through its second argument, and then one item per app from appsState, keyed by
 * ValueMapper and typed by ListItemSelector. Item bodies come from LazyItemContent; listState,
 * shared by the header and every item, holds the package whose mode picker is open, or null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import glass.GlassCard
import standin.callComposable
import standin.unchecked

class StrategyListContent(
    val selectedIndex: Int,
    val layoutMode: Int,
    val accentColor: Long,
    val textColor: Long,
    val listState: MutableState<String?>,
    val expandedState: State<*>,
    val appsState: State<List<AppStrategyItem>>,
    val loadingState: State<*>,
    val apps: List<*>,
    val viewModel: AppStrategyViewModel
) : Function1<Any, Unit> {
    /**
     * scopeSlot must be a LazyGridScope when layoutMode is 0 and a LazyListScope otherwise; a
     * mismatch fails the cast with ClassCastException.
     */
    override fun invoke(scopeSlot: Any) {
        when (layoutMode) {
            0 -> {
                val scope = scopeSlot as androidx.compose.foundation.lazy.grid.LazyGridScope
                val headerContent = androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -1517978242,
                    true,
                    BottomBarItemContent(
                        selectedIndex,
                        0,
                        accentColor,
                        textColor,
                        listState,
                        expandedState,
                        appsState,
                        loadingState,
                        apps,
                        viewModel
                    )
                )
                // Full-line header item
                scope.item(span = { GridItemSpan(maxLineSpan) }, content = unchecked(headerContent))
                // The app list is read once, so the count, the key lambda, the content type and
                // the item bodies all index the same snapshot.
                val renderedApps = appsState.value
                // The key must not be null, since !! throws on a null ValueMapper result, and
                // Compose requires keys to be unique within one lazy layout; the null argument
                // leaves each app at the default one-cell span.
                scope.items(
                    renderedApps.size,
                    { index: Int -> ValueMapper(11).invoke(renderedApps[index])!! },
                    null,
                    ListItemSelector(9, renderedApps),
                    unchecked(androidx.compose.runtime.internal.ComposableLambdaImpl(-1117249557, true, LazyItemContent(renderedApps, selectedIndex, viewModel, listState, 0)))
                )
            }

            else -> {
                val scope = scopeSlot as androidx.compose.foundation.lazy.LazyListScope
                androidx.compose.foundation.lazy.i_2.p(
                    scope,
                    null,
                    androidx.compose.runtime.internal.ComposableLambdaImpl(
                        408660944,
                        true,
                        BottomBarItemContent(
                            selectedIndex,
                            1,
                            accentColor,
                            textColor,
                            listState,
                            expandedState,
                            appsState,
                            loadingState,
                            apps,
                            viewModel
                        )
                    ),
                    3
                )
                val renderedApps = appsState.value
                // LazyListScope.items takes no span, so ListItemSelector sits in the third slot
                // that the grid call filled with null.
                scope.items(
                    renderedApps.size,
                    { index: Int -> ValueMapper(12).invoke(renderedApps[index])!! },
                    ListItemSelector(10, renderedApps),
                    unchecked(androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, LazyItemContent(renderedApps, selectedIndex, viewModel, listState, 1)))
                )
            }
        }
    }
}

/**
 * One app of the strategy list in a card: ModeSelectionContent in [layout] (0 stacked, else a row);
 * its mode chip puts the app's package in [listState], which opens its "选择应用模式" picker.
 */
class LazyItemContent(
    val apps: List<AppStrategyItem>,
    val accent: Int,
    val viewModel: AppStrategyViewModel,
    val listState: MutableState<String?>,
    val layout: Int
) : Function4<Any?, Int, Composer, Int, Unit> {
    /**
     * index comes from the lazy layout and stays below apps.size because the caller passes that
     * same list's size as the item count; scope and changed are not read.
     */
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val item = apps[index]
        callComposable(composer) {
            GlassCard(Modifier.fillMaxWidth(), RoundedCornerShape(18.dp), accent, if (layout == 0) 46 else 0) {
                // The fourth argument is true only for the app whose package equals
                // listState.value, so at most one card gets true at a time; the lambda after the
                // mode names resets listState to null.
                ModeSelectionContent(
                    item, accent, StateSyncAction(item, listState, layout), listState.value == item.packageName,
                    listOf("powersave", "balance", "performance", "fast"), { listState.value = null },
                    AppModeSelectionCallback(viewModel, item, listState), layout
                ).invoke(currentComposer, 0)
            }
        }
    }
}
