package app.splash

import android.os.Handler
import aldalin.diaodu.SplashActivity
import kotlin.jvm.internal.Ref

class SplashController {
    companion object {
        /**
         * rootAvailable lives on the companion, so a success lasts for later controllers in the
         * process. Any later startRootCheck then finishes at once.
         */
        var rootAvailable = false
    }

    lateinit var activity: SplashActivity
    lateinit var handler: Handler
    lateinit var finishRunnable: Runnable
    var checkThread: Thread? = null

    /**
     * activity, handler and finishRunnable must be set before the first call.
     */
    fun startRootCheck() {
        if (rootAvailable) {
            handler.post(finishRunnable)
            return
        }
        // Each call makes a fresh flag, so threads from an earlier call cannot claim for this one.
        // Only the checking thread is stored in checkThread.
        val finished = Ref.BooleanRef()
        val noRootThread = Thread(RootCheckTask(finished, this, 0))
        checkThread = noRootThread
        noRootThread.start()
        Thread(RootCheckTask(finished, this, 1)).start()
    }
}
