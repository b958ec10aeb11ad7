package aldalin.diaodu;

import app.cpufreq.AppStrategyScreenKt;

public final class ProfileStateLambda implements kotlin.jvm.functions.Function2 {
    public final int flags;
    public final long timeoutMillis;
    public final androidx.compose.runtime.State stateHolder;
    public final androidx.compose.runtime.MutableState enabledState;
    public final androidx.compose.runtime.MutableState valueA;
    public final androidx.compose.runtime.MutableState valueB;

    public ProfileStateLambda(int flags, long timeoutMillis, androidx.compose.runtime.MutableState stateHolder, androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableState valueA, androidx.compose.runtime.MutableState valueB) {
        this.flags = flags;
        this.timeoutMillis = timeoutMillis;
        this.stateHolder = stateHolder;
        this.enabledState = enabledState;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two bits of changedArg equal 2 and getSkipping() returns true, only skipToGroupEnd() runs
        // and nothing below is read or drawn.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
        androidx.compose.runtime.State holder = this.stateHolder;
        RuntimeFeatureOverview runtimeFeatureOverview = (RuntimeFeatureOverview) holder.getValue();
        androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
        composer3.startReplaceGroup(-1746271574);
        // The SyncStateAction is rebuilt only when holder is reported changed or the slot holds
        // the Composer.Companion.getEmpty() marker. valueA and valueB are not checked, so a change to them
        // alone keeps the old action.
        boolean changed = composer3.changed(holder);
        Object remembered = composer3.rememberedValue();
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new SyncStateAction(holder, this.valueA, this.valueB, 0);
            composer3.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 onSync = (kotlin.jvm.functions.Function0) remembered;
        // Every path past the early return calls endReplaceGroup() after startReplaceGroup and before
        // drawing.
        composer3.endReplaceGroup();
        AppStrategyScreenKt.ToggleSwitches(this.flags, this.timeoutMillis, booleanValue, runtimeFeatureOverview, onSync, composer3, 0);
        return kotlin.Unit.INSTANCE;
    }
}
