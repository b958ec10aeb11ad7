package aldalin.diaodu

import android.content.Context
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
import androidx.compose.ui.unit.dp
import app.cpufreq.AppUiHelpers

// Content of the theme AldalinSectionBlock.
class ThemeSectionBlock(
    private val sectionId: String,
    private val sectionIndex: Int,
    private val themeConfig: ThemePreferences,
    private val noteColor: Color,
    private val modeState: MutableState<Any?>,
    private val accentState: MutableState<Any?>,
    private val themeColorState: MutableState<Any?>,
    private val cardColorState: MutableState<Any?>,
    private val fontColorState: MutableState<Any?>,
    private val context: Context,
) {
    /**
     * Emits the mode row, three colour rows, a note and a reset button in this fixed order.
     * Preferences are read again on every recomposition, so each row shows the value stored at
     * that moment.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Theme mode
        val modeField = remember<(String) -> Unit> { { modeState.value = it } }
        // Tapping the mode row only sets accentState to true. Text from the row goes to modeState
        // through modeField.
        val modeClick = remember<() -> Unit> { { accentState.value = true } }
        AppUiHelpers.SettingItem(
            title = "主题模式",
            sectionId = sectionId,
            sectionIndex = sectionIndex,
            callback = modeField,
            selectionCallback = modeClick,
        )
        Spacer(Modifier.height(10.dp))

        // Theme color (falls back to the accent color)
        val accentRaw = themeConfig.getStringPref("AccentColorHex") ?: "#F663A6"
        // Fallback chain is stored theme colour, then stored accent colour, then #F663A6. An
        // unusable value is normalized to #F663A6.
        val themeRaw = themeConfig.getStringPref("ThemeColorHex") ?: accentRaw
        val normalizedTheme = ThemePreferences.normalizeHexColor(themeRaw, "#F663A6")
        val themeField = remember<(String) -> Unit> { { themeColorState.value = it } }
        val themeClick = remember<() -> Unit> { { cardColorState.value = true } }
        AppUiHelpers.SettingItem(
            title = "主题色",
            sectionId = normalizedTheme,
            sectionIndex = sectionIndex,
            callback = themeField,
            selectionCallback = themeClick,
        )
        Spacer(Modifier.height(10.dp))

        // Font color
        val accentRaw2 = themeConfig.getStringPref("AccentColorHex")
        // The font row reads the same AccentColorHex key as the accent, so both show one stored
        // value.
        val fontRaw = accentRaw2 ?: "#F663A6"
        val normalizedFont = ThemePreferences.normalizeHexColor(fontRaw, "#F663A6")
        // fontColorState holds the preference key to edit. The card row below writes CardColorHex
        // into the same state, so one picker serves both rows.
        val fontClick = remember<() -> Unit> { { fontColorState.value = "AccentColorHex" } }
        AppUiHelpers.SettingItem(
            title = "字体色",
            sectionId = normalizedFont,
            sectionIndex = sectionIndex,
            selectionCallback = fontClick,
        )
        Spacer(Modifier.height(10.dp))

        // Card/bottom bar color
        val styleName = themeConfig.getThemeStyle()
        // The card default depends on the current theme style. It is used when nothing is stored
        // and as the fallback when normalizing.
        val fallbackCardColor = ThemePreferences.glassColorFor(styleName)
        val cardPref = themeConfig.getStringPref("CardColorHex") ?: fallbackCardColor
        val normalizedCardColor = ThemePreferences.normalizeHexColor(cardPref, fallbackCardColor)
        val cardClick = remember<() -> Unit> { { fontColorState.value = "CardColorHex" } }
        AppUiHelpers.SettingItem(
            title = "卡片色",
            sectionId = normalizedCardColor,
            sectionIndex = sectionIndex,
            selectionCallback = cardClick,
        )
        Spacer(Modifier.height(8.dp))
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
            // Keyed on themeConfig and context, so a new config or context yields a new reset
            // lambda.
            val resetClick = remember<() -> Unit>(themeConfig, context) {
                { themeConfig.resetThemeColors(context) }
            }
            StyledButton(
                text = "恢复默认",
                sectionIndex = sectionIndex,
                modifier = Modifier.width(120.dp),
                lambdaImpl = resetClick,
            )
        }
    }
}
