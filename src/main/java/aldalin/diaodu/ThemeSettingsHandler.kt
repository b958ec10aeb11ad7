/*
 * Applies a theme choice to ThemePreferences, and mode decides how pick is read and what pending
 * holds. Modes 0 and 2 and the fallback take the String in a Pair's second slot, reset pending to
 * false, then write the style, theme color or theme mode. Mode 1 takes an Int color and reads
 * pending as the name of the color slot to write.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState

// One handler class serves several theme pickers; mode selects which one.
class ThemeSettingsHandler(
    private val settings: ThemePreferences,
    private val pending: MutableState<*>,
    private val mode: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pick: Any?) {
        val state = pending as MutableState<Any?>
        when (mode) {
            0 -> {
                val style = (pick as Pair<*, *>).second as String
                state.value = false
                settings.setThemeStyle(style)
            }
            1 -> {
                val color = pick as Int
                // The target is read before pending is cleared to null. A null target, or any name
                // outside the four below, writes nothing.
                val target = state.value as String?
                state.value = null
                when (target) {
                    "theme" -> settings.setThemeColor(formatColorHex(color))
                    "background" -> settings.setTransparentBackgroundColor(formatColorHex(color))
                    "card" -> settings.setCardColor(formatColorHex(color))
                    "text" -> settings.setAccentColor(formatColorHex(color))
                }
            }
            2 -> {
                val color = (pick as Pair<*, *>).second as String
                state.value = false
                settings.setThemeColor(color)
            }
            else -> {
                val themeMode = (pick as Pair<*, *>).second as String
                state.value = false
                // ThemeMode is written straight to prefs and the revision is then bumped
                // explicitly; apply() saves to disk asynchronously.
                settings.prefs.edit().putString("ThemeMode", themeMode).apply()
                ThemePreferences.bumpThemeRevision()
            }
        }
    }
}
