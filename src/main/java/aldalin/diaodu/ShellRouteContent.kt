/*
 * Composable that renders the screen for the current navigation route and passes each screen the
 * value read from shellVisibleState. The home screen also gets whether the activity was launched
 * from the splash activity. The config route forwards the six configuration actions to
 * CpuConfigScreens.SettingsPage, and the user route builds its two callbacks from TopBarAction.
 * Routes not listed render nothing.
 */
package aldalin.diaodu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.cpufreq.AppStrategyContent
import app.cpufreq.HomeScreen
import app.cpufreq.LogsScreen
import app.cpufreq.UserCenterContent
import app.ui2.CpuConfigScreens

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
    // Because each branch reads shellVisibleState.value, this composable recomposes whenever that
    // state changes.
    when (route) {
        HomeRoute.INSTANCE -> HomeScreen(
            shellVisibleState.value,
            activity.launchedFromSplashActivity
        )

        StrategyRoute.INSTANCE -> app.cpufreq.AppStrategyContent(
            shellVisibleState.value
        )

        // The six actions are passed to SettingsPage by position, so their order must match its
        // parameters.
        ConfigRoute.INSTANCE -> CpuConfigScreens.SettingsPage(
            firstConfigAction,
            secondConfigAction,
            thirdConfigAction,
            fourthConfigAction,
            fifthConfigAction,
            sixthConfigAction,
            shellVisibleState.value
        )

        LogsRoute.INSTANCE -> LogsScreen(
            shellVisibleState.value
        )

        UserRoute.INSTANCE -> {
            // Remembering these per activity gives UserCenterContent the same lambda instances
            // across recompositions. New instances are made only when the activity changes: 22
            // opens the card-key group, 23 logs out.
            val onOpenCardKeyChannel = remember(activity) { TopBarAction(activity, 22) as () -> Unit }
            val onLogout = remember(activity) { TopBarAction(activity, 23) as () -> Unit }
            UserCenterContent(
                onOpenCardKeyChannel,
                onLogout,
                shellVisibleState.value
            )
        }

        else -> {}
    }
}
