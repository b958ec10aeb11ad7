/*
 * Wraps a zero-argument function whose invoke hands its four stored values to
 * ActivationUiKt.dismissSelectionPopup, in the order path, scope, state, onDone, and then returns
 * kotlin.Unit.INSTANCE. The kind given at construction is kept, but the result never depends on
 * it.
 */
package aldalin.diaodu;

/**
 * This is a deferred call to ActivationUiKt.dismissSelectionPopup with the stored path, scope, state and
 * onDone.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final String path;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState state;
    /**
     * Passed as the last argument to dismissSelectionPopup. invoke never calls it directly.
     */
    public final kotlin.jvm.functions.Function0 onDone;

    /**
     * No argument is checked for null. Whatever is stored here, null included, reaches
     * dismissSelectionPopup unchanged when invoke runs.
     */
    public ActionLambda(String path, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function0 onDone, int kind) {
        this.kind = kind;
        this.path = path;
        this.scope = scope;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // Every kind makes the same call, so kind never changes the outcome and any int is accepted.
        switch (this.kind) {
            // Each branch copies onDone into a local before the call. The field is final, so the
            // copy holds the same reference as the field.
            case 0:
                kotlin.jvm.functions.Function0 clickCallback = this.onDone;
                ActivationUiKt.dismissSelectionPopup(this.path, this.scope, this.state, clickCallback);
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.functions.Function0 clickCallback2 = this.onDone;
                ActivationUiKt.dismissSelectionPopup(this.path, this.scope, this.state, clickCallback2);
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.jvm.functions.Function0 clickCallback3 = this.onDone;
                ActivationUiKt.dismissSelectionPopup(this.path, this.scope, this.state, clickCallback3);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function0 clickCallback4 = this.onDone;
                ActivationUiKt.dismissSelectionPopup(this.path, this.scope, this.state, clickCallback4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
