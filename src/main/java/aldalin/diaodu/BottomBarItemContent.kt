/*
 * Composable body called through the Function3 protocol with a Composer and changed bits, drawing
 * a full-width glass card with 18 dp rounded corners around the global-mode section for tabIndex.
 * caseId picks one of two variants. They differ only in the integer given to GlassCard, the
 * remembered lambda's key and the flag handed to GlobalModeSectionLambda. Colours, state objects,
 * mode options and the view model pass straight through to that section.
 */
package aldalin.diaodu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import glass.GlassCard
import standin.callComposable
import standin.unchecked

class BottomBarItemContent(
    private val tabIndex: Int,
    private val caseId: Int,
    private val titleColor: Long,
    private val valueColor: Long,
    private val pickerState: MutableState<String?>,
    private val summaryState: State<*>,
    private val appsState: State<*>,
    private val globalModeState: State<*>,
    private val modeOptions: List<*>,
    private val viewModel: AppStrategyViewModel,
) : Function3<Any, Composer, Int, Unit> {
    /**
     * The item argument is never read: the global-mode row (GlobalModeSectionLambda) in a card tinted with tabIndex.
     */
    override fun invoke(item: Any, composer: Composer, bits: Int) {
        val index = tabIndex
        when (caseId) {
            0 -> {
                // With those changed bits and a skipping composer, the group's previous output is
                // kept and nothing is emitted again.
                if ((bits and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                callComposable(composer) {
                    // The inner lambda is remembered under a key specific to this branch, so each
                    // variant keeps its own instance across recompositions.
                    GlassCard(
                        Modifier.fillMaxWidth(),
                        RoundedCornerShape(18.dp),
                        index,
                        46,
                        unchecked(rememberComposableLambda(
                            1369089518,
                            true,
                            GlobalModeSectionLambda(titleColor, valueColor, summaryState, index, modeOptions, viewModel, globalModeState, pickerState, 0),
                        )),
                    )
                }
            }

            else -> {
                if ((bits and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                callComposable(composer) {
                    // Reached for any caseId other than 0; passes 0 to GlassCard and 1 to
                    // GlobalModeSectionLambda.
                    GlassCard(
                        Modifier.fillMaxWidth(),
                        RoundedCornerShape(18.dp),
                        index,
                        0,
                        unchecked(rememberComposableLambda(
                            14519648,
                            true,
                            GlobalModeSectionLambda(titleColor, valueColor, summaryState, index, modeOptions, viewModel, globalModeState, pickerState, 1),
                        )),
                    )
                }
            }
        }
    }
}
