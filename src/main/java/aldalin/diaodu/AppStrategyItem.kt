/*
 * Holds one app's display data, system flag, FAS flag and a mutable mode string.
 */
package aldalin.diaodu

import android.graphics.drawable.Drawable

data class AppStrategyItem(
    val appName: String,
    val packageName: String,
    val icon: Drawable?,
    val isSystemApp: Boolean,
    var mode: String, // "default", "powersave", "balance", "performance", "fast"
    val hasFas: Boolean
)
