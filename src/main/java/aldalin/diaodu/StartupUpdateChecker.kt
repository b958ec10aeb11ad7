/*
 * Runs the update check once for each time the pending flag is set. It clears the flag, then asks
 * the view model to check. A found version and its cancel option go to the update dialog state,
 * and any message is stored and the banned dialog is shown.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import aldalin.diaodu.utils.VersionInfo

internal class StartupUpdateChecker(
    private val viewModel: HomeViewModel,
    private val pendingStartupUpdateCheck: MutableState<Boolean>,
    private val updateDialogVersionInfo: MutableState<VersionInfo?>,
    private val updateDialogCanCancel: MutableState<Boolean>,
    private val bannedMessage: MutableState<String?>,
    private val showBannedDialog: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (!pendingStartupUpdateCheck.value) {
            return
        }
        // Cleared before the check starts, so a rerun of this block returns early unless the flag
        // is set again.
        pendingStartupUpdateCheck.value = false
        viewModel.checkAppUpdate(
            onUpdateFound = { version, canCancel ->
                updateDialogVersionInfo.value = version
                updateDialogCanCancel.value = canCancel
            },
            onMessage = { message ->
                bannedMessage.value = message
                showBannedDialog.value = true
            }
        )
    }
}
