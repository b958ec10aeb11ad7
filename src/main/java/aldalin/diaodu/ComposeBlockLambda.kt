package aldalin.diaodu

import app.cpufreq.AppUiHelpers

/**
 * scopeType 0 draws the count label; any other value draws the two slider rows. subject, primary
 * and secondary are cast differently in each branch, and a mismatch throws ClassCastException.
 */
class ComposeBlockLambda(
    val subject: Any?,
    val primary: Any?,
    val secondary: Any?,
    val scopeType: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (scopeType) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = (p3 as Number).toInt()
                val allItems = primary as List<*>
                // Returns early without drawing when this flags test and E() both hold.
                if ((flags and 0x11) == 16) {
                    val skipComposer = composer as androidx.compose.runtime.ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                androidx.compose.runtime.t_2.a
                // In the THREADS case only primary's size is shown. Otherwise secondary must be an
                // ArrayList, and its size is the displayed count.
                val label = if ((subject as CenterToggleType) == CenterToggleType.THREADS) {
                    "共 ${allItems.size} 个应用入口，点进后仍编辑所属规则组。"
                } else {
                    "共 ${allItems.size} 条规则，当前显示 ${(secondary as ArrayList<*>).size} 条。"
                }
                val composition = composer as androidx.compose.runtime.ComposerImpl
                val textStyle =
                    (composition.consume(androidx.compose.material3.TypographyKt.a) as androidx.compose.material3.Typography).l
                androidx.compose.material3.A1_2.b(
                    label,
                    null,
                    androidx.compose.ui.graphics.C.b(
                        0.72f,
                        (composition.consume(androidx.compose.material3.y_2.a) as androidx.compose.material3.ColorScheme).q
                    ),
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
                val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = (p3 as Number).toInt()
                val uiScale = secondary as androidx.compose.runtime.MutableFloatState
                val fontScale = primary as androidx.compose.runtime.MutableFloatState
                val prefs = subject as ThemePreferences
                if ((flags and 0x11) == 16) {
                    val skipComposer = composer as androidx.compose.runtime.ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                androidx.compose.runtime.t_2.a
                val fontScaleState = fontScale as androidx.compose.runtime.ParcelableSnapshotMutableFloatState
                val fontValue = fontScaleState.d()
                // toInt truncates the percent: 1.25f gives "125%", and 0.999f gives "99%".
                val fontPercent = "${(fontScaleState.d() * 100f).toInt()}%"
                // The font slider spans 0.85 to 1.3, while the UI slider below stops at 1.2.
                val fontRange = 0.85f..1.3f
                val composition = composer as androidx.compose.runtime.ComposerImpl
                composition.startReplaceGroup(5004770)
                var fontChange = composition.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Companion.b
                // A new StateUpdater is built only when Q() yields the empty marker, and is then
                // stored with m0. Otherwise the instance from Q() is reused.
                if (fontChange === empty) {
                    fontChange = StateUpdater(fontScale, 4)
                    composition.updateRememberedValue(fontChange)
                }
                val onFontChange = fontChange as (Any?) -> Any?
                composition.endReplaceGroup()
                composition.startReplaceGroup(5004770)
                val prefsChanged = composition.changedInstance(prefs)
                var fontFinished = composition.rememberedValue()
                // The finish callback is also rebuilt whenever h(prefs) is true, so the new
                // ThemePreferencesUpdater is made with the prefs passed now.
                if (prefsChanged || fontFinished === empty) {
                    fontFinished = ThemePreferencesUpdater(prefs, 0)
                    composition.updateRememberedValue(fontFinished)
                }
                val onFontFinished = fontFinished as (Any?) -> Any?
                composition.endReplaceGroup()
                AppUiHelpers.sliderRow(
                    "字体大小",
                    fontValue,
                    fontPercent,
                    fontRange,
                    onFontChange,
                    onFontFinished,
                    composition,
                    24582
                )
                u.b_2.d(
                    composition,
                    u.v0_2.e(
                        androidx.compose.ui.Modifier.Companion,
                        12f
                    )
                )
                val uiScaleState = uiScale as androidx.compose.runtime.ParcelableSnapshotMutableFloatState
                val uiValue = uiScaleState.d()
                val uiPercent = "${(uiScaleState.d() * 100f).toInt()}%"
                val uiRange = 0.85f..1.2f
                composition.startReplaceGroup(5004770)
                var uiChange = composition.rememberedValue()
                if (uiChange === empty) {
                    // Type 5 pairs with uiScale as type 4 pairs with fontScale. Likewise,
                    // ThemePreferencesUpdater type 1 serves the UI row and type 0 the font row.
                    uiChange = StateUpdater(uiScale, 5)
                    composition.updateRememberedValue(uiChange)
                }
                val onUiChange = uiChange as (Any?) -> Any?
                composition.endReplaceGroup()
                composition.startReplaceGroup(5004770)
                val prefsChangedAgain = composition.changedInstance(prefs)
                var uiFinished = composition.rememberedValue()
                if (prefsChangedAgain || uiFinished === empty) {
                    uiFinished = ThemePreferencesUpdater(prefs, 1)
                    composition.updateRememberedValue(uiFinished)
                }
                val onUiFinished = uiFinished as (Any?) -> Any?
                composition.endReplaceGroup()
                AppUiHelpers.sliderRow(
                    "界面大小",
                    uiValue,
                    uiPercent,
                    uiRange,
                    onUiChange,
                    onUiFinished,
                    composition,
                    24582
                )
            }
        }
        return Unit
    }
}
