/*
 * Pairs a group title with its ordered list of rule items.
 */
package aldalin.diaodu

data class ExtraConfigRuleGroup(val title: String, val items: List<ExtraConfigRuleListItem>)
