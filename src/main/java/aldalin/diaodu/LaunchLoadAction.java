package aldalin.diaodu;

import android.content.Context;

public final class LaunchLoadAction implements R2.a_2 {
    public final Context context;
    public final androidx.compose.runtime.h0_2 rulesState;
    public final androidx.compose.runtime.h0_2 selectionState;
    public final androidx.compose.runtime.h0_2 loadingState;
    public final R2.a_2 onStart;
    public final R2.a_2 onFinish;
    public final kotlinx.coroutines.w_2 scope;

    /**
     * The parameter order differs from the field order: scope comes first and the three state
     * holders come last.
     */
    public LaunchLoadAction(kotlinx.coroutines.w_2 scope, Context context, R2.a_2 onStart, R2.a_2 onFinish, androidx.compose.runtime.h0_2 rulesState, androidx.compose.runtime.h0_2 selectionState, androidx.compose.runtime.h0_2 loadingState) {
        this.scope = scope;
        this.context = context;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.rulesState = rulesState;
        this.selectionState = selectionState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        // Every call builds a new SaveFasJsonCoroutine, so repeated calls each hand a separate
        // instance to A_2.q with the same scope.
        SaveFasJsonCoroutine saveUserFasJson = new SaveFasJsonCoroutine(this.context, this.onStart, this.onFinish, this.rulesState, this.selectionState, this.loadingState, null);
        kotlinx.coroutines.A_2.q(this.scope, null, null, saveUserFasJson, 3);
        return F2.I_2.a;
    }
}
