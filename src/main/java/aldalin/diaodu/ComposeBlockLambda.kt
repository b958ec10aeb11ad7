/*
 * Acts as a Compose content lambda that takes a scope, a Composer and the changed flags, and picks
 * one of two bodies by scopeType. With scopeType 0 the scope is a LazyItemScope and one count line
 * is built from the three constructor values. With any other value the scope is a ColumnScope and
 * two labeled sliders are laid out, one for font scale and one for interface scale. Both bodies
 * first follow the Composer skipping protocol. The constructor values have no fixed types, and
 * each branch casts them to what it needs, so a mismatched scopeType throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import app.cpufreq.AppUiHelpers
import standin.callComposable

/**
 * In branch 0, subject is a RuleKind, primary is the full list and secondary is the shown
 * ArrayList. In the other branch they are ThemePreferences, the font scale state and the UI scale
 * state.
 */
class ComposeBlockLambda(
    val subject: Any?,
    val primary: Any?,
    val secondary: Any?,
    val scopeType: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        when (scopeType) {
            0 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as androidx.compose.runtime.Composer
                // changed carries flags from the caller. The skip test below needs bit 0x10 set
                // and bit 0x01 clear, so a value of 18 can skip while 17 or 2 never do.
                val flags = (changed as Number).toInt()
                val allItems = primary as List<*>
                // Returns early without drawing when this flags test and skipping both hold.
                if ((flags and 0x11) == 16) {
                    val skipComposer = composer as androidx.compose.runtime.ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // For RuleKind.THREADS only the size of primary is shown. For any other kind both
                // sizes appear, so 10 rules with 4 shown read 共 10 条规则，当前显示 4 条。
                val label = if ((subject as RuleKind) == RuleKind.THREADS) {
                    "共 ${allItems.size} 个应用入口，点进后仍编辑所属规则组。"
                } else {
                    "共 ${allItems.size} 条规则，当前显示 ${(secondary as ArrayList<*>).size} 条。"
                }
                val composition = composer as androidx.compose.runtime.ComposerImpl
                // Typography and ColorScheme are read from the composition locals on every run, so
                // a theme change reaches this text. The color is onSurface at 72% alpha.
                val textStyle =
                    (composition.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodySmall
                androidx.compose.material3.A1_2.b(
                    label,
                    null,
                    (composition.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).onSurface
                        .copy(alpha = 0.72f),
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
                    composer,
                    0,
                    0,
                    131066
                )
            }
            else -> {
                val columnScope = scope as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changed as Number).toInt()
                val uiScale = secondary as androidx.compose.runtime.MutableFloatState
                val fontScale = primary as androidx.compose.runtime.MutableFloatState
                val prefs = subject as ThemePreferences
                // This is the same skip rule as in branch 0, asked through the Composer interface
                // directly.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val fontValue = fontScale.floatValue
                // toInt truncates, so 0.85 shows as 85% and a stored 1.234 shows as 123%.
                val fontPercent = "${(fontScale.floatValue * 100f).toInt()}%"
                val fontRange = 0.85f..1.3f
                // Four replace groups follow in a fixed order, each holding one remembered
                // callback. That order must stay the same on every composition so that each
                // rememberedValue reads its own slot.
                composer.startReplaceGroup(5004770)
                var fontChange = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // A new change callback is built only when rememberedValue() yields the empty
                // marker, and is then stored. Otherwise the stored instance is reused.
                if (fontChange === empty) {
                    // The callback captures only the state object and writes the dragged value
                    // straight into it, so no key check is needed and the block recomposes with
                    // the new fontValue.
                    fontChange = { value: Float -> fontScale.floatValue = value }
                    composer.updateRememberedValue(fontChange)
                }
                val onFontChange = fontChange as (Float) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                // changedInstance is true when prefs is a different instance from the one recorded
                // in this group on the last composition.
                val prefsChanged = composer.changedInstance(prefs)
                var fontFinished = composer.rememberedValue()
                // The finish callback is also rebuilt whenever prefs changed, so the new
                // ThemeSettingWriter is made with the prefs passed now.
                if (prefsChanged || fontFinished === empty) {
                    fontFinished = ThemeSettingWriter(prefs, 0)
                    composer.updateRememberedValue(fontFinished)
                }
                val onFontFinished = fontFinished as (Float) -> Unit
                composer.endReplaceGroup()
                // Value, label and callbacks are all read before this call, so the slider gets a
                // snapshot of the current state and the 0.85 to 1.3 range.
                callComposable(composer) {
                    AppUiHelpers.labeledSlider("字体大小", fontValue, fontPercent, fontRange, onFontChange, onFontFinished)
                }
                // This call receives a 12 dp height modifier and sits between the font slider row
                // and the UI slider row.
                u.b_2.d(
                    composer,
                    androidx.compose.ui.Modifier.Companion.height(12f.dp)
                )
                val uiValue = uiScale.floatValue
                val uiPercent = "${(uiScale.floatValue * 100f).toInt()}%"
                // The UI scale caps at 1.2, below the font cap of 1.3. Both ranges start at 0.85.
                val uiRange = 0.85f..1.2f
                composer.startReplaceGroup(5004770)
                var uiChange = composer.rememberedValue()
                if (uiChange === empty) {
                    uiChange = { value: Float -> uiScale.floatValue = value }
                    composer.updateRememberedValue(uiChange)
                }
                val onUiChange = uiChange as (Float) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                // prefs is checked again because each group records its own copy. A new prefs
                // instance therefore rebuilds both finish callbacks.
                val prefsChangedAgain = composer.changedInstance(prefs)
                var uiFinished = composer.rememberedValue()
                // ThemeSettingWriter kind 1 serves the UI row and kind 0 the font row.
                if (prefsChangedAgain || uiFinished === empty) {
                    uiFinished = ThemeSettingWriter(prefs, 1)
                    composer.updateRememberedValue(uiFinished)
                }
                val onUiFinished = uiFinished as (Float) -> Unit
                composer.endReplaceGroup()
                callComposable(composer) {
                    AppUiHelpers.labeledSlider("界面大小", uiValue, uiPercent, uiRange, onUiChange, onUiFinished)
                }
            }
        }
        // Both bodies and both early-skip paths yield Unit, so the caller gets the same result
        // either way.
        return Unit
    }
}
