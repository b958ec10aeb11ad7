package aldalin.diaodu.utils

/** The server answered 401: the login token is no longer valid (mode 3 from a GET, 4 from a POST). */
class UnauthorizedTask(private val mode: Int) : Runnable {
    override fun run() {
        ApiClient.authToken = null
    }
}
