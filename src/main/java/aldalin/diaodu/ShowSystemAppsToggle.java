package aldalin.diaodu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Flips the show-system-apps flag and sends the negated value to the view model. Both variants
 * behave the same.
 */
public final class ShowSystemAppsToggle implements Function0 {
    public final int variant;
    public final AppStrategyViewModel viewModel;
    public final androidx.compose.runtime.MutableState showSystemAppsState;

    public ShowSystemAppsToggle(AppStrategyViewModel appStrategyViewModel, androidx.compose.runtime.MutableState h0_2Var, int i) {
        this.variant = i;
        this.viewModel = appStrategyViewModel;
        this.showSystemAppsState = h0_2Var;
    }

    @Override
    public final Object invoke() {
        boolean z;
        switch (variant) {
            case 0:
                // true ^ value is logical NOT. The state must hold a non-null Boolean or the
                // unboxing fails.
                z = true ^ ((Boolean) this.showSystemAppsState.getValue()).booleanValue();
                this.viewModel.setShowSystemApps(z);
                break;
            default:
                z = true ^ ((Boolean) this.showSystemAppsState.getValue()).booleanValue();
                this.viewModel.setShowSystemApps(z);
                break;
        }
        return Unit.INSTANCE;
    }
}
