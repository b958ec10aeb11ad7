/*
 * Calls ThreadConfigJson directly for the model sm8650, on files written through the Phone rule.
 * loadResult finds and reads the threads or categories file. updateRuleField and deleteArrayItem
 * change the loaded root, and evaluateConfig saves it. Each edit takes the previous state's root
 * and returns the next state. The tests read the file back as JSON once evaluateConfig reports
 * saved.
 */
package aldalin.diaodu.rules

import aldalin.diaodu.Phone
import aldalin.diaodu.RuleKind
import aldalin.diaodu.ThreadConfigJson
import android.app.Application
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of J33-J36: where the threads file is looked up, how it is read, and an edit saved back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThreadRulesTest {
    @get:Rule
    val phone = Phone()

    private val cpu = "/data/adb/modules/muronggameopt/bin/cpu"

    /**
     * Lays three cpufreq policies with 4, 3 and 1 cpus. Those sizes give the cluster name 4+3+1
     * that the lookup tries.
     */
    private fun layClusters() = listOf(0 to "0 1 2 3", 4 to "4 5 6", 7 to "7").forEach { (policy, cpus) ->
        phone.write("/sys/devices/system/cpu/cpufreq/policy$policy/affected_cpus", cpus)
        phone.write("/sys/devices/system/cpu/cpufreq/policy$policy/related_cpus", cpus)
    }

    /**
     * Returns the configPath that loadResult chose for the sm8650 threads file.
     */
    private fun path() = ThreadConfigJson.loadResult("sm8650", RuleKind.THREADS, true).configPath

    @Test
    fun threadsFileLookupOrder() {
        layClusters()
        val rules = """{"apps":[{"friendly":"T","packages":["a.b"]}]}"""
        // Each write adds a file of higher rank, and the chosen path moves to it. The order of
        // preference is sm8650.threads.json, then 4+3+1.threads.json, then 4+3+1.json.
        phone.write("$cpu/4+3+1.json", rules)
        assertEquals("$cpu/4+3+1.json", path())
        phone.write("$cpu/4+3+1.threads.json", rules)
        assertEquals("$cpu/4+3+1.threads.json", path())
        phone.write("$cpu/sm8650.threads.json", rules)
        assertEquals("$cpu/sm8650.threads.json", path())
    }

    @Test
    fun legacyLayoutIsReadAsVersion3() {
        // A version 2 layout: package is one comma list, there are top-level and per-app features,
        // and threads hold main and custom rules with selectors and an action.
        phone.write(
            "$cpu/sm8650.threads.json",
            """{"version":2,"features":{"x":1},"apps":[{"package":"com.a, com.b","features":{},"threads":{
              "main":{"selectors":[{"patterns":["UnityMain"]}],"action":{"cpus":"7","scheduler":{"policy":"FIFO","priority":2}}},
              "custom":[{"selectors":[{"patterns":["Worker*"]}],"limit":2,"action":{"cpus":"4-6","nice":-2}}]}}]}"""
        )
        // jsonText holds the converted version 3 text, not the file as written.
        val stored = JSONObject(ThreadConfigJson.loadResult("sm8650", RuleKind.THREADS, true).jsonText)
        assertEquals(3, stored.getInt("version"))
        assertFalse(stored.has("features"))
        val app = stored.getJSONArray("apps").getJSONObject(0)
        // "com.a, com.b" splits into two packages, with the space trimmed.
        assertEquals(JSONArray("[\"com.a\",\"com.b\"]").toString(), app.getJSONArray("packages").toString())
        assertFalse(app.has("features"))
        val main = app.getJSONObject("main")
        assertEquals("UnityMain", main.getJSONArray("match").getString(0))
        assertEquals("7", main.getString("cpus"))
        // The scheduler policy FIFO with priority 2 becomes the key fifo holding 2.
        assertEquals(2, main.getInt("fifo"))
        // A custom rule becomes a key extra:[...] named by its patterns, and it keeps cpus, limit
        // and nice.
        val extra = app.getJSONObject("extra:[Worker*]")
        assertEquals("4-6", extra.getString("cpus"))
        assertEquals(2, extra.getInt("limit"))
        assertEquals(-2, extra.getInt("nice"))
    }

    @Test
    fun ruleEditIsSavedAndReadBack() {
        phone.write("$cpu/sm8650.threads.json", """{"version":3,"apps":[{"friendly":"G","packages":["g.a"],"main":{"match":["M"],"cpus":"6","fifo":2}}]}""")
        var state = ThreadConfigJson.loadResult("sm8650", RuleKind.THREADS, true)
        state = ThreadConfigJson.updateRuleField("sm8650", RuleKind.THREADS, state.root, "apps[0].main.cpus", "5-7")!!
        // __sched_kind switches the scheduler kind: rr takes fifo's place and keeps the priority
        // 2.
        state = ThreadConfigJson.updateRuleField("sm8650", RuleKind.THREADS, state.root, "apps[0].main.__sched_kind", "rr")!!
        assertTrue(ThreadConfigJson.evaluateConfig("sm8650", RuleKind.THREADS, state.root, true).saved)
        val main = JSONObject(phone.read("$cpu/sm8650.threads.json")).getJSONArray("apps").getJSONObject(0).getJSONObject("main")
        assertEquals("5-7", main.getString("cpus"))
        assertEquals(2, main.getInt("rr"))
        assertFalse(main.has("fifo"))
        // When the file is loaded again, the item at apps[0].main.cpus holds the saved value.
        assertEquals("5-7", ThreadConfigJson.loadResult("sm8650", RuleKind.THREADS, true).items.first { it.jsonPath == "apps[0].main.cpus" }.value)
    }

    @Test
    fun extraRuleStaysOneThroughEditsAndGoesWhenDeleted() {
        val file = "$cpu/sm8650.threads.json"
        phone.write(file, """{"version":3,"apps":[{"friendly":"G","packages":["g.a"],"extra:[Audio*]":{"cpus":"2"}}]}""")
        var state = ThreadConfigJson.loadResult("sm8650", RuleKind.THREADS, true)
        // In the loaded root, the extra:[Audio*] key appears as apps[0].extra_rules[0]. After an
        // edit, that array still holds one rule, not two.
        state = ThreadConfigJson.updateRuleField("sm8650", RuleKind.THREADS, state.root, "apps[0].extra_rules[0].cpus", "3")!!
        assertEquals(1, state.root.getJSONArray("apps").getJSONObject(0).getJSONArray("extra_rules").length())
        state = ThreadConfigJson.deleteArrayItem("sm8650", RuleKind.THREADS, state.root, "apps[0].extra_rules[0]")!!
        assertTrue(ThreadConfigJson.evaluateConfig("sm8650", RuleKind.THREADS, state.root, true).saved)
        // Deleting the extra_rules item removes the extra:[Audio*] key from the saved file.
        assertFalse(JSONObject(phone.read(file)).getJSONArray("apps").getJSONObject(0).has("extra:[Audio*]"))
    }

    @Test
    fun categoriesStayABareArray() {
        val file = "/data/adb/modules/muronggameopt/config/categories.json"
        // The categories file is a bare array, and in the root its items sit under rules.
        phone.write(file, """[{"friendly":"G","category":"Game","packages":["g.a"],"features":{"fas":true,"fas_master_mode":1}}]""")
        var state = ThreadConfigJson.loadResult("sm8650", RuleKind.CATEGORIES, true)
        state = ThreadConfigJson.updateRuleField("sm8650", RuleKind.CATEGORIES, state.root, "rules[0].features.fas", "false")!!
        assertTrue(ThreadConfigJson.evaluateConfig("sm8650", RuleKind.CATEGORIES, state.root, true).saved)
        val features = JSONArray(phone.read(file)).getJSONObject(0).getJSONObject("features")
        assertFalse(features.getBoolean("fas"))
        // With fas set to false, fas_master_mode is left out of the saved features.
        assertFalse(features.has("fas_master_mode"))
    }
}
