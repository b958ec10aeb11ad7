/*
 * Adapter standing for minified library code: LayoutCoordinatesKt.boundsInWindow as the app calls
 * it, `f(coordinates, true)`: a newer ui's clipBounds flag. ui 1.9.4's boundsInWindow always clips,
 * so the flag is not passed on. Hands on to coordinates.boundsInWindow(). l is Modifier.layoutId.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Rect

object D_2 {
    @JvmStatic
    fun f(coordinates: LayoutCoordinates, clipBounds: Boolean): Rect = coordinates.boundsInWindow()

    @JvmStatic
    fun l(modifier: androidx.compose.ui.Modifier, layoutId: Any): androidx.compose.ui.Modifier = modifier.layoutId(layoutId)
}
