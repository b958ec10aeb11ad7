package aldalin.diaodu;

import settings.SettingsHelper;

public final class ProfileStateLambda implements R2.e_2 {
    public final int flags;
    public final long timeoutMillis;
    public final androidx.compose.runtime.u1_2 stateHolder;
    public final androidx.compose.runtime.h0_2 enabledState;
    public final androidx.compose.runtime.h0_2 valueA;
    public final androidx.compose.runtime.h0_2 valueB;

    public ProfileStateLambda(int flags, long timeoutMillis, androidx.compose.runtime.h0_2 stateHolder, androidx.compose.runtime.h0_2 enabledState, androidx.compose.runtime.h0_2 valueA, androidx.compose.runtime.h0_2 valueB) {
        this.flags = flags;
        this.timeoutMillis = timeoutMillis;
        this.stateHolder = stateHolder;
        this.enabledState = enabledState;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        // When the low two bits of obj2 equal 2 and E() returns true, only W() runs and nothing
        // below is read or drawn.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.r_2 composer2 = (androidx.compose.runtime.r_2) composer;
            if (composer2.E()) {
                composer2.W();
                return F2.I_2.a;
            }
        }
        androidx.compose.runtime.k0_2 traceMarker = androidx.compose.runtime.t_2.a;
        boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
        androidx.compose.runtime.u1_2 holder = this.stateHolder;
        RuntimeFeatureOverview runtimeFeatureOverview = (RuntimeFeatureOverview) holder.getValue();
        androidx.compose.runtime.r_2 composer3 = (androidx.compose.runtime.r_2) composer;
        composer3.b0(-1746271574);
        // The SyncStateAction is rebuilt only when holder is reported changed or the slot holds
        // the l_2.b marker. valueA and valueB are not checked, so a change to them alone keeps the
        // old action.
        boolean changed = composer3.f(holder);
        Object remembered = composer3.Q();
        if (changed || remembered == androidx.compose.runtime.l_2.b) {
            remembered = new SyncStateAction(holder, this.valueA, this.valueB, 0);
            composer3.m0(remembered);
        }
        R2.a_2 onSync = (R2.a_2) remembered;
        // Every path past the early return calls p(false) after b0 and before drawing.
        composer3.p(false);
        SettingsHelper.showScheduleSwitches(this.flags, this.timeoutMillis, booleanValue, runtimeFeatureOverview, onSync, composer3, 0);
        return F2.I_2.a;
    }
}
