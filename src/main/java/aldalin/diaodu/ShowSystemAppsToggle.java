/*
 * Click handler that flips the show-system-apps flag. It reads the current Boolean from the state,
 * negates it and passes the result to the view model. The state is not written here.
 */
package aldalin.diaodu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowSystemAppsToggle implements Function0 {
    public final int variant;
    public final AppStrategyViewModel viewModel;
    public final androidx.compose.runtime.MutableState showSystemAppsState;

    public ShowSystemAppsToggle(AppStrategyViewModel appStrategyViewModel, androidx.compose.runtime.MutableState showSystemAppsState, int variant) {
        this.variant = variant;
        this.viewModel = appStrategyViewModel;
        this.showSystemAppsState = showSystemAppsState;
    }

    @Override
    public final Object invoke() {
        boolean showSystemApps;
        switch (variant) {
            case 0:
                // Example: a state holding true sends false to setShowSystemApps. A null value
                // throws NullPointerException on unboxing. Every variant value takes this same
                // path.
                showSystemApps = true ^ ((Boolean) this.showSystemAppsState.getValue()).booleanValue();
                this.viewModel.setShowSystemApps(showSystemApps);
                break;
            default:
                showSystemApps = true ^ ((Boolean) this.showSystemAppsState.getValue()).booleanValue();
                this.viewModel.setShowSystemApps(showSystemApps);
                break;
        }
        return Unit.INSTANCE;
    }
}
