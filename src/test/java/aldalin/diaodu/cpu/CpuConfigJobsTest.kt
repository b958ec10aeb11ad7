/*
 * Exercises the 配置 tab and the CPU config pages against files in the phone folder: policy writes
 * the cpufreq sysfs entries for one cluster, the tests write cpu.json at path, the app reads both,
 * and saved edits are read back from path as JSON. openHub, openCpuPage and openBalanceEditor
 * build on each other, and each waits for a text that marks the next screen. scrollTo and
 * clickNear find rows in the lazy editor. saveAndRead presses 保存 and waits until the file has
 * changed and holds complete JSON.
 */
package aldalin.diaodu.cpu

import aldalin.diaodu.AldalinComposeActivity
import aldalin.diaodu.ConfigRoute
import aldalin.diaodu.CpuTuningConfig
import aldalin.diaodu.Phone
import aldalin.diaodu.RouteIntents
import aldalin.diaodu.utils.getHardwareModel
import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J24–J27 from the 配置 tab, on cpu.json and the cpufreq policies in the phone folder. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CpuConfigJobsTest {
    @get:Rule(order = 0) val phone = Phone()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * lazy defers getHardwareModel to its first use inside a test, after the rules have been set
     * up.
     */
    private val path by lazy { CpuTuningConfig.configPath(getHardwareModel()) }
    /**
     * Holds a single cluster-0 policy: j26 edits its max_freq from 1800000 to 1000000 and deletes
     * up_rate_limit_us, and j27 switches its governor.
     */
    private val balance = """{"version":"5.8","balance":{"cpu_policies":[{"cluster":0,"governor":"walt","max_freq":1800000,
        "min_freq":300000,"params":{"up_rate_limit_us":"500","down_rate_limit_us":"1000"}}],"sched_boost":{"top_boost":-1}}}"""

    private fun policy(id: Int, cpus: String, freqs: String) {
        val dir = "/sys/devices/system/cpu/cpufreq/policy$id"
        phone.write("$dir/affected_cpus", "$cpus\n")
        // The list keeps a trailing space before the newline, which the app has to parse;
        // policy0's 1000000 is the value j27 later picks from the popup.
        phone.write("$dir/scaling_available_frequencies", "$freqs \n")
        // These three names are the governor choices; j27 waits for performance to appear as the
        // sign that the popup is open.
        phone.write("$dir/scaling_available_governors", "walt schedutil performance\n")
        phone.write("$dir/scaling_governor", "walt\n")
        // This 1000 is what j27 expects under params.rate_limit_us after switching to schedutil.
        phone.write("$dir/schedutil/rate_limit_us", "1000\n")
    }

    private fun await(text: String) = compose.waitUntil(5000) {
        shadowOf(Looper.getMainLooper()).idle()
        // With substring = true, a node whose text merely contains the wanted words also counts.
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Signed in, two clusters in the phone, the 配置 tab shown. */
    private fun openHub() {
        app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("user_token", "t").commit()
        // Two clusters: policy0 with CPUs 0–3 up to 1800000 and policy4 with CPUs 4–7 up to
        // 2400000; j25 checks that cpu.json is built from exactly these.
        policy(0, "0 1 2 3", "300000 1000000 1800000")
        policy(4, "4 5 6 7", "500000 1500000 2400000")
        // The scenario is not kept; readiness is judged by the hub's 编辑 cpu.json entry appearing.
        ActivityScenario.launch<AldalinComposeActivity>(RouteIntents.buildIntent(app, ConfigRoute.INSTANCE, false))
        await("编辑 cpu.json")
    }

    private fun openCpuPage() {
        openHub()
        compose.onNodeWithText("编辑 cpu.json").performScrollTo().performClick()
        await("均衡")
    }

    private fun openBalanceEditor() {
        // Written before the page opens, so the page loads this balance mode.
        phone.write(path, balance)
        openCpuPage()
        compose.onNodeWithText("均衡").performClick()
        // The governor field showing means the mode editor has opened.
        await("governor")
    }

    /**
     * Takes the last node in tree order that can scroll to an index and scrolls it until a child
     * with the text is composed; a lazy list composes only rows near its viewport, so a plain
     * lookup cannot find the others.
     */
    private fun scrollTo(text: String) = compose.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToNode(hasText(text))

    /**
     * Clicks the [label] button of the row showing [key] (by layout position, which clipping leaves alone; by its
     * click action, as the floating 保存 button may cover a row scrolled to the list's foot).
     */
    private fun clickNear(label: String, key: String) {
        val field = compose.onNodeWithText(key).fetchSemanticsNode()
        // The centre line of the key's row: a node at y 400 with height 50 gives 425.
        val y = field.positionInRoot.y + field.size.height / 2f
        // Distance of each label's centre from that line, recomputed on every call because layout
        // can still move.
        val near = { compose.onAllNodesWithText(label).fetchSemanticsNodes().map { Math.abs(it.positionInRoot.y + it.size.height / 2f - y) } }
        // Waits until some label lies within 1.2 row heights: for a height of 50, closer than 60.
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); near().any { it < field.size.height * 1.2f } }
        val nodes = near()
        // Picks the index of the smallest distance: for distances [475, 1] that is index 1.
        compose.onAllNodesWithText(label)[nodes.indices.minBy { nodes[it] }].performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun saveAndRead(): JSONObject {
        // A snapshot, so the wait can tell the saved text apart from what was there before.
        val before = phone.read(path)
        compose.onNodeWithText("保存").performClick()
        compose.waitUntil(5000) {
            shadowOf(Looper.getMainLooper()).idle()
            // The file must both differ and parse, because it can exist before its full text is
            // written.
            phone.read(path).let { it != before && runCatching { JSONObject(it) }.isSuccess }
        }
        // Returns the first policy under balance, the one the balance fixture holds.
        return JSONObject(phone.read(path)).getJSONObject("balance").getJSONArray("cpu_policies").getJSONObject(0)
    }

    @Test fun j24HubShowsTheConfigAndOpensTheCpuPage() {
        // debug_log 1 drives the summary line that is checked below.
        phone.write(path, "{\n  \"version\": \"5.8\",\n  \"balance\": {\"dynamic_tuning\": {\"debug_log\": 1}}\n}")
        openHub()
        compose.onNodeWithText(path).assertExists()
        compose.onNodeWithText("文件已存在").assertExists()
        // A substring match, because the line may carry more text.
        compose.onNodeWithText("调试日志: 已开启", substring = true).assertExists()
        compose.onNodeWithText("编辑 cpu.json").performScrollTo().performClick()
        await("CPU 调度配置")
    }

    @Test fun j25InitialiseWritesCpuJsonFromTheClusters() {
        openCpuPage()
        compose.onNodeWithText("初始化").performClick()
        // The file stands before its text is written: wait for the whole JSON.
        compose.waitUntil(5000) { runCatching { JSONObject(phone.read(path)) }.isSuccess }
        val balance = JSONObject(phone.read(path)).getJSONObject("balance")
        // Two policies, one for each cluster that openHub wrote.
        assertEquals(2, balance.getJSONArray("cpu_policies").length())
        // Index 1 is expected to be policy4, whose highest available frequency is 2400000.
        assertEquals(2400000L, balance.getJSONArray("cpu_policies").getJSONObject(1).getLong("max_freq"))
        // The background cpuset is policy0's CPUs "0 1 2 3" written as the range 0-3.
        assertEquals("0-3", balance.getJSONObject("cpuset").getString("background"))
    }

    @Test fun j26ModeEditorEditsDeletesAParamAndSaves() {
        openBalanceEditor()
        scrollTo("1800000")
        // After 手动 the max_freq row accepts text, which the next line replaces.
        clickNear("手动", "1800000")
        compose.onNodeWithText("1800000").performTextReplacement("1000000")
        // The param being typed in is deleted: the row that takes its place shows its own value.
        scrollTo("down_rate_limit_us")
        compose.onNodeWithText("500").performClick().performTextReplacement("700")
        // Deletes the row whose value was just typed.
        clickNear("删除", "up_rate_limit_us")
        // The key disappearing marks that the delete has taken effect.
        compose.waitUntil(5000) { compose.onAllNodesWithText("up_rate_limit_us").fetchSemanticsNodes().isEmpty() }
        compose.onNode(hasSetTextAction() and hasText("1000")).assertExists()
        val policy = saveAndRead()
        // 1000000 is the value typed over 1800000.
        assertEquals(1000000L, policy.getLong("max_freq"))
        assertFalse(policy.getJSONObject("params").has("up_rate_limit_us"))
    }

    @Test fun j27GovernorAndFrequencyChoicesFromThePolicy() {
        openBalanceEditor()
        compose.onNodeWithText("walt").performScrollTo().performClick()
        await("performance") // the options' popup
        // Picks schedutil from the popup.
        compose.onNodeWithText("schedutil").performClick()
        scrollTo("1800000")
        // Clicking the current maximum opens the choices taken from policy0's
        // scaling_available_frequencies.
        compose.onNodeWithText("1800000").performScrollTo().performClick()
        await("1000000") // the options' popup
        compose.onNodeWithText("1000000").performClick()
        val policy = saveAndRead()
        assertEquals("schedutil", policy.getString("governor"))
        assertEquals(1000000L, policy.getLong("max_freq"))
        // The value is compared after trim, so a line end carried over from the policy file does
        // not fail the check.
        assertEquals("1000", policy.getJSONObject("params").getString("rate_limit_us").trim())
    }
}
