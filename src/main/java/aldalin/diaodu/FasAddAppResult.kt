/*
 * Pairs an app index with string content from adding an app.
 */
package aldalin.diaodu

internal data class FasAddAppResult(
    val appIndex: Int,
    val content: String
)
