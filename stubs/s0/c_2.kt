/*
 * Adapter standing for minified library code: ConstraintsKt.constrainHeight-K40F9xA (ui-unit) with
 * its arguments swapped by R8: `f(height, constraints)`. Hands on to Constraints.constrainHeight;
 * building Constraints from the packed long needs its internal constructor, hence the suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s0

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight

object c_2 {
    @JvmStatic
    fun f(height: Int, value: Long): Int = Constraints(value).constrainHeight(height)
}
