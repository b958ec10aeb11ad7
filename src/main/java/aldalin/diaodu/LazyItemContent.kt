/*
 * Adds app strategy cards and picker options to lazy grids and lists. Both strategy builders draw
 * one ModeSelector per item and share a single expandedKey state. A card is marked expanded only
 * while the key equals its package name. Opening a card writes its package name into the key, and
 * closing it or applying a level clears the key. Option cards pass the clicked option to the
 * caller, then dismiss the picker.
 */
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
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import glass.GlassCard

/** Grid items of the app strategy list; [expandedKey] holds the package name of the opened card. */
internal fun LazyGridScope.appStrategyGridItems(
    items: List<AppStrategyItem>,
    cardStyle: Int,
    viewModel: AppStrategyViewModel,
    expandedKey: MutableState<String>
) {
    // Items carry no key, so Compose tracks them by their position in the list.
    items(items) { item ->
        ModeSelector(
            item,
            cardStyle,
            { expandedKey.value = item.packageName },
            expandedKey.value == item.packageName,
            { expandedKey.value = "" },
            { level ->
                viewModel.applyModeToPackage(item.packageName, level, item.appName)
                // The key is cleared after the mode is applied, so choosing a level also drops
                // this card's expanded flag.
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
    // This uses the same wiring as the grid version, laid out in a column.
    items(items) { item ->
        ModeSelector(
            item,
            cardStyle,
            { expandedKey.value = item.packageName },
            expandedKey.value == item.packageName,
            { expandedKey.value = "" },
            { level ->
                viewModel.applyModeToPackage(item.packageName, level, item.appName)
                expandedKey.value = ""
            }
        )
    }
}

/** Selectable options; a click selects the option and closes the picker. */
internal fun LazyListScope.optionItems(
    options: List<DropdownOption>,
    onSelect: (DropdownOption) -> Unit,
    onDismiss: () -> Unit,
    cardStyle: Int
) {
    // Clipping before clickable keeps the click feedback inside the rounded card shape.
    items(options) { option ->
        GlassCard(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .clickable {
                    // The selection is handed over before the picker is dismissed.
                    onSelect(option)
                    onDismiss()
                },
            shape = RoundedCornerShape(18.dp),
            tint = cardStyle
        ) {
            OptionItemContent(option)
        }
    }
}

/** One option of the picker: its menu label. */
@Composable
private fun OptionItemContent(option: DropdownOption) = Text(option.displayText, Modifier.padding(14.dp))
