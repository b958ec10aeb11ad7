package aldalin.diaodu;

/**
 * Maps a fixed caseIndex to one AldalinComposeActivity navigation call on the shared
 * NavController. The index must match the one the caller intends, because there is no name
 * check.
 */
public final class ActivityActionLambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final NavController viewModel;

    public ActivityActionLambda(NavController viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return AldalinComposeActivity.GO_FORWARD(this.viewModel);
            case 1:
                return AldalinComposeActivity.THREADS(this.viewModel);
            case 2:
                return AldalinComposeActivity.RETRY(this.viewModel);
            case 3:
                return AldalinComposeActivity.CONFIG_EDITOR(this.viewModel);
            case 4:
                return AldalinComposeActivity.LOCK_AGENT(this.viewModel);
            case 5:
                return AldalinComposeActivity.CPU_CONFIG_EDITOR(this.viewModel);
            case 6:
                return AldalinComposeActivity.CATEGORIES_RULE_EDITOR(this.viewModel);
            case 7:
                return AldalinComposeActivity.HOME(this.viewModel);
            case 8:
                return AldalinComposeActivity.CATEGORIES_RAW_EDITOR(this.viewModel);
            case 9:
                return AldalinComposeActivity.FAS_CONFIG_RAW_EDITOR(this.viewModel);
            case 10:
                return AldalinComposeActivity.CATEGORIES_ENTRY(this.viewModel);
            case 11:
                return AldalinComposeActivity.THREADS_CONFIG_RAW_EDITOR(this.viewModel);
            // Index 13 and every unlisted index call pop and discard its result.
            case 12:
                return AldalinComposeActivity.APP_RULE_EDITOR(this.viewModel);
            case 13:
                this.viewModel.pop();
                break;
            default:
                this.viewModel.pop();
                break;
        }
        // Only reached from the pop branches. The other cases return their navigation call's
        // result instead.
        return kotlin.Unit.INSTANCE;
    }
}
