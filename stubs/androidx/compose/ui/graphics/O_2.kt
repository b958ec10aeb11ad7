/* Adapter: the minified graphics helpers (colours as their packed Long, the graphics layer,
   RectangleShape, compositeOver). */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object O_2 {
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun n(modifier: Modifier, block: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        return modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
    }

    @JvmStatic
    fun y(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmField
    val b: Shape = RectangleShape

    /** Color(color).compositeOver(Color(background)), packed. */
    @JvmStatic
    fun k(color: Long, background: Long): Long = Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
