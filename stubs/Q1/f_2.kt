/*
 * Adapter standing for minified library code: an R8 merge of statics from several artifacts, as the
 * app calls them. Hands on to Icons.Filled.KeyboardArrowDown (material-icons-core), BackHandler
 * (activity-compose, $default dropped) and HorizontalPager (foundation, with its constant and
 * defaulted arguments folded away by R8).
 */
package Q1

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import standin.callComposable
import standin.unchecked

object f_2 {
    /**
     * The dropdown arrow icon. The map has two readings (ArrowDropDown, KeyboardArrowDown); the app's
     * own rewritten dropdown label (ButtonLabelContent) uses KeyboardArrowDown, so that one.
     */
    @JvmStatic
    fun C(): ImageVector = Icons.Filled.KeyboardArrowDown

    /** BackHandler(enabled, onBack). */
    @JvmStatic
    fun e(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) {
        val back: () -> Unit = unchecked(onBack)
        callComposable(composer) { BackHandler(enabled, back) }
    }

    /**
     * HorizontalPager(state, modifier, userScrollEnabled = ..., pageContent = ...): the null / 0f
     * slots stand for contentPadding, pageSize, pageSpacing, verticalAlignment, flingBehavior, key,
     * pageNestedScrollConnection and snapPosition, which every caller leaves at their defaults.
     */
    @JvmStatic
    fun f(
        state: PagerState, modifier: Modifier, contentPadding: PaddingValues?, pageSize: PageSize?, pageSpacing: Float,
        verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, key: Function1<*, *>?,
        pageNestedScrollConnection: NestedScrollConnection?, snapPosition: SnapPosition?, pageContent: Function4<*, *, *, *, *>,
        composer: Composer, changed: Int,
    ) {
        val content: @Composable PagerScope.(Int) -> Unit = unchecked(pageContent)
        callComposable(composer) {
            HorizontalPager(state = state, modifier = modifier, userScrollEnabled = userScrollEnabled, pageContent = content)
        }
    }
}
