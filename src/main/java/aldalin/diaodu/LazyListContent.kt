package aldalin.diaodu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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

/** An app as a grid tile: as its list row. */
@Composable
private fun AppStrategyTile(item: AppStrategyItem, onItemClick: (AppStrategyItem) -> Unit) = AppStrategyRow(item, onItemClick)

/** An app as a list row: its name; a click hands the app on. */
@Composable
private fun AppStrategyRow(item: AppStrategyItem, onItemClick: (AppStrategyItem) -> Unit) =
    Text(item.appName, Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(14.dp))
