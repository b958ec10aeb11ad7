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
import aldalin.diaodu.RuntimeFeatureOverview
import u.v0_2

/** Returns a copy of [state] with the switch named by [key] set to [enabled]; unknown keys leave it unchanged. */
fun applyFeatureSwitch(state: RuntimeFeatureOverview, key: String, enabled: Boolean): RuntimeFeatureOverview {
    // The keys match those from featureSwitchValues, so its entries can be applied back through
    // this function.
    return when (key) {
        "fas" -> state.copy(fasEnabled = enabled)
        "base_profile" -> state.copy(baseProfileEnabled = enabled)
        "dynamic_thread_scheduler" -> state.copy(dynamicThreadSchedulerEnabled = enabled)
        "dynamic_tuning" -> state.copy(dynamicTuningEnabled = enabled)
        "scene_category" -> state.copy(sceneCategoryEnabled = enabled)
        "scheduler_master" -> state.copy(schedulerMasterEnabled = enabled)
        "custom_thread" -> state.copy(customThreadEnabled = enabled)
        else -> state
    }
}

/** Maps switch keys to their values; the last three are only included when [includeExtended] is set. */
fun featureSwitchValues(state: RuntimeFeatureOverview, includeExtended: Boolean): LinkedHashMap<String, Boolean> {
    // The linked map keeps insertion order: the four base switches always come first, then the
    // extended ones.
    val map = linkedMapOf(
        "scheduler_master" to state.schedulerMasterEnabled,
        "dynamic_thread_scheduler" to state.dynamicThreadSchedulerEnabled,
        "scene_category" to state.sceneCategoryEnabled,
        "base_profile" to state.baseProfileEnabled
    )
    if (includeExtended) {
        map["dynamic_tuning"] = state.dynamicTuningEnabled
        map["fas"] = state.fasEnabled
        map["custom_thread"] = state.customThreadEnabled
    }
    return map
}

@Composable
fun RouteScreen(route: AldalinNavRoute) {
    val primaryColor = (y_2.a.current as ColorScheme).primary
    val onSurfaceColor = (y_2.a.current as ColorScheme).onSurface
    RuleContextMenuSurface(
        modifier = Modifier.then(v0_2.c),
        content = {
            RouteLoadingScreen(route, onSurfaceColor.value.toLong(), primaryColor.value.toLong()).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    )
}

