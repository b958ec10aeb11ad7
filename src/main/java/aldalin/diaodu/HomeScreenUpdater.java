/*
 * A two-argument callback that reruns AppStrategyScreenKt.HomeScreen with the int and boolean
 * captured at construction. The constructor's middle int is accepted but not kept.
 */
package aldalin.diaodu;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.cpufreq.AppStrategyScreenKt;

public final class HomeScreenUpdater implements Function2 {
    public final int value;
    public final boolean flag;

    public HomeScreenUpdater(int value, int changed, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    // Recomposition entry: calls the composable again with refreshed changed flags.
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changed).getClass();
        // The flags passed on are built from the constant 1, not from the incoming changed
        // argument. The getClass() call above only makes a null argument throw.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AppStrategyScreenKt.HomeScreen(value, flag, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
