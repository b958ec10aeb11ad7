package aldalin.diaodu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import components.SurfaceCard

/** Grid items of the app strategy list; [expandedKey] holds the package name of the opened card. */
internal fun LazyGridScope.appStrategyGridItems(
    items: List<AppStrategyItem>,
    cardStyle: Int,
    viewModel: AppStrategyViewModel,
    expandedKey: MutableState<String>
) {
    // Only one card is open at a time, because expandedKey holds a single package name and each
    // card compares itself against it.
    items(items) { item ->
        AppStrategyItemCard(
            item,
            cardStyle,
            { expandedKey.value = item.packageName },
            expandedKey.value == item.packageName,
            { expandedKey.value = "" },
            { level ->
                viewModel.applyStrategy(item, level)
                // Runs after applyStrategy, so the card collapses only once the chosen level has
                // been handed to the view model.
                expandedKey.value = ""
            }
        )
    }
}

/** Column items of the app strategy list; [expandedKey] holds the package name of the opened card. */
internal fun LazyListScope.appStrategyListItems(
    items: List<AppStrategyItem>,
    cardStyle: Int,
    viewModel: AppStrategyViewModel,
    expandedKey: MutableState<String>
) {
    // Same open and close rules as the grid version; the two must change together so grid and
    // column behave alike.
    items(items) { item ->
        AppStrategyItemCard(
            item,
            cardStyle,
            { expandedKey.value = item.packageName },
            expandedKey.value == item.packageName,
            { expandedKey.value = "" },
            { level ->
                viewModel.applyStrategy(item, level)
                expandedKey.value = ""
            }
        )
    }
}

/** Selectable options; a click selects the option and closes the picker. */
internal fun LazyListScope.optionItems(
    options: List<OptionItem>,
    onSelect: (OptionItem) -> Unit,
    onDismiss: () -> Unit,
    cardStyle: Int
) {
    items(options) { option ->
        SurfaceCard(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .clickable {
                    // Selection is delivered before the picker is dismissed, so the caller has the
                    // option when it closes.
                    onSelect(option)
                    onDismiss()
                },
            shape = RoundedCornerShape(18.dp),
            style = cardStyle
        ) {
            OptionItemContent(option)
        }
    }
}
