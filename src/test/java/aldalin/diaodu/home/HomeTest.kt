/*
 * Exercises the Home tab through the real activity. openHome signs in through shared preferences
 * and launches the Home route, while the phone rule supplies files, shell scripts standing for
 * system commands and server answers. waitFor idles the main looper on each poll, so work posted
 * back from background threads gets to run, and the click, text and toast helpers all wait through
 * it. Each test lays its files and packages before opening Home, then checks both the screen and
 * the files, logs or requests left behind.
 */
package aldalin.diaodu.home

import aldalin.diaodu.AldalinComposeActivity
import aldalin.diaodu.HomeRoute
import aldalin.diaodu.ModuleManager
import aldalin.diaodu.Phone
import aldalin.diaodu.RouteIntents
import aldalin.diaodu.utils.getHardwareModel
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast

/** The Home tab's jobs (J8, J18–J23), from the main window behind the login gate. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    @get:Rule(order = 0)
    val phone = Phone()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val mod = "/data/adb/modules/muronggameopt"
    /**
     * These are getters, so each use fetches the running application and its preferences afresh.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)

    private fun openHome(fromSplash: Boolean = false) {
        prefs.edit().putString("user_token", "t").commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        ActivityScenario.launch<AldalinComposeActivity>(RouteIntents.buildIntent(app, HomeRoute.INSTANCE, fromSplash))
    }

    /**
     * Polls for up to ten seconds, running pending main-looper tasks before each check so results
     * posted to the main thread arrive.
     */
    private fun waitFor(done: () -> Boolean) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        done()
    }

    private fun waitForText(text: String) = waitFor { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String) {
        // click matches the whole text, unlike waitForText's substring match, so a label must be
        // given exactly.
        waitFor { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /**
     * Passes once the latest toast contains the text, so toasts with added detail still match.
     */
    private fun toastHas(text: String) = waitFor { ShadowToast.getTextOfLatestToast()?.contains(text) == true }

    /** A command of the phone's own, as a script in its system/bin that logs its arguments. */
    private fun phoneCommand(name: String, body: String = "") =
        phone.write("/system/bin/$name", "#!/bin/sh\nd=\$(dirname \"\$0\")\necho \"$name \$*\" >> \"\$d/commands.log\"\n$body\n").setExecutable(true)

    /** J18: the module, its version, the mode, the licence's expiry and the kernel, from the phone folder. */
    @Test
    fun homeShowsThePhoneStatus() {
        phone.write("$mod/module.prop", "id=muronggameopt\nversion=v3.1\n")
        phone.write("$mod/config/mode.txt", "performance\n")
        phone.write("$mod/config/runtime_license.json", """{"expires_at":1893456000}""")
        // The kernel is expected to be shown as the third word of this line, and performance in
        // mode.txt as 性能.
        phone.write("/proc/version", "Linux version 5.10.66-phone (build@host) #1 SMP\n")
        openHome()
        waitForText("模块版本: v3.1")
        compose.onNodeWithText("模块: 已安装", substring = true).assertExists()
        compose.onNodeWithText("模式: 性能", substring = true).assertExists()
        compose.onNodeWithText("内核: 5.10.66-phone", substring = true).assertExists()
        compose.onNodeWithText("运行时授权有效至: 2030-01-0", substring = true).assertExists()
    }

    /** J18 in the glass style: the overview and the device details come from their own panels. */
    @Test
    fun glassHomeShowsThePhoneStatus() {
        // The glass style is chosen in the theme preferences before launch; in it, the module
        // version only shows once the details panel is opened.
        app.getSharedPreferences("theme", Context.MODE_PRIVATE).edit().putString("ThemeStyle", "miuix_glass").commit()
        phone.write("$mod/module.prop", "id=muronggameopt\nversion=v3.1\n")
        phone.write("$mod/config/runtime_license.json", """{"expires_at":1893456000}""")
        openHome()
        waitForText("有效至: 2030-01-0")
        compose.onNodeWithText("授权与运行").assertExists()
        click("设备与模块详情")
        waitForText("模块版本: v3.1")
    }

    /** J8: the update check, automatic after the splash and by button a day later, shows the update stand-in's answer. */
    @Test
    fun updateCheckShowsTheNewRelease() {
        phone.write(
            "server/api.service.example/releases.json",
            """[{"version":"99.0.0","version_code":990,"download_url":"https://app-server.example/new.apk","update_log":"新版修复若干问题"}]""",
        )
        // Coming from the splash starts the check without a click.
        openHome(fromSplash = true)
        waitForText("新版修复若干问题")
        click("跳过此版本")
        // Setting last_check_time to 1 puts the last check far in the past before the button is
        // pressed, and the button then shows the skipped release again.
        app.getSharedPreferences("version_prefs", Context.MODE_PRIVATE).edit().putLong("last_check_time", 1L).commit()
        click("检查应用更新")
        waitForText("新版修复若干问题")
        compose.onNodeWithText("发现应用新版 v99.0.0").assertExists()
        // The check must have requested the version endpoint.
        assertTrue(phone.server.requests.any { it.first == "api/version.php?action=check" })
        assertTrue(app.getSharedPreferences("version_prefs", Context.MODE_PRIVATE).getLong("last_check_time", 0L) > 0L)
    }

    /** J19: the free list from the releases stand-in (the licence stand-in refuses the paid one), download, delete. */
    @Test
    fun moduleZipIsListedDownloadedAndDeleted() {
        // The release lists a ZIP and a text file; only the .zip asset is expected in the download
        // list.
        phone.write(
            "server/api.github.com/repos/example-owner/example-repo/releases/tags/example-release",
            """{"assets":[{"name":"mod-2.0.zip","browser_download_url":"https://github.com/dl/mod-2.0.zip","size":9},
                {"name":"notes.txt","browser_download_url":"https://github.com/dl/notes.txt","size":1}]}""",
        )
        phone.write("server/github.com/dl/mod-2.0.zip", "zip-bytes")
        openHome()
        click("下载模块 ZIP")
        click("mod-2.0")
        compose.onNodeWithText("notes", substring = true).assertDoesNotExist()
        // The download lands in ModuleManager's tool directory under the asset's name.
        val zip = File(ModuleManager(app).getToolDir(), "mod-2.0.zip")
        // The file stands from the download's first byte: its text is checked once the download says done.
        toastHas("模块包已下载到应用内部目录")
        assertEquals("zip-bytes", zip.readText())
        click("删除已下载 ZIP")
        click("mod-2.0.zip")
        // Deleting must remove the file and name it in a toast.
        waitFor { !zip.exists() }
        toastHas("已删除 mod-2.0.zip")
    }

    /** J20: with no installer on the phone, the fallback script flashes the ZIP into the module folder. */
    @Test
    fun moduleZipIsFlashedByTheFallbackScript() {
        // pkill becomes a script that only logs its call, so nothing is actually killed during the
        // flash.
        phoneCommand("pkill")
        val zip = File(ModuleManager(app).getToolDir(), "mod-3.0.zip").apply { parentFile!!.mkdirs() }
        // A minimal module ZIP holds a module.prop with a new version and one nested file, to show
        // that subfolders are kept when unpacked.
        ZipOutputStream(zip.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("module.prop")); out.write("id=muronggameopt\nversion=v3.0\n".toByteArray())
            out.putNextEntry(ZipEntry("bin/cpu/readme.txt")); out.write("x".toByteArray())
        }
        openHome()
        click("刷入模块")
        click("mod-3.0.zip")
        waitForText("刷入输出")
        // With no installer found, the output reports that and that no module script was found,
        // yet the ZIP's files must still land in the module folder.
        compose.onNodeWithText("未检测到可用的模块安装器", substring = true).assertExists()
        compose.onNodeWithText("未找到可执行的模块脚本", substring = true).assertExists()
        assertTrue(phone.read("$mod/module.prop").contains("version=v3.0"))
        assertEquals("x", phone.read("$mod/bin/cpu/readme.txt"))
    }

    /** J21: a free user's switch is written into the current mode of cpu.json; the paid switches are hidden. */
    @Test
    fun featureSwitchWritesCpuJson() {
        // mode.txt picks balance, so the switch must land under balance.features.
        val path = "$mod/bin/cpu/${getHardwareModel()}.json"
        phone.write("$mod/config/mode.txt", "balance\n")
        phone.write(path, """{"version":"1","balance":{"features":{}}}""")
        openHome()
        click("打开调度开关")
        waitForText("控制调度能力")
        // No card key is stored, so the paid switches (dynamic frequency, FAS) must not be shown.
        compose.onNodeWithText("动态调频").assertDoesNotExist()
        compose.onNodeWithText("FAS").assertDoesNotExist()
        // hasClickAction picks the clickable row among the nodes carrying this label.
        compose.onNode(hasText("场景分类") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        click("确定")
        toastHas("调度开关已更新")
        val features = JSONObject(phone.read(path)).getJSONObject("balance").getJSONObject("features")
        assertFalse(features.getBoolean("scene_category"))
        // base_profile was absent and is expected to be filled in as on.
        assertTrue(features.getBoolean("base_profile"))
    }

    /** J22: on a vivo phone the vendor tuner (GameWatch) is found and frozen through the root shell. */
    @Test
    fun vendorTunerIsFrozen() {
        ShadowBuild.setManufacturer("vivo")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.vivo.gamewatch"
            applicationInfo = ApplicationInfo().apply { packageName = "com.vivo.gamewatch" }
        })
        // cmd keeps a marker file: a second argument of suspend creates it and unsuspend removes
        // it (in "cmd package suspend", suspend is the second argument). dumpsys prints
        // suspended=true only while the marker exists, so the app reads back the state it set.
        phoneCommand("cmd", "[ \"\$2\" = suspend ] && touch \"\$d/suspended\"; [ \"\$2\" = unsuspend ] && rm -f \"\$d/suspended\"; true")
        phoneCommand("dumpsys", "[ -f \"\$d/suspended\" ] && echo 'suspended=true'; true")
        openHome()
        // With no marker the status reads 开; after the freeze it must read 关.
        waitForText("GameWatch 冻结解冻:开")
        click("管理官调")
        waitForText("包名: com.vivo.gamewatch")
        compose.onAllNodes(isToggleable())[0].performSemanticsAction(SemanticsActions.OnClick)
        click("确认")
        toastHas("官调开关已更新")
        // The log must hold the exact suspend command for user 0.
        assertTrue(phone.read("/system/bin/commands.log").contains("cmd package suspend --user 0 com.vivo.gamewatch"))
        waitForText("GameWatch 冻结解冻:关")
    }

    /** J23 (and J18's frequency list for a paid user): cloud sync reaches the licence stand-in, which refuses runtime_auth; the prompt is dismissed. */
    @Test
    fun cloudSyncIsRefusedByTheLicenceStandIn() {
        // A stored card key makes the user paid, with card_ver set alongside it.
        prefs.edit().putBoolean("has_valid_cardkey", true).putString("card_ver", "v9").commit()
        phone.write(
            "server/api.service.example/assets.json",
            """{"categories_config":{"exists":true,"version":"1","name":"categories.json"}}""",
        )
        // One cpufreq policy with cores 0 and 1 feeds the frequency list that 展开 reveals.
        phone.write("/sys/devices/system/cpu/cpufreq/policy0/affected_cpus", "0 1\n")
        openHome()
        click("不再提示")
        // 不再提示 dismisses the auto-start prompt and must record that it was shown.
        assertTrue(prefs.getBoolean("prompted_auto_start", false))
        click("展开")
        waitForText("策略 0 (核心: 0 1)")
        click("同步分类 JSON")
        click("直接覆盖")
        toastHas("分类 JSON 同步失败: 账号与授权服务不可用")
        // The failure toast must follow an actual runtime_auth request.
        assertTrue(phone.server.requests.any { it.first == "api/config.php?action=runtime_auth" })
    }
}
