/*
 * Pairs a page title with a back-stack depth as one immutable value.
 */
package aldalin.diaodu

data class SecondaryChromeState(
    val pageTitle: String,
    val backStackDepth: Int,
)
