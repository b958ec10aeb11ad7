/*
 * Adapter standing for minified library code: ProgressIndicatorKt.CircularProgressIndicator-4lLiAd8
 * (indeterminate), a mangled name Java cannot call. The $default mask numbers modifier 0, color 1,
 * strokeWidth 2, trackColor 3, strokeCap 4, gapSize 5; the adapter applies it with
 * ProgressIndicatorDefaults and hands on to the real CircularProgressIndicator. The Color overload
 * serves Kotlin callers that pass a Color.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import standin.callComposable

object A0_2 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, default: Int) =
        a(modifier, Color(color.toULong()), strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default)

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun a(modifier: Modifier?, color: Color, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, default: Int) {
        callComposable(composer) {
            CircularProgressIndicator(
                modifier = if (default and (1 shl 0) != 0) Modifier else modifier ?: Modifier,
                color = if (default and (1 shl 1) != 0) ProgressIndicatorDefaults.circularColor else color,
                strokeWidth = if (default and (1 shl 2) != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (default and (1 shl 3) != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                strokeCap = if (default and (1 shl 4) != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCap(strokeCap),
                gapSize = if (default and (1 shl 5) != 0) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
            )
        }
    }

    /** A StrokeCap from its int value (0 Butt, 1 Round, 2 Square). */
    private fun strokeCap(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
