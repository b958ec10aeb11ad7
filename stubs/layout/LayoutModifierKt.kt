/*
 * Adapter standing for minified library code under a name a rewrite invented (= u.v0_2.g,
 * foundation-layout's SizeKt.heightIn-VpY3zN4$default). Both names hand on to Modifier.heightIn with
 * its $default mask (bit 0 min, bit 1 max = Dp.Unspecified).
 */
package layout

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object LayoutModifierKt {
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )

    @JvmStatic
    fun limitHeight(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)
}
