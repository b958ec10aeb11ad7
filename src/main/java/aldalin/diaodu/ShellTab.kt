/*
 * Value holder pairing a route with one tab's label and icon id.
 */
package aldalin.diaodu

data class ShellTab(
    val route: AldalinNavRoute,
    val label: String,
    val iconRes: Int,
)
