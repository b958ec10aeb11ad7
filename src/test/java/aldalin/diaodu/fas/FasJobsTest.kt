/*
 * Drives the FAS editor end to end through the Compose UI. openEntry signs in through shared
 * preferences, lays fas.json and opens the editor from the config route; click, waitFor and act
 * then step through dialogs, and fasApps reads the saved file back. Editor changes only reach the
 * file after 保存, so every file check follows a save. The phone rule has the lower order, so it
 * wraps the compose rule and its files exist before any activity starts.
 */
package aldalin.diaodu.fas

import aldalin.diaodu.AldalinComposeActivity
import aldalin.diaodu.ConfigRoute
import aldalin.diaodu.Phone
import aldalin.diaodu.RouteIntents
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** J28–J32 from the 配置 tab's "编辑 fas.json" button, on fas.json in the phone folder. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [AnyThreadToast::class])
class FasJobsTest {
    @get:Rule(order = 0) val phone = Phone()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val fas = "/data/adb/modules/muronggameopt/bin/cpu/fas.json"
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Two apps with three profiles between them (one plus two). The second has no friendly name
     * and lists its packages as an array. The defaults' 90 differs from Game A's 60, so resetting
     * that app shows up in the saved file.
     */
    private val twoApps = """{"defaults":{"default_target_fps":90,"base_margin_fps":1.0,"kp":3.0},"apps":[
        {"friendly":"Game A","package":"com.a","fps_profiles":[{"target_fps":60,"kp":2.0,"fallback":true}]},
        {"packages":["com.b","com.c"],"fps_profiles":[{"target_fps":120,"margin_fps":2.0,"kp":3.0,"fallback":false},{"target_fps":90,"margin_fps":1.0,"kp":3.0,"fallback":true}]}]}"""

    /** Signed in with a card key (the test's own call), fas.json laid, FAS entry opened from the hub. */
    private fun openEntry() {
        // commit writes synchronously, so the sign-in is stored before the activity launches and
        // reads it.
        app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit()
            .putString("user_token", "t").putBoolean("has_valid_cardkey", true).commit()
        phone.write(fas, twoApps)
        ActivityScenario.launch<AldalinComposeActivity>(RouteIntents.buildIntent(app, ConfigRoute.INSTANCE, false))
        click("编辑 fas.json")
    }

    private fun click(text: String) {
        waitFor(text)
        // performScrollTo throws for a node outside any scrollable container, so a failed scroll
        // is ignored.
        runCatching { compose.onNodeWithText(text).performScrollTo() }
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick) // a touch may miss a fresh dialog
        compose.waitForIdle()
    }

    private fun waitFor(text: String, substring: Boolean = false) = runCatching {
        // On timeout the whole semantics tree is printed before the failure is rethrown, to show
        // what was on screen instead.
        compose.waitUntil(5000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
    }.onFailure { println(compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE)) }.getOrThrow()

    /** Clicks through [texts] and waits for the editor's answer, each action working on the last one's state. */
    private fun act(toast: String, vararg texts: String) {
        texts.forEach(::click)
        // Resetting the toasts after each answer matters because later steps expect the same text
        // again (the refill, the save). Without the reset, the second wait would pass on the old
        // toast.
        compose.waitUntil(5000) { ShadowToast.getTextOfLatestToast() == toast }
        ShadowToast.reset()
    }

    private fun fasApps() = JSONObject(phone.read(fas)).getJSONArray("apps")

    @Test fun j28EntryShowsSummary() {
        openEntry()
        // The 3 profiles are the sum over both apps, and the defaults' 90 is shown as the default
        // rate.
        waitFor("默认 90FPS | 已有应用 2 个 | 档位 3 个")
    }

    @Test fun j29AddInstalledApp() {
        for ((pkg, label) in listOf("com.a" to "Alpha", "com.new.game" to "New Game")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            })
        }
        openEntry()
        click("新增应用配置")
        click("Alpha")
        // com.a is already configured, so picking Alpha must be refused by toast, leaving the file
        // at two apps until New Game is added.
        compose.waitUntil(5000) { ShadowToast.getTextOfLatestToast() == "该应用已经存在" }
        click("新增应用配置")
        click("New Game")
        compose.waitUntil(5000) { fasApps().length() == 3 }
        assertEquals("com.new.game", fasApps().getJSONObject(2).getString("package"))
        // After the add, the picker dialog's title is expected to be gone.
        assertEquals(0, compose.onAllNodesWithText("选择应用并新增 FAS 配置").fetchSemanticsNodes().size)
    }

    @Test fun j30ListAndSearch() {
        openEntry()
        click("修改已有应用")
        waitFor("com.b 等 2 个包")
        // The search is typed in upper case yet must hide Game A while the com.b entry stays, so
        // matching ignores case.
        compose.onNodeWithText("搜索应用").performTextReplacement("COM.B")
        compose.waitUntil(5000) { compose.onAllNodesWithText("Game A").fetchSemanticsNodes().isEmpty() }
        click("com.b 等 2 个包")
        waitFor("档位 2 个", substring = true)
    }

    @Config(qualifiers = "w360dp-h1600dp") // the editor's buttons and first fields on one screen
    @Test fun j31EditorButtonsAndSave() {
        openEntry()
        click("修改已有应用")
        click("Game A")
        waitFor("档位 1 个", substring = true)
        // kp is being typed in when the defaults put margin_fps above it: each row keeps its own text.
        compose.onNode(hasSetTextAction() and hasText("2")).performClick().performTextReplacement("2.5")
        // Game A's only profile has kp 2 and no margin_fps, so the refill must add margin_fps with
        // the defaults' 1.0, which is checked next.
        act("已回填当前应用挡位默认值，请记得保存", "填补默认")
        compose.onNode(hasSetTextAction() and hasText("1.0")).assertExists()
        act("已新增挡位", "添加副 Profile")
        waitFor("档位 2 个", substring = true)
        act("已回填当前应用挡位默认值，请记得保存", "填补默认")
        act("已重置最后一个挡位，请记得保存", "重置最后", "确认重置")
        act("已删除最后一个挡位，请记得保存", "删除最后", "确认删除")
        waitFor("档位 1 个", substring = true)
        // With one profile left, deleting is refused and the count stays at one.
        act("至少保留一个挡位", "删除最后", "确认删除")
        act("已重置当前应用，请记得保存", "重置应用", "确认重置")
        act("已保存", "保存")
        // Resetting the app gives its profile the defaults' target 90 in place of 60, and only the
        // save writes it.
        assertEquals(90, fasApps().getJSONObject(0).getJSONArray("fps_profiles").getJSONObject(0).getInt("target_fps"))
        act("已删除当前应用，请记得保存", "删除应用", "确认删除")
        act("已保存", "保存")
        assertEquals(1, fasApps().length())
        // Deleting Game A leaves the second app first, still keeping its packages array.
        assertEquals("com.b", fasApps().getJSONObject(0).getJSONArray("packages").getString(0))
    }

    @Test fun j32RawJsonFormatSaveAndRefuse() {
        openEntry()
        click("编辑原始 JSON")
        waitFor("原始 JSON")
        compose.onNode(hasText("原始 JSON") and hasSetTextAction()).performTextReplacement("{bad")
        click("保存")
        compose.waitUntil(5000) { ShadowToast.getTextOfLatestToast() == "JSON 无效，无法保存" }
        // The refused text leaves the file exactly as laid, character for character.
        assertEquals(twoApps, phone.read(fas))
        compose.onNode(hasText("原始 JSON") and hasSetTextAction()).performTextReplacement("""{"defaults":{},"apps":[]}""")
        click("格式化")
        click("保存")
        compose.waitUntil(5000) { phone.read(fas) == JSONObject("""{"defaults":{},"apps":[]}""").toString(2) }
        // With empty defaults the summary shows 60, the same fill normalizeConfig applies.
        waitFor("默认 60FPS | 已有应用 0 个 | 档位 0 个") // back on the entry page, read again
    }
}
