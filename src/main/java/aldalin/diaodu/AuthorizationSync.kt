/*
 * Keeps the runtime license fresh: handleAuthResponse applies a response through ModuleManager,
 * reschedules, then signals events; scheduleAuthorizationSync enqueues one unique WorkManager job
 * timed from the stored license's expires_at; checkCardKeyStatus uses stored preferences to either
 * ask the server about the device or reschedule and start background checks.
 */
package aldalin.diaodu

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import auth.buildAuthConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import aldalin.diaodu.utils.ApiCallback
import aldalin.diaodu.utils.ApiRequests
import aldalin.diaodu.workers.AuthorizationWorker
import org.json.JSONObject
import tasks.DeviceStatusTask
import java.util.concurrent.TimeUnit

/**
 * 授权在线刷新管道统一入口。
 */
object AuthorizationSync {

    /** 授权状态变更通知通道。 */
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * 处理授权验证响应，刷新内存中的授权状态。
     */
    fun handleAuthResponse(context: androidx.appcompat.app.AppCompatActivity, response: JSONObject) {
        listOf("default", "powersave", "balance", "performance", "fast")
        val licenseData = response.optJSONObject("data")
        // The response is applied only while ModuleManager already reports a valid runtime
        // license.
        if (ModuleManager.isRuntimeLicenseValid()) {
            ModuleManager.applyRuntimeLicense(response, licenseData)
        }
        scheduleAuthorizationSync(context)
        // With no replay, a tryEmit made while nobody collects is lost.
        events.tryEmit(Unit)
    }

    /**
     * 使用 WorkManager 调度授权状态同步任务。
     */
    fun scheduleAuthorizationSync(context: Context) {
        listOf("default", "powersave", "balance", "performance", "fast")
        // Returns early when no license is stored or expires_at, in epoch seconds, is missing or
        // non-positive.
        val licenseData = ModuleManager.readRuntimeLicense() ?: return
        val expiresAt = licenseData.optLong("expires_at", 0L)
        if (expiresAt <= 0) return
        val currentTime = System.currentTimeMillis() / 1000
        // Fires an hour before expiry: expiresAt 100000 and now 90000 give 6400 s; under an hour
        // left gives 1800 s.
        var delaySeconds = expiresAt - currentTime - 3600
        if (delaySeconds < 0) delaySeconds = 1800

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = OneTimeWorkRequestBuilder<AuthorizationWorker>()
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .setConstraints(constraints)
            .build()

        // The fixed name with REPLACE keeps only the newest schedule, cancelling any pending one.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "AuthorizationSyncWork",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    /**
     * 检查卡密激活状态和设备绑定状态。
     */
    fun checkCardKeyStatus(activity: androidx.appcompat.app.AppCompatActivity) {
        val prefs = activity.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
        // A null token reads as empty and counts as missing.
        val token = prefs.getString("user_token", "") ?: ""
        val tokenMissing = token.isEmpty()
        // A stored card state needs the valid flag plus at least one of the binding markers.
        val hasCardState = prefs.contains("has_valid_cardkey") && (
            prefs.contains("has_bound_cardkey") ||
            prefs.contains("card_activation_state") ||
            prefs.contains("card_ver")
        )
        val cachedStateActivated = hasValidActivation(prefs)
        // Token present but no stored card state: a non-blank token triggers a server device
        // check, marking the state active only on code 0; errors are ignored.
        if (!tokenMissing && !hasCardState) {
            if (!token.isBlank()) {
                val cardkeyPrefs = activity.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
                val authConfig = buildAuthConfig(activity, token, ModuleManager(activity))
                ApiRequests.post(
                    "cardkey.php?action=check_device",
                    authConfig.params,
                    object : ApiCallback {
                        override fun onSuccess(response: JSONObject) {
                            if (response.optInt("code", -1) == 0) {
                                cardkeyPrefs.edit().putString("card_activation_state", "active").apply()
                            }
                        }
                        override fun onError(error: String) {}
                    }
                )
            }
        } else {
            if (!tokenMissing) {
                listOf("default", "powersave", "balance", "performance", "fast")
                val license = ModuleManager.readRuntimeLicense()
                val licenseExpiresAt = license?.optLong("expires_at", 0L) ?: 0L
                val nowSeconds = System.currentTimeMillis() / 1000
                // Activated with an unexpired license reschedules; otherwise, with a non-blank
                // token, DeviceStatusTask runs on a new thread.
                if (cachedStateActivated) {
                    if (licenseExpiresAt != 0L && licenseExpiresAt > nowSeconds) {
                        scheduleAuthorizationSync(activity)
                    } else if (!token.isBlank()) {
                        Thread(DeviceStatusTask(10, activity, token)).start()
                    }
                } else if (licenseExpiresAt > nowSeconds) {
                    scheduleAuthorizationSync(activity)
                }
            }
            // Separately, any activated state with a token also starts DeviceCheckTask.
            if (!tokenMissing && cachedStateActivated) {
                val cardkeyPrefs = activity.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
                Thread(DeviceCheckTask(activity, token, cardkeyPrefs, 0)).start()
            }
        }
    }
}
