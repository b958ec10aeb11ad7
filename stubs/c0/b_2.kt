/*
 * Adapter standing for minified library code: PainterResources_androidKt.painterResource with its
 * arguments reordered and $changed dropped, `W(composer, id)`, in an R8-merged holder whose other
 * members are lost app composables (not adapted here). Hands on to painterResource(id).
 */
package c0

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import standin.callComposable

object b_2 {
    @JvmStatic
    fun W(composer: Composer, id: Int): Painter = callComposable(composer) { painterResource(id) }
}
