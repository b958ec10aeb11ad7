package aldalin.diaodu

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items

/** Content of the LazyVerticalGrid: one tile per item, keyed by package name. */
internal fun appStrategyGridContent(
    items: List<AppStrategyItem>,
    onItemClick: (AppStrategyItem) -> Unit
): LazyGridScope.() -> Unit = {
    items(items, key = { it.packageName }) { item ->
        AppStrategyTile(item, onItemClick)
    }
}

/** Content of the LazyColumn: one row per item, keyed by package name. */
internal fun appStrategyListContent(
    items: List<AppStrategyItem>,
    onItemClick: (AppStrategyItem) -> Unit
): LazyListScope.() -> Unit = {
    items(items, key = { it.packageName }) { item ->
        AppStrategyRow(item, onItemClick)
    }
}
