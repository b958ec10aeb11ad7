package aldalin.diaodu

/** graphicsLayer 块的 lambda 实现，变换原点取中心。 */
class GraphicsLayerTransform(
    val rotation: Float,
    val scale: Float,
    val alpha: Float,
    val variant: Int
) : Function1<androidx.compose.ui.graphics.GraphicsLayerScope, Unit> {
    /**
     * graphicsLayer must be a p0, or the cast throws. Both branches make the same calls, so
     * variant does not change the result, and scale goes to both h and k.
     */
    override fun invoke(graphicsLayer: androidx.compose.ui.graphics.GraphicsLayerScope) {
        when (variant) {
            0 -> {
                val gl = graphicsLayer as androidx.compose.ui.graphics.ReusableGraphicsLayerScope
                gl.y(rotation)
                gl.h(scale)
                gl.k(scale)
                gl.d(alpha)
                gl.w(androidx.compose.ui.graphics.O_2.h(0.5f, 0.5f))
            }
            else -> {
                val gl = graphicsLayer as androidx.compose.ui.graphics.ReusableGraphicsLayerScope
                gl.y(rotation)
                gl.h(scale)
                gl.k(scale)
                gl.d(alpha)
                gl.w(androidx.compose.ui.graphics.O_2.h(0.5f, 0.5f))
            }
        }
    }
}
