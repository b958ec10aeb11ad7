/*
 * Places a popup at a fixed offset and ignores the anchor bounds. The position is clamped so the
 * popup keeps an 8 dp margin from the window edges wherever it fits.
 */
package aldalin.diaodu

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider

class PopupOffsetPositionProvider(
    private val offset: IntOffset,
    private val density: Density
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val margin = with(density) { 8.dp.roundToPx() }
        // For example, a 1080 px window, a 300 px popup and a 21 px margin give maxX 759, so x 900
        // becomes 759. coerceAtLeast stops the range from being empty when the popup is too large
        // to fit.
        val maxX = (windowSize.width - popupContentSize.width - margin).coerceAtLeast(margin)
        val maxY = (windowSize.height - popupContentSize.height - margin).coerceAtLeast(margin)
        return IntOffset(
            x = offset.x.coerceIn(margin, maxX),
            y = offset.y.coerceIn(margin, maxY)
        )
    }
}
