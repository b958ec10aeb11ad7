/*
 * Renews the runtime authorization in the background: it reads the stored user token, stops when
 * there is no token or no valid activation, posts the auth payload to the runtime_auth endpoint
 * and maps the reply to a WorkManager result. suspendCoroutine bridges the callback-based
 * ApiRequests.post into doWork, so each path must resume the continuation once. A written license
 * schedules the next sync and emits on AuthorizationSync.events.
 */
package aldalin.diaodu.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import auth.buildAuthConfig
import aldalin.diaodu.AuthorizationSync
import aldalin.diaodu.ModuleManager
import aldalin.diaodu.hasValidActivation
import aldalin.diaodu.utils.ApiCallback
import aldalin.diaodu.utils.ApiRequests
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/**
 * 授权校验后台任务
 */
class AuthorizationWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * 执行任务
     */
    override suspend fun doWork(): Result {
        // Token and activation come from the user_prefs store; a missing one ends the work with
        // failure, which WorkManager does not retry.
        val prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
        val token = prefs.getString("user_token", "") ?: ""

        if (token.isBlank()) {
            return Result.failure()
        }

        if (!hasValidActivation(prefs)) {
            return Result.failure()
        }

        // doWork stays suspended until one of the callbacks, or the catch below, resumes it.
        return suspendCoroutine { continuation ->
            try {
                val authPayload = buildAuthConfig(
                    context,
                    token,
                    ModuleManager(context)
                ).params
                ApiRequests.post(
                    endpoint = "config.php?action=runtime_auth",
                    params = authPayload,
                    callback = object : ApiCallback {
                        override fun onSuccess(response: JSONObject) {
                            val data = response.optJSONObject("data")
                            val runtimeLicense = ModuleManager.applyRuntimeLicense(response, data)
                            // Only a written license counts as success; otherwise retry lets
                            // WorkManager run the check again later with its backoff.
                            if (runtimeLicense.written) {
                                AuthorizationSync.scheduleAuthorizationSync(context)
                                AuthorizationSync.events.tryEmit(Unit)
                                continuation.resume(Result.success())
                            } else {
                                continuation.resume(Result.retry())
                            }
                        }

                        override fun onError(error: String) {
                            // Only an error text mentioning the paid module download is final;
                            // every other error is retried.
                            if (error.contains("先下载付费模块")) {
                                continuation.resume(Result.failure())
                            } else {
                                continuation.resume(Result.retry())
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                // A failure while building the payload or starting the request is retried rather
                // than failed.
                continuation.resume(Result.retry())
            }
        }
    }
}
