/*
 * Holds an app's package name, display name and an optional icon.
 */
package aldalin.diaodu

import android.graphics.drawable.Drawable

data class AppInfo(
    val packageName: String,
    val appName: String,
    val icon: Drawable?
)
