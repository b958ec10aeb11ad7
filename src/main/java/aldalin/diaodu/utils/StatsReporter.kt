/*
 * Records how long the current session lasted and posts the result as JSON to a stats endpoint.
 * reportSessionEnd runs on a background scope and reads the start time saved under
 * last_session_start in the app_stats preferences. It adds the elapsed time to total_usage_time,
 * then builds a session_end payload with the device_id from DeviceInfoCollector. sendReport
 * performs one HTTP POST and lets any exception pass back to reportSessionEnd, which logs it.
 */
package aldalin.diaodu.utils

import android.content.Context
import android.util.Log
import device.info.DeviceInfoCollector
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class StatsReporter(val context: Context) {
    val storage = DeviceInfoCollector(context)
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later reports can still
     * run; all the work runs on the IO dispatcher.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun reportSessionEnd() {
        scope.launch {
            try {
                // ✅ 保存使用时长
                try {
                    val prefs = storage.context.getSharedPreferences("app_stats", Context.MODE_PRIVATE)
                    // If no start time was stored, the default of now makes the duration about
                    // zero, so almost nothing is added to the total.
                    val sessionStart = prefs.getLong("last_session_start", System.currentTimeMillis())
                    val sessionDuration = System.currentTimeMillis() - sessionStart

                    val totalUsage = prefs.getLong("total_usage_time", 0L) + sessionDuration
                    // apply writes in the background; the total grows on every call, since
                    // last_session_start is not changed here.
                    prefs.edit().putLong("total_usage_time", totalUsage).apply()

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val prefs = context.getSharedPreferences("app_stats", Context.MODE_PRIVATE)
                val sessionStart = prefs.getLong("last_session_start", System.currentTimeMillis())
                val sessionDuration = System.currentTimeMillis() - sessionStart

                val deviceInfo = storage.collectDeviceInfo()
                // device_id falls back to "unknown" when the collected info lacks it.
                val deviceId = deviceInfo.optString("device_id", "unknown")

                val dataJson = JSONObject().apply {
                    put("type", "session_end")
                    put("device_id", deviceId)
                    put("session_duration", sessionDuration)
                    put("timestamp", System.currentTimeMillis())
                }

                sendReport("report-session-end", dataJson)
                Log.d("StatsReporter", "会话结束上报成功")
            } catch (e: Exception) {
                Log.e("StatsReporter", "会话结束上报失败", e)
            }
        }
    }

    // 返回值为日志调用的结果
    suspend fun sendReport(action: String, data: JSONObject): Int {
        return withContext(Dispatchers.IO) {
            var connection: HttpURLConnection? = null
            try {
                val url = URL(ApiRequests.serverUrl("https://stats.example/api/device_stats.php?action=$action"))
                connection = url.openConnection() as HttpURLConnection
                connection.apply {
                    requestMethod = "POST"
                    setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                    setRequestProperty("Accept", "application/json")
                    setRequestProperty("User-Agent", "KR-Scripts-Android")
                    // Connecting and reading each wait at most 10000 ms; after that the call
                    // throws, and the failure is logged.
                    connectTimeout = 10000
                    readTimeout = 10000
                    doOutput = true
                    doInput = true
                }

                // 写入JSON数据
                OutputStreamWriter(connection.outputStream, Charsets.UTF_8).use { writer ->
                    writer.write(data.toString())
                    writer.flush()
                }

                val responseCode = connection.responseCode

                // A non-200 status is only logged and does not throw, so reportSessionEnd still
                // logs success in that case.
                if (responseCode != 200) {
                    Log.w("StatsReporter", "服务器响应码: $responseCode")
                } else {
                    val response = connection.inputStream.bufferedReader().use { it.readText() }
                    Log.d("StatsReporter", "服务器响应: $response")
                }

            } catch (e: Exception) {
                Log.e("StatsReporter", "发送报告失败", e)
                // Rethrowing after logging lets the catch in reportSessionEnd see the failure as
                // well; the finally block still disconnects.
                throw e
            } finally {
                connection?.disconnect()
            }
        }
    }

    companion object
}
