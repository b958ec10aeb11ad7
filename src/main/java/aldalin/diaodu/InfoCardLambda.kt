/*
 * Renders one of three card bodies, picked by kind, when Compose calls it as a composable lambda
 * with scope, composer and changed flags. Each constructor fixes kind through its parameter order
 * and stores variant, color and three state or value slots whose meaning depends on kind. Kind 0
 * shows a TitledItem with a toggle action and, while state is true, extra content below it. Kind 1
 * passes the overview held in state to SettingsHelper.showGovernorSummary with a refresh action.
 * Kind 2 shows a labeled selector and a fixed description text. Callbacks live in remembered
 * slots, so recomposition reuses them instead of rebuilding them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cpufreq.AppUiHelpers
import app.cpufreq.readBoolean
import settings.SettingsHelper
import standin.callComposable

class InfoCardLambda : (Any?, Any?, Any?) -> Unit {

    /**
     * Picks the branch in invoke: 0, 1 or 2, set only by the constructor that was used.
     */
    private val kind: Int
    private val variant: Int
    private val color: Long
    /**
     * Read in every branch: a non-null Boolean for kind 0, an OfficialTunerOverview or null for
     * kind 1, and written by the selector callback in kind 2.
     */
    private val state: MutableState<Any?>
    /**
     * Holds a State<Boolean> for kind 0, a MutableState passed on as vendorState for kind 1, and
     * the selected label String for kind 2; invoke casts it back by kind.
     */
    private val extra: Any?
    private val secondaryState: State<Any?>

    /**
     * Builds kind 1. The three constructors differ in parameter type at some position, which is
     * what lets Kotlin choose among them: this one takes Int, Long, then three MutableStates.
     */
    constructor(
        variant: Int,
        color: Long,
        state: MutableState<Any?>,
        extra: MutableState<Any?>,
        secondaryState: MutableState<Any?>
    ) {
        this.kind = 1
        this.variant = variant
        this.color = color
        this.state = state
        this.extra = extra
        this.secondaryState = secondaryState
    }

    /**
     * Builds kind 0. Here extra is read as a Boolean flag, and secondaryState goes to the content
     * shown while expanded.
     */
    constructor(
        variant: Int,
        extra: State<Any?>,
        state: MutableState<Any?>,
        color: Long,
        secondaryState: State<Any?>
    ) {
        this.kind = 0
        this.variant = variant
        this.extra = extra
        this.state = state
        this.color = color
        this.secondaryState = secondaryState
    }

    /**
     * Builds kind 2. extra is the selected label shown by the selector, and secondaryState is set
     * to true by the click callback.
     */
    constructor(
        extra: String,
        variant: Int,
        color: Long,
        state: MutableState<Any?>,
        secondaryState: MutableState<Any?>
    ) {
        this.kind = 2
        this.extra = extra
        this.variant = variant
        this.color = color
        this.state = state
        this.secondaryState = secondaryState
    }

    /**
     * Every branch casts composer to Composer and changed to a Number, so a value of another type
     * throws ClassCastException; scope is never read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?
    ) {
        val secondaryState = secondaryState
        val state = state
        val extra = extra
        when (kind) {
            0 ->
                {
                    val currentComposer = composer as Composer
                    val changedFlags = (changed as Number).toInt()
                    // nothing to redraw when the inputs are unchanged
                    if ((changedFlags and 0x11) == 16) {
                        if (currentComposer.skipping) {
                            currentComposer.skipToGroupEnd()
                            return
                        }
                    }
                    // Picks one of two fixed strings by the Boolean held in extra.
                    val subtitle = if (readBoolean(extra as State<Boolean>)) "\u6ed1\u52a8\u67e5\u770b\u5404\u6838\u5fc3\u9891\u7387\u652f\u6301" else "\u514d\u8d39\u7248\u4ec5\u663e\u793a\u8bf4\u660e\u4fe1\u606f"
                    // state must hold a non-null Boolean, or this cast and the two below throw.
                    val expanded = state.value as Boolean
                    val toggleLabel = if (state.value as Boolean) "\u6536\u8d77" else "\u5c55\u5f00"
                    // The toggle action is built only on first composition, when the slot reads
                    // Composer.Empty, and is reused afterwards with the state captured then.
                    currentComposer.startReplaceGroup(5004770)
                    var onToggle = currentComposer.rememberedValue()
                    if (onToggle === Composer.Empty) {
                        onToggle = StateUpdateAction(
                            state,
                            23
                        )
                        currentComposer.updateRememberedValue(onToggle)
                    }
                    currentComposer.endReplaceGroup()
                    callComposable(currentComposer) { TitledItem(
                        "\u9891\u7387\u5217\u8868",
                        subtitle,
                        variant,
                        expanded,
                        toggleLabel,
                        onToggle as () -> Unit
                    ) }
                    // The extra content follows only while state is true; it gets color and
                    // secondaryState through TextLambda.
                    if (state.value as Boolean) {
                        u.b_2.d(
                            currentComposer,
                            Modifier.height(12.dp)
                        )
                        androidx.compose.foundation.text.selection.c0_2.b(
                            null,
                            L.r_2.d(
                                -371747148,
                                TextLambda(
                                    color,
                                    secondaryState,
                                    2
                                ),
                                currentComposer
                            ),
                            currentComposer,
                            48
                        )
                    }
                }
            1 ->
                {
                    val currentComposer = composer as Composer
                    val changedFlags = (changed as Number).toInt()
                    // Same skip rule as kind 0: flags 16 give 16 and 0x11 = 16, so the body is
                    // skipped when the composer allows it; flags 17 give 17 and always run the
                    // body.
                    if ((changedFlags and 0x11) == 16) {
                        if (currentComposer.skipping) {
                            currentComposer.skipToGroupEnd()
                            return
                        }
                    }
                    // A null overview is allowed and is passed on as it is.
                    val overview = state.value as OfficialTunerOverview?
                    currentComposer.startReplaceGroup(-1746271574)
                    // The refresh action is rebuilt when the state object differs from the one
                    // seen in the last composition, and also on first composition.
                    val stateChanged = currentComposer.changed(state)
                    val vendorState = extra as MutableState<Any?>
                    val resultState = secondaryState as MutableState<Any?>
                    var onRefresh = currentComposer.rememberedValue()
                    if (stateChanged || onRefresh === Composer.Empty) {
                        onRefresh = LoginStateAction(
                            state,
                            vendorState,
                            resultState,
                            2
                        )
                        currentComposer.updateRememberedValue(onRefresh)
                    }
                    currentComposer.endReplaceGroup()
                    callComposable(currentComposer) { SettingsHelper.showGovernorSummary(
                        variant,
                        color,
                        overview,
                        onRefresh as () -> Unit
                    ) }
                }
            else ->
                {
                    val currentComposer = composer as Composer
                    val changedFlags = (changed as Number).toInt()
                    if ((changedFlags and 0x11) == 16) {
                        if (currentComposer.skipping) {
                            currentComposer.skipToGroupEnd()
                            return
                        }
                    }
                    // In this kind, extra must be a String.
                    val selected = extra as String
                    currentComposer.startReplaceGroup(5004770)
                    // Both callbacks are remembered once, on first composition. onSelect writes
                    // the value it receives into state, and onClick sets secondaryState to true.
                    var onSelect = currentComposer.rememberedValue()
                    if (onSelect === Composer.Empty) {
                        onSelect = { anchor: Any? -> state.value = anchor }
                        currentComposer.updateRememberedValue(onSelect)
                    }
                    currentComposer.endReplaceGroup()
                    currentComposer.startReplaceGroup(5004770)
                    val dialogState = secondaryState as MutableState<Any?>
                    var onClick = currentComposer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = { dialogState.value = true }
                        currentComposer.updateRememberedValue(onClick)
                    }
                    currentComposer.endReplaceGroup()
                    callComposable(currentComposer) { AppUiHelpers.labeledSelector(
                        "UI \u98ce\u683c",
                        selected,
                        variant,
                        onSelect as (androidx.compose.ui.unit.IntOffset) -> Unit,
                        onClick as () -> Unit
                    ) }
                    u.b_2.d(
                        currentComposer,
                        Modifier.height(8.dp)
                    )
                    // Reads a composition local, casts it to G1_2 and takes its field l as the
                    // style of the text below.
                    val textStyle: androidx.compose.ui.text.TextStyle = (currentComposer.consume(androidx.compose.material3.I1_2.b) as androidx.compose.material3.G1_2).l
                    // Draws the fixed description string in color, using textStyle; the remaining
                    // arguments are passed exactly as written.
                    androidx.compose.material3.A1_2.b(
                        "\u5207\u6362 Miuix Glass \u6a21\u5f0f\u5c06\u542f\u7528\u5168\u65b0\u7684\u6bdb\u73bb\u7483\u6e32\u67d3\u4e0e\u5927\u5706\u89d2\u6392\u7248\uff0c\u83b7\u5f97\u66f4\u73b0\u4ee3\u7684\u89c6\u89c9\u4f53\u9a8c\u3002",
                        null,
                        color,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        currentComposer,
                        6,
                        0,
                        131066
                    )
                }
        }
    }
}
