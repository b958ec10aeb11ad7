/*
 * Turns a long press on the bottom bar's sliding indicator into a drag that picks a tab. A press
 * counts only if it lands between the indicator's edges and stays down past the long-press
 * timeout. While dragging, the pointer's x becomes a fractional tab position in
 * indicatorTargetIndex, with the held and dragging flags set. On release it rounds that position
 * to a tab and scrolls the pager there if needed.
 */
package aldalin.diaodu

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class BottomBarDragHandler(
    private val currentIndicatorLeftPx: State<Float>,
    private val currentIndicatorRightPx: State<Float>,
    private val currentIndicatorWidthPx: State<Float>,
    private val currentSlotWidthPx: State<Float>,
    private val lastIndicatorIndex: Float,
    private val shellItems: List<ShellTab>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val bottomBarIndicatorHeld: MutableState<Boolean>,
    private val bottomBarDragging: MutableState<Boolean>,
    private val indicatorTargetIndex: MutableState<Float>,
) {
    /**
     * Lambda form of handleDrag; each run handles a single press and then returns.
     */
    val gesture: suspend AwaitPointerEventScope.() -> Unit = { handleDrag() }

    suspend fun AwaitPointerEventScope.handleDrag() {
        var firstPressed: PointerInputChange? = null
        // Only the first pointer seen pressed is tracked, and every later event is matched by its
        // id.
        while (firstPressed == null) {
            firstPressed = awaitPointerEvent().changes.firstOrNull { w -> w.pressed }
        }
        val initialDown: PointerInputChange = firstPressed
        // The indicator edges are read once, at the press, and serve both the hit test and the
        // grab fraction.
        val indicatorLeft = currentIndicatorLeftPx.value
        val indicatorRight = currentIndicatorRightPx.value
        val startX = initialDown.position.x
        // 按下位置不在指示器上：等待松手后结束
        if (!(indicatorLeft <= startX && startX <= indicatorRight)) {
            // Also ends when the pointer's id no longer appears in an event.
            while (true) {
                val input = awaitPointerEvent().changes.firstOrNull { input ->
                    input.id == initialDown.id
                } ?: return
                if (!input.pressed) return
            }
        }
        // 长按超时前松手则不进入拖动
        val releasedBeforeLongPress = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
            var change: PointerInputChange?
            do {
                change = awaitPointerEvent().changes.firstOrNull { input ->
                    input.id == initialDown.id
                }
            } while (change != null && change.pressed)
            false
        }
        if (releasedBeforeLongPress != null) return
        val widthAtDown = currentIndicatorWidthPx.value
        // Where the finger grabbed the indicator, clamped to 0.18..0.82; e.g. left 100, width 80
        // and a press at 110 give 0.125, clamped to 0.18. A zero width falls back to the centre.
        val fixedFractionInIndicator = if (widthAtDown > 0f) {
            ((initialDown.position.x - indicatorLeft) / widthAtDown).coerceIn(0.18f, 0.82f)
        } else {
            0.5f
        }
        AldalinComposeActivity.setBottomBarIndicatorHeld(bottomBarIndicatorHeld, true)
        AldalinComposeActivity.setBottomBarDragging(bottomBarDragging, true)
        try {
            while (true) {
                val pointer = awaitPointerEvent().changes.firstOrNull { input ->
                    input.id == initialDown.id
                }
                if (pointer == null || !pointer.pressed) break
                val slotWidth = currentSlotWidthPx.value
                val indicatorWidth = currentIndicatorWidthPx.value
                // Until the slot has a width, the target is left unchanged. Example: slot 120 and
                // indicator 80 give containerLeft 20; a pointer at 300 with fraction 0.5 yields
                // (300 - 40 - 20) / 120 = 2.0.
                if (slotWidth > 0f) {
                    val containerLeft = (slotWidth - indicatorWidth) / 2f
                    val pointerX = pointer.position.x
                    val targetPosition = ((pointerX - (indicatorWidth * fixedFractionInIndicator) - containerLeft) / slotWidth).coerceIn(0f, lastIndicatorIndex)
                    AldalinComposeActivity.setIndicatorTargetIndex(indicatorTargetIndex, targetPosition)
                }
            }
        } finally {
            // finally also runs if the gesture coroutine is cancelled, so both flags are reset. A
            // target of 2.4 settles on tab 2 and is written back so the indicator snaps onto it.
            val settledIndex = AldalinComposeActivity.getIndicatorTargetIndex(indicatorTargetIndex).roundToInt().coerceIn(0, shellItems.lastIndex)
            AldalinComposeActivity.setIndicatorTargetIndex(indicatorTargetIndex, settledIndex.toFloat())
            if (settledIndex != pagerState.currentPage) {
                // The scroll runs in the supplied scope, not in the pointer coroutine that is
                // ending.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(settledIndex)
                }
            }
            AldalinComposeActivity.setBottomBarDragging(bottomBarDragging, false)
            AldalinComposeActivity.setBottomBarIndicatorHeld(bottomBarIndicatorHeld, false)
        }
    }
}
