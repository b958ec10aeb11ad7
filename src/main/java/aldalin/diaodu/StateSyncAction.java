package aldalin.diaodu;

public final class StateSyncAction implements R2.a_2 {
    public final int variant;
    public final androidx.compose.runtime.h0_2 state;
    public final AppStrategyItem source;

    public StateSyncAction(AppStrategyItem source, androidx.compose.runtime.h0_2 state, int i) {
        this.variant = i;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        F2.I_2 kotlinUnit = F2.I_2.a;
        String packageName = source.packageName;
        // Whatever the variant, the source's packageName is written into state on every call, even
        // when it is null.
        state.setValue(packageName);
        return kotlinUnit;
    }
}
