package aldalin.diaodu

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Callback Lambda - graphicsLayer 配置回调。
 * variant 为 7 时同时设置 scaleX 与 scaleY，其余情况设置 translationX。
 */
class GraphicsLayerBlock(
    val variant: Int,
    val alpha: Float,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        if (variant == 7) {
            // Throws ClassCastException if the scope is not a ReusableGraphicsLayerScope; the same alpha goes to both h
            // and k.
            graphicsLayer.scaleX = alpha
            graphicsLayer.scaleY = alpha
        } else {
            graphicsLayer.translationX = alpha
        }
    }
}
