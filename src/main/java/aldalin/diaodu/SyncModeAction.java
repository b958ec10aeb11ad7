/*
 * One-argument callback that forwards its argument, with the captured HomeViewModel and WriteMode,
 * to one of five HomeViewModel static methods chosen by variant, and returns that method's result.
 */
package aldalin.diaodu;

public final class SyncModeAction implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final WriteMode syncMode;
    public final HomeViewModel viewModel;

    public SyncModeAction(HomeViewModel viewModel, WriteMode syncMode, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.syncMode = syncMode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // Variants 0, 1 and 3 cast the argument to String, so a non-String value throws
                // ClassCastException; variant 2 and any other variant pass it as is.
                return HomeViewModel.applyText(this.viewModel, this.syncMode, (String) value);
            case 1:
                return HomeViewModel.mergeText(this.viewModel, this.syncMode, (String) value);
            case 2:
                return HomeViewModel.applyResult(this.viewModel, this.syncMode, value);
            case 3:
                return HomeViewModel.parseText(this.viewModel, this.syncMode, (String) value);
            default:
                return HomeViewModel.handleResult(this.viewModel, this.syncMode, value);
        }
    }
}
