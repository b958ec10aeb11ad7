/*
 * Pairs the item being left and its target with the gesture's progress.
 */
package aldalin.diaodu

data class SecondaryPredictiveBackState(
    val fromItem: SecondaryStackItem,
    val toItem: SecondaryStackItem,
    val progress: Float
)
