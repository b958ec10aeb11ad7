/*
 * Stand-in for the maker's servers, which can't be had here. One HTTP server on 127.0.0.1 serves
 * every host the app calls: with the system property `aldalin.server` set to [start]'s address,
 * the app asks for https://<host>/<path> at <address>/<host>/<path>.
 * - stats.example: usage reports are accepted and kept in [reports].
 * - api.service.example: account, card-key and licence requests are sign-in and licence services,
 *   which this stand-in always refuses. Two answers are computed instead: the update check
 *   (version.php?action=check) from api.service.example/releases.json under [files], an array of
 *   {version, version_code, download_url, update_log, force_update, banned}, against the version the
 *   app sends; and the published assets (config.php?action=assets) as `data`, from
 *   api.service.example/assets.json.
 * - any other path: the file of that name under [files], if there is one.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

class MakerServer(val files: File) {
    /** The reports received: the action, then the body as sent. */
    val reports = CopyOnWriteArrayList<Pair<String, String>>()

    /** The requests to api.service.example: the path with its action (`api/user.php?action=login`), then the body. */
    val requests = CopyOnWriteArrayList<Pair<String, String>>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Starts serving and returns the address to put in `aldalin.server`. */
    fun start(): String {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        return "http://127.0.0.1:" + server.address.port
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val host = exchange.requestURI.path.trimStart('/').substringBefore('/')
        val path = exchange.requestURI.path.trimStart('/').substringAfter('/')
        val body = exchange.requestBody.bufferedReader().readText()
        val query = params(exchange.requestURI.rawQuery)
        if (host == "api.service.example") requests.add("$path?action=${query["action"].orEmpty()}" to body)
        when {
            host == "stats.example" -> {
                reports.add(query["action"].orEmpty() to body)
                send(exchange, 200, JSONObject().put("success", true).toString())
            }
            host == "api.service.example" && path == "api/version.php" && query["action"] == "check" ->
                send(exchange, 200, versionCheck(query["version"].orEmpty()))
            host == "api.service.example" && path == "api/config.php" && query["action"] == "assets" -> {
                val file = File(files, "$host/assets.json")
                send(exchange, 200, if (file.isFile) JSONObject().put("success", true).put("data", JSONObject(file.readText())).toString() else refusal())
            }
            host == "api.service.example" -> send(exchange, 200, refusal())
            else -> {
                val file = File(files, "$host/$path")
                if (file.isFile) send(exchange, 200, file.readBytes()) else send(exchange, 404, "not found")
            }
        }
    }

    private fun versionCheck(sent: String): String {
        val file = File(files, "api.service.example/releases.json")
        if (!file.isFile) return refusal()
        val releases = JSONArray(file.readText()).let { array -> (0 until array.length()).map { array.getJSONObject(it) } }
        val latest = releases.maxWithOrNull { a, b -> compareVersions(a.optString("version"), b.optString("version")) } ?: return refusal()
        return JSONObject().put("success", true)
            .put("latest_version", latest.optString("version"))
            .put("latest_version_code", latest.optInt("version_code"))
            .put("download_url", latest.optString("download_url"))
            .put("update_log", latest.optString("update_log"))
            .put("need_update", compareVersions(latest.optString("version"), sent) > 0)
            .put("force_update", latest.optBoolean("force_update"))
            .put("is_banned", releases.any { it.optString("version") == sent && it.optBoolean("banned") })
            .toString()
    }

    /** Compares dotted version numbers part by part, a missing part counting as 0. */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val difference = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (difference != 0) return difference
        }
        return 0
    }

    private fun refusal(): String =
        JSONObject().put("success", false).put("message", "账号与授权服务不可用").toString()

    private fun params(text: String?): Map<String, String> =
        text.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun send(exchange: HttpExchange, code: Int, text: String) = send(exchange, code, text.toByteArray())

    private fun send(exchange: HttpExchange, code: Int, bytes: ByteArray) {
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
