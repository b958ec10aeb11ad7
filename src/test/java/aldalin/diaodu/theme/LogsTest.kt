/*
 * Robolectric UI tests for the logs route, each run against files the Phone rule provides. Phone
 * has the lower rule order, so it wraps the Compose rule. Each test stores a user token and writes
 * cpu.json (and, in the first test, both log files) before it launches AldalinComposeActivity. It
 * then polls the Compose tree or the files with waitUntil, up to 20 seconds each, rather than
 * asserting at once.
 */
package aldalin.diaodu.theme

import aldalin.diaodu.AldalinComposeActivity
import aldalin.diaodu.LogsRoute
import aldalin.diaodu.ModuleManager
import aldalin.diaodu.Phone
import aldalin.diaodu.RouteIntents
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** J14: the 日志 tab shows the module's logs with their size and flips "debug_log" in cpu.json. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogsTest {
    @get:Rule(order = 0) val phone = Phone()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    @Test fun j14LogsTabReadsLogsAndSwitchesDebugLog() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("user_token", "t").commit()
        val cpu = ModuleManager.getCpuConfigPath()
        phone.write(cpu, "{\n  \"debug_log\": 0,\n  \"modes\": {}\n}")
        phone.write("/data/adb/modules/muronggameopt/config/log.txt", "main started")
        phone.write("/data/adb/modules/muronggameopt/config/stats_log.txt", "0123456789")
        ActivityScenario.launch<AldalinComposeActivity>(RouteIntents.buildIntent(app, LogsRoute.INSTANCE, false))
        // 22 B is the 12 bytes of "main started" plus the 10 of "0123456789", so this size line
        // appears only once both log files have been counted.
        compose.waitUntil(20_000) { compose.onAllNodes(hasTextPart("大小: 22 B")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("main started").assertExists()
        // the switch may sit under the bottom bar on the small test screen: its click action is run
        compose.onNodeWithText("调试模式").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { "\"debug_log\": 1" in phone.read(cpu) }
        // The untouched "modes" entry shows that the switch rewrites only the flag's value and
        // keeps the rest of the JSON.
        assertTrue(phone.read(cpu).contains("\"modes\": {}"))
    }

    /** J14: a cpu.json without the flag's spelling is left alone, and the switch says it failed. */
    @Test fun j14DebugSwitchWithoutTheFlagFails() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("user_token", "t").commit()
        val cpu = ModuleManager.getCpuConfigPath()
        // This file has no space after the colon, unlike the "\"debug_log\": 0" of the first test,
        // and the test expects the switch to fail to write it.
        phone.write(cpu, "{\"debug_log\":0}")
        ActivityScenario.launch<AldalinComposeActivity>(RouteIntents.buildIntent(app, LogsRoute.INSTANCE, false))
        compose.waitUntil(20_000) { compose.onAllNodes(hasTextPart("调试模式")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("调试模式").performSemanticsAction(SemanticsActions.OnClick)
        // The test waits for any toast to appear and only then checks its text, since the failure
        // is reported that way and not as a file change.
        compose.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("调试日志开关写入失败", ShadowToast.getTextOfLatestToast())
    }

    /**
     * A substring match lets a node's text hold more than the searched part, such as other words
     * around "大小: 22 B".
     */
    private fun hasTextPart(text: String) = androidx.compose.ui.test.hasText(text, substring = true)
}
