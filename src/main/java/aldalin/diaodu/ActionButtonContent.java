/*
 * Holds the inputs of one toggle item and, when invoked with a composer, draws it through
 * AppStrategyScreenKt.showToggleItem, passing titleRes, checked, enabled, feature and both
 * callbacks on unchanged.
 */
package aldalin.diaodu;

import kotlin.Unit;
import app.cpufreq.AppStrategyScreenKt;

public final class ActionButtonContent implements kotlin.jvm.functions.Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final RuntimeFeatureOverview feature;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int titleRes;

    public ActionButtonContent(int titleRes, boolean checked, boolean enabled, RuntimeFeatureOverview feature, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onChange, int changedFlags) {
        this.titleRes = titleRes;
        this.checked = checked;
        this.enabled = enabled;
        this.feature = feature;
        this.onClick = onClick;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The second argument must be an Integer or the unboxing above throws; its value is then
        // dropped, and the flags handed on are always updateChangedFlags(24577), whatever changed
        // held.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
        AppStrategyScreenKt.showToggleItem(titleRes, checked, enabled, feature, onClick, onChange, (androidx.compose.runtime.Composer) composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
