package aldalin.diaodu;

import android.content.Context;

/**
 * Every invoke builds a new SaveConfigCoroutine and hands it to A_2.q with scope, so repeated
 * calls start separate saves. Nothing here checks whether one is already running.
 */
public final class LaunchActionLambda implements R2.a_2 {
    public final kotlinx.coroutines.w_2 scope;
    public final Context context;
    public final RuleKind repository;
    public final R2.a_2 onStart;
    public final R2.a_2 onFinish;
    public final androidx.compose.runtime.h0_2 dataState;
    public final String configName;
    public final boolean enabled;
    public final androidx.compose.runtime.h0_2 progressState;
    public final androidx.compose.runtime.h0_2 messageState;
    public final androidx.compose.runtime.h0_2 resultState;
    public final androidx.compose.runtime.h0_2 savingState;
    public final androidx.compose.runtime.h0_2 doneState;

    public LaunchActionLambda(kotlinx.coroutines.w_2 scope, Context context, RuleKind repository, R2.a_2 onStart, R2.a_2 onFinish, androidx.compose.runtime.h0_2 dataState, String configName, boolean enabled, androidx.compose.runtime.h0_2 progressState, androidx.compose.runtime.h0_2 messageState, androidx.compose.runtime.h0_2 resultState, androidx.compose.runtime.h0_2 savingState, androidx.compose.runtime.h0_2 doneState) {
        this.scope = scope;
        this.context = context;
        this.repository = repository;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.dataState = dataState;
        this.configName = configName;
        this.enabled = enabled;
        this.progressState = progressState;
        this.messageState = messageState;
        this.resultState = resultState;
        this.savingState = savingState;
        this.doneState = doneState;
    }

    @Override
    public final Object invoke() {
        // configName and enabled are fixed at construction. The state holders are shared
        // references, so the coroutine sees whatever values they hold when it reads them.
        SaveConfigCoroutine coroutine = new SaveConfigCoroutine(this.context, this.repository, this.onStart, this.onFinish, this.dataState, this.configName, this.enabled, this.progressState, this.messageState, this.resultState, this.savingState, this.doneState, null);
        kotlinx.coroutines.A_2.q(this.scope, null, null, coroutine, 3);
        return F2.I_2.a;
    }
}
