package aldalin.diaodu.utils

object ApiRequests {
    @JvmStatic
    fun get(endpoint: String, params: Map<String, String>?, callback: ApiCallback) {
        // Returns at once; the request runs on ApiClient.executor and results arrive through
        // callback.
        ApiClient.executor.execute(HttpRequestTask(endpoint, params, callback, 0))
    }

    @JvmStatic
    fun post(endpoint: String, params: Map<String, String>?, callback: ApiCallback) {
        ApiClient.executor.execute(HttpRequestTask(endpoint, params, callback, 1))
    }

}
