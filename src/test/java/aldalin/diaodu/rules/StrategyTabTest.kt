/*
 * Drives the 应用策略 tab on Robolectric. start installs three packages in the shadow package manager,
 * one of them flagged as a system app. It also writes a fas.json that lists com.zeta.game and a
 * mode.txt whose global mode is balance. It then launches AldalinComposeActivity on StrategyRoute
 * and waits for Zeta Game to show. The tests act through node click actions and check the prefs
 * and the mode.txt that the tab writes.
 */
package aldalin.diaodu.rules

import aldalin.diaodu.AldalinComposeActivity
import aldalin.diaodu.Phone
import aldalin.diaodu.RouteIntents
import aldalin.diaodu.StrategyRoute
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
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

/** J37 and J38 from the 应用策略 tab, over apps installed in the package manager and mode.txt in the phone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StrategyTabTest {
    @get:Rule(order = 0) val phone = Phone()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val mod = "/data/adb/modules/muronggameopt"

    private fun start() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("user_token", "t").commit()
        // The third value of each Triple marks a system app, so only Core Sys gets FLAG_SYSTEM.
        listOf(Triple("com.zeta.game", "Zeta Game", false), Triple("com.alpha.tool", "Alpha Tool", false), Triple("com.sys.core", "Core Sys", true))
            .forEach { (pkg, label, system) ->
                shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                    packageName = pkg
                    applicationInfo = ApplicationInfo().apply {
                        packageName = pkg; nonLocalizedLabel = label; if (system) flags = ApplicationInfo.FLAG_SYSTEM
                    }
                })
            }
        // fas.json lists only com.zeta.game, and j37 expects a FAS label on the tab.
        phone.write("$mod/bin/cpu/fas.json", """{"apps":[{"packages":["com.zeta.game"]}]}""")
        // balance is the starting global mode. j38 changes it through the first 均衡 node.
        phone.write("$mod/config/mode.txt", "balance\n")
        ActivityScenario.launch<AldalinComposeActivity>(RouteIntents.buildIntent(app, StrategyRoute.INSTANCE, false))
        // Zeta Game showing marks the list as loaded. Up to 30 s are allowed for the first
        // composition and load.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Zeta Game")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A click through the node's action: the top bar lies over the top of the small test screen. */
    private fun click(text: String) = compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun j37ListSearchAndSystemApps() {
        start()
        compose.onNodeWithText("FAS").assertExists()
        // System apps start hidden, so no Core Sys node exists yet.
        assertTrue(compose.onAllNodes(hasText("Core Sys")).fetchSemanticsNodes().isEmpty())
        // 仅看用户 brings system apps into the list and stores show_system_apps as true in
        // app_strategy_prefs.
        click("仅看用户")
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Core Sys")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("app_strategy_prefs", 0).getBoolean("show_system_apps", false))
        // The search text alpha matches only Alpha Tool of the three apps.
        compose.onNodeWithText("搜索应用...").performTextInput("alpha")
        // The list reloads on a search: the match shows once the reload is done.
        compose.waitUntil(5_000) {
            compose.onAllNodes(hasText("Zeta Game")).fetchSemanticsNodes().isEmpty() &&
                compose.onAllNodes(hasText("Alpha Tool"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun j38GlobalAndPerAppMode() {
        start()
        // The global mode picker is closed at the start.
        compose.onNodeWithText("选择全局模式").assertDoesNotExist()
        // The first 均衡 node is clicked, because the app cards' chips can show the same word.
        compose.onAllNodes(hasText("均衡"))[0].performSemanticsAction(SemanticsActions.OnClick)
        click("性能")
        // Only the global line is written, since no app has a mode of its own yet.
        compose.waitUntil(5_000) { phone.read("$mod/config/mode.txt").trim() == "performance" }
        // Zeta Game's mode chip opens its picker: each card's chip names the app's mode, which follows the global mode; Zeta's card is the last
        compose.waitUntil(5_000) { compose.onAllNodes(hasClickAction() and hasText("性能")).fetchSemanticsNodes().size > 1 }
        // onLast picks the last matching chip, Zeta's card.
        compose.onAllNodes(hasClickAction() and hasText("性能")).onLast().performSemanticsAction(SemanticsActions.OnClick)
        click("极速")
        // Only Zeta's mode differs from the global mode, so its line is the only app line.
        compose.waitUntil(5_000) { phone.read("$mod/config/mode.txt") == "performance\ncom.zeta.game fast" }
        assertEquals("performance\ncom.zeta.game fast", phone.read("$mod/config/mode.txt"))
    }
}
