/*
 * Adapter standing for minified library code: Color.copy-wmQWz5c$default (ui-graphics) with only
 * alpha given, its arguments reordered by R8: `C.b(alpha, color)`. Hands on to
 * Color(color).copy(alpha = alpha); Java gets the packed long, the Color overload serves Kotlin
 * callers that pass a Color. Note: C is also the app's minified name for the Color TYPE.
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
    fun e(color: Long): Float = Color(color.toULong()).blue

    @JvmStatic
    fun g(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun h(color: Long): Float = Color(color.toULong()).red
}
