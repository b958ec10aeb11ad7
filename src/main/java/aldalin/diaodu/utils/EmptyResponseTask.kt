package aldalin.diaodu.utils

/** The server answered with nothing (mode 1 from a GET, 0 from a POST). */
class EmptyResponseTask(private val callback: ApiCallback, private val mode: Int) : Runnable {
    override fun run() {
        callback.onError("服务器返回空响应")
    }
}
