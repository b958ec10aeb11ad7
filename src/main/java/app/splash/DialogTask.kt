/*
 * Runs one splash step, chosen by taskType: showing the root-error or timeout dialog, restarting
 * the root check, or posting the controller's finish runnable. The dialogs create further
 * DialogTask instances as button actions, so their retry buttons loop back into startRootCheck.
 * Each dialog's second button kills the process.
 */
package app.splash

import android.app.AlertDialog
import android.os.Process
import com.omarea.common.shell.ShellExecutor
import work.ButtonConfig
import aldalin.diaodu.R
import app.dialog.SplashDialog

class DialogTask(val controller: SplashController, val taskType: Int) : Runnable {
    companion object {
        const val SHOW_ROOT_ERROR_DIALOG = 0
        const val SHOW_TIMEOUT_ERROR_DIALOG = 1
        const val RETRY = 2
        const val FINISH = 3
        const val RETRY_FROM_TIMEOUT = 4
    }

    override fun run() {
        when (taskType) {
            // Both shells are closed here. The timeout path needs no close of its own because
            // RootCheckTask already closed them before posting that dialog.
            SHOW_ROOT_ERROR_DIALOG -> {
                ShellExecutor.mainShell.close()
                ShellExecutor.secondaryShell.close()
                val activity = controller.activity
                val retryLabel = activity.getString(R.string.ss)
                val retryTask = DialogTask(controller, RETRY)
                val okView = ButtonConfig(13, retryLabel, retryTask)
                val okLabel = activity.getString(R.string.ok)
                val okButton = ButtonConfig(13, okLabel, Runnable { Process.killProcess(Process.myPid()) })
                // The third button is added only when the boolean resource bb is false. It then
                // finishes the splash through FINISH.
                val noRootNavigationListener = if (activity.resources.getBoolean(R.bool.bb)) null else {
                    val noRootLabel = activity.getString(R.string.tf)
                    val noRootTask = DialogTask(controller, FINISH)
                    ButtonConfig(13, noRootLabel, noRootTask)
                }
                val title = activity.getString(R.string.tx)
                val dialog = SplashDialog.show(activity, title, "", okView, okButton, noRootNavigationListener)
                // Cancellation is turned off on both the SplashDialog wrapper and its AlertDialog,
                // so back presses and outside taps do not dismiss the dialog.
                dialog.cancelable = false
                (dialog.dialog as AlertDialog).setCancelable(false)
            }
            SHOW_TIMEOUT_ERROR_DIALOG -> {
                val activity = controller.activity
                val title = activity.getString(R.string.tx)
                val message = activity.getString(R.string.tz)
                val retryLabel = activity.getString(R.string.ss)
                val retryTask = DialogTask(controller, RETRY_FROM_TIMEOUT)
                val okView = ButtonConfig(13, retryLabel, retryTask)
                val okLabel = activity.getString(R.string.ok)
                val okButton = ButtonConfig(13, okLabel, Runnable { Process.killProcess(Process.myPid()) })
                // The timeout dialog passes null for the third button, so it offers only retry and
                // the process kill.
                SplashDialog.show(activity, title, message, okView, okButton, null)
            }
            // A still-running check thread is interrupted and dropped first, so that checkThread
            // can point at the new one.
            RETRY -> {
                ShellExecutor.mainShell.close()
                ShellExecutor.secondaryShell.close()
                if (controller.checkThread != null &&
                    controller.checkThread!!.isAlive &&
                    !controller.checkThread!!.isInterrupted
                ) {
                    controller.checkThread!!.interrupt()
                    controller.checkThread = null
                }
                controller.startRootCheck()
            }
            // Posting through the handler runs finishRunnable on the handler's thread rather than
            // inline.
            FINISH -> controller.handler.post(controller.finishRunnable)
            else -> {
                // RETRY_FROM_TIMEOUT, like any unknown taskType, restarts the check without
                // closing the shells again.
                if (controller.checkThread != null &&
                    controller.checkThread!!.isAlive &&
                    !controller.checkThread!!.isInterrupted
                ) {
                    controller.checkThread!!.interrupt()
                    controller.checkThread = null
                }
                controller.startRootCheck()
            }
        }
    }
}
