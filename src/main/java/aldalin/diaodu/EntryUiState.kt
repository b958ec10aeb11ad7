/*
 * Holds two display strings, a summary and a status line, as one immutable value.
 */
package aldalin.diaodu

data class EntryUiState(
    val summaryText: String,
    val statusText: String
)
