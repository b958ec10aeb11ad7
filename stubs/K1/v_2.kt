/*
 * Adapter standing for minified library code: an R8 merge of activity-compose
 * ActivityResultRegistryKt and foundation LazyGridDslKt statics, with $changed or parameters
 * dropped. Hands on to rememberLauncherForActivityResult and LazyVerticalGrid; the grid's $default
 * mask keeps the REAL numbering (columns 0, modifier 1, state 2, contentPadding 3, reverseLayout 4,
 * verticalArrangement 5, horizontalArrangement 6, flingBehavior 7, userScrollEnabled 8,
 * overscrollEffect 9, content 10).
 */
package K1

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import standin.callComposable
import standin.unchecked

object v_2 {
    /** rememberLauncherForActivityResult(contract, onResult). */
    @JvmStatic
    fun <I, O> H(contract: ActivityResultContract<I, O>, onResult: Function1<*, *>, composer: Composer): ManagedActivityResultLauncher<I, O> {
        val callback: (O) -> Unit = unchecked(onResult)
        return callComposable(composer) { rememberLauncherForActivityResult(contract, callback) }
    }

    /** LazyVerticalGrid (reverseLayout and $changed1 dropped). */
    @JvmStatic
    fun a(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) {
        val items: LazyGridScope.() -> Unit = unchecked(content)
        callComposable(composer) {
            // This stub has no reverseLayout parameter and always passes false, unlike the
            // library's LazyVerticalGrid, which lets the caller set it. The defaulted
            // verticalArrangement is Arrangement.Top, which is also the library's default when
            // reverseLayout is false.
            LazyVerticalGrid(
                columns = columns,
                modifier = if (default and (1 shl 1) != 0) Modifier else modifier ?: Modifier,
                state = if (default and (1 shl 2) != 0) rememberLazyGridState() else state!!,
                contentPadding = if (default and (1 shl 3) != 0) PaddingValues(0.dp) else contentPadding!!,
                reverseLayout = false,
                verticalArrangement = if (default and (1 shl 5) != 0) Arrangement.Top else verticalArrangement!!,
                horizontalArrangement = if (default and (1 shl 6) != 0) Arrangement.Start else horizontalArrangement!!,
                flingBehavior = if (default and (1 shl 7) != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
                userScrollEnabled = if (default and (1 shl 8) != 0) true else userScrollEnabled,
                overscrollEffect = if (default and (1 shl 9) != 0) rememberOverscrollEffect() else overscrollEffect,
                content = items,
            )
        }
    }
}
