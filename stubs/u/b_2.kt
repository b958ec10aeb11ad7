/*
 * Adapter standing for minified library code: R8's merge of foundation-layout facades (PaddingKt,
 * SpacerKt, BoxWithConstraintsKt), with $default helpers, folded constants and reordered arguments
 * as the app calls them. Hands on to Modifier.padding, PaddingValues, Spacer and BoxWithConstraints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package u

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import standin.callComposable
import standin.unchecked

object b_2 {
    /**
     * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints = false, content), its
     * $default folded by R8: a null alignment is the default TopStart.
     */
    @JvmStatic
    fun a(modifier: Modifier, contentAlignment: Alignment?, content: Function3<*, *, *, *>, composer: Composer, changed: Int) {
        val body: @Composable BoxWithConstraintsScope.() -> Unit = unchecked(content)
        callComposable(composer) {
            BoxWithConstraints(modifier, contentAlignment ?: Alignment.TopStart, false, body)
        }
    }

    /** PaddingValues(all.dp); the caller keeps it as the implementing class PaddingValuesImpl. */
    @JvmStatic
    fun c(all: Float): PaddingValuesImpl = PaddingValues(all.dp) as PaddingValuesImpl

    /** Spacer(modifier), Composer first and $changed dropped. */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier) {
        callComposable(composer) { Spacer(modifier) }
    }

    @JvmStatic
    fun o(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** For Kotlin callers that pass an integer literal. */
    @JvmStatic
    fun o(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun p(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(horizontal, vertical) with its $default mask (bit 0 horizontal, bit 1 vertical = 0.dp). */
    @JvmStatic
    fun q(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** padding(start, top, end, bottom) with its $default mask (bits 1, 2, 4, 8 = 0.dp). */
    @JvmStatic
    fun s(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}
