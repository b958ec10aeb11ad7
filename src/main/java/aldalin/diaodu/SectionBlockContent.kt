package aldalin.diaodu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.cpufreq.AppUiHelpers

/**
 * Draws a colour row, a second colour row whose title follows useGradient, and an image-picker
 * button, with a 10 dp spacer before the second row and before the button.
 */
class SectionBlockContent(
    @JvmField val colorHex: String,
    @JvmField val colorValue: Int,
    @JvmField val useGradient: Boolean,
    @JvmField val config: ThemePreferences,
    @JvmField val onPickImage: () -> Unit,
    @JvmField val gradientState: MutableState<IntOffset>,
    @JvmField val colorState: MutableState<Boolean>,
    @JvmField val defaultColorState: MutableState<String?>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The callbacks are built once and kept across recompositions.
        val onAnchor = remember<(IntOffset) -> Unit> { { gradientState.value = it } }
        val onModeClick = remember<() -> Unit> { { colorState.value = true } }
        AppUiHelpers.labeledSelector("\u754c\u9762\u80cc\u666f", colorHex, colorValue, onAnchor, onModeClick)
        Spacer(Modifier.height(10.dp))
        val colorTitle = if (useGradient) "\u6d41\u5149\u6e10\u53d8\u57fa\u7840\u8272" else "\u80cc\u666f\u989c\u8272"
        // Read from config on every draw rather than taken from colorHex. A missing value
        // falls back to "#FFFFECF7", which is also the normalizer's fallback.
        val storedHex = config.getStringPref("BackgroundColorHex")
        val normalizedHex = ThemePreferences.normalizeHexColor(storedHex ?: "#FFFFECF7", "#FFFFECF7")
        val onColorClick = remember<() -> Unit> { { defaultColorState.value = "background" } }
        // Passes no anchor callback, so only the first row records its position.
        AppUiHelpers.labeledSelector(colorTitle, normalizedHex, colorValue, null, onColorClick)
        Spacer(Modifier.height(10.dp))
        StyledButton("\u9009\u62e9\u80cc\u666f\u56fe", colorValue, Modifier.fillMaxWidth(), onClick = onPickImage)
    }
}
