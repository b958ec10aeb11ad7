package app.cpufreq

import aldalin.diaodu.RuntimeFeatureOverview

/** The overview with one scheduling feature set, named by its key in the mode's "features". */
fun withToggle(overview: RuntimeFeatureOverview, key: String, enabled: Boolean): RuntimeFeatureOverview = when (key) {
    "scheduler_master" -> overview.copy(schedulerMasterEnabled = enabled)
    "dynamic_tuning" -> overview.copy(dynamicTuningEnabled = enabled)
    "fas" -> overview.copy(fasEnabled = enabled)
    "custom_thread" -> overview.copy(customThreadEnabled = enabled)
    "dynamic_thread_scheduler" -> overview.copy(dynamicThreadSchedulerEnabled = enabled)
    "scene_category" -> overview.copy(sceneCategoryEnabled = enabled)
    "base_profile" -> overview.copy(baseProfileEnabled = enabled)
    else -> overview
}
