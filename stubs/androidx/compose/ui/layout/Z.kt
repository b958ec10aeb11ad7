/*
 * Adapter standing for minified library code: MeasureScope.layout$default made static (default
 * alignment lines). Hands on to scope.layout(width, height, placementBlock = ...). Note: Z is also
 * the app's minified name for the MeasureScope TYPE.
 */
package androidx.compose.ui.layout

import standin.unchecked

object Z {
    @JvmStatic
    fun T(scope: MeasureScope, width: Int, height: Int, placementBlock: Function1<*, *>): MeasureResult {
        val place: Placeable.PlacementScope.() -> Unit = unchecked(placementBlock)
        return scope.layout(width, height, placementBlock = place)
    }
}
