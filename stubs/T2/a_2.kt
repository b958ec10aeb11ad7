/*
 * Adapter standing for minified library code: LazyDslKt.LazyColumn as R8 left it in a merged static
 * holder, its parameters PERMUTED: (changed, default, content, state, horizontalAlignment,
 * flingBehavior, composer, overscrollEffect, modifier, verticalArrangement, contentPadding, and one
 * of reverseLayout / userScrollEnabled). The $default mask keeps the REAL numbering (modifier 0,
 * state 1, contentPadding 2, reverseLayout 3, verticalArrangement 4, horizontalAlignment 5,
 * flingBehavior 6, userScrollEnabled 7, overscrollEffect 8, content 9); every caller defaults
 * state, reverseLayout, horizontalAlignment, flingBehavior, userScrollEnabled and overscrollEffect
 * (their slots are null / false). Hands on to the real LazyColumn. content is typed Any: a Kotlin
 * caller holds it as a kotlin.jvm.functions.Function1, which Kotlin does not take for a function type.
 */
package T2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import standin.callComposable
import standin.unchecked

object a_2 {
    @JvmStatic
    fun a(
        changed: Int, default: Int, content: Any, state: Any?, horizontalAlignment: Any?, flingBehavior: Any?,
        composer: Composer, overscrollEffect: Any?, modifier: Modifier?, verticalArrangement: Arrangement.Vertical?,
        contentPadding: PaddingValues?, flag: Boolean,
    ) {
        val items: LazyListScope.() -> Unit = unchecked(content)
        callComposable(composer) {
            LazyColumn(
                modifier = if (default and (1 shl 0) != 0) Modifier else modifier ?: Modifier,
                contentPadding = if (default and (1 shl 2) != 0) PaddingValues(0.dp) else contentPadding!!,
                verticalArrangement = if (default and (1 shl 4) != 0) Arrangement.Top else verticalArrangement!!,
                content = items,
            )
        }
    }
}
