/*
 * Zero-argument callback whose variant, fixed at construction, selects one HomeViewModel action to
 * run on each invoke. It always returns Unit. Several variant values lead to the same action, so
 * the variant alone does not identify a distinct behavior.
 */
package aldalin.diaodu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeActionCallback implements Function0 {
    public final int variant;
    /**
     * Target of every call. A null viewModel makes invoke throw NullPointerException in whichever
     * case runs.
     */
    public final HomeViewModel viewModel;

    public HomeActionCallback(HomeViewModel homeViewModel, int variant) {
        this.variant = variant;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        HomeViewModel homeViewModel;
        // Values 0 to 2 clear the download, delete and install candidates. The pairs 3/10, 4/15,
        // 5/11, 6/13, 7/12 and 8/14 each reach the same action. For example, 12 and 7 both call
        // detectDeleteCandidates.
        switch (variant) {
            case 0:
                this.viewModel.clearDownloadCandidates();
                break;
            case 1:
                this.viewModel.clearDeleteCandidates();
                break;
            case 2:
                this.viewModel.clearInstallCandidates();
                break;
            case 3:
                homeViewModel = this.viewModel;
                homeViewModel.dismissInstallOutputDialog();
                break;
            case 4:
                homeViewModel = this.viewModel;
                homeViewModel.syncActivityBinary();
                break;
            case 5:
                homeViewModel = this.viewModel;
                homeViewModel.fetchModuleVersions();
                break;
            case 6:
                homeViewModel = this.viewModel;
                homeViewModel.detectInstallCandidates();
                break;
            case 7:
                homeViewModel = this.viewModel;
                homeViewModel.detectDeleteCandidates();
                break;
            case 8:
                homeViewModel = this.viewModel;
                homeViewModel.syncCpuConfig();
                break;
            case 9:
                homeViewModel = this.viewModel;
                homeViewModel.dismissAutoStartPrompt();
                break;
            case 10:
                homeViewModel = this.viewModel;
                homeViewModel.dismissInstallOutputDialog();
                break;
            case 11:
                homeViewModel = this.viewModel;
                homeViewModel.fetchModuleVersions();
                break;
            case 12:
                homeViewModel = this.viewModel;
                homeViewModel.detectDeleteCandidates();
                break;
            case 13:
                homeViewModel = this.viewModel;
                homeViewModel.detectInstallCandidates();
                break;
            case 14:
                homeViewModel = this.viewModel;
                homeViewModel.syncCpuConfig();
                break;
            case 15:
                homeViewModel = this.viewModel;
                homeViewModel.syncActivityBinary();
                break;
            // Takes 9's action as well as every value above 15 and every negative value. For
            // example, variant 20 and variant -1 both call dismissAutoStartPrompt.
            default:
                homeViewModel = this.viewModel;
                homeViewModel.dismissAutoStartPrompt();
                break;
        }
        return Unit.INSTANCE;
    }
}
