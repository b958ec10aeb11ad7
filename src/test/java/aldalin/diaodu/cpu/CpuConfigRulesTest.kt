/*
 * Checks CpuTuningConfig against cpufreq trees laid through the phone rule and against single
 * values. policy writes one cluster's sysfs files. Those files must be in place before
 * buildConfigJson runs, and its tree is then probed in the balance, powersave and fast sections.
 * coerceToType and buildPage are checked on their own, without files.
 */
package aldalin.diaodu.cpu

import aldalin.diaodu.CpuTuningConfig
import aldalin.diaodu.Phone
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules behind J25/J27: cpu.json generated from the clusters detected in the phone's cpufreq, and value coercion. */
@RunWith(RobolectricTestRunner::class)
class CpuConfigRulesTest {
    @get:Rule
    val phone = Phone()

    /**
     * Lays out one cpufreq policy: affected_cpus gives the cluster's cores and
     * scaling_available_frequencies gives its steps. The steps are written with a trailing space
     * before the newline, so the parse has to tolerate it. Every policy offers the same four
     * governors and starts on walt.
     */
    private fun policy(id: Int, cpus: String, freqs: String) {
        val dir = "/sys/devices/system/cpu/cpufreq/policy$id"
        phone.write("$dir/affected_cpus", "$cpus\n")
        phone.write("$dir/scaling_available_frequencies", "$freqs \n")
        phone.write("$dir/scaling_available_governors", "walt schedutil performance powersave\n")
        phone.write("$dir/scaling_governor", "walt\n")
    }

    @Test
    fun cpuJsonFromDetectedClusters() {
        policy(0, "0 1 2 3", "300000 691200 1017600 1420800 1804800")
        policy(4, "4 5 6", "499200 1000000 1500000 2000000 2400000")
        // Policies numbered 0, 4 and 7 give three clusters, and the assertions below expect them
        // indexed by order (0, 1, 2), not by policy number.
        policy(7, "7", "595200 1200000 2000000 2800000 3200000")

        val root = JSONObject(CpuTuningConfig.buildConfigJson("SM8550"))

        assertEquals("5.8", root.getString("version"))
        val balance = root.getJSONObject("balance")
        val policies = balance.getJSONArray("cpu_policies")
        assertEquals(3, policies.length())
        val little = policies.getJSONObject(0)
        assertEquals(0, little.getInt("cluster"))
        assertEquals("walt", little.getString("governor"))
        // 0.68 and 0.25 of the span, rounded up to real steps
        assertEquals(1420800L, little.getLong("max_freq"))
        assertEquals(691200L, little.getLong("min_freq"))
        assertEquals(2, policies.getJSONObject(2).getInt("cluster"))
        // Background is expected on the first cluster's cores (0-3) and top-app on every laid core
        // (0-7), while powersave's foreground uses the two upper clusters (4-7).
        assertEquals("0-3", balance.getJSONObject("cpuset").getString("background"))
        assertEquals("0-7", balance.getJSONObject("cpuset").getString("topapp"))
        assertEquals("4-7", root.getJSONObject("powersave").getJSONObject("cpuset").getString("foreground"))
        // Index 1 of fast's policies is the middle cluster, expected on performance, which every
        // laid policy lists as available.
        assertEquals("performance", root.getJSONObject("fast").getJSONArray("cpu_policies").getJSONObject(1).getString("governor"))
    }

    @Test
    fun valuesCoercedToTheCurrentType() {
        // A boolean current value takes "1" as true. Numeric text comes back as a Long whatever
        // the current type, even when the current value is a string. Text that is not a number
        // gives 0, but a lone "-" is kept as text.
        assertEquals(true, CpuTuningConfig.coerceToType(false, "1"))
        assertEquals(1574400L, CpuTuningConfig.coerceToType(0, "1574400"))
        assertEquals(0L, CpuTuningConfig.coerceToType(5, "abc"))
        assertEquals("-", CpuTuningConfig.coerceToType(5, "-"))
        assertEquals(85L, CpuTuningConfig.coerceToType("x", "85"))
    }

    @Test
    fun dynamicTuningShownOnlyToPaidUsers() {
        // root is a factory, so each buildPage call gets its own JSONObject. A free page must list
        // no dynamic_tuning path at all; a paid one lists the cluster-level field before the
        // mode-level one, and both are editable.
        val root = { JSONObject("""{"balance":{"cpu_policies":[{"cluster":0,"governor":"walt","dynamic_tuning":{"target_load":80}}],"dynamic_tuning":{"target_load":75}}}""") }
        val free = CpuTuningConfig.buildPage(root(), "balance", "均衡", false).items
        assertEquals(emptyList<String>(), free.map { it.jsonPath }.filter { "dynamic_tuning" in it })
        val paid = CpuTuningConfig.buildPage(root(), "balance", "均衡", true).items.filter { "dynamic_tuning." in it.jsonPath && !it.isHeader }
        assertEquals(listOf("balance.cpu_policies[0].dynamic_tuning.target_load", "balance.dynamic_tuning.target_load"), paid.map { it.jsonPath })
        assertEquals(true, paid.all { it.editable })
    }
}
