package aldalin.diaodu.home

import aldalin.diaodu.ModuleManager
import aldalin.diaodu.Phone
import aldalin.diaodu.utils.getHardwareModel
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules Home rests on (J18, J21): mode.txt, module.prop, the feature switches in cpu.json. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    @get:Rule
    val phone = Phone()

    private val mod = "/data/adb/modules/muronggameopt"

    @Test
    fun modeFileGivesGlobalModeAndKnownOverrides() {
        phone.write("$mod/config/mode.txt", "performance\ncom.a fast\ncom.b turbo\n")
        assertEquals("performance" to mapOf("com.a" to "fast"), ModuleManager.loadModeState())
        phone.write("$mod/config/mode.txt", "default\n")
        assertEquals("powersave", ModuleManager.loadModeState().first)
    }

    @Test
    fun modulePropGivesFirstVersionLine() {
        assertEquals("未安装", ModuleManager.getModuleVersion())
        phone.write("$mod/module.prop", "id=muronggameopt\nversion=v3.1\nversion=v9\n")
        assertEquals("v3.1", ModuleManager.getModuleVersion())
    }

    @Test
    fun featureSwitchWritesCurrentModeAndMasterOffStopsTuning() {
        val path = "$mod/bin/cpu/${getHardwareModel()}.json"
        phone.write("$mod/config/mode.txt", "balance\n")
        phone.write(path, """{"version":"1","balance":{"features":{"fas_master_mode":1}},"fast":{}}""")
        val manager = ModuleManager(ApplicationProvider.getApplicationContext())
        assertTrue(manager.updateFeatureStates(mapOf("fas" to false, "scheduler_master" to false)))
        val root = JSONObject(phone.read(path))
        val features = root.getJSONObject("balance").getJSONObject("features")
        assertFalse(features.getBoolean("fas"))
        assertFalse(features.has("fas_master_mode"))
        assertTrue(features.getBoolean("scene_category"))
        assertFalse(root.getJSONObject("balance").getJSONObject("dynamic_tuning").getBoolean("enabled"))
        assertTrue(root.getJSONObject("fast").getJSONObject("features").getBoolean("base_profile"))
    }
}
