package aldalin.diaodu;

import app.cpufreq.AppStrategyScreenKt;

/**
 * Holds the showStatusLabel arguments; changedArg must be an Integer and its value is not read.
 */
public final class StatusTextContent implements kotlin.jvm.functions.Function2 {
    public final String path;
    public final boolean visible;
    public final int status;

    public StatusTextContent(String path, boolean visible, int status, int changed) {
        this.path = path;
        this.visible = visible;
        this.status = status;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // updateChangedFlags is given 1 on every call, whatever was stored.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AppStrategyScreenKt.ToggleLabel(this.path, this.visible, this.status, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
