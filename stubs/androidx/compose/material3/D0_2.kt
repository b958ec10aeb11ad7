/*
 * Adapter standing for minified library code: RippleKt.ripple-H2RKhps$default with bounded and color
 * folded by R8 and the mask put first (every caller passes mask 7: all defaulted). Hands on to
 * ripple(radius = ...), bit 1 giving the default radius.
 */
package androidx.compose.material3

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object D0_2 {
    @JvmStatic
    fun a(mask: Int, radius: Float): IndicationNodeFactory =
        ripple(radius = if (mask and 2 != 0) Dp.Unspecified else radius.dp)
}
