/*
 * Describes one rule entry with its key, index, display texts and search text.
 */
package aldalin.diaodu

data class ExtraConfigRuleListItem(
    val itemKey: String,
    @JvmField val ruleIndex: Int,
    val title: String,
    val subtitle: String,
    val badgeText: String?,
    val filterValue: String?,
    val searchText: String
)
