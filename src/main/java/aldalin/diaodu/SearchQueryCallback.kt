/*
 * Serves as a String callback that passes each new search query to the view model's
 * setSearchQuery.
 */
package aldalin.diaodu

/** 搜索关键字变化回调 */
class SearchQueryCallback(
    private val viewModel: AppStrategyViewModel,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(query: String) {
        when (kind) {
            0 -> viewModel.setSearchQuery(query)
            else -> viewModel.setSearchQuery(query)
        }
    }
}
