/*
 * Composable body that shows a governor summary through SettingsHelper.showGovernorSummary,
 * passing flags, timeoutMillis, the current OfficialTunerOverview from stateA and a click action.
 * The click action is a LoginStateAction (case 1) built from all three state holders and cached in
 * the composer's remembered slot inside a replace group, so later passes reuse it. The cache is
 * tied only to stateA: a change reported for stateA, or an empty slot, forces a new action.
 */
package aldalin.diaodu;

import settings.SettingsHelper;

public final class LicenseStateLambda implements kotlin.jvm.functions.Function2 {
    public final int flags;
    public final long timeoutMillis;

    /**
     * Only stateA is read here and checked for changes. stateB and stateC are passed to the action
     * untouched.
     */
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;

    public LicenseStateLambda(int flags, long timeoutMillis, androidx.compose.runtime.MutableState s1, androidx.compose.runtime.MutableState s2, androidx.compose.runtime.MutableState s3) {
        this.flags = flags;
        this.timeoutMillis = timeoutMillis;
        this.stateA = s1;
        this.stateB = s2;
        this.stateC = s3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;

        // Same skip rule as the other lambdas: if the low two bits of changedArg equal 2 and getSkipping() is
        // true, only skipToGroupEnd() runs.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }


        // This value is read before the replace group opens and cast without a check, so stateA
        // must hold an OfficialTunerOverview or a ClassCastException is thrown.
        OfficialTunerOverview stateAValue = (OfficialTunerOverview) stateA.getValue();

        kotlin.jvm.functions.Function0 clickAction;

        androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
        composer3.startReplaceGroup(-1746271574);

        boolean changed = composer3.changed(stateA);

        Object action = composer3.rememberedValue();

        // Reuse the remembered action unless the state changed or nothing was remembered yet
        if (!changed) {
            androidx.compose.runtime.Composer.Companion.getClass();
            if (action != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                clickAction = (kotlin.jvm.functions.Function0) action;
                // Both exits call endReplaceGroup() after startReplaceGroup and before showGovernorSummary.
                composer3.endReplaceGroup();
                SettingsHelper.showGovernorSummary(this.flags, this.timeoutMillis, stateAValue, clickAction, composer3, 0);
                return kotlin.Unit.INSTANCE;
            }
        }

        action = new LoginStateAction(stateA, stateB, stateC, 1);
        // Once the new action is stored, the next pass finds it and takes the early branch, unless
        // stateA is reported changed.
        composer3.updateRememberedValue(action);

        clickAction = (kotlin.jvm.functions.Function0) action;

        composer3.endReplaceGroup();

        SettingsHelper.showGovernorSummary(this.flags, this.timeoutMillis, stateAValue, clickAction, composer3, 0);

        return kotlin.Unit.INSTANCE;
    }
}
