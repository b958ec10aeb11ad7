/*
 * Adapter standing for minified library code: Color.copy-wmQWz5c$default (ui-graphics) with only
 * alpha given, its arguments reordered by R8: `C.b(alpha, color)`. Hands on to
 * Color(color).copy(alpha = alpha); Java gets the packed long, the Color overload serves Kotlin
 * callers that pass a Color. Also Color's equals/toString on packed colours (c, i), its channel
 * getters (d, e, g, h) and the White, Transparent and Unspecified constants as fields c, f and g.
 * Note: C is also the app's minified name for the Color TYPE.
 */
package androidx.compose.ui.graphics

object C {
    /** Color.Transparent, packed. */
    @JvmField
    val f: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = b(alpha, Color(color.toULong())).value.toLong()

    @JvmStatic
    fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmStatic
    fun d(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun e(color: Long): Float = Color(color.toULong()).blue

    @JvmStatic
    fun g(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun h(color: Long): Float = Color(color.toULong()).red

    /** Color.equals-impl0 on two packed colours. */
    @JvmStatic
    fun c(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())

    /** Color.toString-impl on a packed colour. */
    @JvmStatic
    fun i(color: Long): String = Color(color.toULong()).toString()

    @JvmField
    val c: Long = Color.White.value.toLong()

    @JvmField
    val g: Long = Color.Unspecified.value.toLong()
}
