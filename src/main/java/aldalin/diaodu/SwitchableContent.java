package aldalin.diaodu;

/**
 * Picks one of two screens for the same index (the refresh counter of the tab): variant 0 the app
 * strategy tab, every other value the logs tab.
 */
public final class SwitchableContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int index;

    public SwitchableContent(int index, int changed, int variant) {
        this.variant = variant;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (variant) {
            case 0:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    app.cpufreq.AppStrategyScreenKt.AppStrategyContent(index, composer, flags);
                    break;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    app.cpufreq.AppStrategyScreenKt.LogsScreen(index, composer, flags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
