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

    /**
     * Where a URL is fetched: the system property `aldalin.server`, when set, names one server
     * that stands for every host, with the host's name as the first part of its path.
     */
    @JvmStatic
    fun serverUrl(url: String): String {
        val server = System.getProperty("aldalin.server") ?: return url
        return server.trimEnd('/') + "/" + url.substringAfter("://")
    }
}
