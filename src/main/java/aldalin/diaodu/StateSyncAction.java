package aldalin.diaodu;

public final class StateSyncAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final androidx.compose.runtime.MutableState state;
    public final AppStrategyItem source;

    public StateSyncAction(AppStrategyItem source, androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit kotlinUnit = kotlin.Unit.INSTANCE;
        String packageName = source.getPackageName();
        // Whatever the variant, the source's packageName is written into state on every call, even
        // when it is null.
        state.setValue(packageName);
        return kotlinUnit;
    }
}
