/*
 * Adapter standing for minified library code: ColorSchemeKt as R8 left it — the
 * darkColorScheme/lightColorScheme $default helpers (every caller gives only primary: mask -2; the
 * five other longs are defaulted slots) and the internal @Composable ColorSchemeKeyTokens.value
 * getter with $changed dropped. Hands on to darkColorScheme(primary), lightColorScheme(primary) and
 * ColorSchemeKt's token value (internal to material3, hence the suppression). Field a is
 * LocalColorScheme; b is the same read as the minified ColorScheme w_2, for bodies that read its
 * fields (`(w_2) composer.consume(y_2.b)`).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.material3

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import standin.callComposable

object y_2 {
    /** LocalColorScheme, as the decompiled Kotlin bodies read it. */
    @JvmField
    val a = LocalColorScheme

    @JvmStatic
    fun c(primary: Long, slot1: Long, slot2: Long, slot3: Long, slot4: Long, slot5: Long, mask: Int): ColorScheme =
        darkColorScheme(primary = Color(primary.toULong()))

    @JvmStatic
    fun f(primary: Long, slot1: Long, slot2: Long, slot3: Long, slot4: Long, slot5: Long, mask: Int): ColorScheme =
        lightColorScheme(primary = Color(primary.toULong()))

    /** The theme color of a color-scheme token, packed in a long. */
    @JvmStatic
    fun e(token: ColorSchemeKeyTokens, composer: Composer): Long =
        callComposable(composer) { token.value }.value.toLong()

    /**
     * LocalColorScheme as the minified ColorScheme w_2 the app reads fields of: a local whose value is
     * always computed from the current LocalColorScheme (it is provided nowhere).
     */
    @JvmField
    val b: ProvidableCompositionLocal<w_2> = compositionLocalWithComputedDefaultOf { w_2(LocalColorScheme.currentValue) }
}
