/*
 * Pairs a name with an index that may be null.
 */
package aldalin.diaodu

data class ModePathToken(
    val name: String,
    val index: Int?
)
