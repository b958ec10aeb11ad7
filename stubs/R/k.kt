/*
 * Adapter standing for minified library code: Size.isEmpty-impl(long) (ui-geometry), a mangled
 * static of the Size value class. Hands on to Size(width, height).isEmpty() for the packed value.
 * Note: R.k is also the app's minified name for the Size TYPE.
 */
package R

import androidx.compose.ui.geometry.Size

object k {
    @JvmStatic
    fun c(packedValue: Long): Boolean =
        Size(Float.fromBits((packedValue ushr 32).toInt()), Float.fromBits(packedValue.toInt())).isEmpty()
}
