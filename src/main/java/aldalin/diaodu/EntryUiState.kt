package aldalin.diaodu

/**
 * Summary and status text for one entry; both are non-null strings.
 */
data class FasEntryState(
    val summaryText: String,
    val statusText: String
)
