@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cpufreq

import android.view.View
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import app.rules.ui.RuleContextMenuSurface
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier as ReflectModifier
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import aldalin.diaodu.AldalinNavRoute
import aldalin.diaodu.RouteLoadingScreen
import aldalin.diaodu.SchedulerFeatureState
import u.v0_2

/** Returns a copy of [state] with the switch named by [key] set to [enabled]; unknown keys leave it unchanged. */
fun applyFeatureSwitch(state: SchedulerFeatureState, key: String, enabled: Boolean): SchedulerFeatureState {
    // The keys match those from featureSwitchValues, so its entries can be applied back through
    // this function.
    return when (key) {
        "fas" -> state.copy(fas = enabled)
        "base_profile" -> state.copy(baseProfile = enabled)
        "dynamic_thread_scheduler" -> state.copy(dynamicThreadScheduler = enabled)
        "dynamic_tuning" -> state.copy(dynamicTuning = enabled)
        "scene_category" -> state.copy(sceneCategory = enabled)
        "scheduler_master" -> state.copy(schedulerMaster = enabled)
        "custom_thread" -> state.copy(customThread = enabled)
        else -> state
    }
}

/**
 * Appends element, using transform when given. A null element is appended as "null".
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

fun buildClassDescriptor(serialName: String, typeParameters: Array<SerialDescriptor>): SerialDescriptor {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    // No elements are added to this builder, so the descriptor has zero elements.
    val builder = ClassSerialDescriptorBuilder(serialName)
    return SerialDescriptorImpl(
        serialName,
        StructureKind.CLASS,
        builder.elementNames.size,
        typeParameters.toList(),
        builder
    )
}

/** Maps switch keys to their values; the last three are only included when [includeExtended] is set. */
fun featureSwitchValues(state: SchedulerFeatureState, includeExtended: Boolean): LinkedHashMap<String, Boolean> {
    // The linked map keeps insertion order: the four base switches always come first, then the
    // extended ones.
    val map = linkedMapOf(
        "scheduler_master" to state.schedulerMaster,
        "dynamic_thread_scheduler" to state.dynamicThreadScheduler,
        "scene_category" to state.sceneCategory,
        "base_profile" to state.baseProfile
    )
    if (includeExtended) {
        map["dynamic_tuning"] = state.dynamicTuning
        map["fas"] = state.fas
        map["custom_thread"] = state.customThread
    }
    return map
}

fun buildKindDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptor {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    // Class descriptors are built by buildClassDescriptor instead.
    if (kind == StructureKind.CLASS) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    }
    val builder = ClassSerialDescriptorBuilder(serialName)
    // The action must run before the element count is read, so the count includes the elements it
    // adds.
    builder.builderAction()
    return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
}

fun computeScrollExtent(
    state: RecyclerView.State,
    orientation: OrientationHelper,
    startChild: View?,
    endChild: View?,
    layoutManager: RecyclerView.LayoutManager,
    smoothScrollbarEnabled: Boolean
): Int {
    // With no children, no items or a missing edge child, 0 is returned.
    if (layoutManager.childCount != 0 && state.itemCount != 0 && startChild != null && endChild != null) {
        if (!smoothScrollbarEnabled) {
            // Without the smooth scrollbar, extent, offset and range are all in items rather than
            // pixels, so they stay on the same scale.
            return abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
        }
        val extent = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
        // Capped at the visible space because partly shown children can reach past the viewport.
        return min(orientation.totalSpace, extent)
    }
    return 0
}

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
            // In reverse layout items are counted from the end. With 50 items and the last visible
            // at position 44, 5 items lie beyond it.
            itemsBefore = max(0, state.itemCount - maxPosition - 1)
        } else {
            itemsBefore = max(0, minPosition)
        }
        if (!smoothScrollbarEnabled) {
            return itemsBefore
        }
        // Estimates pixels scrolled as itemsBefore times the average child size, plus how far the
        // first child sits past the start padding. With 10 items before, children spanning 500 px
        // over 5 items and the first child starting 30 px above the padding, this gives 10 * 100 +
        // 30 = 1030.
        return Math.round(
            itemsBefore *
                (abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)).toFloat() /
                    (abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)) +
                (orientation.startAfterPadding - orientation.getDecoratedStart(startChild))
        )
    }
    return 0
}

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
        // Estimates the total length as average child size times item count: 500 px over 5
        // children with 50 items gives 5000.
        return ((orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)).toFloat() /
            (abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1) *
            state.itemCount).toInt()
    }
    return 0
}

/** Creates a view model through its public no-argument constructor. */
fun createViewModel(modelClass: Class<*>): ViewModel {
    val declaredConstructor: Constructor<*>
    try {
        declaredConstructor = modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
    // getDeclaredConstructor also finds non-public constructors, so those are rejected here.
    if (!ReflectModifier.isPublic(declaredConstructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $modelClass")
    }
    try {
        val instance = declaredConstructor.newInstance()
        // A class that is not a ViewModel fails this cast with ClassCastException. An exception
        // from the constructor itself leaves as InvocationTargetException, which is not wrapped.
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
    // A new scope when a key or the owner changes restarts the DisposableEffect keyed on it.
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
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Runs on every start, and each result replaces the previous one.
                Lifecycle.Event.ON_START -> effectResult = scope.effects()
                Lifecycle.Event.ON_STOP -> effectResult?.runStopOrDisposeEffect()
                else -> {}
            }
        }
        // A lifecycle that is already started delivers ON_START at once, so the start effect runs
        // without waiting for the next start.
        lifecycleOwner.lifecycle.addObserver(observer)
        // The observer is removed before the stop effect runs, so no further start can follow the
        // cleanup.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            effectResult?.runStopOrDisposeEffect()
        }
    }
}

@Composable
fun RouteScreen(route: AldalinNavRoute) {
    val primaryColor = (y_2.a.current as ColorScheme).a
    val onSurfaceColor = (y_2.a.current as ColorScheme).q
    RuleContextMenuSurface(
        modifier = Modifier.then(v0_2.c),
        content = {
            RouteLoadingScreen(route, onSurfaceColor, primaryColor)
        }
    )
}

