/*
 * Splash screen that shows a single centred status text, starts stats reporting and hands off to
 * SplashController for the root check. onCreate creates the StatsReporter, launches a device-info
 * job on its scope and keeps the reporter in a field. onDestroy uses that field to launch a
 * session-end job on the same scope, and it clears pending mainHandler messages.
 */
package aldalin.diaodu

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import aldalin.diaodu.utils.DeviceInfoReportJob
import aldalin.diaodu.utils.SessionEndReporter
import aldalin.diaodu.utils.StatsReporter
import app.splash.SplashController
import app.worker.TaskRunner

class SplashActivity : ComponentActivity() {
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    var statsReporter: StatsReporter? = null
    val statusText = mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The accent colour resolved here is overwritten by the next line, so the bar ends up with
        // splash_nav_bar_color_val.
        window.navigationBarColor = TypedValue().also {
            theme.resolveAttribute(android.R.attr.colorAccent, it, true)
        }.data
        window.navigationBarColor = getColor(R.color.splash_nav_bar_color_val)
        // Lets content lay out behind the status bar, which is then given a fully transparent
        // colour.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN  // 1280 = 0x500
        window.statusBarColor = 0x00000000

        // The splash shows the status text that the start-up steps below write.
        setContent {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(statusText.value) }
        }

        val reporter = StatsReporter(this)
        statsReporter = reporter
        reporter.scope.launch(block = DeviceInfoReportJob(reporter, null))
        // These assignments run back to back in onCreate, so each replaces the previous one and
        // only the last string is in place when the text is first composed.
        statusText.value = getString(R.string.app_name_aldalin)
        statusText.value = getString(R.string.welcome_to_app)
        statusText.value = "正在检查版本信息..."
        statusText.value = "正在检查 Root 授权..."
        SplashController().apply {
            activity = this@SplashActivity
            // The controller gets its own main-looper Handler, separate from mainHandler, so
            // removeCallbacksAndMessages in onDestroy does not remove messages posted through it.
            finishRunnable = TaskRunner(15, this@SplashActivity)
            handler = Handler(Looper.getMainLooper())
        }.startRootCheck()
    }

    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        // statsReporter is null if onCreate never reached the reporter assignment, and then no
        // session-end job is launched.
        statsReporter?.let { it.scope.launch(block = SessionEndReporter(it, null)) }
        super.onDestroy()
    }
}
