/*
 * Holds the inputs of one status row and draws it through AppStrategyScreenKt.showServerStatus
 * when invoked with a composer.
 */
package aldalin.diaodu;

import kotlin.Unit;
import app.cpufreq.AppStrategyScreenKt;

public final class ToggleRowContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean active;
    /**
     * invoke adjusts changed before use, while changedFlags reaches showServerStatus as stored.
     */
    public final int changed;
    public final boolean enabled;
    public final int changedFlags;
    public final int labelRes;
    public final androidx.compose.ui.Modifier modifier;
    public final String statusText;

    public ToggleRowContent(String statusText, int labelRes, boolean enabled, boolean active, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int changed, int changedFlags) {
        this.statusText = statusText;
        this.labelRes = labelRes;
        this.enabled = enabled;
        this.active = active;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The incoming flag is unboxed and dropped. The stored changed value gets its lowest bit
        // set before updateChangedFlags, e.g. 4 becomes 5.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Forwards the six stored display values in constructor order, then the composer, the
        // adjusted flags and changedFlags; the composer cast throws if anything else is passed.
        AppStrategyScreenKt.showServerStatus(statusText, labelRes, enabled, active, modifier, onClick, (androidx.compose.runtime.Composer) composer, updatedChanged, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
