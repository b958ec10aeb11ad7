/*
 * Adapter standing for minified library code: RoundedCornerShapeKt.RoundedCornerShape-0680j_4 (a
 * Dp-taking, mangled function). Hands on to RoundedCornerShape(size.dp); the Int overload serves
 * Kotlin callers that pass an integer literal.
 */
package x

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** For Kotlin callers that pass an integer literal. */
    @JvmStatic
    fun a(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
}
