/*
 * Starts an app update check on HomeViewModel when called with no arguments, and returns Unit. It
 * wires four Compose states into a VersionInfoUpdater and a StateUpdateCallback, and the mode
 * numbers given to each depend on kind. Kind 0 first sets stateA to false and then hands stateA to
 * the callback as its second state. Every other kind gives A and B to the updater and C and D to
 * the callback.
 */
package aldalin.diaodu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckUpdateAction implements Function0 {
    /**
     * Chooses the wiring in invoke. The values 0, 1 and 2 have their own cases, and any other
     * value takes the default branch with updater mode 4 and callback mode 5.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;
    public final androidx.compose.runtime.MutableState stateD;
    public final HomeViewModel model;

    public CheckUpdateAction(HomeViewModel model, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB, androidx.compose.runtime.MutableState stateC, androidx.compose.runtime.MutableState stateD, int kind) {
        this.kind = kind;
        this.model = model;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Boolean falseValue = Boolean.FALSE;
                androidx.compose.runtime.MutableState stateA = this.stateA;
                // Clears stateA before the check starts, so the callback built next gets that
                // state object already holding false.
                stateA.setValue(falseValue);
                kotlin.jvm.functions.Function2 versionInfo = new VersionInfoUpdater(stateB, stateC, 1);
                StateUpdateCallback callback = new StateUpdateCallback(stateD, stateA, 2);
                model.checkAppUpdate(versionInfo, callback);
                break;
            }
            case 1: {
                kotlin.jvm.functions.Function2 versionInfo = new VersionInfoUpdater(stateA, stateB, 2);
                StateUpdateCallback callback = new StateUpdateCallback(stateC, stateD, 3);
                model.checkAppUpdate(versionInfo, callback);
                break;
            }
            case 2: {
                kotlin.jvm.functions.Function2 versionInfo = new VersionInfoUpdater(stateA, stateB, 0);
                StateUpdateCallback callback = new StateUpdateCallback(stateC, stateD, 1);
                model.checkAppUpdate(versionInfo, callback);
                break;
            }
            default: {
                kotlin.jvm.functions.Function2 versionInfo = new VersionInfoUpdater(stateA, stateB, 4);
                StateUpdateCallback callback = new StateUpdateCallback(stateC, stateD, 5);
                model.checkAppUpdate(versionInfo, callback);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
