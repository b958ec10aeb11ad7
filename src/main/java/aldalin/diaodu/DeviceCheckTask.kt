package aldalin.diaodu

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import app.rules.ui.buildAuthConfig
import aldalin.diaodu.utils.ApiClient
import work.ValueHolder

/**
 * caseId 0 sends the device check request. Any other value reports failure and clears activation.
 */
class DeviceCheckTask(
    private val context: Context,
    private val cardKey: String,
    private val prefs: SharedPreferences,
    private val caseId: Int,
) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                // Errors from building the auth config or posting are swallowed, so run never
                // throws.
                try {
                    val authInfo = buildAuthConfig(context, cardKey, ModuleManager(context))
                    ApiClient.post(
                        endpoint = "cardkey.php?action=check_device",
                        data = authInfo.params,
                        callback = ValueHolder(prefs, context),
                    )
                } catch (e: Exception) {
                    // 校验请求出错时静默忽略
                }
            }

            else -> {
                val widget = "设备验证失败: $cardKey"
                // 1 is Toast.LENGTH_LONG.
                val duration = 1
                Toast.makeText(context, widget, duration).show()
                // Activation is cleared after the toast is queued.
                clearActivation(prefs)
            }
        }
    }
}
