package aldalin.diaodu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.ui2.CpuConfigScreens
import cpufreq.SettingsHelper

@Composable
fun ShellRouteContent(
    route: AldalinNavRoute,
    activity: AldalinComposeActivity,
    firstConfigAction: () -> Unit,
    secondConfigAction: () -> Unit,
    thirdConfigAction: () -> Unit,
    fourthConfigAction: () -> Unit,
    fifthConfigAction: () -> Unit,
    sixthConfigAction: () -> Unit,
    shellVisibleState: State<Int>
) {
    // Routes that are not listed render nothing. Each screen gets the visibility value read here,
    // so a change recomposes the active route.
    when (route) {
        HomeRoute.INSTANCE -> SettingsHelper.HomeScreen(
            shellVisibleState.value,
            activity.launchedFromSplashActivity
        )

        StrategyRoute.INSTANCE -> app.cpufreq.AppStrategyContent(
            shellVisibleState.value
        )

        ConfigRoute.INSTANCE -> CpuConfigScreens.CpuConfigScreen(
            firstConfigAction,
            secondConfigAction,
            thirdConfigAction,
            fourthConfigAction,
            fifthConfigAction,
            sixthConfigAction,
            shellVisibleState.value
        )

        LogsRoute.INSTANCE -> SettingsHelper.LogsScreen(
            shellVisibleState.value
        )

        UserRoute.INSTANCE -> {
            // Remembering these per activity gives UserCenterContent the same lambda instances
            // across recompositions. New instances are made only when the activity changes.
            val onOpenLogsPage = remember(activity) { { activity.openLogsPage() } }
            val onSetAppSettings = remember(activity) { { activity.openAppSettings() } }
            SettingsHelper.UserCenterContent(
                onOpenLogsPage,
                onSetAppSettings,
                shellVisibleState.value
            )
        }

        else -> {}
    }
}
