package aldalin.diaodu

/** graphicsLayer 块的 lambda 实现，变换原点取中心。 */
class GraphicsLayerTransform(
    val rotation: Float,
    val scale: Float,
    val alpha: Float,
    val variant: Int
) : Function1<androidx.compose.ui.graphics.GraphicsLayerScope, Unit> {
    /**
     * Both branches make the same calls, so variant does not change the result, and scale goes to
     * both scaleX and scaleY.
     */
    override fun invoke(graphicsLayer: androidx.compose.ui.graphics.GraphicsLayerScope) {
        when (variant) {
            0 -> {
                graphicsLayer.translationX = rotation
                graphicsLayer.scaleX = scale
                graphicsLayer.scaleY = scale
                graphicsLayer.alpha = alpha
                graphicsLayer.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(0.5f, 0.5f)
            }
            else -> {
                graphicsLayer.translationX = rotation
                graphicsLayer.scaleX = scale
                graphicsLayer.scaleY = scale
                graphicsLayer.alpha = alpha
                graphicsLayer.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(0.5f, 0.5f)
            }
        }
    }
}
