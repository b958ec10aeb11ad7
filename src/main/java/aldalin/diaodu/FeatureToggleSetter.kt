/*
 * Adapts a one-argument callback onto a shared MutableState, with the fixed variant choosing what
 * gets written. Variants 0 to 16 treat the state as a RuntimeFeatureOverview. They replace it with
 * the result of applyFeatureSwitch for one named key and the Boolean argument. Every other variant
 * stores the argument unchanged.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState
import app.cpufreq.applyFeatureSwitch

/** 按 variant 写入状态：功能开关，或直接保存传入的值。 */
class FeatureToggleSetter(
    val state: MutableState<Any?>,
    val variant: Int
) : Function1<Any?, Unit> {
    /**
     * Each call writes state.value exactly once, and only variant picks the key or the raw store,
     * never the value passed in.
     */
    override fun invoke(value: Any?) {
        when (variant) {
            // Both casts throw before any write if state.value is not a RuntimeFeatureOverview or
            // value is not a non-null Boolean, so the state stays as it was.
            0 -> state.value = applyFeatureSwitch(state.value as RuntimeFeatureOverview, "fas", value as Boolean)
            1 -> state.value = applyFeatureSwitch(state.value as RuntimeFeatureOverview, "custom_thread", value as Boolean)
            2 -> state.value = applyFeatureSwitch(state.value as RuntimeFeatureOverview, "dynamic_thread_scheduler", value as Boolean)
            3 -> state.value = applyFeatureSwitch(state.value as RuntimeFeatureOverview, "scene_category", value as Boolean)
            4 -> state.value = applyFeatureSwitch(state.value as RuntimeFeatureOverview, "base_profile", value as Boolean)
            // Keys repeat across variants: for example, variants 2, 5, 11 and 14 all pass
            // "dynamic_thread_scheduler", so they behave identically.
            5 -> state.value = applyFeatureSwitch(state.value as RuntimeFeatureOverview, "dynamic_thread_scheduler", value as Boolean)
            6 -> state.value = applyFeatureSwitch(state.value as RuntimeFeatureOverview, "scene_category", value as Boolean)
            7 -> state.value = applyFeatureSwitch(state.value as RuntimeFeatureOverview, "base_profile", value as Boolean)
            8 -> state.value = applyFeatureSwitch(state.value as RuntimeFeatureOverview, "dynamic_tuning", value as Boolean)
            9 -> state.value = applyFeatureSwitch(state.value as RuntimeFeatureOverview, "fas", value as Boolean)
            10 -> state.value = applyFeatureSwitch(state.value as RuntimeFeatureOverview, "custom_thread", value as Boolean)
            11 -> state.value = applyFeatureSwitch(state.value as RuntimeFeatureOverview, "dynamic_thread_scheduler", value as Boolean)
            12 -> state.value = applyFeatureSwitch(state.value as RuntimeFeatureOverview, "scene_category", value as Boolean)
            13 -> state.value = applyFeatureSwitch(state.value as RuntimeFeatureOverview, "base_profile", value as Boolean)
            14 -> state.value = applyFeatureSwitch(state.value as RuntimeFeatureOverview, "dynamic_thread_scheduler", value as Boolean)
            15 -> state.value = applyFeatureSwitch(state.value as RuntimeFeatureOverview, "scene_category", value as Boolean)
            16 -> state.value = applyFeatureSwitch(state.value as RuntimeFeatureOverview, "base_profile", value as Boolean)
            // From here on, including the else branch for negative or larger variants, no cast is
            // made, so any value, null included, replaces the state.
            17 -> state.value = value
            18 -> state.value = value
            19 -> state.value = value
            20 -> state.value = value
            21 -> state.value = value
            22 -> state.value = value
            23 -> state.value = value
            24 -> state.value = value
            25 -> state.value = value
            else -> state.value = value
        }
    }
}
