package aldalin.diaodu.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Where requests run (a background pool) and where their answers are delivered (the main thread). */
object ApiClient {
    @JvmField
    val executor: Executor = Executors.newCachedThreadPool()

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** The login token as the server last renewed it; cleared on logout. */
    @JvmField
    var authToken: String? = null
}
