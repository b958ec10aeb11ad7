/*
 * Adapter standing for minified library code: foundation-layout SizeKt as R8 left it (mangled
 * Dp-taking names, $default helpers, and the private FillWholeMaxSize read as field `c`). Hands on
 * to Modifier.fillMaxSize, fillMaxWidth, height, heightIn, size, sizeIn, width and widthIn.
 */
package u

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object v0_2 {
    /** SizeKt.FillWholeMaxSize: Modifier.fillMaxSize() is exactly that element. */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** For Kotlin callers that pass an integer literal. */
    @JvmStatic
    fun e(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    /** heightIn(min, max) with its $default mask (bit 0 min, bit 1 max = Dp.Unspecified). */
    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )

    @JvmStatic
    fun k(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /**
     * sizeIn with its $default mask, R8 having folded away minHeight, maxWidth and maxHeight (the
     * callers default them: mask 14); bit 0 would default minWidth too.
     */
    @JvmStatic
    fun m(modifier: Modifier, minWidth: Float, mask: Int): Modifier =
        modifier.sizeIn(minWidth = if (mask and 1 != 0) Dp.Unspecified else minWidth.dp)

    @JvmStatic
    fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun o(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

    /** fillMaxWidth(fraction), as the decompiled Kotlin bodies call it. */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
