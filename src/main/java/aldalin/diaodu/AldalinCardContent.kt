/*
 * Two composable card bodies, each built from constructor values and drawn when invoked with a
 * column scope. The first renders a three-line text block from the hardware model, the given
 * directory and one of two labels picked by isActive. The second shows a fixed note, then a blur
 * slider. The slider's live value sits in the MutableFloatState and changes on every drag. The
 * committed value is saved separately through ThemeSettingWriter into the preferences object.
 */
package aldalin.diaodu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import aldalin.diaodu.utils.getHardwareModel
import app.cpufreq.AppUiHelpers

/**
 * All shown text comes from values fixed at construction, so showing a different path or state
 * takes a new instance.
 */
class AldalinCardContent(
    private val color: Color,
    private val source: ModuleManager,
    private val parentDir: String,
    private val isActive: Boolean,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The lines are joined by newlines: the device model, then parentDir as given, then a
        // label chosen by isActive.
        Text(
            text = buildString {
                append("\u8BBE\u5907: ")
                append(getHardwareModel())
                append("\n\u8DEF\u5F84: ")
                append(parentDir)
                append("\n\u72B6\u6001: ")
                append(
                    if (isActive) "\u5DF2\u52A0\u8F7D" else "\u672A\u52A0\u8F7D"
                )
            },
            color = color,
        )
    }
}

class AldalinCardContent4(
    private val color: Color,
    private val isActive: Boolean,
    private val parentDir: ThemePreferences,
    private val source: MutableFloatState,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            text = "\u80CC\u666F\u6A21\u7CCA\u53EA\u5728\u684C\u9762\u58C1\u7EB8\u548C\u81EA\u5B9A\u4E49\u56FE\u7247\u6A21\u5F0F\u4E0B\u751F\u6548\u3002\u5F53\u524D\u6A21\u7CCA\u7BA1\u7EBF\u56FA\u5B9A\u8D70\u65B0\u5B9E\u73B0\uFF0C\u4E0D\u518D\u63D0\u4F9B\u65E7\u8868\u73B0\u5207\u6362\uFF1B\u4E8C\u7EA7\u9875\u989D\u5916\u73BB\u7483\u4E5F\u5148\u79FB\u9664\uFF0C\u907F\u514D\u6548\u679C\u4E0D\u7EDF\u4E00\u3002",
            color = color,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(12.dp))
        // Reading floatValue during composition subscribes this call to the state, so each write
        // made by onBlurRadiusChange recomposes it with the new radius.
        val blurRadius = source.floatValue
        // The slider is usable when isActive is set or the saved style is exactly "miuix_glass".
        val enabled = isActive || parentDir.getThemeStyle() == "miuix_glass"
        // Remembered without keys, so the lambda from the first composition is kept and keeps
        // writing to the state captured then.
        val onBlurRadiusChange = remember { { value: Float -> source.floatValue = value } }
        // Keyed on parentDir, so a different preferences object gets a new commit lambda that
        // saves there. The writer stores whole radii, so the value is truncated first.
        val onBlurRadiusCommit = remember(parentDir) { { value: Float -> ThemeSettingWriter(parentDir, 2).invoke(value.toInt()); Unit } }
        // Arguments go in order: value, enabled flag, per-change callback, then commit callback.
        // For example, dragging to 17.8 sets the state to 17.8 live, and committing saves 17.
        AppUiHelpers.blurSlider(
            blurRadius,
            enabled,
            onBlurRadiusChange,
            onBlurRadiusCommit,
        )
    }
}
