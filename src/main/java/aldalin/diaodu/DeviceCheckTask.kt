/*
 * Runnable that either posts a device check or reports a failed one. The path is fixed at
 * construction by caseId, and tokenOrMessage is read as a token or as a message to match.
 */
package aldalin.diaodu

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import auth.buildAuthConfig
import aldalin.diaodu.utils.ApiRequests
import work.ValueHolder

/**
 * caseId 0 sends the device check request with the login token. Any other value reports the
 * server's message as a failure and clears activation.
 */
class DeviceCheckTask(
    private val context: Context,
    private val tokenOrMessage: String,
    private val prefs: SharedPreferences,
    private val caseId: Int,
) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                try {
                    val authInfo = buildAuthConfig(context, tokenOrMessage, ModuleManager(context))
                    // The server's reply goes to a ValueHolder built from the same prefs and
                    // context.
                    ApiRequests.post(
                        endpoint = "cardkey.php?action=check_device",
                        params = authInfo.params,
                        callback = ValueHolder(prefs, context),
                    )
                } catch (e: Exception) {
                    // 校验请求出错时静默忽略
                }
            }

            else -> {
                val widget = "设备验证失败: $tokenOrMessage"
                // 1 is Toast.LENGTH_LONG.
                val duration = 1
                Toast.makeText(context, widget, duration).show()
                // Activation is cleared on every failure report, after the toast is shown.
                clearActivationState(prefs)
            }
        }
    }
}
