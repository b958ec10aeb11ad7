/*
 * Draws a bottom tab bar: a glass "droplet" highlight that follows the pager's fractional page
 * offset, over a row of icon-and-label tab columns. The droplet widens mid-swipe and grows further
 * while expandedState is true, through an animated press progress. Drag input over the whole bar
 * goes to a PagerDragHandler, which gets the current droplet geometry plus the expanded, selected
 * and pressed states. Taps on a column run a PageScrollAction for that tab's index. Each column's
 * scale, alpha and font weight are derived from its distance to pageOffset.
 */
package aldalin.diaodu

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import composables.dropletGlass
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

@Composable
@JvmName("DropletPagerContent")
fun BoxWithConstraintsScope.DropletPagerContent(
    items: List<ShellTab>,
    pageOffset: Float,
    pagerState: PagerState,
    scope: CoroutineScope,
    expandedState: MutableState<Boolean>,
    selectedState: MutableState<Boolean>,
    pressedState: MutableState<Boolean>,
    shape: RoundedCornerShape,
    selected: Boolean,
    color: Color,
    darkTheme: Boolean,
    unselectedColor: Color,
) {
    // Each tab gets an equal share of the width, for example 360.dp over 4 tabs gives 90.dp.
    val itemWidth = maxWidth / items.size

    val localDensity = LocalDensity.current
    // Runs 0 to 1 in 180 ms when expanded and back in 220 ms when released. Both the droplet width
    // and its height follow this value.
    val pressProgress by animateFloatAsState(
        targetValue = if (expandedState.value) 1f else 0f,
        animationSpec = tween(
            durationMillis = if (expandedState.value) 180 else 220,
            easing = FastOutSlowInEasing,
        ),
        label = "bottomBarDropletHold",
    )
    val followFraction = 1.16f
    // Takes the fractional part of the offset, kept in [0,1) even when the offset is negative. For
    // example, -0.25 gives ((-0.25 + 1) % 1) = 0.75.
    val pageFraction = abs(((pageOffset % 1f) + 1f) % 1f)
    // Is 1 exactly halfway between two pages and 0 when resting on a page. For example, 0.75 gives
    // 1 - 0.25 / 0.5 = 0.5.
    val centeredFraction = (1f - abs(pageFraction - 0.5f) / 0.5f).coerceIn(0f, 1f)
    // The resting width is 1.16 slots, up to 0.20 more mid-swipe and 0.42 more when fully pressed,
    // so at most 1.78 slots.
    val dropletWidthScale = pressProgress * 0.42f + (centeredFraction * 0.20f + followFraction)
    val dropletBaseWidth = itemWidth * dropletWidthScale
    // Both values below are pixel widths: the slot width and the scaled droplet width.
    val dropletBaseWidthDp = with(localDensity) { itemWidth.toPx() }
    val dropletWidthDp = with(localDensity) { dropletBaseWidth.toPx() }
    // Centres the droplet on slot pageOffset. For example, a 100 px slot with a 116 px droplet at
    // offset 2 gives -8 + 200 = 192 px.
    val dropletTargetStartPx = (dropletBaseWidthDp - dropletWidthDp) / 2f + dropletBaseWidthDp * pageOffset
    val dropletVisualHeight = lerp(66f, 82f, pressProgress).dp
    val iconPadding = 7.dp

    val lastIndex = items.lastIndex.toFloat()
    // These State holders keep their identity across recompositions while their values update. So
    // the remembered drag handler reads the latest geometry without being rebuilt.
    val animatedStartPx = rememberUpdatedState(dropletTargetStartPx)
    val animatedEndPx = rememberUpdatedState(dropletTargetStartPx + dropletWidthDp)
    val animatedDropletWidthDp = rememberUpdatedState(dropletWidthDp)
    val animatedBaseWidthDp = rememberUpdatedState(dropletBaseWidthDp)

    // The handler is rebuilt only when the tab list, the last index, the pager or the scope
    // changes. The expanded, selected and pressed states are passed in but are not keys.
    val dragHandler: PointerInputEventHandler = remember(
        animatedStartPx,
        animatedEndPx,
        animatedDropletWidthDp,
        animatedBaseWidthDp,
        lastIndex,
        items,
        pagerState,
        scope,
    ) {
        PagerDragHandler(
            animatedStartPx,
            animatedEndPx,
            animatedDropletWidthDp,
            animatedBaseWidthDp,
            lastIndex,
            items,
            pagerState,
            scope,
            expandedState,
            selectedState,
            pressedState,
        )
    }

    // Glass effect strength and alphas depend on selection and theme
    val glassStrength = if (selected) 34 else 0
    // The tint is slightly stronger in dark theme. The glass strength is 0 unless the bar is
    // selected.
    val glassTint = color.copy(alpha = if (darkTheme) 0.26f else 0.22f)
    val glassInnerAlpha = if (selected && !darkTheme) 0.1f else 0.12f
    val glassOuterAlpha = if (selected) {
        if (darkTheme) 0.26f else 0.22f
    } else if (darkTheme) {
        0.28f
    } else {
        0.24f
    }

    // Keying on the tab count and the handler restarts gesture handling whenever either changes.
    Box(
        Modifier
            .fillMaxWidth()
            .pointerInput(items.size, dragHandler),
    ) {
        // matchParentSize sizes the droplet layer to the Row, so the droplet never changes the
        // bar's measured size.
        Box(Modifier.matchParentSize()) {
            Surface(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .graphicsLayer { translationX = dropletTargetStartPx }
                    .width(dropletBaseWidth)
                    .height(dropletVisualHeight)
                    .clip(shape)
                    .dropletGlass(glassStrength, glassTint, glassInnerAlpha, glassOuterAlpha)
                    .clip(shape)
                    .padding(horizontal = 1.dp),
                shape = shape,
                color = color.copy(alpha = if (!darkTheme) 0.34f else 0.26f),
                shadowElevation = 0.dp,
            ) {}
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            items.forEachIndexed { index, tab ->
                val interactionSource = remember { MutableInteractionSource() }

                // Is 1 when this tab is the current page and falls linearly to 0 one page away.
                // For example, pageOffset 1.3 gives 0.7 for index 1.
                val pageDistance =
                    (1f - abs(pageOffset - index).coerceIn(0f, 1f)).coerceIn(0f, 1f)
                // The scale ranges from 1.0 to 1.05, and the alpha below from 0.72 to 0.96.
                val indicatorScale = 0.05f * pageDistance + 1f
                val indicatorColor = if (darkTheme) Color.White else unselectedColor
                val indicatorAlpha = pageDistance * 0.24f + 0.72f
                val contentColor = indicatorColor.copy(alpha = indicatorAlpha)
                val contentStrongColor = indicatorColor.copy(alpha = indicatorAlpha)
                // One click action is kept per tab index. pressedState is passed in but is not a
                // key.
                val indicatorClick = remember(index, pagerState, scope) {
                    PageScrollAction(index, pagerState, scope, pressedState) as () -> Unit
                }

                // weight(1f) gives every column the same share as itemWidth, so the columns line
                // up with the droplet. The click area is set before the scale layer, so taps use
                // the unscaled bounds.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clip(shape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = indicatorClick,
                        )
                        .graphicsLayer {
                            scaleX = indicatorScale
                            scaleY = indicatorScale
                        }
                        .padding(vertical = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Surface(
                        shape = CircleShape,
                        color = Color.Transparent,
                    ) {
                        Icon(
                            painter = painterResource(tab.iconRes),
                            contentDescription = tab.label,
                            modifier = Modifier.padding(iconPadding),
                            tint = contentColor,
                        )
                    }
                    Spacer(Modifier.height(3.dp))
                    Text(
                        text = tab.label,
                        color = contentStrongColor,
                        fontWeight = if (pageDistance > 0.55f) FontWeight.SemiBold else FontWeight.Medium,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }
}
