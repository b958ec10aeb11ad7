package aldalin.diaodu.utils

/** The request failed: no connection, a time-out or a reply that isn't JSON. */
class FailureTask(private val callback: ApiCallback, private val error: Exception, private val mode: Int) : Runnable {
    override fun run() {
        callback.onError("网络请求失败: " + (error.message ?: error.javaClass.simpleName))
    }
}
