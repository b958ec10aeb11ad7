/*
 * Drives the rule pages under the 配置 tab with Compose UI tests on Robolectric, and checks what
 * lands in the threads file and in categories.json, both written through the Phone rule. Each test
 * seeds a file, then calls open to launch AldalinComposeActivity on ConfigRoute and click down to
 * one page. It then acts on nodes and waits until a text appears, a text vanishes or the stored
 * file changes. The waits idle the main looper on every poll so that posted work and toasts run,
 * and the clicks go through each node's OnClick action.
 */
package aldalin.diaodu.rules

import aldalin.diaodu.AldalinComposeActivity
import aldalin.diaodu.ConfigRoute
import aldalin.diaodu.Phone
import aldalin.diaodu.RouteIntents
import aldalin.diaodu.utils.getHardwareModel
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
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

/** J33-J36 from the 配置 tab's threads and categories buttons, on the threads and categories files of the phone folder. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RuleScreensTest {
    /**
     * Of the two rules, the lower order makes the Phone rule the outer one.
     */
    @get:Rule(order = 0) val phone = Phone()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /**
     * Lazy, so getHardwareModel() runs at first use inside a test rather than when the test object
     * is built. The file name is the hardware model followed by .threads.json.
     */
    private val threads by lazy { "/data/adb/modules/muronggameopt/bin/cpu/${getHardwareModel()}.threads.json" }
    private val categories = "/data/adb/modules/muronggameopt/config/categories.json"

    /** Opens the 配置 tab, then its [hubButton] page, then that page's [pageButton]. */
    private fun open(hubButton: String, pageButton: String, shown: String) {
        // This comes before the launch, so the pool threads already have loopers by the time a
        // page resumes on them.
        loopersOnPoolThreads()
        val app = RuntimeEnvironment.getApplication()
        // Stored with commit(), which writes synchronously, so the token is in place before the
        // activity starts.
        app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("user_token", "t").commit()
        ActivityScenario.launch<AldalinComposeActivity>(RouteIntents.buildIntent(app, ConfigRoute.INSTANCE, false))
        // Each step waits for its text before clicking, because clicking a node that is not
        // composed yet would fail.
        waitFor(hubButton)
        click(hubButton)
        waitFor(pageButton)
        click(pageButton)
        waitFor(shown)
    }

    /** The pages toast after withContext(Dispatchers.IO), which under ui-test resumes on a pool thread: those get a looper. */
    private fun loopersOnPoolThreads() = runBlocking {
        // IO gets 64 jobs, the IO dispatcher's default thread limit on machines with up to 64
        // cores, and Default gets one job per processor. Every job holds its thread on the latch
        // until all n have started. That forces n distinct threads, so each one prepares its own
        // looper.
        for ((dispatcher, n) in listOf(Dispatchers.IO to 64, Dispatchers.Default to Runtime.getRuntime().availableProcessors())) {
            val latch = CountDownLatch(n)
            repeat(n) { launch(dispatcher) { if (Looper.myLooper() == null) Looper.prepare(); latch.countDown(); latch.await() } }
        }
    }

    /** A click through the node's action: the top bar lies over the top of the small test screen. */
    private fun click(text: String) = compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)

    /**
     * Polls for up to 30 s. It waits until some node's text contains text as a substring, or, with
     * gone = true, until no node's text does. For example, waitFor("Game A", gone = true) stays
     * false while "Game A (1)" is on screen.
     */
    private fun waitFor(text: String, gone: Boolean = false) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty() == gone
    }

    /**
     * hasText also matches editable text, so a field is found by its content. For example,
     * field("Game A") finds the name field holding Game A.
     */
    private fun field(value: String): SemanticsMatcher = hasSetTextAction() and hasText(value)

    /**
     * Clicks 保存, then polls done for up to 10 s. runCatching turns a read or parse failure of a
     * file that is not yet written into false, so the poll just goes on.
     */
    private fun saveAndWait(done: () -> Boolean) {
        click("保存")
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); runCatching(done).getOrDefault(false) }
    }

    @Config(qualifiers = "h1000dp") // every rule of the list on screen
    @Test
    fun j33ThreadRuleListSearchEditSave() {
        // Two rules: Game A with a main thread rule, and Tool B with scope persistent and no main
        // rule.
        phone.write(threads, """{"version":3,"apps":[{"friendly":"Game A","packages":["com.a"],"main":{"match":["UnityMain"],"cpus":"7"}},
            {"friendly":"Tool B","packages":["com.b"],"scope":"persistent"}]}""")
        open("BPF自定义线程", "规则列表", "Game A")
        // The file changes after the page has loaded, so Tool C can show only once 刷新 rereads it.
        phone.write(threads, phone.read(threads).replace("Tool B", "Tool C"))
        click("刷新")
        waitFor("Tool C")
        // Searching by package: com.b belongs only to the renamed rule, so Game A leaves the list.
        compose.onNode(hasSetTextAction()).performTextInput("com.b")
        waitFor("Game A", gone = true)
        compose.onNodeWithText("Tool C").assertExists()
        // Clearing the search brings every rule back.
        compose.onNode(hasSetTextAction()).performTextReplacement("")
        waitFor("Game A")
        click("persistent") // the scope filter chip
        waitFor("Game A", gone = true)
        click("全部")
        waitFor("Game A")
        click("Game A")
        // The longer text Game A (1) is awaited because a substring wait for Game A would already
        // be met by the list.
        waitFor("Game A (1)")
        compose.onNode(field("Game A")).performTextReplacement("Game X")
        // Only friendly was edited. The two asserts below check that main.cpus and the second
        // rule's packages come through the save unchanged.
        saveAndWait { JSONObject(phone.read(threads)).getJSONArray("apps").getJSONObject(0).optString("friendly") == "Game X" }
        assertEquals("7", JSONObject(phone.read(threads)).getJSONArray("apps").getJSONObject(0).getJSONObject("main").getString("cpus"))
        assertEquals("com.b", JSONObject(phone.read(threads)).getJSONArray("apps").getJSONObject(1).getJSONArray("packages").getString(0))
    }

    @Config(qualifiers = "h1000dp") // the rules below the list's header rows
    @Test
    fun j33SplitLeavesEachRowItsOwnField() {
        phone.write(threads, """{"version":3,"apps":[{"friendly":"Game A","packages":["com.a","com.b"],"main":{"match":["UnityMain"]}}]}""")
        open("BPF自定义线程", "规则列表", "Game A")
        // Game A can match more than one node, so the first one is clicked.
        compose.onAllNodesWithText("Game A")[0].performSemanticsAction(SemanticsActions.OnClick)
        waitFor("Game A (1)")
        // Rows scrolled away keep their fields' state; after the split each row must find its own again.
        val rows = compose.onNode(hasScrollToIndexAction())
        // Scrolls down to extra/手写补充 and back up to packages[0]/包名, so these rows have left the
        // screen once before 拆分 is pressed.
        rows.performScrollToNode(hasText("extra/手写补充")).performScrollToNode(hasText("packages[0]/包名"))
        // The first 拆分 acts on the rule that holds com.a and com.b.
        compose.onAllNodesWithText("拆分")[0].performSemanticsAction(SemanticsActions.OnClick)
        rows.performScrollToNode(hasText("extra/手写补充"))
        // Two apps in the saved file show that the rule with two packages became two rules.
        saveAndWait { JSONObject(phone.read(threads)).getJSONArray("apps").length() == 2 }
        assertEquals("com.b", JSONObject(phone.read(threads)).getJSONArray("apps").getJSONObject(0).getJSONArray("packages").getString(0))
    }

    @Config(qualifiers = "h1000dp") // the rules below the list's header rows
    @Test
    fun j33AddAnAppToARuleFromThePicker() {
        // Installs com.pick, labelled Pick Me and with no flags set, so the picker has an app to
        // offer.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.pick"
            applicationInfo = ApplicationInfo().apply { packageName = "com.pick"; nonLocalizedLabel = "Pick Me" }
        })
        phone.write(threads, """{"version":3,"apps":[{"friendly":"Game A","packages":["com.a"]}]}""")
        open("BPF自定义线程", "规则列表", "Game A")
        click("Game A")
        waitFor("Game A (1)")
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("packages/包名清单"))
        compose.onAllNodesWithText("选择应用")[0].performSemanticsAction(SemanticsActions.OnClick)
        // This text belongs to the picker, so its appearance marks the picker as open.
        waitFor("当前显示：仅用户应用")
        compose.onNode(field("搜索应用名称或包名")).performTextInput("pick")
        waitFor("com.pick")
        click("Pick Me")
        // The picker's 当前显示 text is gone once Pick Me is chosen, which shows the picker closed.
        waitFor("当前显示", gone = true)
        saveAndWait { phone.read(threads).contains("com.pick") }
        // The picked package is appended after com.a, at index 1.
        assertEquals("com.pick", JSONObject(phone.read(threads)).getJSONArray("apps").getJSONObject(0).getJSONArray("packages").getString(1))
    }

    @Test
    fun j35CategoryRuleAddAndDelete() {
        phone.write(categories, """[{"friendly":"Cat G","category":"Game","packages":["g.a"]}]""")
        open("场景分类规则", "规则列表", "Cat G")
        click("新增规则")
        // 新增规则 writes the file with no 保存, so the array grows from one rule to two.
        compose.waitUntil(10_000) { runCatching { JSONArray(phone.read(categories)).length() }.getOrNull() == 2 }
        waitFor("删除规则")
        click("删除规则")
        click("确认删除")
        // Confirming the delete writes the file back to one rule, and the rule left is the seeded
        // Cat G.
        compose.waitUntil(10_000) { runCatching { JSONArray(phone.read(categories)).length() }.getOrNull() == 1 }
        assertEquals("Cat G", JSONArray(phone.read(categories)).getJSONObject(0).getString("friendly"))
    }

    @Config(qualifiers = "h1000dp") // the visual view's rows below the header card
    @Test
    fun j34ThreadsRawJsonRefusesInvalidAndSaves() {
        phone.write(threads, """{"version":3,"apps":[{"friendly":"Game A","packages":["com.a"]}]}""")
        // On the raw JSON page, open waits for Game A in the text.
        open("BPF自定义线程", "编辑原始 JSON", "Game A")
        // Edits made in the visual view show in the raw text.
        click("切回可视化")
        waitFor("Game A (1)")
        compose.onNode(field("Game A")).performTextReplacement("Game X")
        click("原始 JSON")
        // The quoted "Game X" appears only in the raw text, so this wait shows that the visual
        // edit reached it.
        waitFor("\"Game X\"")
        // Invalid text: 保存 must show the toast and leave the stored file unchanged.
        compose.onNode(hasSetTextAction()).performTextReplacement("{bad")
        click("保存")
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "JSON 无效，无法保存" }
        assertEquals("Game A", JSONObject(phone.read(threads)).getJSONArray("apps").getJSONObject(0).getString("friendly"))
        compose.onNode(hasSetTextAction()).performTextReplacement("""{"apps":[{"friendly":"New","packages":["n.a"]}]}""")
        // 格式化 shows its toast at once, so the assert needs no wait. It also adds "version": 3 to
        // text that lacks it, as the wait below shows.
        click("格式化")
        assertEquals("JSON 已格式化", ShadowToast.getTextOfLatestToast())
        waitFor("\"version\": 3")
        saveAndWait { phone.read(threads).contains("\"New\"") }
        // The saved file keeps the version that formatting added.
        assertEquals(3, JSONObject(phone.read(threads)).getInt("version"))
    }

    @Test
    fun j36CategoriesRawJsonRefusesInvalidAndSaves() {
        // A stored file that doesn't parse shows as it stands, and saving it unchanged is refused.
        val broken = """[{"friendly":"Cat G","category":"Game","packages":["g.a"]}"""
        phone.write(categories, broken)
        // The page shows this message when the stored text does not parse, and open waits for it.
        open("场景分类规则", "编辑原始 JSON", "JSON 无效，未能解析已有配置")
        compose.onNode(field(broken)).assertExists()
        click("保存")
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "JSON 无效，无法保存" }
        assertEquals(broken, phone.read(categories))
        // The second refusal shows the same toast text, so only a higher count proves that a new
        // toast was shown.
        val shown = ShadowToast.shownToastCount()
        compose.onNode(hasSetTextAction()).performTextReplacement("[{")
        click("保存")
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.shownToastCount() > shown && ShadowToast.getTextOfLatestToast() == "JSON 无效，无法保存" }
        // A valid bare array replaces the text, and this time 保存 writes it.
        compose.onNode(hasSetTextAction()).performTextReplacement("""[{"friendly":"Cam","category":"Camera","packages":["c.a"]}]""")
        saveAndWait { phone.read(categories).contains("\"Cam\"") }
        assertEquals("Camera", JSONArray(phone.read(categories)).getJSONObject(0).getString("category"))
    }
}
