/*
 * Adapter standing for minified library code: Constraints.copy-Zbe2FdA$default (ui-unit) on the
 * packed constraints value, with its $default mask (bits 0..3: minWidth, maxWidth, minHeight,
 * maxHeight keep their current value). Hands on to Constraints.copy; building Constraints from the
 * packed long needs its internal constructor, hence the suppression. g, h, i, j are the
 * mangled getters maxHeight, maxWidth, minHeight, minWidth (a long for Java callers).
 * Note: s0.b_2 is also the app's minified name for the Constraints TYPE.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s0

import androidx.compose.ui.unit.Constraints

object b_2 {
    @JvmStatic
    @JvmName("a")
    fun a(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints =
        a(Constraints(value), minWidth, maxWidth, minHeight, maxHeight, mask)

    /** For Kotlin callers, which hold a Constraints (its packed value is internal to ui-unit). */
    @JvmStatic
    fun a(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints {
        return constraints.copy(
            minWidth = if (mask and 1 != 0) constraints.minWidth else minWidth,
            maxWidth = if (mask and 2 != 0) constraints.maxWidth else maxWidth,
            minHeight = if (mask and 4 != 0) constraints.minHeight else minHeight,
            maxHeight = if (mask and 8 != 0) constraints.maxHeight else maxHeight,
        )
    }

    @JvmStatic
    @JvmName("g")
    fun g(constraints: Constraints): Int = constraints.maxHeight

    @JvmStatic
    @JvmName("h")
    fun h(constraints: Constraints): Int = constraints.maxWidth

    @JvmStatic
    @JvmName("i")
    fun i(constraints: Constraints): Int = constraints.minHeight

    @JvmStatic
    @JvmName("j")
    fun j(constraints: Constraints): Int = constraints.minWidth
}
