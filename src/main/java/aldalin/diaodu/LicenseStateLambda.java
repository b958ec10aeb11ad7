package aldalin.diaodu;

import settings.SettingsHelper;

public final class LicenseStateLambda implements R2.e_2 {
    public final int flags;
    public final long timeoutMillis;

    public final androidx.compose.runtime.h0_2 stateA;
    public final androidx.compose.runtime.h0_2 stateB;
    public final androidx.compose.runtime.h0_2 stateC;

    public LicenseStateLambda(int flags, long timeoutMillis, androidx.compose.runtime.h0_2 s1, androidx.compose.runtime.h0_2 s2, androidx.compose.runtime.h0_2 s3) {
        this.flags = flags;
        this.timeoutMillis = timeoutMillis;
        this.stateA = s1;
        this.stateB = s2;
        this.stateC = s3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;

        // Same skip rule as the other lambdas: if the low two bits of obj2 equal 2 and E() is
        // true, only W() runs.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.r_2 composer2 = (androidx.compose.runtime.r_2) composer;
            if (composer2.E()) {
                composer2.W();
                return F2.I_2.a;
            }
        }

        androidx.compose.runtime.k0_2 traceMarker = androidx.compose.runtime.t_2.a;

        OfficialTunerOverview stateAValue = (OfficialTunerOverview) stateA.getValue();

        R2.a_2 clickAction;

        androidx.compose.runtime.r_2 composer3 = (androidx.compose.runtime.r_2) composer;
        composer3.b0(-1746271574);

        // Only stateA is checked for change. stateB and stateC go into the LoginStateAction, but a
        // change to them alone keeps the old action.
        boolean changed = composer3.f(stateA);

        Object action = composer3.Q();

        // Reuse the remembered action unless the state changed or nothing was remembered yet
        if (!changed) {
            androidx.compose.runtime.m_2.Companion.getClass();
            if (action != androidx.compose.runtime.l_2.b) {
                clickAction = (R2.a_2) action;
                // Both exits call p(false) after b0 and before showGovernorSummary.
                composer3.p(false);
                SettingsHelper.showGovernorSummary(this.flags, this.timeoutMillis, stateAValue, clickAction, composer3, 0);
                return F2.I_2.a;
            }
        }

        // Case 1 of LoginStateAction is the one built here.
        action = new LoginStateAction(stateA, stateB, stateC, 1);
        composer3.m0(action);

        clickAction = (R2.a_2) action;

        composer3.p(false);

        SettingsHelper.showGovernorSummary(this.flags, this.timeoutMillis, stateAValue, clickAction, composer3, 0);

        return F2.I_2.a;
    }
}
