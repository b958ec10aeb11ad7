// Library code (Material theme attributes and motion easing, kotlinx.serialization, coroutines) that the minifier merged into AppStrategyScreenKt; kept for reference, not built.
// Library code (stdlib joinTo, kotlinx.serialization descriptors, RecyclerView scroll math, lifecycle view models and effects) that the minifier merged into AppStrategyScreenKt; kept for reference, not built.
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Path
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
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

/**
 * Returns the decimal integer the theme holds for [attr], or [defaultValue] if there is none.
 */
fun ThemeInt(context: Context, attr: Int, defaultValue: Int): Int {
    // MaterialAttributes.resolve gives null when the theme lacks attr; only
    // TypedValue.TYPE_INT_DEC (16) counts, so a hex integer (TYPE_INT_HEX) also yields
    // defaultValue.
    val typedValue = MaterialAttributes.resolve(context, attr)
    if (typedValue != null && typedValue.type == 16) {
        return typedValue.data
    }
    return defaultValue
}

/**
 * Resolves the motion easing theme attribute [attr]. Accepts an interpolator resource or a
 * string in the form `cubic-bezier(x1,y1,x2,y2)` or `path(pathData)`.
 */
fun resolveMotionEasing(context: Context, attr: Int, defaultInterpolator: TimeInterpolator): TimeInterpolator {
    val typedValue = TypedValue()
    // resolveAttribute follows references here, so an unset attribute is the only case that
    // returns defaultInterpolator.
    if (!context.theme.resolveAttribute(attr, typedValue, true)) {
        return defaultInterpolator
    }
    // Type 3 is TypedValue.TYPE_STRING; a resolved @interpolator reference also arrives as a
    // string with resourceId set, which is why any string in neither wrapped form is loaded as a
    // resource.
    if (typedValue.type != 3) {
        throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
    }
    val string = typedValue.string.toString()
    if (!isWrappedBy(string, "cubic-bezier") && !isWrappedBy(string, "path")) {
        return AnimationUtils.loadInterpolator(context, typedValue.resourceId)
    }
    if (isWrappedBy(string, "cubic-bezier")) {
        // 13 is the length of "cubic-bezier(" and the last character is dropped, so
        // "cubic-bezier(0.4,0,0.2,1)" leaves "0.4,0,0.2,1" and four points; trailing empty pieces
        // are dropped, so a trailing comma still gives four.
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
    // 5 is the length of "path(", so "path(M0,0 L1,1)" leaves "M0,0 L1,1"; only errors raised
    // while building the Path are rewrapped with pathData in the message.
    val pathData = string.substring(5, string.length - 1)
    val path = Path()
    val nodes = PathParser.createNodesFromPathData(pathData)
    try {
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
    // The checks run in this order, so a blank name is reported before a primitive kind or a
    // clashing name.
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    require(original.kind !is PrimitiveKind) { "For primitive descriptors please use 'PrimitiveSerialDescriptor' instead" }
    require(serialName != original.serialName) {
        "The name of the wrapped descriptor ($serialName) cannot be the same as the name of the original descriptor (${original.serialName})"
    }
    return WrappedSerialDescriptor(serialName, original)
}

/**
 * Math.round on a float rounds halves upward, so 1.5 becomes 2 and -1.5 becomes -1.
 */
fun toRoundedRect(rect: Rect): IntRect {
    return IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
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
    // The block starts on the current thread without a dispatcher; anything it throws becomes a
    // CompletedExceptionally result, so it completes coroutine through the same path as a normal
    // value.
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // If children are still running, the caller is told to suspend and completion finishes later;
    // an exceptional state is rethrown as its cause, any other state is unboxed and returned.
    val state = coroutine.makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}

/**
 * transform, when given, takes priority over every other rule; a null element without transform
 * appends "null", and a Char appends the character itself rather than its code.
 */
fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
    if (transform != null) {
        builder.append(transform(element))
        return
    }
    if (element == null || element is CharSequence) {
        builder.append(element as CharSequence?)
        return
    }
    if (element is Char) {
        builder.append(element)
        return
    }
    builder.append(element.toString())
}

/**
 * Unlike buildKindDescriptor, no builder action runs, so the element count is taken from a builder
 * that nothing has filled.
 */
fun buildClassDescriptor(serialName: String, typeParameters: Array<SerialDescriptor>): SerialDescriptor {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    val builder = ClassSerialDescriptorBuilder(serialName)
    return SerialDescriptorImpl(
        serialName,
        StructureKind.CLASS,
        builder.elementNames.size,
        typeParameters.toList(),
        builder
    )
}

/**
 * CLASS kinds are refused here; builderAction runs before elementNames.size is read, so every
 * element it adds is counted.
 */
fun buildKindDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptor {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    if (kind == StructureKind.CLASS) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    }
    val builder = ClassSerialDescriptorBuilder(serialName)
    builder.builderAction()
    return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
}

/**
 * Gives 0 with no children, no items or a missing edge child. Without smooth scrolling it counts
 * the items spanned (positions 3 and 7 give 5); with it, the pixel span from start to end child is
 * capped at totalSpace, e.g. 100 to 900 with 600 total gives 600.
 */
fun computeScrollExtent(
    state: RecyclerView.State,
    orientation: OrientationHelper,
    startChild: View?,
    endChild: View?,
    layoutManager: RecyclerView.LayoutManager,
    smoothScrollbarEnabled: Boolean
): Int {
    if (layoutManager.childCount != 0 && state.itemCount != 0 && startChild != null && endChild != null) {
        if (!smoothScrollbarEnabled) {
            return abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
        }
        val extent = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
        return min(orientation.totalSpace, extent)
    }
    return 0
}

/**
 * itemsBefore counts items ahead of the visible ones, from the far end when reversed: 50 items
 * with positions 10 to 14 give 10, or 50 - 14 - 1 = 35 reversed. Smooth mode multiplies that by
 * the average visible item size and adds how far the start child sits before startAfterPadding: 5
 * items over 500 px, 10 before and a start at -30 give 1030.
 */
fun computeScrollOffset(
    state: RecyclerView.State,
    orientation: OrientationHelper,
    startChild: View?,
    endChild: View?,
    layoutManager: RecyclerView.LayoutManager,
    smoothScrollbarEnabled: Boolean,
    reverseLayout: Boolean
): Int {
    if (layoutManager.childCount != 0 && state.itemCount != 0 && startChild != null && endChild != null) {
        val minPosition = min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
        val maxPosition = max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
        val itemsBefore: Int
        if (reverseLayout) {
            itemsBefore = max(0, state.itemCount - maxPosition - 1)
        } else {
            itemsBefore = max(0, minPosition)
        }
        if (!smoothScrollbarEnabled) {
            return itemsBefore
        }
        return Math.round(
            itemsBefore *
                (abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)).toFloat() /
                    (abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)) +
                (orientation.startAfterPadding - orientation.getDecoratedStart(startChild))
        )
    }
    return 0
}

/**
 * Without smooth scrolling the range is the item count; with it, average visible item size times
 * item count, truncated, e.g. 100 px times 50 gives 5000, matching the units of the extent and
 * offset above.
 */
fun computeScrollRange(
    state: RecyclerView.State,
    orientation: OrientationHelper,
    startChild: View?,
    endChild: View?,
    layoutManager: RecyclerView.LayoutManager,
    smoothScrollbarEnabled: Boolean
): Int {
    if (layoutManager.childCount != 0 && state.itemCount != 0 && startChild != null && endChild != null) {
        if (!smoothScrollbarEnabled) {
            return state.itemCount
        }
        return ((orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)).toFloat() /
            (abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1) *
            state.itemCount).toInt()
    }
    return 0
}

/** Creates a view model through its public no-argument constructor. */
fun createViewModel(modelClass: Class<*>): ViewModel {
    // getDeclaredConstructor finds a no-argument constructor of any visibility, so the public
    // check is what rejects private, protected and package ones; only InstantiationException and
    // IllegalAccessException are wrapped, and a class that is not a ViewModel fails the cast.
    val declaredConstructor: Constructor<*>
    try {
        declaredConstructor = modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
    if (!ReflectModifier.isPublic(declaredConstructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $modelClass")
    }
    try {
        val instance = declaredConstructor.newInstance()
        return instance as ViewModel
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

@Composable
fun StartStopLifecycleEffect(
    key1: Boolean?,
    key2: Any?,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    effects: LifecycleStartStopEffectScope.() -> LifecycleStopOrDisposeEffectResult
) {
    // The scope is recreated whenever key1, key2 or the owner changes, which re-keys the effect
    // below and restarts it with the new scope.
    val scope = remember(key1, key2, lifecycleOwner) {
        LifecycleStartStopEffectScope(lifecycleOwner.lifecycle)
    }
    StartStopLifecycleEffectImpl(lifecycleOwner, scope, effects)
}

@Composable
fun StartStopLifecycleEffectImpl(
    lifecycleOwner: LifecycleOwner,
    scope: LifecycleStartStopEffectScope,
    effects: LifecycleStartStopEffectScope.() -> LifecycleStopOrDisposeEffectResult
) {
    DisposableEffect(lifecycleOwner, scope) {
        var effectResult: LifecycleStopOrDisposeEffectResult? = null
        // A newly added observer is brought up to the lifecycle's current state, so an owner that
        // is already started delivers ON_START and runs effects immediately.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> effectResult = scope.effects()
                Lifecycle.Event.ON_STOP -> effectResult?.runStopOrDisposeEffect()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The observer is removed before the last result runs, so no further lifecycle event can
        // call effects after disposal starts.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            effectResult?.runStopOrDisposeEffect()
        }
    }
}
