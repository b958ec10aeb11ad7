/*
 * Adapter standing for minified library code: FontScaleConverterFactory.INSTANCE.forScale (ui-unit;
 * R8 made the object member static). Hands on to FontScaleConverterFactory.forScale(fontScale).
 * Note: t0.b_2 is also the app's minified name for the FontScaleConverterFactory TYPE.
 */
package t0

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

object b_2 {
    @JvmStatic
    fun a(fontScale: Float): FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
}
