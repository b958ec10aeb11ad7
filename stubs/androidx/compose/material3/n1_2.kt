/*
 * Adapter standing for minified library code: SurfaceKt.Surface-T9BRK9s after R8 dropped the
 * always-default contentColor. The $default mask keeps the REAL numbering (modifier 0, shape 1,
 * color 2, contentColor 3, tonalElevation 4, shadowElevation 5, border 6, content 7); the adapter
 * applies it with Surface's defaults and hands on to the real Surface. The Color overload serves
 * Kotlin callers that pass a Color.
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import standin.callComposable
import standin.unchecked

object n1_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, tonalElevation: Float, shadowElevation: Float, border: BorderStroke?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int,
    ) = a(modifier, shape, Color(color.toULong()), tonalElevation, shadowElevation, border, content, composer, changed, default)

    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Color, tonalElevation: Float, shadowElevation: Float, border: BorderStroke?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = unchecked(content)
        callComposable(composer) {
            Surface(
                modifier = if (default and (1 shl 0) != 0) Modifier else modifier ?: Modifier,
                shape = if (default and (1 shl 1) != 0) RectangleShape else shape!!,
                color = if (default and (1 shl 2) != 0) MaterialTheme.colorScheme.surface else color,
                tonalElevation = if (default and (1 shl 4) != 0) 0.dp else tonalElevation.dp,
                shadowElevation = if (default and (1 shl 5) != 0) 0.dp else shadowElevation.dp,
                border = if (default and (1 shl 6) != 0) null else border,
                content = body,
            )
        }
    }
}
