package tasks

import aldalin.diaodu.AuthorizationSync
import aldalin.diaodu.ModuleManager
import aldalin.diaodu.utils.ApiCallback
import aldalin.diaodu.utils.ApiRequests
import androidx.appcompat.app.AppCompatActivity
import auth.buildAuthConfig
import org.json.JSONObject

/**
 * Asks the server for a new runtime licence (config.php?action=runtime_auth) for an activated
 * account whose licence is missing or expired; a granted one goes to
 * [AuthorizationSync.handleAuthResponse], a refusal is dropped.
 */
class DeviceStatusTask(kind: Int, private val activity: AppCompatActivity, private val token: String) : Runnable {
    override fun run() {
        val authConfig = buildAuthConfig(activity, token, ModuleManager(activity))
        ApiRequests.post("config.php?action=runtime_auth", authConfig.params, object : ApiCallback {
            override fun onSuccess(response: JSONObject) = AuthorizationSync.handleAuthResponse(activity, response)

            override fun onError(message: String) {}
        })
    }
}
