/*
 * Runs one HTTP exchange with the API, either as a GET with a query string or as a form-encoded
 * POST. Every outcome is queued on ApiClient.handler as a task rather than passed to the callback
 * on this thread. A refresh-token header and a 401 status each queue their own task before the
 * body is looked at. The body is then sorted in order as empty, HTML-looking or JSON, and any
 * thrown exception becomes a FailureTask. GET results are queued with mode 1 and POST results with
 * mode 0.
 */
package aldalin.diaodu.utils

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject

// mode 0 sends a GET with the params as query string, any other mode a form-encoded POST
class HttpRequestTask(private val endpoint: String, private val params: Map<String, String>?, private val callback: ApiCallback, private val mode: Int) : Runnable {
    override fun run() {
        if (mode == 0) {
            try {
                // Endpoints starting with "http" are used as full URLs, and others are appended to
                // the fixed API base. Either form then goes through serverUrl, so the
                // aldalin.server property can redirect it.
                var urlString = if (endpoint.startsWith("http")) endpoint else "https://api.service.example/api/$endpoint"
                urlString = ApiRequests.serverUrl(urlString)
                if (!params.isNullOrEmpty()) {
                    val sb = StringBuilder()
                    // Keys and values are URL-encoded as UTF-8 and joined with "&" in the map's
                    // iteration order, e.g. {a: "x y"} gives a=x+y.
                    params.forEach { (k, v) ->
                        if (sb.isNotEmpty()) sb.append("&")
                        sb.append(URLEncoder.encode(k, "UTF-8")).append("=").append(URLEncoder.encode(v, "UTF-8"))
                    }
                    // A URL that already has a query, e.g. "...?p=1", gets "&a=x+y" appended
                    // instead of a second "?".
                    urlString += if (urlString.contains("?")) "&$sb" else "?$sb"
                }

                val url = URL(urlString).openConnection() as HttpURLConnection
                url.requestMethod = "GET"
                url.setRequestProperty("User-Agent", "AldalinDiaodu-Android/1.0")
                url.connectTimeout = 10000
                url.readTimeout = 10000

                // Reading responseCode sends the request. A 401 is reported, but the body is still
                // read and dispatched afterwards.
                val code = url.responseCode
                val refreshToken = url.getHeaderField("X-Refresh-Token")
                if (!refreshToken.isNullOrEmpty()) {
                    ApiClient.handler.post(RefreshTokenTask(refreshToken, 0))
                }
                if (code == 401) {
                    ApiClient.handler.post(UnauthorizedTask(3))
                }

                // Non-200 codes read errorStream so that error bodies still reach the checks
                // below. A null errorStream throws and ends up in the catch.
                val stream = if (code == 200) url.inputStream else url.errorStream
                val response = stream.bufferedReader().use { it.readText() }.trim()

                if (response.isEmpty()) {
                    ApiClient.handler.post(EmptyResponseTask(callback, 1))
                    return
                }

                // This is a plain substring test, so any body containing one of these markers
                // takes the HTML path, even if it would parse as JSON.
                if (response.contains("<br") || response.contains("<html") || response.contains("<!DOCTYPE")) {
                    ApiClient.handler.post(HtmlResponseTask(callback, response, 1))
                    return
                }

                // Text that is not a JSON object throws here and is reported through the outer
                // catch.
                val json = JSONObject(response)
                ApiClient.handler.post(JsonResponseTask(json, callback, 1))
            } catch (e: Exception) {
                ApiClient.handler.post(FailureTask(callback, e, 1))
            }
        } else {
            try {
                // Unlike GET, the endpoint is always appended to the API base, even when it starts
                // with "http".
                val url = URL(ApiRequests.serverUrl("https://api.service.example/api/$endpoint"))
                val conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "POST"
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                conn.setRequestProperty("User-Agent", "AldalinDiaodu-Android/1.0")
                conn.doOutput = true
                conn.connectTimeout = 10000
                conn.readTimeout = 10000

                val postData = StringBuilder()
                // Params must be non-null here. A null map throws, and the outer catch reports it
                // as a failure.
                params!!.forEach { (k, v) ->
                    if (postData.isNotEmpty()) postData.append("&")
                    postData.append(URLEncoder.encode(k, "UTF-8")).append("=").append(URLEncoder.encode(v, "UTF-8"))
                }

                conn.outputStream.let { os ->
                    os.write(postData.toString().toByteArray())
                    os.flush()
                    os.close()
                }

                val code = conn.responseCode
                val refreshToken = conn.getHeaderField("X-Refresh-Token")
                if (!refreshToken.isNullOrEmpty()) {
                    ApiClient.handler.post(RefreshTokenTask(refreshToken, 1))
                }
                if (code == 401) {
                    ApiClient.handler.post(UnauthorizedTask(4))
                }

                val stream = if (code == 200) conn.inputStream else conn.errorStream
                val responseStr = stream.bufferedReader().use { it.readText() }.trim()

                if (responseStr.isEmpty()) {
                    ApiClient.handler.post(EmptyResponseTask(callback, 0))
                    return
                }

                if (responseStr.contains("<br") || responseStr.contains("<html") || responseStr.contains("<!DOCTYPE")) {
                    ApiClient.handler.post(HtmlResponseTask(callback, responseStr, 0))
                    return
                }

                // The inner catch reports JSON parse errors with the same mode the outer one would
                // use.
                try {
                    val json = JSONObject(responseStr)
                    ApiClient.handler.post(JsonResponseTask(json, callback, 0))
                } catch (jsonErr: Exception) {
                    ApiClient.handler.post(FailureTask(callback, jsonErr, 0))
                }
            } catch (e: Exception) {
                ApiClient.handler.post(FailureTask(callback, e, 0))
            }
        }
    }
}
