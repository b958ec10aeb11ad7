/*
 * Reacts to the result of a storage access request. When access counts as given, it calls
 * AppUiHelpers.handlePendingAction with the media picker launcher, settings and state; otherwise
 * it calls onDenied. hasAllFilesAccess is true only on Android 11 and later when the app is the
 * external storage manager.
 */
package aldalin.diaodu

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.runtime.MutableState
import app.cpufreq.AppUiHelpers

/** All-files access; below Android 11 there is none to hold. */
internal fun hasAllFilesAccess(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()

// Mode 0 handles the permission result, any other mode the settings screen result.
class StorageAccessHandler(
    context: Context,
    private val onDenied: () -> Unit,
    private val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    otherLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    private val settings: ThemePreferences,
    private val state: MutableState<String?>,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                val granted = result as Boolean
                // In mode 0, a denied runtime permission is still enough when all-files access is
                // already held.
                if (!granted && !hasAllFilesAccess()) {
                    onDenied()
                } else {
                    AppUiHelpers.handlePendingAction(launcher, settings, state)
                }
            }
            else -> {
                // The cast only checks the type; the contents are ignored, and the choice rests on
                // whether all-files access is held once the screen returns.
                result as ActivityResult
                if (hasAllFilesAccess()) {
                    AppUiHelpers.handlePendingAction(launcher, settings, state)
                } else {
                    onDenied()
                }
            }
        }
    }
}
