/*
 * Renders a theme settings section with a mode row, theme, font and card colour rows, a note and a
 * right-aligned reset button. On each composition, the colour rows read hex strings from
 * ThemePreferences and normalize them against a default before showing them. The class holds no
 * state of its own. Taps and anchor positions are written into MutableState objects supplied by
 * the caller, and the reset button calls resetThemeColors on the same config.
 */
package aldalin.diaodu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.cpufreq.AppUiHelpers

// Content of the theme AldalinSectionBlock.
class ThemeSectionBlock(
    private val sectionId: String,
    private val sectionIndex: Int,
    private val themeConfig: ThemePreferences,
    private val noteColor: Color,
    private val modeState: MutableState<IntOffset>,
    private val accentState: MutableState<Boolean>,
    private val themeColorState: MutableState<IntOffset>,
    private val cardColorState: MutableState<Boolean>,
    private val fontColorState: MutableState<String?>,
) {
    /**
     * Because this is an operator, an instance is called like a function, for example block(this)
     * inside a Column's content.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Theme mode
        val modeField = remember<(IntOffset) -> Unit> { { modeState.value = it } }
        // Tapping the mode row only sets accentState to true. The row's position goes to
        // modeState through modeField.
        val modeClick = remember<() -> Unit> { { accentState.value = true } }
        // The mode row shows sectionId as its value, and every selector here passes sectionIndex
        // as valueColor.
        AppUiHelpers.labeledSelector(
            label = "主题模式",
            valueText = sectionId,
            valueColor = sectionIndex,
            onAnchorChanged = modeField,
            onClick = modeClick,
        )
        Spacer(Modifier.height(10.dp))

        // Theme color (falls back to the accent color)
        val accentRaw = themeConfig.getStringPref("AccentColorHex") ?: "#F663A6"
        // The lookup chain is ThemeColorHex, then the AccentColorHex string, then "#F663A6". With
        // only AccentColorHex set to "#123456", themeRaw becomes "#123456".
        val themeRaw = themeConfig.getStringPref("ThemeColorHex") ?: accentRaw
        val normalizedTheme = ThemePreferences.normalizeHexColor(themeRaw, "#F663A6")
        // These remember calls have no keys, so the lambdas from the first composition are kept
        // and go on writing to the state objects passed in at that time.
        val themeField = remember<(IntOffset) -> Unit> { { themeColorState.value = it } }
        // As with the mode row, the anchor position goes to one state (themeColorState) and the
        // tap flag to another (cardColorState).
        val themeClick = remember<() -> Unit> { { cardColorState.value = true } }
        AppUiHelpers.labeledSelector(
            label = "主题色",
            valueText = normalizedTheme,
            valueColor = sectionIndex,
            onAnchorChanged = themeField,
            onClick = themeClick,
        )
        Spacer(Modifier.height(10.dp))

        // Font color
        val accentRaw2 = themeConfig.getStringPref("AccentColorHex")
        // The font row reads AccentColorHex rather than a font-specific key, so it shows the same
        // value the accent lookup gives.
        val fontRaw = accentRaw2 ?: "#F663A6"
        val normalizedFont = ThemePreferences.normalizeHexColor(fontRaw, "#F663A6")
        // fontColorState holds the colour picker's target. The card row below writes "card" into
        // the same state, so one picker serves both rows.
        val fontClick = remember<() -> Unit> { { fontColorState.value = "text" } }
        // The font and card rows pass no anchor callback, so only the mode and theme rows report
        // positions.
        AppUiHelpers.labeledSelector(
            label = "字体色",
            valueText = normalizedFont,
            valueColor = sectionIndex,
            onAnchorChanged = null,
            onClick = fontClick,
        )
        Spacer(Modifier.height(10.dp))

        // Card/bottom bar color
        val styleName = themeConfig.getThemeStyle()
        // The card default depends on the current theme style, so the fallback shown changes when
        // the style changes.
        val fallbackCardColor = ThemeColors2.glassColorFor(styleName)
        val cardPref = themeConfig.getStringPref("CardColorHex") ?: fallbackCardColor
        val normalizedCardColor = ThemePreferences.normalizeHexColor(cardPref, fallbackCardColor)
        val cardClick = remember<() -> Unit> { { fontColorState.value = "card" } }
        AppUiHelpers.labeledSelector(
            label = "卡片色",
            valueText = normalizedCardColor,
            valueColor = sectionIndex,
            onAnchorChanged = null,
            onClick = cardClick,
        )
        Spacer(Modifier.height(8.dp))
        // The note says the card colour's transparency also applies to the bottom bar, which has
        // no separate colour row.
        Text(
            text = "卡片颜色透明度会同时影响卡片和底栏，不再提供单独的底栏颜色。",
            color = noteColor,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(16.dp))

        // Reset to default
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Keyed on themeConfig, so a new config yields a new reset lambda.
            val resetClick = remember<() -> Unit>(themeConfig) {
                { themeConfig.resetThemeColors() }
            }
            // Arrangement.End pushes this 120 dp button to the right edge, and it passes
            // sectionIndex as accent in the same way as the selectors.
            StyledButton(
                text = "恢复默认",
                accent = sectionIndex,
                modifier = Modifier.width(120.dp),
                onClick = resetClick,
            )
        }
    }
}
