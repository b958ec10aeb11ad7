/*
 * Drives AldalinComposeActivity on HomeRoute with Compose tests on Robolectric. It covers tab
 * switching by tap and swipe, where the first page sits, back through tabs and secondary pages,
 * refresh, the about links and the power menu. start stores a user_token and launches the
 * activity. A title is checked by counting its text nodes. The power test replaces
 * /system/bin/reboot under the Phone rule with a script that logs its arguments.
 */
package aldalin.diaodu.shell

import aldalin.diaodu.AldalinComposeActivity
import aldalin.diaodu.HomeRoute
import aldalin.diaodu.Phone
import aldalin.diaodu.RouteIntents
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The main window: tabs (J10), secondary pages, back and refresh (J11), about (J15), power menu (J16). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShellTest {
    @get:Rule(order = 0)
    val phone = Phone()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    private fun start(): ActivityScenario<AldalinComposeActivity> {
        app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("user_token", "t").commit()
        return ActivityScenario.launch(RouteIntents.buildIntent(app, HomeRoute.INSTANCE, false))
    }

    /** The title in the top bar stands beside the same text in the bottom bar. */
    private fun assertTitle(title: String) = compose.onAllNodesWithText(title).assertCountEquals(2)

    @Test
    fun tabsSwitchByTapAndBySwipe() {
        start()
        assertTitle("主页")
        compose.onNodeWithText("运行日志").performClick()
        assertTitle("运行日志")
        compose.onNodeWithText("应用策略").performClick()
        assertTitle("应用策略")
        // A left swipe moves one tab on, from 应用策略 to 配置中心.
        compose.onRoot().performTouchInput { swipeLeft() }
        assertTitle("配置中心")
    }

    @Test
    fun tabPageStartsBelowTheTopBar() {
        start()
        val bar = compose.onNodeWithText("星辰管家").getBoundsInRoot()
        // The first row of the home page must start at or below the top bar's bottom edge, so the
        // bar covers none of it.
        assertTrue(compose.onNodeWithText("设备信息").getBoundsInRoot().top >= bar.bottom)
    }

    @Test
    fun backGoesToTheEarlierTabThenLeaves() {
        val scenario = start()
        compose.onNodeWithText("运行日志").performClick()
        assertTitle("运行日志")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // Back returns to the tab shown before.
        assertTitle("主页")
        // No earlier tab: back leaves the window, as it does on any app's first screen.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed(); assertTrue(it.isFinishing) }
    }

    @Test
    fun secondaryPageBackAndRefresh() {
        val scenario = start()
        compose.onNodeWithText("配置中心").performClick()
        compose.onNodeWithText("外观设置").performScrollTo().performClick()
        // 返回 in the secondary page's bar leads back to the tab it was opened from.
        compose.onNodeWithText("返回").performClick()
        assertTitle("配置中心")
        compose.onNodeWithText("外观设置").performScrollTo().performClick()
        // Lets the page settle before the system back is sent, as the 返回 path above did through a
        // click.
        compose.waitForIdle()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertTitle("配置中心")
        // Refresh reloads the page: the cpu.json written meanwhile shows.
        compose.onNodeWithText("文件不存在").assertExists()
        phone.write("/data/adb/modules/muronggameopt/bin/cpu/robolectric.json", "{}")
        compose.onNodeWithText("刷新").performClick()
        compose.onAllNodesWithText("文件不存在").assertCountEquals(0)
    }

    @Test
    fun aboutLinksOpenOutsideWithTheirFallBack() {
        // Nothing here opens the app link; a browser opens the web page that stands behind it.
        shadowOf(app).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.coolapk.com/u/10000"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        start()
        compose.onNodeWithText("配置中心").performClick()
        compose.onNodeWithText("关于交流").performScrollTo().performClick()
        compose.onNodeWithText("酷安").performScrollTo().performClick()
        assertEquals("无法打开酷安主页", ShadowToast.getTextOfLatestToast())
        // The toast reports that the app link failed, and the activity started is the web page
        // fallback.
        assertEquals(web.data, shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun powerMenuRunsItsCommandsThroughTheRootShell() {
        // The script appends its arguments to reboot.log under phone.root, so each command the
        // menu runs leaves one line.
        phone.write("/system/bin/reboot", "#!/bin/sh\necho \"\$@\" >> ${phone.root}/reboot.log\n").setExecutable(true)
        start()
        compose.onNodeWithText("电源").performClick()
        compose.onNodeWithText("关机").performClick()
        compose.onNodeWithText("电源").performClick()
        compose.onNodeWithText("重启到 Recovery").performClick()
        compose.waitForIdle()
        // The log shows 关机 ran reboot -p, then 重启到 Recovery ran reboot recovery, in that order.
        assertEquals("-p\nrecovery\n", phone.read("/reboot.log"))
        // The menu is closed after the choice.
        compose.onAllNodesWithText("重启到 Recovery").assertCountEquals(0)
    }
}
