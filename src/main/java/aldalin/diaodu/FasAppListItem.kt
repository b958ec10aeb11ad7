/*
 * Holds one app row: index, package name, app name, profile count.
 */
package aldalin.diaodu

data class FasAppListItem(
    val appIndex: Int,
    val packageName: String,
    val appName: String,
    val profileCount: Int
)
