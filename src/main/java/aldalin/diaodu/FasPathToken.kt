/*
 * Pairs a name with an index that is null when absent.
 */
package aldalin.diaodu

data class FasPathToken(
    val name: String,
    val index: Int?
)
