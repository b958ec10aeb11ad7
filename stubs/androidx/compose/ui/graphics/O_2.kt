/* Adapter: the minified graphics helpers (colours as their packed Long, the graphics layer). */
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
}
