/*
 * Adapter standing for minified library code: LazyListScope.item$default (static, contentType folded
 * away by R8). Hands on to scope.item(key, content = content) with the $default mask (bit 0 key =
 * null). Note: lazy.i_2 is also the app's minified name for the LazyListScope TYPE; such type uses
 * must be renamed to LazyListScope, not pointed here.
 */
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable
import standin.unchecked

object i_2 {
    @JvmStatic
    fun p(scope: LazyListScope, key: Any?, content: Function3<*, *, *, *>, mask: Int) {
        val body: @Composable LazyItemScope.() -> Unit = unchecked(content)
        scope.item(key = if (mask and 1 != 0) null else key, content = body)
    }
}
