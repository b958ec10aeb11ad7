/*
 * A click handler that first clears a boolean flag, then reads an ExtraConfigVisualState from
 * resultState. Only when that state is present does it wrap the state and the other captured
 * values into a DeleteRuleAction2. That action is handed to kotlinx.coroutines.A_2.q together with
 * the captured scope. All inputs are fixed in the constructor, and invoke reads only the two state
 * holders at call time. It returns kotlin.Unit.INSTANCE on both paths.
 */
package aldalin.diaodu;

import android.content.Context;
import androidx.compose.runtime.MutableState;

public final class ImportAppsOnClick implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState resultState;
    public final Context context;
    public final kotlin.jvm.functions.Function0 onSuccess;
    public final kotlin.jvm.functions.Function0 onFailure;
    public final MutableState selectedState;
    public final String packageName;
    public final RuleKind config;
    public final int mode;
    public final boolean enabled;

    public ImportAppsOnClick(kotlinx.coroutines.CoroutineScope scope, MutableState loadingState, MutableState resultState, Context context, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, MutableState selectedState, String packageName, RuleKind config, int mode, boolean enabled) {
        this.scope = scope;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.context = context;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.selectedState = selectedState;
        this.packageName = packageName;
        this.config = config;
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // The flag is set to false before the null check, so it is cleared even when there is no
        // state to act on.
        this.loadingState.setValue(Boolean.FALSE);
        // The value is read once and the action gets this object, so later replacements of
        // resultState's value do not reach an action already built.
        ExtraConfigVisualState extraConfigVisualState = (ExtraConfigVisualState) this.resultState.getValue();
        if (extraConfigVisualState != null) {
            DeleteRuleAction2 action = new DeleteRuleAction2(
                    this.context,
                    this.onSuccess,
                    this.onFailure,
                    this.selectedState,
                    this.packageName,
                    this.config,
                    extraConfigVisualState,
                    this.mode,
                    this.enabled);
            // onSuccess and onFailure are not called here. They travel only inside the action.
            kotlinx.coroutines.A_2.q(this.scope, null, null, action, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
