package aldalin.diaodu;

/**
 * A no-argument callback whose caseId picks which counter update runs on state. It is 0 for
 * refresh, 1 for page, and anything else for a plain increment.
 */
public final class ComposeThunk implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final androidx.compose.runtime.MutableIntState state;

    public ComposeThunk(androidx.compose.runtime.MutableIntState state, int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        androidx.compose.runtime.MutableIntState state = this.state;
        switch (caseId) {
            case 0:
                return AldalinComposeActivity.incrementRefreshCounter(state);
            case 1:
                return AldalinComposeActivity.incrementPageCounter(state);
            default:
                {
                    // The plain increment treats state as a p0 and writes back d() plus one. State
                    // of another type throws ClassCastException.
                    androidx.compose.runtime.SnapshotMutableIntStateImpl counter = (androidx.compose.runtime.SnapshotMutableIntStateImpl) state;
                    counter.e(counter.d() + 1);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
