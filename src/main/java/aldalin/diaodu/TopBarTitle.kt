package aldalin.diaodu

/** A secondary page's title and how deep the stack of pages is. */
data class TopBarTitle(val title: String, val count: Int)
