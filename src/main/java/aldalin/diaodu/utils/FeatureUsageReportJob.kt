/*
 * A suspend lambda that builds one feature_usage JSON record from its constructor values and hands
 * it to the reporter's sendReport.
 */
package aldalin.diaodu.utils

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** Reports that a feature was used: its category, the action and an optional detail. */
class FeatureUsageReportJob(
    val reporter: StatsReporter,
    val category: String,
    val action: String,
    val detail: String?,
    val continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val data = JSONObject().apply {
                put("type", "feature_usage")
                // The device info is collected afresh each time; "unknown" stands in when it lacks
                // device_id, so the record always has the key.
                put("device_id", reporter.storage.collectDeviceInfo().optString("device_id", "unknown"))
                put("category", category)
                put("action", action)
                // A null detail leaves the key out instead of storing JSON null.
                if (detail != null) put("detail", detail)
                put("timestamp", System.currentTimeMillis())
            }
            reporter.sendReport("report-feature-usage", data)
        } catch (e: Exception) {
            Log.e("StatsReporter", "功能使用上报失败", e)
        }
    }
}
