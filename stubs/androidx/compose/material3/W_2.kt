/*
 * Adapter standing for minified library code: IconKt.Icon-ww6aTOc (Painter and ImageVector
 * overloads), mangled names Java cannot call. `a` keeps the $default mask (painter 0,
 * contentDescription 1, modifier 2, tint 3); `b` had modifier and $default folded by R8 (modifier
 * and tint always default). Hands on to the real Icon. The Color overload serves Kotlin callers.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import standin.callComposable

object W_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        a(painter, contentDescription, modifier, Color(tint.toULong()), composer, changed, default)

    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, default: Int) {
        callComposable(composer) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (default and (1 shl 2) != 0) Modifier else modifier ?: Modifier,
                tint = if (default and (1 shl 3) != 0) LocalContentColor.current else tint,
            )
        }
    }

    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, tint: Long, composer: Composer, changed: Int) {
        callComposable(composer) { Icon(imageVector = imageVector, contentDescription = contentDescription) }
    }
}
