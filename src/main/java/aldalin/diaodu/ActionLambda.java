package aldalin.diaodu;

/**
 * This is a deferred call to ActivationUiKt.resetCopyState with the stored path, scope, state and
 * onDone.
 */
public final class ActionLambda implements R2.a_2 {

    public final int kind;
    public final String path;
    public final kotlinx.coroutines.w_2 scope;
    public final androidx.compose.runtime.h0_2 state;
    public final R2.a_2 onDone;

    public ActionLambda(String path, kotlinx.coroutines.w_2 scope, androidx.compose.runtime.h0_2 state, R2.a_2 onDone, int kind) {
        this.kind = kind;
        this.path = path;
        this.scope = scope;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // Every kind makes the same call with null as the last argument, so kind never changes the
        // outcome and any int is accepted.
        switch (this.kind) {
            case 0:
                R2.a_2 clickCallback = this.onDone;
                ActivationUiKt.resetCopyState(this.path, this.scope, this.state, clickCallback, null);
                return F2.I_2.a;
            case 1:
                R2.a_2 clickCallback2 = this.onDone;
                ActivationUiKt.resetCopyState(this.path, this.scope, this.state, clickCallback2, null);
                return F2.I_2.a;
            case 2:
                R2.a_2 clickCallback3 = this.onDone;
                ActivationUiKt.resetCopyState(this.path, this.scope, this.state, clickCallback3, null);
                return F2.I_2.a;
            default:
                R2.a_2 clickCallback4 = this.onDone;
                ActivationUiKt.resetCopyState(this.path, this.scope, this.state, clickCallback4, null);
                return F2.I_2.a;
        }
    }
}
