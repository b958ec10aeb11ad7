/*
 * Adapter standing for minified library code: TextKt.Text-Nvy7gAk (material3 Text for a String)
 * after R8 dropped the always-default autoSize, fontStyle, fontFamily, textDecoration and
 * onTextLayout. The caller's $default mask keeps the REAL 18-parameter numbering (text 0, modifier 1,
 * color 2, fontSize 4, fontWeight 6, letterSpacing 8, textAlign 10, lineHeight 11, overflow 12,
 * softWrap 13, maxLines 14, minLines 15, style 17); the adapter applies it with Text's own defaults
 * and hands on to the real Text. Colors and TextUnits come packed in longs; the Color overload
 * serves Kotlin callers that pass a Color. textAlign comes as TextAlign or as the minified
 * constructor class r0.y_2. a is TextKt.ProvideTextStyle.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import standin.callComposable

object A1_2 {
    /** ProvideTextStyle(style, content) with the caller's composer. */
    @JvmStatic
    fun a(style: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        callComposable(composer) { ProvideTextStyle(style, standin.unchecked<@androidx.compose.runtime.Composable () -> Unit>(content)) }
    }

    @JvmStatic
    @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = b(
        text, modifier, Color(color.toULong()), fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )

    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        callComposable(composer) {
            Text(
                text = text,
                modifier = if (default and (1 shl 1) != 0) Modifier else modifier ?: Modifier,
                color = if (default and (1 shl 2) != 0) Color.Unspecified else color,
                autoSize = null,
                fontSize = if (default and (1 shl 4) != 0) TextUnit.Unspecified else textUnit(fontSize),
                fontWeight = if (default and (1 shl 6) != 0) null else fontWeight,
                letterSpacing = if (default and (1 shl 8) != 0) TextUnit.Unspecified else textUnit(letterSpacing),
                textAlign = if (default and (1 shl 10) != 0) null else if (textAlign is r0.y_2) textAlign.align else textAlign as TextAlign?,
                lineHeight = if (default and (1 shl 11) != 0) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (default and (1 shl 12) != 0) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (default and (1 shl 13) != 0) true else softWrap,
                maxLines = if (default and (1 shl 14) != 0) Int.MAX_VALUE else maxLines,
                minLines = if (default and (1 shl 15) != 0) 1 else minLines,
                style = if (default and (1 shl 17) != 0) LocalTextStyle.current else style!!,
            )
        }
    }

    /** A TextOverflow from its int value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    /** A TextUnit from its packed long: unit type in the high 32 bits (0 unspecified, 1 sp, 2 em), value bits low. */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed ushr 32) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
