/*
 * Checks the update rules of UpdateChecker and HomeViewModel against server answers laid as files.
 * check turns the callback into a Result for the tests. They cover the newest-release comparison,
 * the fallback to the published APK when no release list is served, and the once-a-day limit.
 */
package aldalin.diaodu.home

import aldalin.diaodu.HomeViewModel
import aldalin.diaodu.Phone
import aldalin.diaodu.utils.UpdateChecker
import aldalin.diaodu.utils.VersionInfo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The update check's rules (J8): the newest release against the app's version, else the published APK. */
@RunWith(RobolectricTestRunner::class)
class UpdateRulesTest {
    @get:Rule
    val phone = Phone()

    @Test
    fun updateCheckComparesWithNewestRelease() {
        phone.write(
            "server/api.service.example/releases.json",
            """[{"version":"1.0.0","version_code":1,"banned":true},
               {"version":"1.2.0","version_code":5,"download_url":"https://app-server.example/a.apk","update_log":"修复"}]"""
        )
        // The newest entry by version wins (1.2.0, code 5); isBanned is expected true although
        // only the 1.0.0 entry carries the flag.
        val result = check().getOrThrow()
        assertEquals("1.2.0", result.latestVersion)
        assertTrue(result.needUpdate)
        assertTrue(result.isBanned)
        // extractVersion keeps the dotted numbers, dropping the leading v and the -beta suffix.
        assertEquals("2.3.1", UpdateChecker.extractVersion("v2.3.1-beta"))
    }

    @Test
    fun failedCheckFallsBackToPublishedApk() {
        // With no releases.json served, the check must fall back to client_apk in assets.json.
        phone.write(
            "server/api.service.example/assets.json",
            """{"client_apk":{"exists":true,"version":"v1.0.0","version_code":3,"download_url":"b.apk","min_version_code":2}}"""
        )
        val result = check().getOrThrow()
        // The relative download_url b.apk is expected to be resolved against the app server's
        // address, and min_version_code 2 makes the update forced.
        assertEquals("https://app-server.example/b.apk", result.downloadUrl)
        assertTrue(result.forceUpdate)
        assertFalse(result.isBanned)
    }

    @Test
    fun updateCheckRunsOnceADay() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A check stamped now is within the day, so checkAppUpdate must not reach the server; both
        // callbacks throw if called.
        context.getSharedPreferences("version_prefs", 0).edit().putLong("last_check_time", System.currentTimeMillis()).commit()
        HomeViewModel(context).checkAppUpdate({ _, _ -> error("checked") }, { error("checked") })
        // The short wait gives any background request time to appear in the request list before it
        // is checked for being empty.
        Thread.sleep(300)
        assertTrue(phone.server.requests.isEmpty())
    }

    private fun check(): Result<VersionInfo> {
        var answer: Result<VersionInfo>? = null
        // The answer arrives by callback, so the loop idles the main looper every 20 ms for up to
        // ten seconds. If the deadline passes, answer is still null and the !! throws.
        UpdateChecker(ApplicationProvider.getApplicationContext()).checkVersion { answer = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return answer!!
    }
}
