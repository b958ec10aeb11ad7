package aldalin.diaodu.utils

/** The server answered with a page instead of JSON (mode 1 from a GET, 0 from a POST). */
class HtmlResponseTask(private val callback: ApiCallback, private val response: String, private val mode: Int) : Runnable {
    override fun run() {
        callback.onError("服务器返回了网页而不是数据")
    }
}
