package aldalin.diaodu.utils

/** The server renewed the login token (header X-Refresh-Token); mode 0 from a GET, 1 from a POST. */
class RefreshTokenTask(private val token: String, private val mode: Int) : Runnable {
    override fun run() {
        ApiClient.authToken = token
    }
}
