/*
 * Adapter standing for minified library code: Placeable.PlacementScope.place$default and
 * placeRelative$default made static (zIndex 0). Hands on to place(x, y) / placeRelative(x, y) in
 * the scope. Note: l0_2 is also the app's minified name for the PlacementScope TYPE.
 */
package androidx.compose.ui.layout

object l0_2 {
    @JvmStatic
    fun g(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

    @JvmStatic
    fun k(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }
}
