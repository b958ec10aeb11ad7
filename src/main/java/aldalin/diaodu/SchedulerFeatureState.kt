package aldalin.diaodu

/** The scheduling feature switches of a mode, as `features` in cpu.json holds them. */
data class SchedulerFeatureState(
    val schedulerMaster: Boolean,
    val dynamicThreadScheduler: Boolean,
    val sceneCategory: Boolean,
    val baseProfile: Boolean,
    val fas: Boolean,
    val dynamicTuning: Boolean,
    val customThread: Boolean,
)
