/*
 * Robolectric unit tests of ThemePreferences' rules, with no UI. One group checks hex colours,
 * which are trimmed, given a leading # and upper-cased, and the fallback is returned for null. The
 * other writes through ThemeSettingWriter, chosen by index, and checks that each value is clamped
 * to its bounds.
 */
package aldalin.diaodu.theme

import aldalin.diaodu.ThemePreferences
import aldalin.diaodu.ThemeSettingWriter
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules behind J12: colours normalised to #RRGGBB/#AARRGGBB, scales and blur kept in their bounds. */
@RunWith(RobolectricTestRunner::class)
class ThemeRulesTest {
    private val prefs = ThemePreferences(ApplicationProvider.getApplicationContext())

    @Test
    fun hexIsTrimmedPrefixedAndUpperCased() {
        assertEquals("#F663A6", ThemePreferences.normalizeHexColor(" f663a6", "#000000"))
        assertEquals("#80FFE4EE", ThemePreferences.normalizeHexColor("#80ffe4ee", "#000000"))
        assertEquals("#FFFFFF", ThemePreferences.normalizeHexColor("#FFF", "#FFFFFF"))
        assertEquals("#FFFFFF", ThemePreferences.normalizeHexColor(null, "#FFFFFF"))
    }

    @Test
    fun scalesAndBlurAreClampedWhenWritten() {
        // Index 0 writes FontScale: 1.5 is clamped to 1.3.
        ThemeSettingWriter(prefs, 0).invoke(1.5f)
        // Index 1 writes UiScale: 0.5 is raised to 0.85.
        ThemeSettingWriter(prefs, 1).invoke(0.5f)
        // Index 2 writes the blur radius: 80 is cut to 60.
        ThemeSettingWriter(prefs, 2).invoke(80)
        assertEquals(1.3f, prefs.getFloat("FontScale"), 0f)
        assertEquals(0.85f, prefs.getFloat("UiScale"), 0f)
        assertEquals(60, prefs.blurRadius())
        // A "-5" stored straight as a string comes back from blurRadius as 0, so the radius is
        // also clamped when it is read, not only when it is written.
        prefs.prefs.edit().putString("BackgroundBlurRadius", "-5").commit()
        assertEquals(0, prefs.blurRadius())
    }
}
