/*
 * An immutable value that pairs a log's title and file path with its text.
 */
package aldalin.diaodu

data class LogSnapshot(
    val title: String,
    val path: String,
    val content: String
)
