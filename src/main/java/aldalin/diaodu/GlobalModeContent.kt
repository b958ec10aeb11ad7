/*
 * Renders the global-mode row: a title and live status line on the left, and on the right a card
 * that opens a popup for picking the mode. Whether the popup is open lives in the shared
 * expandedMenu string. Clicking the card writes "__global__", and dismissing or selecting writes
 * "". The popup shows only while the value equals "__global__". A chosen option goes to
 * viewModel.setGlobalMode before the menu closes. The class is itself a (Composer, Int) function,
 * so it can stand in for a compiled composable lambda, and invoke forwards to the stored content.
 */
package aldalin.diaodu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class GlobalModeContent(
    private val index: Int,
    private val summaryColor: Color,
    private val labelColor: Color,
    private val expandedMenu: MutableState<String>,
    private val statusPrefix: State<String>,
    private val shownApps: State<List<AppStrategyItem>>,
    private val globalMode: State<String>,
    private val modeOptions: List<String>,
    private val viewModel: AppStrategyViewModel
) : Function2<Composer, Int, Unit> {

    /**
     * Built once per instance. The State fields are read inside the lambda, not captured as
     * values, so later changes to them recompose this body without a new GlobalModeContent.
     */
    private val content: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column only the width left beside the card, so long status
            // text wraps or ellipsizes instead of squeezing the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "全局模式",
                    color = summaryColor,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                // With three items in shownApps the count part reads "当前显示 3 个应用", prefixed by the
                // status text. Anything past two lines is ellipsized.
                Text(
                    text = "${statusPrefix.value} · 当前显示 ${shownApps.value.size} 个应用",
                    color = labelColor,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Box {
                // The card shows modeLabel of the current mode. Because the open menu is a single
                // shared key, clicking here also replaces any other menu that key had open.
                ClickableCard(
                    modeLabel(globalMode.value),
                    index,
                    onClick = { expandedMenu.value = "__global__" }
                )
                // The global mode menu is open while the expanded key is "__global__"
                if (expandedMenu.value == "__global__") {
                    // Options are labelled by the same modeLabel as the card. On selection the
                    // view model is updated first, then the key is cleared to close the popup.
                    SelectionPopup(
                        "选择全局模式",
                        index,
                        modeOptions,
                        ::modeLabel,
                        alignment = Alignment.TopEnd,
                        onDismiss = { expandedMenu.value = "" },
                        onSelect = { option ->
                            viewModel.setGlobalMode(option)
                            expandedMenu.value = ""
                        }
                    )
                }
            }
        }
    }

    // The Compose compiler lowers a composable lambda to a (Composer, Int) function.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (content as (Composer, Int) -> Unit)(composer, changed)
}
