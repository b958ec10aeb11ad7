@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Fills the strategy list. layoutMode 0 fills a grid scope and every other value fills a list
 * scope. Both place a header first, then one item per app.
 */
class StrategyListContent(
    val selectedIndex: Int,
    val layoutMode: Int,
    val accentColor: Long,
    val textColor: Long,
    val listState: MutableState<Int>,
    val expandedState: State<Boolean>,
    val appsState: State<List<AppConfigEntry>>,
    val loadingState: State<Boolean>,
    val apps: List<AppConfigEntry>,
    val viewModel: AppStrategyViewModel
) : Function1<Any, Unit> {
    override fun invoke(scopeSlot: Any) {
        // The receiver must be the scope type that matches layoutMode, or the cast below throws
        // ClassCastException.
        when (layoutMode) {
            0 -> {
                val scope = scopeSlot as androidx.compose.foundation.lazy.grid.LazyGridScope
                val spanLambda = AppListLambda(10)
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
                // Full-line header item with a custom span
                scope.c.a(
                    1,
                    androidx.compose.foundation.lazy.grid.LazyGridInterval(
                        null,
                        androidx.compose.foundation.lazy.grid.g_2(spanLambda, 0),
                        androidx.compose.foundation.C0_2(8),
                        androidx.compose.runtime.internal.ComposableLambdaImpl(-291643851, true, androidx.compose.foundation.lazy.h_2(headerContent, 1))
                    )
                )
                scope.d = true
                // Items come from appsState.value, not from apps. One snapshot feeds the count,
                // the key lambda and the content, so item indices never exceed the list size.
                val renderedApps = appsState.value
                scope.items(
                    renderedApps.size,
                    androidx.compose.foundation.text.I_2(15, AppListLambda(11), renderedApps),
                    AppListIndexLambda(9, renderedApps),
                    androidx.compose.runtime.internal.ComposableLambdaImpl(-1117249557, true, LazyItemContent(renderedApps, selectedIndex, viewModel, listState, 0))
                )
            }

            else -> {
                // Covers every layoutMode other than 0.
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
                // The same renderedApps list is passed to the count, key and content so they stay
                // consistent within one pass.
                scope.items(
                    renderedApps.size,
                    androidx.compose.foundation.text.I_2(16, AppListLambda(12), renderedApps),
                    AppListIndexLambda(10, renderedApps),
                    androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, LazyItemContent(renderedApps, selectedIndex, viewModel, listState, 1))
                )
            }
        }
    }
}
