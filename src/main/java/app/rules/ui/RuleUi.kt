@file:JvmMultifileClass
@file:JvmName("RuleUiKt")

package app.rules.ui

import aldalin.diaodu.ConfigFieldType
import aldalin.diaodu.ConfigItem
import aldalin.diaodu.ExtraConfigVisualState
import aldalin.diaodu.RuleKind
import aldalin.diaodu.ThreadConfigJson
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.font.FontWeight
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

/** A title row of the rule editor: its text, and the delete and action buttons it offers. */
@Composable
fun HeaderItemRow(item: ConfigItem, modifier: Modifier? = null, onDelete: (() -> Unit)? = null, onAction: (() -> Unit)? = null) {
    Card(modifier = (modifier ?: Modifier).fillMaxWidth()) {
        Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(item.title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
            if (item.description.isNotBlank()) Text(item.description, style = MaterialTheme.typography.bodySmall)
            if (onDelete != null || onAction != null) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (onAction != null) RuleButton(item.headerActionLabel, onClick = onAction)
                    if (onDelete != null) RuleButton("删除", onClick = onDelete)
                }
            }
        }
    }
}

/** An editable field of the rule editor; options are offered as chips, the app picker as a button. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FieldItemRow(item: ConfigItem, onValueChange: (String) -> Unit, modifier: Modifier?, onAction: (() -> Unit)?) {
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(item.title, style = MaterialTheme.typography.labelLarge)
        if (item.options.isNotEmpty()) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                item.options.forEach { option ->
                    FilterChip(selected = item.value == option, onClick = { onValueChange(option) }, label = { Text(option) })
                }
            }
        } else {
            // The field keeps its own text while focused, since each edit rebuilds the item.
            var text by remember(item.jsonPath) { mutableStateOf(item.value) }
            var focused by remember { mutableStateOf(false) }
            LaunchedEffect(item.value, focused) { if (!focused) text = item.value }
            OutlinedTextField(
                value = text,
                onValueChange = { text = it; onValueChange(it) },
                modifier = Modifier.fillMaxWidth().onFocusChanged { focused = it.isFocused },
                singleLine = item.type != ConfigFieldType.MULTILINE,
                textStyle = MaterialTheme.typography.bodySmall
            )
        }
        if (item.description.isNotBlank()) {
            Text(item.description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f))
        }
        if (onAction != null) RuleButton("选择应用", onClick = onAction)
    }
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
