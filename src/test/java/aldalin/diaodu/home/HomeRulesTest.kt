/*
 * Checks the file rules behind the Home tab without its UI. ModuleManager reads mode.txt and
 * module.prop and writes feature switches into the per-hardware cpu.json. HomeViewModel refuses
 * paid switches to a free user and applies the append and overwrite merges used when synced files
 * are written. Each test lays its files through the phone rule first and reads the result back
 * from the same paths.
 */
package aldalin.diaodu.home

import aldalin.diaodu.HomeViewModel
import aldalin.diaodu.ModuleManager
import aldalin.diaodu.WriteMode
import aldalin.diaodu.Phone
import aldalin.diaodu.utils.getHardwareModel
import androidx.test.core.app.ApplicationProvider
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules Home rests on (J18, J21, J23): mode.txt, module.prop, the feature switches in cpu.json, the merge on sync. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    @get:Rule
    val phone = Phone()

    private val mod = "/data/adb/modules/muronggameopt"

    @Test
    fun modeFileGivesGlobalModeAndKnownOverrides() {
        phone.write("$mod/config/mode.txt", "performance\ncom.a fast\ncom.b turbo\n")
        // The first line is the global mode and later lines are package-mode pairs; com.b's turbo
        // is not a known mode and is dropped from the overrides.
        assertEquals("performance" to mapOf("com.a" to "fast"), ModuleManager.loadModeState())
        phone.write("$mod/config/mode.txt", "default\n")
        // A global default is expected to be read as powersave.
        assertEquals("powersave", ModuleManager.loadModeState().first)
    }

    @Test
    fun modulePropGivesFirstVersionLine() {
        // With no module.prop the version reads as 未安装; with two version lines, the first one
        // wins.
        assertEquals("未安装", ModuleManager.getModuleVersion())
        phone.write("$mod/module.prop", "id=muronggameopt\nversion=v3.1\nversion=v9\n")
        assertEquals("v3.1", ModuleManager.getModuleVersion())
    }

    @Test
    fun featureSwitchWritesCurrentModeAndMasterOffStopsTuning() {
        // The file name comes from getHardwareModel, so the path matches whatever model the test
        // runtime reports.
        val path = "$mod/bin/cpu/${getHardwareModel()}.json"
        phone.write("$mod/config/mode.txt", "balance\n")
        phone.write(path, """{"version":"1","balance":{"features":{"fas_master_mode":1}},"fast":{}}""")
        val manager = ModuleManager(ApplicationProvider.getApplicationContext())
        // The current mode (balance, from mode.txt) gets fas off, loses the fas_master_mode key
        // and has its missing switches filled on. Turning scheduler_master off also disables
        // balance's dynamic_tuning, and fast is still given base_profile on.
        assertTrue(manager.updateFeatureStates(mapOf("fas" to false, "scheduler_master" to false)))
        val root = JSONObject(phone.read(path))
        val features = root.getJSONObject("balance").getJSONObject("features")
        assertFalse(features.getBoolean("fas"))
        assertFalse(features.has("fas_master_mode"))
        assertTrue(features.getBoolean("scene_category"))
        assertFalse(root.getJSONObject("balance").getJSONObject("dynamic_tuning").getBoolean("enabled"))
        assertTrue(root.getJSONObject("fast").getJSONObject("features").getBoolean("base_profile"))
    }

    @Test
    fun freeUserIsRefusedPaidSwitches() {
        val path = "$mod/bin/cpu/${getHardwareModel()}.json"
        phone.write(path, """{"powersave":{"features":{}}}""")
        val viewModel = HomeViewModel(ApplicationProvider.getApplicationContext())
        // No card key is stored, so the request carrying a paid switch is refused whole. The toast
        // is set and the file stays exactly as written, scene_category included.
        viewModel.applyRuntimeFeatureStates(mapOf("scene_category" to false, "fas" to false))
        assertEquals("当前账号未授权，已隐藏该功能", viewModel.toastMessage.value)
        assertEquals("""{"powersave":{"features":{}}}""", phone.read(path))
    }

    /** Append mode adds only the apps and categories whose packages the phone's files lack; overwrite replaces. */
    @Test
    fun syncAppendMergesThreadsAndCategories() {
        val viewModel = HomeViewModel(ApplicationProvider.getApplicationContext())
        // Both write methods are private, so they are reached through reflection with a WriteMode
        // and the payload, returning their Boolean result.
        fun write(name: String, mode: WriteMode, payload: Any) = HomeViewModel::class.java
            .getDeclaredMethod(name, WriteMode::class.java, Any::class.java).apply { isAccessible = true }
            .invoke(viewModel, mode, payload) as Boolean
        fun names(array: JSONArray, key: String) = (0 until array.length()).map { array.getJSONObject(it).getString(key) }
        val threads = "$mod/bin/cpu/${getHardwareModel()}.threads.json"
        phone.write(threads, """{"version":"1","apps":[{"packages":["com.a"],"category":"local"}]}""")
        val cloudApps = """[{"packages":["com.a"],"category":"cloud"},{"packages":["com.b"],"category":"new"}]"""
        assertTrue(write("writeThreadsConfig", WriteMode.APPEND, JSONObject("""{"apps":$cloudApps}""")))
        // com.a is already present as local, so its cloud entry is skipped and only com.b's entry
        // is appended after it.
        assertEquals(listOf("local", "new"), names(JSONObject(phone.read(threads)).getJSONArray("apps"), "category"))
        val categories = "$mod/config/categories.json"
        phone.write(categories, """{"items":[{"packages":["com.a"],"category":"local"}]}""")
        assertTrue(write("writeCategoriesConfig", WriteMode.APPEND, JSONArray(cloudApps)))
        assertEquals(listOf("local", "new"), names(JSONObject(phone.read(categories)).getJSONArray("items"), "category"))
        assertTrue(write("writeCategoriesConfig", WriteMode.OVERWRITE, JSONArray(cloudApps)))
        // Overwrite replaces the items object with the bare cloud array, so the file is read back
        // as a JSONArray.
        assertEquals(listOf("cloud", "new"), names(JSONArray(phone.read(categories)), "category"))
    }
}
