/*
 * Draws a sideways slide between two pages inside a BoxWithConstraints, driven by the progress in
 * a PrimaryToSecondaryTransitionState. The old page moves left by progress times the width. The
 * new page starts one full width to the right and reaches zero when progress is 1. invoke reads
 * the width and progress once, turns them into two pixel offsets and passes these to the two
 * private renderers. The compact flag changes both pages: without it, the old page gets an inset,
 * rounded frame, and six editor routes go to RouteScreen.
 */
package aldalin.diaodu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import components.ShellSurface
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.cpufreq.RenderItem
import app.cpufreq.RouteScreen

class BoxConstraintsContent(
    val state: PrimaryToSecondaryTransitionState,
    val compact: Boolean,
    val onAction: @Composable (PrimaryToSecondaryTransitionState) -> Unit,
    val navController: SaveableStateHolder,
    val onNavigate: @Composable (SecondaryStackItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // The floor of 1 keeps the width positive when the constraint is zero. For example, with
        // width 1080 and progress 0.25, the old page sits at -270 px and the new one at 810 px.
        val widthPx = scope.constraints.maxWidth.toFloat().coerceAtLeast(1f)
        val progress = state.progress
        val route = state.toItem.route
        // The old page is emitted first, so the new page is drawn above it in the parent Box while
        // they overlap.
        RenderOutgoing(-widthPx * 1.0f * progress, state)
        RenderIncoming((1f - progress) * widthPx, state.toItem, route)
    }

    /**
     * 离场页面：按进度向左平移。
     */
    @Composable
    private fun RenderOutgoing(offsetPx: Float, state: PrimaryToSecondaryTransitionState) {
        // The offset is applied in graphicsLayer, so only drawing moves. The page keeps its
        // full-size layout slot during the slide.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { translationX = offsetPx }
        ) {
            // 非紧凑布局下页面以圆角卡片形式留出边距
            val frame = if (compact) {
                Modifier
            } else {
                Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 120.dp)
                    .clip(RoundedCornerShape(36.dp))
            }
            Box(modifier = Modifier.fillMaxSize().then(frame)) {
                // The whole transition state is passed on, so the caller's onAction decides what
                // the old page shows.
                ShellSurface(Modifier.fillMaxSize()) { onAction(state) }
            }
        }
    }

    /**
     * 进入页面：整体平移，内容随之出现。
     */
    @Composable
    private fun RenderIncoming(offsetPx: Float, item: SecondaryStackItem, route: AldalinNavRoute) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { translationX = offsetPx }
        ) {
            // These six route singletons are checked by equality. Any other route counts as
            // ordinary.
            val isSpecialRoute = route == CpuConfigEditorRoute.INSTANCE ||
                    route == FasConfigEntryRoute.INSTANCE ||
                    route == ThreadsRawEditorRoute.INSTANCE ||
                    route == CategoriesEditorRoute.INSTANCE ||
                    route == ThreadsRuleListRoute.INSTANCE ||
                    route == CategoriesRuleListRoute.INSTANCE
            // 编辑器类页面在非紧凑布局下直接按路由渲染
            if (compact || !isSpecialRoute) {
                // The stack item is drawn through the shared SaveableStateHolder and the
                // onNavigate callback.
                RenderItem(item, navController, onNavigate)
            } else {
                // Only in non-compact layouts are the six editor routes drawn by route alone,
                // without the stack item.
                RouteScreen(route)
            }
        }
    }

}
