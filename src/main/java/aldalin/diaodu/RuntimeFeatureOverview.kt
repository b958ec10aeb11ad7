package aldalin.diaodu

/**
 * Holds a current mode string and seven on/off flags as one immutable value.
 */
data class RuntimeFeatureOverview(
    val currentMode: String,
    val schedulerMasterEnabled: Boolean,
    val dynamicTuningEnabled: Boolean,
    val fasEnabled: Boolean,
    val customThreadEnabled: Boolean,
    val dynamicThreadSchedulerEnabled: Boolean,
    val sceneCategoryEnabled: Boolean,
    val baseProfileEnabled: Boolean
)
