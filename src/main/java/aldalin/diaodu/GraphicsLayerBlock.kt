package aldalin.diaodu

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope

/**
 * Callback Lambda - graphicsLayer 配置回调。
 * variant 为 7 时同时调用 h 与 k，其余情况调用 y。
 */
class GraphicsLayerBlock(
    val variant: Int,
    val alpha: Float,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        if (variant == 7) {
            // Throws ClassCastException if the scope is not a ReusableGraphicsLayerScope; the same alpha goes to both h
            // and k.
            val layer = graphicsLayer as ReusableGraphicsLayerScope
            layer.h(alpha)
            layer.k(alpha)
        } else {
            (graphicsLayer as ReusableGraphicsLayerScope).y(alpha)
        }
    }
}
