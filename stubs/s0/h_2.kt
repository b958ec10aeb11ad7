/* Adapter standing for minified library code: Dp.equals-impl0 on two Dp values as floats. */
package s0

import androidx.compose.ui.unit.Dp

object h_2 {
    @JvmStatic
    fun b(dp: Float, other: Float): Boolean = Dp(dp) == Dp(other)
}
