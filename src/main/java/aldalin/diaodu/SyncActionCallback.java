/*
 * No-argument callback that resolves a pending sync conflict. It clears the pendingConflict state,
 * then asks the HomeViewModel to sync the config picked by the rule type's ordinal, overwriting
 * when variant is 0 and appending otherwise.
 */
package aldalin.diaodu;

public final class SyncActionCallback implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects WriteMode.OVERWRITE; any other value, not only 1, selects WriteMode.APPEND.
     */
    public final int variant;
    public final androidx.compose.runtime.MutableState pendingConflict;
    public final RuleType type;
    public final HomeViewModel viewModel;

    public SyncActionCallback(RuleType type, HomeViewModel viewModel, androidx.compose.runtime.MutableState pendingConflict, int variant) {
        this.variant = variant;
        this.type = type;
        this.viewModel = viewModel;
        this.pendingConflict = pendingConflict;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The conflict is cleared before the sync call, so it stays cleared even if the
                // call or the ordinal check throws.
                this.pendingConflict.setValue(null);
                // Ordinal 0 syncs categories, 1 threads and 2 fas; e.g. a type with ordinal 1
                // leads to syncThreadsConfig(WriteMode.OVERWRITE).
                int ordinal = this.type.ordinal();
                HomeViewModel homeViewModel = this.viewModel;
                if (ordinal == 0) {
                    homeViewModel.syncCategoriesConfig(WriteMode.OVERWRITE);
                } else {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any ordinal above 2 throws kotlin.NoWhenBranchMatchedException, after the conflict has already
                            // been cleared.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        homeViewModel.syncFasConfig(WriteMode.OVERWRITE);
                    } else {
                        homeViewModel.syncThreadsConfig(WriteMode.OVERWRITE);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Same ordinal mapping as case 0, with WriteMode.APPEND; an ordinal above 2 throws
                // here too.
                this.pendingConflict.setValue(null);
                int ordinal2 = this.type.ordinal();
                HomeViewModel homeViewModel2 = this.viewModel;
                if (ordinal2 == 0) {
                    homeViewModel2.syncCategoriesConfig(WriteMode.APPEND);
                } else {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        homeViewModel2.syncFasConfig(WriteMode.APPEND);
                    } else {
                        homeViewModel2.syncThreadsConfig(WriteMode.APPEND);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
