/*
 * Wraps one call to AppStrategyScreenKt.ToggleSwitches: invoke passes the five stored fields, the
 * composer and updateChangedFlags(1) through unchanged.
 */
package aldalin.diaodu;

public final class ToggleSwitchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * index, color, enabled, overview and onClick are final and captured once, so a new value for
     * any of them needs a new instance.
     */
    public final int index;
    public final long color;
    public final boolean enabled;
    public final RuntimeFeatureOverview overview;
    public final kotlin.jvm.functions.Function0 onClick;

    public ToggleSwitchLambda(int index, long color, boolean enabled, RuntimeFeatureOverview overview, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.index = index;
        this.color = color;
        this.enabled = enabled;
        this.overview = overview;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // changed is never read, and the constructor's flags argument is not stored. Every call
        // forwards updateChangedFlags(1) instead.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        app.cpufreq.AppStrategyScreenKt.ToggleSwitches(this.index, this.color, this.enabled, this.overview, this.onClick, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
