/*
 * Serializable navigation route carrying a rule index, which defaults to -1.
 */
package aldalin.diaodu

import kotlinx.serialization.Serializable

@Serializable
data class CategoriesRuleEditorRoute(val ruleIndex: Int = -1) : AldalinNavRoute
