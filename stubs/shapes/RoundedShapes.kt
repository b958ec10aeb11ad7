/*
 * Adapter standing for minified library code under a name a rewrite invented (= x.e_2,
 * RoundedCornerShapeKt.RoundedCornerShape-0680j_4). Hands on to RoundedCornerShape(size.dp).
 */
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
