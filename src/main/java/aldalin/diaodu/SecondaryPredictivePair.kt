/*
 * Pairs a source and a destination stack item, compared by value as a data class.
 */
package aldalin.diaodu

data class SecondaryPredictivePair(
    val fromItem: SecondaryStackItem,
    val toItem: SecondaryStackItem
)
