package app.splash

import com.omarea.common.shell.ShellExecutor
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Task type 0 runs the root check; any other type waits 15 seconds and reports a timeout
 * if the check has not finished by then.
 */
class RootCheckTask(
    val finished: Ref.BooleanRef,
    val controller: SplashController,
    val taskType: Int
) : Runnable {
    private fun claim(): Boolean = synchronized(finished) {
        if (finished.element) false else {
            finished.element = true
            true
        }
    }

    /**
     * Both tasks from one startRootCheck call share finished. Whichever task sets it first acts,
     * and the other then does nothing.
     */
    override fun run() {
        if (taskType == 0) {
            val executor = ShellExecutor.mainShell
            // Lowercased so the text checks below match regardless of case.
            val res = executor.runCommand(executor.command)
                .lowercase(Locale.getDefault())
            // Root counts as available only when no failure marker matches and the output contains
            // "success". Every failing path closes the main shell.
            val success = if (res != "error" &&
                !res.contains("permission denied") &&
                !res.contains("not allowed") &&
                res != "not found"
            ) {
                if (res.contains("success")) {
                    true
                } else {
                    executor.close()
                    false
                }
            } else {
                executor.close()
                false
            }
            SplashController.rootAvailable = success
            // rootAvailable is recorded even if the timeout already fired, so a later
            // startRootCheck goes straight to finish.
            if (claim()) {
                if (SplashController.rootAvailable) {
                    controller.handler.post(controller.finishRunnable)
                } else {
                    controller.handler.post(
                        DialogTask(controller, DialogTask.SHOW_ROOT_ERROR_DIALOG)
                    )
                }
            }
            return
        }
        // An interrupt ends the timeout task without showing any dialog.
        try {
            Thread.sleep(15000L)
        } catch (e: InterruptedException) {
            return
        }
        // Both shells are closed here before the timeout dialog, which is why RETRY_FROM_TIMEOUT
        // does not close them again.
        if (claim()) {
            ShellExecutor.mainShell.close()
            ShellExecutor.secondaryShell.close()
            controller.handler.post(
                DialogTask(controller, DialogTask.SHOW_TIMEOUT_ERROR_DIALOG)
            )
        }
    }
}
