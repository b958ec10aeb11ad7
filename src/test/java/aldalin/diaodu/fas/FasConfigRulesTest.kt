/*
 * Checks FasConfig's JSON helpers directly, without UI. normalizeConfig fills and migrates fields,
 * and buildProfile derives a new profile from the defaults plus an optional existing profile.
 * parseRawConfig screens raw text before anything is saved, and the package and value helpers
 * round-trip an app's package list and typed edits.
 */
package aldalin.diaodu.fas

import aldalin.diaodu.FasConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules behind J31/J32: fas.json normalised, a profile added from the defaults, raw JSON validated. */
@RunWith(RobolectricTestRunner::class)
class FasConfigRulesTest {
    @Test
    fun normaliseFillsDefaultsAndMigratesJank() {
        // default_target_fps 0 is expected to be replaced by 60 and the missing base_margin_fps
        // and kp filled (1.0, 3.0). The app's jank_multiplier 2.5 moves into kp and the old key is
        // removed.
        val root = FasConfig.normalizeConfig(
            JSONObject("""{"defaults":{"default_target_fps":0},"apps":[{"package":"a","jank_multiplier":2.5}]}""")
        )
        val defaults = root.getJSONObject("defaults")
        assertEquals(60, defaults.getInt("default_target_fps"))
        assertEquals(1.0, defaults.getDouble("base_margin_fps"), 0.0)
        assertEquals(3.0, defaults.getDouble("kp"), 0.0)
        val app = root.getJSONArray("apps").getJSONObject(0)
        assertEquals(2.5, app.getDouble("kp"), 0.0)
        assertFalse(app.has("jank_multiplier"))
    }

    @Test
    fun addedProfileTakesDefaultsForMissingFields() {
        val root = FasConfig.normalizeConfig(JSONObject(FasConfig.sampleConfig()))
        val last = root.getJSONArray("apps").getJSONObject(0).getJSONArray("fps_profiles").getJSONObject(0)
        last.put("sweet_spot_threshold", 450)

        // The new profile takes fields from the given profile where present (kp 1.92, the added
        // threshold 450) and from the defaults otherwise; given null, it falls back to the
        // defaults' kp 3.0.
        val profile = FasConfig.buildProfile(root.getJSONObject("defaults"), last)

        assertEquals(60, profile.getInt("target_fps"))
        assertEquals(1.0, profile.getDouble("margin_fps"), 0.0)
        assertEquals(1.92, profile.getDouble("kp"), 0.0)
        assertEquals(450, profile.getInt("sweet_spot_threshold"))
        assertEquals(true, profile.getBoolean("fallback"))
        assertEquals(3.0, FasConfig.buildProfile(root.getJSONObject("defaults"), null).getDouble("kp"), 0.0)
    }

    @Test
    fun invalidRawJsonRefused() {
        // A truncated document must report both not valid and not saved.
        val result = FasConfig.parseRawConfig("{\"apps\": [")
        assertFalse(result.valid)
        assertFalse(result.saved)
    }

    @Test
    fun packagesMergedAndSplitAndEditsCoerced() {
        val app = JSONObject("""{"package":"a, b","packages":["b","c"]}""")
        // The comma-separated package field "a, b" is split and trimmed, then merged with the
        // packages array; the repeated b is kept once, in first-seen order.
        assertEquals(listOf("a", "b", "c"), FasConfig.readPackages(app))
        // One package is stored as the single package string. Several drop that key and use the
        // packages array, where " y" and the repeated x leave two entries.
        FasConfig.writePackages(app, listOf("x"))
        assertEquals("x", app.getString("package"))
        FasConfig.writePackages(app, listOf("x", " y", "x"))
        assertFalse(app.has("package"))
        assertEquals(2, app.getJSONArray("packages").length())
        // Whole-number text comes back as a Long and decimal text as a Double, even when the
        // current value is an Int; a lone "-" stays text.
        assertEquals(120L, FasConfig.coerceValue(60, "120"))
        assertEquals(1.5, FasConfig.coerceValue(1.0, "1.5"))
        assertEquals(3.5, FasConfig.coerceValue(3, "3.5")) // margin_fps 3.0 is read back as 3
        assertEquals(false, FasConfig.coerceValue(true, "false"))
        assertEquals("-", FasConfig.coerceValue(60, "-"))
    }
}
