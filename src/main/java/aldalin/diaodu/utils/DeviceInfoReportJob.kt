/*
 * As a suspend lambda, it writes last_session_start before any collection or network work, so the
 * stamp is stored even when the report fails.
 */
package aldalin.diaodu.utils

import android.content.Context
import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Marks the start of a session and reports the device, as the app starts. */
class DeviceInfoReportJob(val reporter: StatsReporter, val continuation: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reporter.context.getSharedPreferences("app_stats", Context.MODE_PRIVATE).edit()
            .putLong("last_session_start", System.currentTimeMillis()).apply()
        // Any exception from collecting or sending is logged and not rethrown, so a failed report
        // does not propagate to the caller.
        try {
            val data = reporter.storage.collectDeviceInfo()
            data.put("type", "device_info")
            data.put("timestamp", System.currentTimeMillis())
            reporter.sendReport("report-device-info", data)
        } catch (e: Exception) {
            Log.e("StatsReporter", "设备信息上报失败", e)
        }
    }
}
