/*
 * Reads and writes theme settings in the private "theme" SharedPreferences file. Getters read raw
 * values from prefs.all and accept any stored type, falling back to defaults. Colour setters pass
 * their input through normalizeHexColor before storing it. Every setter ends by bumping the shared
 * themeRevision state, so Compose UI that reads it can pick up the change. Background mode is
 * stored together with the older TransparentUI flag, which is read only when no mode is stored.
 */
package aldalin.diaodu

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableIntStateOf

class ThemePreferences(context: Context) {
    /**
     * Exposed as a plain field to Java callers.
     */
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("theme", Context.MODE_PRIVATE)

    fun getThemeStyle(): String = getStringPref("ThemeStyle") ?: "classic"

    fun setThemeStyle(style: String) {
        // apply() updates the in-memory map at once, so readers triggered by the revision bump
        // already see the new style.
        prefs.edit().putString("ThemeStyle", style).apply()
        bumpThemeRevision()
    }

    /**
     * Missing or unparsable values give 1: " 0.5 " gives 0.5, "abc" gives 1, true gives 1 and
     * false gives 0.
     */
    fun getFloat(key: String): Float = when (val value = prefs.all[key]) {
        null -> 1f
        is Float -> value
        is Double -> value.toFloat()
        is Int -> value.toFloat()
        is Long -> value.toFloat()
        is String -> value.trim().toFloatOrNull() ?: 1f
        is Boolean -> if (value) 1f else 0f
        else -> 1f
    }

    // Reads a preference of any stored type as text; string sets are joined with commas.
    fun getStringPref(key: String): String? = when (val value = prefs.all[key] ?: return null) {
        is String -> value
        is Set<*> -> value.joinToString(",") { it.toString() }
        else -> value.toString()
    }

    fun setAccentColor(hex: String?) {
        prefs.edit().putString("AccentColorHex", normalizeHexColor(hex, "#F663A6")).apply()
        bumpThemeRevision()
    }

    /**
     * Reads the radius under any stored type and clamps it to 0..60: "80" returns 60 and -5
     * returns 0.
     */
    fun blurRadius(): Int {
        val radius = when (val value = prefs.all["BackgroundBlurRadius"]) {
            is Int -> value
            is Long -> value.toInt()
            is Float -> value.toInt()
            is Double -> value.toInt()
            is String -> value.trim().toIntOrNull() ?: 0
            is Boolean -> if (value) 1 else 0
            else -> 0
        }
        return radius.coerceIn(0, 60)
    }

    /**
     * normalizeHexColor checks only the length, so text like #GGGGGG can reach parseColor and
     * throw; the catch then returns the default colour.
     */
    fun backgroundColor(): Int = try {
        android.graphics.Color.parseColor(
            normalizeHexColor(getStringPref("BackgroundColorHex"), "#FFFFECF7"),
        )
    } catch (_: Exception) {
        android.graphics.Color.parseColor("#FFFFECF7")
    }

    fun getBackgroundMode(): String {
        getStringPref("BackgroundMode")?.takeIf { it.isNotBlank() }?.let { return it }
        // Older settings only stored the TransparentUI flag.
        val value = prefs.all["TransparentUI"]
        // Strings count as true for 1, true, yes or on, in any case; numbers are truncated to Int
        // first, so 0.5 counts as false.
        val legacyTransparent = when (value) {
            is Boolean -> value
            is String -> value.trim().lowercase() in listOf("1", "true", "yes", "on")
            is Number -> value.toInt() != 0
            else -> false
        }
        return if (legacyTransparent) "wallpaper" else "color"
    }

    fun setBackgroundMode(mode: String) {
        // Any unknown mode is stored as none; TransparentUI is true for every other mode, so
        // readers of the old flag agree with the new key.
        val normalized = mode.takeIf { it == "color" || it == "custom" || it == "wallpaper" } ?: "none"
        prefs.edit()
            .putString("BackgroundMode", normalized)
            .putBoolean("TransparentUI", normalized != "none")
            .apply()
        bumpThemeRevision()
    }

    fun cardColor(): Int {
        val fallback = ThemeColors2.glassColorFor(getThemeStyle())
        // The style-based fallback covers a missing or wrongly sized value; the catch covers
        // stored text that fails to parse.
        return try {
            android.graphics.Color.parseColor(normalizeHexColor(getStringPref("CardColorHex"), fallback))
        } catch (_: Exception) {
            android.graphics.Color.parseColor(ThemeColors2.glassColorFor(getThemeStyle()))
        }
    }

    fun setCardColor(hex: String?) {
        val fallback = ThemeColors2.glassColorFor(getThemeStyle())
        prefs.edit().putString("CardColorHex", normalizeHexColor(hex, fallback)).apply()
        bumpThemeRevision()
    }

    fun setThemeColor(hex: String) {
        prefs.edit().putString("ThemeColorHex", normalizeHexColor(hex, "#F663A6")).apply()
        bumpThemeRevision()
    }

    fun setTransparentBackgroundColor(hex: String?) {
        prefs.edit()
            .putString("BackgroundColorHex", normalizeHexColor(hex, "#FFFFECF7"))
            .putString("BackgroundMode", "color")
            .putBoolean("TransparentUI", true)
            .apply()
        bumpThemeRevision()
    }

    // Back to the default accent, theme and card colours.
    fun resetThemeColors() {
        prefs.edit().remove("AccentColorHex").remove("ThemeColorHex").remove("CardColorHex").apply()
        bumpThemeRevision()
    }

    fun clearCustomBackground() {
        prefs.edit().remove("CustomBackgroundUri").apply()
        // setBackgroundMode bumps the revision itself, so each path bumps it exactly once.
        if (getBackgroundMode() == "custom") {
            setBackgroundMode("color")
        } else {
            bumpThemeRevision()
        }
    }

    companion object {
        /**
         * Shared by all instances; Compose readers of intValue are invalidated on each bump.
         */
        @JvmField
        val themeRevision = mutableIntStateOf(0)

        // Trims, adds a leading '#' and upper-cases; anything but #RRGGBB or #AARRGGBB yields the fallback.
        @JvmStatic
        fun normalizeHexColor(value: String?, fallback: String): String {
            // Example: " f663a6 " becomes #F663A6, while "abc" becomes #abc, which has length 4,
            // so the fallback is returned unchanged.
            val raw = value?.trim().orEmpty().ifBlank { fallback }
            val withHash = if (raw.startsWith("#")) raw else "#$raw"
            return when (withHash.length) {
                7, 9 -> withHash.uppercase()
                else -> fallback
            }
        }

        @JvmStatic
        fun bumpThemeRevision() {
            themeRevision.intValue++
        }
    }
}
