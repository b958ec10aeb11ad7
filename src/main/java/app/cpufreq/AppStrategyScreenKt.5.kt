@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cpufreq

import android.util.Log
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
import com.omarea.common.shell.d_2
import java.io.File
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
import aldalin.diaodu.CpuCluster
import aldalin.diaodu.CpuPolicyInfo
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

/** Groups the cpufreq policies by the CPUs they cover, one cluster per distinct CPU set. */
fun detectCpuClusters(): ArrayList<CpuCluster> {
    val clusters = ArrayList<CpuCluster>()
    val policies = ArrayList<CpuPolicyInfo>()
    var sortedPolicies: List<CpuPolicyInfo> = policies
    run {
        try {
            val policyDirs = listPolicyDirectories()
            if (policyDirs.isEmpty()) {
                return@run
            }
            for (dir in policyDirs) {
                var name = dir
                val index = name.indexOf("policy")
                if (index != -1) {
                    // Skips the six characters of "policy", so "policy4" becomes "4". Names
                    // without a number fail toIntOrNull and are skipped.
                    name = name.substring(index + 6, name.length)
                }
                val policyId = name.toIntOrNull()
                if (policyId != null) {
                    try {
                        val info = readPolicyInfo(policyId)
                        if (info != null) {
                            policies.add(info)
                        }
                    } catch (e: Exception) {
                        // An unreadable policy is skipped.
                    }
                }
            }
        } catch (e: Exception) {
            // Keeps whatever policies were read so far.
        }
        // Sorting by policy id fixes the order of the groups, so cluster ids follow policy order.
        sortedPolicies = sortedPolicies.sortedBy { it.policyId }
    }
    try {
        val groups = LinkedHashMap<String, MutableList<CpuPolicyInfo>>()
        for (policy in sortedPolicies) {
            // Policies with the same CPU set share a key and merge into one cluster. An empty CPU
            // list gives an empty key and is skipped.
            val key = policy.cpus.joinToString(" ")
            if (key.length > 0) {
                groups.getOrPut(key) { ArrayList() }.add(policy)
            }
        }
        // Cluster ids are assigned in group order, starting at 0.
        var clusterIndex = 0
        for ((key, members) in groups) {
            val cores = ArrayList<Int>()
            for (part in key.split(" ")) {
                val core = part.toIntOrNull()
                if (core != null) {
                    cores.add(core)
                }
            }
            val policyIds = members.map { it.policyId }
            clusters.add(CpuCluster(clusterIndex, cores, policyIds, key))
            clusterIndex++
        }
        for (cluster in clusters) {
            cluster.id
            cluster.policyIds.toString()
        }
    } catch (e: Exception) {
        // Clusters built before the failure are still returned.
        Log.w("CpuDetectionUtils", "\u68c0\ufffd?CPU \u96c6\u7fa4\u5931\u8d25", e)
    }
    return clusters
}

/** Checks for a directory, falling back to the shell when the path is not readable directly. */
fun directoryExists(path: String): Boolean {
    if (path.isBlank()) {
        return false
    }
    var isDirectory = false
    try {
        isDirectory = File(path).isDirectory
    } catch (e: Exception) {
        // Falls through to the shell check.
    }
    // The shell check runs whenever the direct check did not confirm a directory, including when
    // it threw.
    if (!isDirectory) {
        // Only the exact output "exists" after trimming counts as present.
        if (d_2.a("[ -d " + quoteShellArg(path) + " ] && echo 'exists' || echo 'not_exists'").trim() != "exists") {
            return false
        }
    }
    return true
}

/** Checks for a regular file, falling back to the shell when the path is not readable directly. */
fun fileExists(path: String): Boolean {
    if (path.isBlank()) {
        return false
    }
    var isFile = false
    try {
        isFile = File(path).isFile
    } catch (e: Exception) {
        // Falls through to the shell check.
    }
    if (!isFile) {
        // Only the exact output "exists" after trimming counts as present.
        if (d_2.a("test -f " + quoteShellArg(path) + " && echo 'exists' || echo 'not_exists'").trim() != "exists") {
            return false
        }
    }
    return true
}

/**
 * Reads the available frequencies of a policy. Without a list, four even steps between the
 * hardware minimum and maximum are used, then the boost frequencies.
 */
fun readScalingFrequencies(policyId: Int): List<Long> {
    try {
        val policyPath = "/sys/devices/system/cpu/cpufreq/policy$policyId"
        var available = readFileText("$policyPath/scaling_available_frequencies")
        if (available.isBlank()) {
            val maxText = readFileText("$policyPath/cpuinfo_max_freq")
            val minText = readFileText("$policyPath/cpuinfo_min_freq")
            if (!maxText.isBlank() && !minText.isBlank()) {
                val maxFreq = maxText.toLongOrNull()
                val minFreq = minText.toLongOrNull()
                // Requires max above min so the step is positive and the list ascends.
                if (maxFreq != null && minFreq != null && maxFreq > minFreq) {
                    val steps = ArrayList<Long>()
                    steps.add(minFreq)
                    // Integer division drops the remainder, so the maximum is added on its own to
                    // keep the top step exact. With min 300000 and max 2000000 the step is 425000,
                    // giving 300000, 725000, 1150000, 1575000 and 2000000.
                    val step = (maxFreq - minFreq) / 4
                    for (i in 1 until 4) {
                        steps.add(i * step + minFreq)
                    }
                    steps.add(maxFreq)
                    return steps.sorted()
                }
            }
            // Boost frequencies are read here only when the hardware limits could not produce
            // steps.
            available = readFileText("$policyPath/scaling_boost_frequencies")
        }
        if (available.isBlank()) {
            return emptyList()
        }
        val trimmed = available.trim()
        val parts = Regex("\\s+").split(trimmed, 0)
        val frequencies = ArrayList<Long>()
        for (part in parts) {
            val frequency = part.toLongOrNull()
            // Zero, negative and non-numeric entries are dropped.
            if (frequency != null && frequency > 0L) {
                frequencies.add(frequency)
            }
        }
        return frequencies.sorted()
    } catch (e: Exception) {
        return emptyList()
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

fun readAvailableGovernors(policyId: Int): List<String> {
    try {
        val governors = readFileText("/sys/devices/system/cpu/cpufreq/policy$policyId/scaling_available_governors")
        if (governors.isBlank()) {
            return emptyList()
        }
        // Splits on single spaces. The empty parts left by repeated spaces are dropped below.
        val parts = governors.trim().split(" ")
        val result = ArrayList<String>()
        for (part in parts) {
            if (part.length > 0) {
                result.add(part)
            }
        }
        return result
    } catch (e: Exception) {
        return emptyList()
    }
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

/**
 * Returns the positive boost frequencies in ascending order. It is empty when the file is absent
 * or blank, or on any error.
 */
fun readBoostFrequencies(policyId: Int): List<Long> {
    try {
        val policyPath = "/sys/devices/system/cpu/cpufreq/policy$policyId"
        val boost = readFileText("$policyPath/scaling_boost_frequencies")
        if (boost.isBlank()) {
            return emptyList()
        }
        val trimmed = boost.trim()
        val parts = Regex("\\s+").split(trimmed, 0)
        val frequencies = ArrayList<Long>()
        for (part in parts) {
            val frequency = part.toLongOrNull()
            if (frequency != null && frequency > 0L) {
                frequencies.add(frequency)
            }
        }
        return frequencies.sorted()
    } catch (e: Exception) {
        return emptyList()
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

/** Reads the CPUs, frequencies and governors of one cpufreq policy, or null when that fails. */
fun readPolicyInfo(policyId: Int): CpuPolicyInfo? {
    try {
        val policyPath = "/sys/devices/system/cpu/cpufreq/policy$policyId"
        directoryExists(policyPath)
        val affected = readFileText(policyPath + "/affected_cpus")
        // affected_cpus is preferred. related_cpus is used only when it is blank.
        val cpuText = if (affected.isBlank()) readFileText(policyPath + "/related_cpus") else affected
        val cpus = ArrayList<Int>()
        for (part in cpuText.trim().split(" ")) {
            val cpu = part.toIntOrNull()
            if (cpu != null) {
                cpus.add(cpu)
            }
        }
        val frequencies = readScalingFrequencies(policyId)
        val boostFrequencies = readBoostFrequencies(policyId)
        val governors = readAvailableGovernors(policyId)
        val governor = readFileText("$policyPath/scaling_governor")
        // A missing or non-numeric limit becomes 0.
        val minFreq = readFileText("$policyPath/scaling_min_freq").toLongOrNull() ?: 0L
        val maxFreq = readFileText("$policyPath/scaling_max_freq").toLongOrNull() ?: 0L
        return CpuPolicyInfo(policyId, cpus, frequencies, boostFrequencies, governors, governor, minFreq, maxFreq)
    } catch (e: Exception) {
        return null
    }
}
