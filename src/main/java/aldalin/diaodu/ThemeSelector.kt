/*
 * Applies the chosen preset when invoked as a function, so an instance can be passed wherever a ()
 * -> Unit callback is expected. Each branch writes the style, colors and background mode through
 * ThemePreferences setters. It writes the top bar color straight to the prefs and bumps the
 * revision. It then clears the first-launch flag in the activity's preferences and in the shared
 * Compose state.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState

// Applies a preset theme and marks the first launch as done; variant 0 is the classic preset,
// any other variant the glass preset.
class ThemeSelector(
    val themeEditor: ThemePreferences,
    val activity: LoginActivity,
    val firstLaunchState: MutableState<Boolean>,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                            themeEditor.setThemeStyle("classic")
                            themeEditor.setAccentColor("#F663A6")
                            themeEditor.setThemeColor("#F663A6")
                            themeEditor.setBackgroundMode("color")
                            themeEditor.setTransparentBackgroundColor("#FFFFECF7")
                            themeEditor.setCardColor("#80FFFFFF")
                            // Written straight to prefs, so the revision is bumped to publish the
                            // change.
                            themeEditor.prefs.edit().putString("TopBarColorHex", ThemePreferences.normalizeHexColor("#FFFFFF", "#FFFFFF")).apply()
                            ThemePreferences.bumpThemeRevision()
                            // The card color is written again after the revision bump, with the
                            // same value as above.
                            themeEditor.setCardColor("#80FFFFFF")
                            // Persisting false covers later launches, and setting the state below
                            // updates anything that reads firstLaunchState now.
                            activity.sharedPreferences.edit().putBoolean("is_first_launch", false).apply()
                            firstLaunchState.value = false
            }
            else -> {
                            themeEditor.setThemeStyle("miuix_glass")
                            themeEditor.setAccentColor("#F663A6")
                            themeEditor.setThemeColor("#F663A6")
                            themeEditor.setBackgroundMode("color")
                            themeEditor.setTransparentBackgroundColor("#FFF0F5")
                            themeEditor.setCardColor("#80FFE4EE")
                            // Uses the same direct prefs write and revision bump as the classic
                            // branch, with a different top bar value.
                            themeEditor.prefs.edit().putString("TopBarColorHex", ThemePreferences.normalizeHexColor("#00FFFFFF", "#FFFFFF")).apply()
                            ThemePreferences.bumpThemeRevision()
                            themeEditor.setCardColor("#80FFE4EE")
                            activity.sharedPreferences.edit().putBoolean("is_first_launch", false).apply()
                            firstLaunchState.value = false
            }
        }
    }
}
