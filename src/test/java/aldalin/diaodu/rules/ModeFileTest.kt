/*
 * Checks how AppStrategyViewModel reads mode.txt and writes it back. The first line of the file
 * holds the global mode, and each later line holds a package and its mode. The test seeds the file
 * through the Phone rule, builds the view model and waits for its first load. It then calls
 * applyModeToPackage and polls the file until it holds the expected text.
 */
package aldalin.diaodu.rules

import aldalin.diaodu.AppStrategyViewModel
import aldalin.diaodu.Phone
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of J38: reading and writing mode.txt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModeFileTest {
    @get:Rule
    val phone = Phone()

    private val modeFile = "/data/adb/modules/muronggameopt/config/mode.txt"

    /**
     * Runs check every 20 ms until it holds. Once 10 000 ms have passed, it fails with an
     * AssertionError that names what.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun unknownGlobalModeIsPowersaveAndAppLinesAreReplaced() {
        phone.write(modeFile, "turbo\ncom.a fast\ncom.b performance\n")
        val vm = AppStrategyViewModel(ApplicationProvider.getApplicationContext())
        waitFor("first load") { !vm.loading.value }
        // turbo is not taken as a global mode, so after the load the global mode reads as
        // powersave.
        assertEquals("powersave", vm.globalMode.value)

        vm.applyModeToPackage("com.a", "balance", null)
        // The rewritten first line carries the loaded global mode, not the stored turbo. com.a's
        // line is replaced in place, com.b's line is kept, and the file has no trailing newline.
        waitFor("com.a replaced") { phone.read(modeFile) == "powersave\ncom.a balance\ncom.b performance" }

        // Choosing the global mode for an app drops its line.
        vm.applyModeToPackage("com.b", "powersave", null)
        waitFor("com.b dropped") { phone.read(modeFile) == "powersave\ncom.a balance" }
    }
}
