@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cpufreq

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Path
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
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
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.core.graphics.PathParser
import com.google.android.material.resources.MaterialAttributes


import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.WrappedSerialDescriptor
import aldalin.diaodu.CrossfadeContent
import aldalin.diaodu.PagerItemScaleContent
import aldalin.diaodu.SecondaryPredictiveBackState
import aldalin.diaodu.SecondaryStackItem
import aldalin.diaodu.SettleTransitionContinuation
import aldalin.diaodu.TextButtonContent2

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
        block = SettleTransitionContinuation(
            backState, top, list, isTopCurrent, onTransitionStart, enabled, onTransitionEnd,
            progress, shownItem, shownCount, fromItem, toItem, isTransitioning
        )
    )

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        CrossfadeContent(
            backState, enabled, top, list, progress, fromItem, toItem, shownItem, shownCount,
            isTransitioning, stateHolder, content
        )
    }
}

/**
 * Returns the decimal integer the theme holds for [attr], or [defaultValue] if there is none.
 */
fun ThemeInt(context: Context, attr: Int, defaultValue: Int): Int {
    val typedValue = MaterialAttributes.resolve(context, attr)
    // TypedValue type 16 is TYPE_INT_DEC. Any other type, such as hex or a reference, falls back
    // to defaultValue.
    if (typedValue != null && typedValue.type == 16) {
        return typedValue.data
    }
    return defaultValue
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

/**
 * Resolves the motion easing theme attribute [attr]. Accepts an interpolator resource or a
 * string in the form `cubic-bezier(x1,y1,x2,y2)` or `path(pathData)`.
 */
fun resolveMotionEasing(context: Context, attr: Int, defaultInterpolator: TimeInterpolator): TimeInterpolator {
    val typedValue = TypedValue()
    if (!context.theme.resolveAttribute(attr, typedValue, true)) {
        return defaultInterpolator
    }
    // TypedValue type 3 is TYPE_STRING. With resolveRefs set, an @interpolator reference also
    // resolves to a string holding the file path, with resourceId set.
    if (typedValue.type != 3) {
        throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
    }
    val string = typedValue.string.toString()
    if (!isWrappedBy(string, "cubic-bezier") && !isWrappedBy(string, "path")) {
        // A string without either wrapper is taken to be a resolved interpolator resource and is
        // loaded by its id.
        return AnimationUtils.loadInterpolator(context, typedValue.resourceId)
    }
    if (isWrappedBy(string, "cubic-bezier")) {
        // "cubic-bezier(" is 13 characters, so this keeps only the text between the parentheses.
        // For example, "cubic-bezier(0.2,0,0,1)" becomes "0.2,0,0,1", which gives four points.
        // dropLastWhile removes empty pieces left by a trailing comma.
        val controlPoints = string.substring(13, string.length - 1).split(",".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        if (controlPoints.size != 4) {
            throw IllegalArgumentException(
                "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                        + controlPoints.size
            )
        }
        val x1 = parseEasingPoint(controlPoints, 0)
        val y1 = parseEasingPoint(controlPoints, 1)
        val x2 = parseEasingPoint(controlPoints, 2)
        val y2 = parseEasingPoint(controlPoints, 3)
        return PathInterpolator(x1, y1, x2, y2)
    }
    if (!isWrappedBy(string, "path")) {
        throw IllegalArgumentException("Invalid motion easing type: $string")
    }
    // "path(" is 5 characters. Only the path data inside the parentheses is kept.
    val pathData = string.substring(5, string.length - 1)
    val path = Path()
    val nodes = PathParser.createNodesFromPathData(pathData)
    try {
        // Only failures while building the Path are wrapped with the path data for context.
        PathParser.PathDataNode.nodesToPath(nodes, path)
    } catch (e: RuntimeException) {
        throw RuntimeException("Error in parsing $pathData", e)
    }
    return PathInterpolator(path)
}

/**
 * Wraps the structured descriptor [original] into a descriptor named [serialName].
 *
 * @throws IllegalArgumentException if [serialName] is blank or equals the name of [original],
 * or if [original] is of a primitive kind.
 */
fun wrapSerialDescriptor(serialName: String, original: SerialDescriptor): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    require(original.kind !is PrimitiveKind) { "For primitive descriptors please use 'PrimitiveSerialDescriptor' instead" }
    require(serialName != original.serialName) {
        "The name of the wrapped descriptor ($serialName) cannot be the same as the name of the original descriptor (${original.serialName})"
    }
    return WrappedSerialDescriptor(serialName, original)
}

fun toRoundedRect(rect: Rect): IntRect {
    // Math.round rounds halves up. For example, 1.5 becomes 2 and -1.5 becomes -1.
    return IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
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
                    TextButtonContent2(3, buttonColor)
                }
                TextButton(onClick = onRightClick) {
                    TextButtonContent2(4, buttonColor)
                }
            }
        }
    }
}

@Composable
fun PagerContent(
    pagerState: PagerState,
    list: List<*>,
    enabled: Boolean,
    minScale: Float,
    maxScale: Float,
    count: Int,
    content: @Composable (Int) -> Unit
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        PagerItemScaleContent(enabled, minScale, maxScale, count, list, pagerState, content)
    }
}

/**
 * Starts [block] on [receiver] without dispatching and completes [coroutine] with its result.
 * Returns [COROUTINE_SUSPENDED] if the block suspended or children are still running.
 */
fun <T> runCatchingSuspend(
    coroutine: ScopeCoroutine<T>,
    receiver: ScopeCoroutine<T>,
    block: suspend ScopeCoroutine<T>.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        // An exception thrown before the first suspension is turned into an exceptional result, so
        // it goes through the same completion path.
        CompletedExceptionally(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    // The block finished but children are still running, so the final result is delivered later.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // The cause is rethrown directly to the caller instead of being returned as a value.
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}
