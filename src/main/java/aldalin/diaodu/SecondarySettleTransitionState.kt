/*
 * Holds both stack items, the progress and the direction of a settle transition.
 */
package aldalin.diaodu

data class SecondarySettleTransitionState(
    val fromItem: SecondaryStackItem,
    val toItem: SecondaryStackItem,
    val progress: Float,
    val isPush: Boolean,
)
