package aldalin.diaodu

import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import app.cpufreq.AppUiHelpers

// Mode 0 handles the permission result, any other mode the settings screen result.
class StorageAccessHandler(
    context: Context,
    private val onDenied: () -> Unit,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    otherLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val settings: ThemePreferences,
    private val state: MutableState<Boolean>,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                val granted = result as Boolean
                // A denied permission still proceeds when all-files access is already held.
                if (!granted && !Environment.isExternalStorageManager()) {
                    onDenied()
                } else {
                    AppUiHelpers.handleBackgroundPick(launcher, settings, state)
                }
            }
            else -> {
                // The cast throws unless result is an ActivityResult; its content is ignored, and
                // only the current all-files access decides.
                result as ActivityResult
                if (Environment.isExternalStorageManager()) {
                    AppUiHelpers.handleBackgroundPick(launcher, settings, state)
                } else {
                    onDenied()
                }
            }
        }
    }
}
