/*
 * Immutable add-app state: an optional index, entry UI state and an added flag.
 */
package aldalin.diaodu

data class FasAddAppState(
    val appIndex: Int?,
    val entryState: EntryUiState,
    val added: Boolean
)
