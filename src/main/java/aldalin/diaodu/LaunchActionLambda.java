package aldalin.diaodu;

import android.content.Context;

/**
 * Every invoke builds a new saveConfigCoroutine body and hands it to A_2.q with scope, so repeated
 * calls start separate saves. Nothing here checks whether one is already running.
 */
public final class LaunchActionLambda implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final RuleKind repository;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onFinish;
    public final androidx.compose.runtime.MutableState dataState;
    public final String configName;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState messageState;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState savingState;
    public final androidx.compose.runtime.MutableState doneState;

    public LaunchActionLambda(kotlinx.coroutines.CoroutineScope scope, Context context, RuleKind repository, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onFinish, androidx.compose.runtime.MutableState dataState, String configName, boolean enabled, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState savingState, androidx.compose.runtime.MutableState doneState) {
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
        // The coroutine body is saveConfigCoroutine: progress = raw mode, message/result/done = raw text, summary and
        // status, data = the visual state, saving = the saving flag, start/finish = the config-changed and dismiss callbacks.
        kotlin.jvm.functions.Function2 coroutine = (kotlin.jvm.functions.Function2) (scope, continuation) -> SaveConfigCoroutineKt.saveConfigCoroutine(this.context, this.repository, this.configName, this.enabled, this.progressState, this.messageState, this.resultState, this.doneState, this.dataState, this.savingState, this.onStart, this.onFinish, (kotlin.coroutines.Continuation) continuation);
        kotlinx.coroutines.A_2.q(this.scope, null, null, coroutine, 3);
        return kotlin.Unit.INSTANCE;
    }
}
