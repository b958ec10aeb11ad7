package aldalin.diaodu;

import android.content.Context;
import androidx.compose.runtime.h0_2;

/**
 * When clicked, this clears the loading flag and then launches a DeleteRuleAction2 in scope, but
 * only if resultState currently holds a value.
 */
public final class ImportAppsOnClick implements R2.a_2 {
    public final kotlinx.coroutines.w_2 scope;
    public final h0_2 loadingState;
    public final h0_2 resultState;
    public final Context context;
    public final R2.a_2 onSuccess;
    public final R2.a_2 onFailure;
    public final h0_2 selectedState;
    public final String packageName;
    public final RuleKind config;
    public final int mode;
    public final boolean enabled;

    public ImportAppsOnClick(kotlinx.coroutines.w_2 scope, h0_2 loadingState, h0_2 resultState, Context context, R2.a_2 onSuccess, R2.a_2 onFailure, h0_2 selectedState, String packageName, RuleKind config, int mode, boolean enabled) {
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
        // The flag is cleared before the null check, so it drops to false even when no action is
        // launched.
        this.loadingState.setValue(Boolean.FALSE);
        // resultState is read once, here. The action receives this value, so later writes to
        // resultState do not reach an action that is already launched.
        ExtraConfigVisualState extraConfigVisualState = (ExtraConfigVisualState) this.resultState.getValue();
        // With no result, the click has no further effect, and onSuccess and onFailure are never
        // handed to an action.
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
                    this.enabled,
                    null);
            kotlinx.coroutines.A_2.q(this.scope, null, null, action, 3);
        }
        return F2.I_2.a;
    }
}
