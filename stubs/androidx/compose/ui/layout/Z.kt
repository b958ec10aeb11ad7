/*
 * Adapter standing for minified library code: MeasureScope.layout$default made static (default
 * alignment lines). Hands on to scope.layout(width, height, placementBlock = ...). Note: Z is also
 * the app's minified name for the MeasureScope TYPE.
 */
package androidx.compose.ui.layout

object Z {
    @JvmStatic
    fun T(scope: MeasureScope, width: Int, height: Int, placementBlock: Function1<*, *>): MeasureResult {
        @Suppress("UNCHECKED_CAST")
        val place = placementBlock as Placeable.PlacementScope.() -> Unit
        return scope.layout(width, height, placementBlock = place)
    }
}
