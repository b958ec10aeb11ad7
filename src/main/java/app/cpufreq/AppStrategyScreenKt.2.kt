@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cpufreq

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp



import aldalin.diaodu.CrossfadeContent
import aldalin.diaodu.PagerItemScaleContent
import aldalin.diaodu.SecondaryPredictiveBackState
import aldalin.diaodu.SecondaryStackItem
import aldalin.diaodu.ShellTab
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import aldalin.diaodu.settleTransitionContinuation
import aldalin.diaodu.powerButtonContent
import aldalin.diaodu.refreshButtonContent

/**
 * Shows the top of a stack of items. While [currentKey] doesn't match the top item yet,
 * the item below it stays shown and a transition towards the top item is started.
 */
@Composable
fun AnimatedSelectorList(
    list: ArrayList<SecondaryStackItem>,
    stateHolder: SaveableStateHolder,
    backState: SecondaryPredictiveBackState?,
    enabled: Boolean,
    currentKey: String,
    onTransitionStart: () -> Unit,
    onTransitionEnd: () -> Unit,
    content: @Composable (SecondaryStackItem) -> Unit
) {
    // An empty stack renders nothing and starts no effect.
    if (list.isEmpty()) {
        return
    }
    val top = list.last()
    val isTopCurrent = currentKey == top.contentKey
    // A transition is needed only when the top item is not yet current and there is an item below
    // it to come from. A single item with a mismatched key is shown directly.
    val transitioning = list.size > 1 && !isTopCurrent
    // For example, with three items and a mismatched key, list[1] is shown and the count is 2.
    val previous = if (list.size > 1 && !isTopCurrent) list[list.lastIndex - 1] else top
    val stackSize = if (list.size > 1 && !isTopCurrent) list.size - 1 else list.size

    // These are remembered without keys, so the initial values apply only on first composition.
    // Later changes reach this state only through the effect below.
    val progress = remember { Animatable(if (transitioning) 0.0f else 1.0f) }
    val fromItem = remember { mutableStateOf(if (transitioning) previous else null) }
    val toItem = remember { mutableStateOf(if (transitioning) top else null) }
    val isTransitioning = remember { mutableStateOf(transitioning) }
    val shownItem = remember { mutableStateOf(previous) }
    val shownCount = remember { mutableIntStateOf(stackSize) }

    // The effect restarts when the top key, the stack size, the presence of backState or enabled
    // changes. A change of currentKey alone does not restart it.
    LaunchedEffect(
        top.contentKey, list.size, backState != null, enabled,
        block = {
            settleTransitionContinuation(
                backState, top, list, isTopCurrent, onTransitionStart, enabled, onTransitionEnd,
                progress, shownItem, shownCount, fromItem, toItem, isTransitioning
            )
        }
    )

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        CrossfadeContent(
            backState, enabled, top, list, progress, fromItem, toItem, shownItem, shownCount,
            isTransitioning, stateHolder, content
        )
    }
}

@Composable
fun RenderItem(
    item: SecondaryStackItem,
    stateHolder: SaveableStateHolder,
    content: @Composable (SecondaryStackItem) -> Unit
) {
    // Saved state is kept per contentKey, so an item returns with its state after being covered.
    stateHolder.SaveableStateProvider(item.contentKey) {
        content(item)
    }
}

@Composable
fun ScheduleCard(
    text: String,
    textColor: Color,
    buttonColor: Color,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(1.0f).padding(horizontal = 18.dp, vertical = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.width(132.dp), contentAlignment = Alignment.CenterStart) {
            Text(
                "\u661f\u8fb0\u7ba1\u5bb6",
                color = textColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // The weight takes the width left between the two fixed 132dp boxes, which keeps the
        // middle text centred.
        Box(modifier = Modifier.weight(1.0f), contentAlignment = Alignment.Center) {
            Text(
                text,
                color = textColor,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Box(modifier = Modifier.width(132.dp), contentAlignment = Alignment.CenterEnd) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onLeftClick) {
                    powerButtonContent(buttonColor)(this)
                }
                TextButton(onClick = onRightClick) {
                    refreshButtonContent(buttonColor)(this)
                }
            }
        }
    }
}

@Composable
fun PagerContent(
    pagerState: PagerState,
    list: List<ShellTab>,
    enabled: Boolean,
    minScale: Float,
    maxScale: Float,
    count: Int,
    content: ComposableLambda
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        PagerItemScaleContent(enabled, minScale, maxScale, count, list, pagerState, content).invoke(this, currentComposer, 0)
    }
}
