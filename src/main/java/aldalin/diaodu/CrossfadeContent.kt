/*
 * Lays out the page layers of a secondary stack in one of three modes: a predictive back gesture,
 * a settle transition between the settled item and the current item, or a single static page. It
 * reads the settle state that settleTransitionContinuation writes: the from and to items, the
 * progress, the push direction and the settled depth. When the settled item already differs from
 * the current one but no transition has been recorded yet, it builds one at progress 0 so the old
 * page stays in place for that frame. Each layer is a full-size Box, stacked by zIndex and shifted
 * horizontally through graphicsLayer.
 */
package aldalin.diaodu

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex
import app.cpufreq.RenderItem
import androidx.compose.runtime.saveable.SaveableStateHolder

// 按预测返回、落地转场或静止状态排布页面图层，每层按容器宽度横向平移。
@Composable
internal fun BoxWithConstraintsScope.CrossfadeContent(
    predictiveState: SecondaryPredictiveBackState?,
    suppressSettle: Boolean,
    currentItem: SecondaryStackItem,
    items: ArrayList<SecondaryStackItem>,
    settleProgress: Animatable<Float, AnimationVector1D>,
    settleTransitionFromItem: MutableState<SecondaryStackItem?>,
    settleTransitionToItem: MutableState<SecondaryStackItem?>,
    settledItem: MutableState<SecondaryStackItem>,
    settledDepth: MutableIntState,
    settleTransitionIsPush: MutableState<Boolean>,
    transitionSpec: SaveableStateHolder,
    saveableStateHolder: @Composable (SecondaryStackItem) -> Unit,
) {
    // Clamped to at least 1, so a zero-width measurement still gives a usable width for the
    // offsets below.
    val widthPx = constraints.maxWidth.toFloat().coerceAtLeast(1f)
    // Turns the gesture progress into pixels. With progress 0.3 and width 1000, the departing page
    // moves 300 px to the right.
    val predictiveOffset = if (predictiveState != null) {
        predictiveState.progress * widthPx
    } else 0f
    val fallbackItem = currentItem
    val currentSettledItem = settledItem.value
    val resolvedFromItem = settleTransitionFromItem.value
    val resolvedToItem = settleTransitionToItem.value
    // 已落地项与当前项不同且尚未记录转场时，按进度 0 直接渲染这次转场
    val shouldExposeResolvedTransition = predictiveState == null &&
        !suppressSettle &&
        resolvedFromItem == null &&
        resolvedToItem == null &&
        currentSettledItem.contentKey != fallbackItem.contentKey
    val renderedFromItem = resolvedFromItem
        ?: (if (shouldExposeResolvedTransition) currentSettledItem else null)
    val transitionItem = resolvedToItem
        ?: (if (shouldExposeResolvedTransition) fallbackItem else null)
    // The synthesized direction uses the same rule as the continuation: a stack at least as deep
    // as the settled depth counts as a push. For example, 3 items against depth 2 is a push, and 1
    // item against depth 2 is a pop.
    val transitionIsPush = if (shouldExposeResolvedTransition) {
        items.size >= settledDepth.intValue
    } else {
        settleTransitionIsPush.value
    }
    // The synthesized transition starts at 0 and ignores the Animatable, which still holds 1 from
    // the last finished animation.
    val settleProgressValue = if (shouldExposeResolvedTransition) {
        0f
    } else {
        settleProgress.value
    }
    // Progress of 1 means the animation has finished, so the static branch takes over even if the
    // from and to items are still set.
    val renderedSettleTransition = if (
        predictiveState == null &&
        renderedFromItem != null &&
        transitionItem != null &&
        settleProgressValue < 1f
    ) {
        SecondarySettleTransitionState(
            fromItem = renderedFromItem,
            toItem = transitionItem,
            progress = settleProgressValue,
            isPush = transitionIsPush,
        )
    } else null
    val renderedLayers = when {
        // The target page sits one width to the left of the gesture offset, beneath the departing
        // page. With width 1000 and progress 0.3, the target is at -700 and the departing page at
        // 300.
        predictiveState != null -> {
            buildList {
                add(
                    SecondaryLayerSpec(
                        item = predictiveState.toItem,
                        translationX = predictiveOffset - widthPx,
                        zIndex = 0f
                    )
                )
                add(
                    SecondaryLayerSpec(
                        item = predictiveState.fromItem,
                        translationX = predictiveOffset,
                        zIndex = 1f,
                    )
                )
            }
        }

        renderedSettleTransition != null -> {
            val fromItem = renderedSettleTransition.fromItem
            val toItem = renderedSettleTransition.toItem
            val progress = renderedSettleTransition.progress
            // On a push, the old page slides left beneath the new page, which enters from the
            // right. With width 1000 and progress 0.25, the old page is at -250 and the new page
            // at 750.
            if (renderedSettleTransition.isPush) {
                listOf(
                    SecondaryLayerSpec(
                        item = fromItem,
                        translationX = widthPx * (-1f * progress),
                        zIndex = 0f,
                    ),
                    SecondaryLayerSpec(
                        item = toItem,
                        translationX = widthPx * (1f - progress),
                        zIndex = 1f,
                    ),
                )
            } else {
                // On a pop, the revealed page comes in from the left beneath the departing page,
                // which moves right. At progress 0.25 the revealed page is at -750 and the
                // departing page at 250.
                listOf(
                    SecondaryLayerSpec(
                        item = toItem,
                        translationX = widthPx * (-1f * (1f - progress)),
                        zIndex = 0f,
                    ),
                    SecondaryLayerSpec(
                        item = fromItem,
                        translationX = widthPx * progress,
                        zIndex = 1f,
                    ),
                )
            }
        }

        else -> listOf(
            SecondaryLayerSpec(
                item = fallbackItem,
                translationX = 0f,
                zIndex = 0f,
            )
        )
    }
    // Keying by content key keeps each page's composition when it moves between branches or list
    // positions. For example, the to page keeps its composition when the transition ends and it
    // becomes the single static layer.
    renderedLayers.forEach { layer ->
        key(layer.item.contentKey) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .zIndex(layer.zIndex)
                    .graphicsLayer {
                        translationX = layer.translationX
                    },
            ) {
                RenderItem(
                    item = layer.item,
                    stateHolder = transitionSpec,
                    content = saveableStateHolder,
                )
            }
        }
    }
}
