/*
 * Navigation route to the thread rule editor; ruleIndex defaults to -1.
 */
package aldalin.diaodu

import kotlinx.serialization.Serializable

@Serializable
data class ThreadsRuleEditorRoute(val ruleIndex: Int = -1) : AldalinNavRoute
