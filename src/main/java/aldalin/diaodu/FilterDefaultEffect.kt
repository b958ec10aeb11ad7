/*
 * Whenever the option list changes, resets the selected filter to "全部" if its current value is no
 * longer among the options.
 */
package aldalin.diaodu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
fun FilterDefaultEffect(
    filterOptions: List<String>,
    selectedFilter: MutableState<String>
) {
    LaunchedEffect(filterOptions) {
        if (!filterOptions.contains(selectedFilter.value)) {
            selectedFilter.value = "全部"
        }
    }
}
