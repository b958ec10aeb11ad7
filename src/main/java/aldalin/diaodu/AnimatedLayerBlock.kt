/*
 * Writes alpha, scale, transform origin and translationX onto a graphics layer, reading both State
 * values again on every run so the layer follows their latest values. The argument must be a
 * ReusableGraphicsLayerScope and both states must hold Numbers, or the casts throw
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import androidx.compose.runtime.State

/** graphicsLayer 块：写入透明度与缩放，并按对齐方式设置变换原点。 */
class AnimatedLayerBlock(val alignment: androidx.compose.ui.Alignment,
    val enabled: Boolean,
    val width: Float,
    val height: Float,
    val scaleX: State<*>,
    val scaleY: State<*>) : (Any?) -> Any? {
    override fun invoke(layerScope: Any?): Any? {
        val scope = layerScope as androidx.compose.ui.graphics.GraphicsLayerScope
        val firstValue = (scaleX.value as Number).toFloat()
        val layer = scope as androidx.compose.ui.graphics.ReusableGraphicsLayerScope
        layer.alpha = firstValue
        layer.scaleX = (scaleY.value as Number).toFloat()
        layer.scaleY = (scaleY.value as Number).toFloat()
        // Only the four corner alignments get a corner pivot; for example, TopEnd gives (1, 0),
        // the top-right corner. Center, CenterStart and every other alignment fall back to the
        // middle, (0.5, 0.5).
        layer.transformOrigin = (
                if (alignment == androidx.compose.ui.Alignment.TopEnd) androidx.compose.ui.graphics.TransformOrigin(1.0F, 0.0F)
                else if (alignment == androidx.compose.ui.Alignment.TopStart) androidx.compose.ui.graphics.TransformOrigin(0.0F, 0.0F)
                else if (alignment == androidx.compose.ui.Alignment.BottomEnd) androidx.compose.ui.graphics.TransformOrigin(1.0F, 1.0F)
                else if (alignment == androidx.compose.ui.Alignment.BottomStart) androidx.compose.ui.graphics.TransformOrigin(0.0F, 1.0F)
                else androidx.compose.ui.graphics.TransformOrigin(0.5F, 0.5F)
        )
        layer.translationX = if (enabled) width * height else 0.0F
        return Unit
    }
}
