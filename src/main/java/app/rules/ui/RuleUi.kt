@file:JvmMultifileClass
@file:JvmName("RuleUiKt")

package app.rules.ui

import aldalin.diaodu.ExtraConfigVisualState
import aldalin.diaodu.RuleKind
import aldalin.diaodu.ThreadConfigJson
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Shape
import glass.GlassCard
import androidx.compose.ui.unit.dp

/**
 * Shows a new rule state. Every mutator builds with the paid options on, so the state is rebuilt
 * here with the caller's access flag.
 */
fun updateRuleState(
    cpuModel: String,
    kind: RuleKind,
    hasPaidAccess: Boolean,
    visualState: MutableState<in ExtraConfigVisualState>,
    state: ExtraConfigVisualState
) {
    visualState.value = ThreadConfigJson.buildResult(cpuModel, kind, state.root, hasPaidAccess)
}

/** As [updateRuleState], and also refreshes the raw JSON text, the summary and the status. */
fun reloadRuleState(
    cpuModel: String,
    kind: RuleKind,
    hasPaidAccess: Boolean,
    visualState: MutableState<in ExtraConfigVisualState>,
    rawText: MutableState<String>,
    rawSummary: MutableState<String>,
    rawStatus: MutableState<String>,
    state: ExtraConfigVisualState
) {
    updateRuleState(cpuModel, kind, hasPaidAccess, visualState, state)
    rawText.value = state.jsonText
    rawSummary.value = state.summaryText
    rawStatus.value = state.statusText
}

fun isSavingState(state: State<Boolean>): Boolean = state.value

fun isExpandedState(state: State<Boolean>): Boolean = state.value

fun isBusyState(state: State<Boolean>): Boolean = state.value

@Composable
internal fun RuleButton(text: String, enabled: Boolean = true, onClick: () -> Any?) {
    OutlinedButton(onClick = { onClick() }, enabled = enabled) { Text(text, maxLines = 1) }
}

/** A card of the theme's glass whose content stands in a column (dialog and popup bodies). */
@Composable
fun RuleChipSurface(modifier: Modifier = Modifier, shape: Shape, tint: Int, blurRadius: Int = 0, content: @Composable ColumnScope.() -> Unit) =
    GlassCard(modifier, shape, tint, blurRadius) { Column(content = content) }

/** The bottom bar's glass: a tinted, bordered surface of the given shape around its content. */
@Composable
@JvmName("ColorCard")
fun ColorCard(
    modifier: Modifier, shape: RoundedCornerShape, contentArgb: Int, glassLevel: Int, border: Color,
    minAlpha: Float, maxAlpha: Float, blur: Dp, content: @Composable () -> Unit,
) {
    Box(
        modifier.clip(shape).background(Color(contentArgb).copy(alpha = glassLevel / 255f))
            .border(1.dp, border.copy(alpha = border.alpha.coerceIn(minAlpha, maxAlpha)), shape),
    ) {
        content()
    }
}
