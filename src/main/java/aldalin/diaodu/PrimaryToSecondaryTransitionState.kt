/*
 * Value snapshot of moving from a route to a stacked item, with progress.
 */
package aldalin.diaodu

data class PrimaryToSecondaryTransitionState(
    val fromRoute: AldalinNavRoute,
    val toItem: SecondaryStackItem,
    val progress: Float
)
