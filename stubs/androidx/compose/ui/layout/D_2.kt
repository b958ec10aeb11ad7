/*
 * Adapter standing for minified library code: LayoutIdKt's Modifier.layoutId (l), as the app calls it.
 */
package androidx.compose.ui.layout

object D_2 {
    @JvmStatic
    fun l(modifier: androidx.compose.ui.Modifier, layoutId: Any): androidx.compose.ui.Modifier = modifier.layoutId(layoutId)
}
