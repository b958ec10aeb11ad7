package aldalin.diaodu

/** An entry sorted by SortComparator kind 0: its value is numeric text. */
data class NumericValueEntry(val value: String)
