/*
 * Adapter standing for minified library code: SelectionContainerKt.SelectionContainer with its
 * $default folded by R8 (every caller passes a null modifier). Hands on to
 * SelectionContainer(modifier ?: Modifier, content).
 */
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import standin.callComposable
import standin.unchecked

object c0_2 {
    @JvmStatic
    fun b(modifier: Modifier?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = unchecked(content)
        callComposable(composer) { SelectionContainer(modifier ?: Modifier, body) }
    }
}
