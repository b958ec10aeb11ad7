package aldalin.diaodu

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import android.widget.TextView
import app.splash.SplashController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** J1 (root check and routing) and J9 (usage reports), from the launcher activity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashTest {
    @get:Rule
    val phone = Phone()

    @Before
    fun resetRootCheck() {
        SplashController.rootAvailable = false
    }

    private fun startSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup()

    /** Runs the main looper until [done] holds: the root check and the reports run on other threads. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun rootedPhoneWithoutLoginGoesToLogin() {
        val splash = startSplash().get()
        idleUntil { shadowOf(splash).nextStartedActivity?.also { assertEquals(LoginActivity::class.java.name, it.component!!.className) } != null }
        assertTrue(splash.isFinishing)
    }

    @Test
    fun rootedPhoneWithLoginGoesToTheMainWindowOnHome() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("user_token", "t").commit()
        val splash = startSplash().get()
        var started: android.content.Intent? = null
        idleUntil { shadowOf(splash).nextStartedActivity?.also { started = it } != null }
        assertEquals(AldalinComposeActivity::class.java.name, started!!.component!!.className)
        assertEquals("home", started!!.getStringExtra("aldalin_start_route"))
        assertTrue(started!!.getBooleanExtra("from_splash_activity", false))
    }

    @Test
    fun withoutRootTheRootDialogShows() {
        phone.root.resolve("system/bin/su").delete()
        startSplash()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("未获取到 Root 权限", dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }

    @Test
    fun startAndEndOfSessionAreReported() {
        val controller = startSplash()
        idleUntil { phone.server.reports.any { it.first == "report-device-info" } }
        controller.pause().stop().destroy()
        idleUntil { phone.server.reports.any { it.first == "report-session-end" } }
        assertTrue(phone.server.reports.any { it.first == "report-session-end" && "session_end" in it.second })
    }
}
