/*
 * Adapter standing for minified library code: TextUnit's mangled getters on the packed value:
 * b = rawType (1L shl 32 for Sp, 2L shl 32 for Em, 0 Unspecified), c = value.
 */
package s0

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object w_2 {
    @JvmStatic
    @JvmName("b")
    fun b(unit: TextUnit): Long = when (unit.type) {
        TextUnitType.Sp -> 1L shl 32
        TextUnitType.Em -> 2L shl 32
        else -> 0L
    }

    @JvmStatic
    @JvmName("c")
    fun c(unit: TextUnit): Float = unit.value
}
