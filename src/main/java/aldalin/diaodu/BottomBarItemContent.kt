package aldalin.diaodu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.rules.ui.RuleCardContainer

class BottomBarItemContent(
    private val tabIndex: Int,
    private val caseId: Int,
    private val primaryColor: Color,
    private val secondaryColor: Color,
    private val heldState: MutableState<Boolean>,
    private val selectedTabState: State<Int>,
    private val pagerOffsetState: State<Float>,
    private val indicatorState: State<Int>,
    private val tabs: List<ShellTab>,
    private val viewModel: AppStrategyViewModel,
) : Function3<Any, Composer, Int, Unit> {
    /**
     * The item argument is never read; the card is built from tabIndex alone.
     */
    override fun invoke(item: Any, composer: Composer, bits: Int) {
        val index = tabIndex
        // Only caseId 0 takes the first branch and passes 46 and variant 0; every other value
        // passes 0 and variant 1.
        when (caseId) {
            0 -> {
                // When the composer is skipping and the masked change bits equal 16, the group is
                // skipped so the earlier content stays. skipToGroupEnd keeps the composer's group
                // position consistent before returning.
                if ((bits and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                RuleCardContainer(
                    Modifier.fillMaxWidth(),
                    RoundedCornerShape(18),
                    index,
                    46,
                    rememberComposableLambda(
                        1369089518,
                        true,
                        GlobalModeContent(index, 0, primaryColor, secondaryColor, heldState, selectedTabState, pagerOffsetState, indicatorState, tabs, viewModel),
                        composer,
                    ),
                    composer,
                    27654,
                    0,
                )
            }

            else -> {
                if ((bits and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                RuleCardContainer(
                    Modifier.fillMaxWidth(),
                    RoundedCornerShape(18),
                    index,
                    0,
                    rememberComposableLambda(
                        14519648,
                        true,
                        GlobalModeContent(index, 1, primaryColor, secondaryColor, heldState, selectedTabState, pagerOffsetState, indicatorState, tabs, viewModel),
                        composer,
                    ),
                    composer,
                    27654,
                    0,
                )
            }
        }
    }
}
