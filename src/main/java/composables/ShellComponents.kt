package composables

import aldalin.diaodu.AldalinNavRoute
import aldalin.diaodu.AldalinRouteTitles
import aldalin.diaodu.BoxConstraintsContent
import aldalin.diaodu.PowerMenuAction
import aldalin.diaodu.PowerMenuActions
import aldalin.diaodu.PrimaryToSecondaryTransitionState
import aldalin.diaodu.SecondaryPredictiveBackState
import aldalin.diaodu.SecondaryStackItem
import aldalin.diaodu.ShellTab
import aldalin.diaodu.TopBarTitle
import aldalin.diaodu.backButtonContent
import aldalin.diaodu.powerButtonContent
import aldalin.diaodu.refreshButtonContent
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.selection.TextSelectionBlock
import app.cpufreq.AnimatedSelectorList
import dev.chrisbanes.haze.HazeState

/**
 * The shell's parts, called from the shell's body with its composer: each runs its content as a
 * composable lambda of that composer.
 */
object ShellComponents {
    private fun Composer.emit(content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(this, 0)
    }

    /** The window's backdrop: the background image when one is set, else the background colour. */
    @JvmStatic
    fun ShellBackdrop(style: String, light: Boolean, bitmap: Bitmap?, color: Long, elevation: Int, haze: HazeState, composer: Composer, changed: Int) =
        composer.emit {
            Box(Modifier.fillMaxSize().background(Color(color.toULong()))) {
                if (bitmap != null) {
                    Image(bitmap.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                }
            }
        }

    /** The first slide from a tab to a secondary page: the tab leaves as the page comes in. */
    @JvmStatic
    fun SwipeTransitionContent(
        transition: PrimaryToSecondaryTransitionState, holder: SaveableStateHolder, compact: Boolean,
        tabContent: ComposableLambda?, pageContent: ComposableLambda, composer: Composer, changed: Int,
    ) = composer.emit {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            BoxConstraintsContent(
                transition, compact, { state -> tabContent!!.invoke(state.fromRoute, androidx.compose.runtime.currentComposer, 0) },
                holder, { item -> pageContent.invoke(item, androidx.compose.runtime.currentComposer, 0) },
            ).invoke(this)
        }
    }

    /** The stack of secondary pages, with the settle and predictive back animations. */
    @JvmStatic
    fun SecondaryContent(
        items: ArrayList<SecondaryStackItem>, holder: SaveableStateHolder, backState: SecondaryPredictiveBackState?,
        suppressSettle: Boolean, currentKey: String?, onInitialPushHandled: () -> Unit, onSettleHandled: () -> Unit,
        pageContent: ComposableLambda, composer: Composer, changed: Int,
    ) = composer.emit {
        AnimatedSelectorList(items, holder, backState, suppressSettle, currentKey.orEmpty(), onInitialPushHandled, onSettleHandled) { item ->
            pageContent.invoke(item, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** The tabs' pages, swiped sideways. */
    @JvmStatic
    fun PagerContent(
        pagerState: PagerState, tabs: List<ShellTab>, predicting: Boolean, progress: Float, direction: Float,
        fromIndex: Int, tabContent: ComposableLambda?, composer: Composer, changed: Int,
    ) = composer.emit {
        app.cpufreq.PagerContent(pagerState, tabs, predicting, progress, direction, fromIndex, tabContent!!)
    }

    /** The bar of a secondary page: back, the page's title, refresh. */
    @JvmStatic
    fun RouteTopBar(
        route: AldalinNavRoute, titleColor: Long, color: Long, onBack: () -> Unit, onPower: (() -> Unit)?,
        onRefresh: () -> Unit, modifier: Modifier, composer: Composer, changed: Int,
    ) = composer.emit { TopBar(AldalinRouteTitles.routeTitle(route), titleColor, onBack, onPower, onRefresh, modifier) }

    /** The bar of a tab: the app's name, the tab's title, power and refresh. */
    @JvmStatic
    fun TitleTopBar(
        title: String, titleColor: Long, color: Long, onPower: (() -> Unit)?, onRefresh: () -> Unit,
        modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit {
        app.cpufreq.ScheduleCard(title, Color(titleColor.toULong()), Color(color.toULong()), onPower ?: {}, onRefresh, modifier ?: Modifier)
    }

    /** The bar of a secondary page with the depth of the stack beside its title. */
    @JvmStatic
    fun BadgeTopBar(
        title: TopBarTitle, titleColor: Long, color: Long, onBack: () -> Unit, onPower: (() -> Unit)?,
        onRefresh: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit {
        val text = if (title.count > 1) "${title.title} · ${title.count}" else title.title
        TopBar(text, titleColor, onBack, onPower, onRefresh, modifier ?: Modifier)
    }

    @Composable
    private fun TopBar(title: String, titleColor: Long, onBack: (() -> Unit), onPower: (() -> Unit)?, onRefresh: () -> Unit, modifier: Modifier) {
        val textColor = Color(titleColor.toULong())
        Row(
            modifier.fillMaxWidth().statusBarsPadding().height(56.dp).padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (onBack != null) {
                TextButton(onClick = onBack) { backButtonContent(textColor)(this) }
            }
            Text(title, Modifier.weight(1f).padding(horizontal = 12.dp), color = textColor, style = MaterialTheme.typography.titleLarge)
            if (onPower != null) {
                TextButton(onClick = onPower) { powerButtonContent(textColor)(this) }
            }
            TextButton(onClick = onRefresh) { refreshButtonContent(textColor)(this) }
        }
    }

    /** The bottom bar's glass: a tinted, bordered surface of the given shape around its content. */
    @JvmStatic
    fun GlassBar(
        modifier: Modifier, shape: RoundedCornerShape, contentArgb: Int, glassLevel: Int, border: Color,
        minAlpha: Float, maxAlpha: Float, blur: Dp, content: ComposableLambda, composer: Composer, changed: Int,
    ) = composer.emit {
        Box(
            modifier.clip(shape).background(Color(contentArgb).copy(alpha = glassLevel / 255f))
                .border(1.dp, border.copy(alpha = border.alpha.coerceIn(minAlpha, maxAlpha)), shape),
        ) {
            content.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** The power menu: each entry runs its command through the root shell, then the menu closes. */
    @JvmStatic
    fun ShellDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) = composer.emit {
        val context = LocalContext.current
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("取消") } },
            title = { Text(AldalinRouteTitles.routeTitle(aldalin.diaodu.PowerMenuRoute.INSTANCE)) },
            text = {
                Column {
                    for (action in PowerMenuActions.powerMenuActions) {
                        action as PowerMenuAction
                        TextButton(onClick = { TextSelectionBlock(context, onDismiss).invoke(action) }) { Text(action.label) }
                    }
                }
            },
        )
    }
}

/** The droplet's glass: its tint over a faint wash, stronger when the droplet is selected. */
fun Modifier.dropletGlass(strength: Int, tint: Color, innerAlpha: Float, outerAlpha: Float): Modifier =
    background(tint.copy(alpha = if (strength > 0) outerAlpha else innerAlpha))
