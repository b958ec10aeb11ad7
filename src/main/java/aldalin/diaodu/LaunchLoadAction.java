package aldalin.diaodu;

import android.content.Context;

public final class LaunchLoadAction implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final androidx.compose.runtime.MutableState rulesState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onFinish;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * The parameter order differs from the field order: scope comes first and the three state
     * holders come last.
     */
    public LaunchLoadAction(kotlinx.coroutines.CoroutineScope scope, Context context, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onFinish, androidx.compose.runtime.MutableState rulesState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState loadingState) {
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
        return kotlin.Unit.INSTANCE;
    }
}
