/*
 * Resolves the app's accent colour from preferences and keeps the preset palette in insertion
 * order.
 */
package aldalin.diaodu

import android.content.Context
import android.graphics.Color

/** Preset accent colours and the theme colour resolved from the saved preferences. */
object ThemeColors {
    @JvmStatic
    fun resolveAccentColor(context: Context): Int {
        val preferences = ThemePreferences(context)
        return try {
            // ThemeColorHex wins over AccentColorHex, and #F663A6 is the fallback both when
            // neither is saved and on any parse failure.
            Color.parseColor((preferences.getStringPref("AccentColorHex") ?: "#F663A6").let { hl ->
                ThemePreferences.normalizeHexColor(preferences.getStringPref("ThemeColorHex") ?: hl, "#F663A6")
            })
        } catch (_: Exception) { Color.parseColor("#F663A6") }
    }

    @JvmField
    val accentColors = linkedMapOf(
        "粉色" to "#F663A6", "蓝色" to "#3482FF", "紫色" to "#9B6DFF",
        "绿色" to "#3CBF8A", "橙色" to "#FF8A4C"
    )
}
