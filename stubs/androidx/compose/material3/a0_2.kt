/*
 * Adapter standing for minified library code: MaterialThemeKt.MaterialTheme with its $default folded
 * by R8 (constant 6: shapes and typography always take their defaults; the callers pass null).
 * Hands on to MaterialTheme(colorScheme = colorScheme, content = content).
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import standin.callComposable
import standin.unchecked

object a0_2 {
    @JvmStatic
    fun b(colorScheme: ColorScheme, shapes: Shapes?, typography: Typography?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = unchecked(content)
        callComposable(composer) { MaterialTheme(colorScheme = colorScheme, content = body) }
    }
}
