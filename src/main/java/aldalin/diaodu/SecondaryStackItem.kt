/*
 * Pairs a content key with its route as one secondary stack entry.
 */
package aldalin.diaodu

data class SecondaryStackItem(
    val contentKey: String,
    val route: AldalinNavRoute,
)
