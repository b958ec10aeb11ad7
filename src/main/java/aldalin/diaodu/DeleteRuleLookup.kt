/*
 * Removes the rule at ruleIndex from the configuration JSON and re-evaluates the new root with
 * hasPaidAccess, returning null if the delete yields no state.
 */
package aldalin.diaodu

class DeleteRuleLookup(
    private val cpuModel: String,
    private val kind: RuleKind,
    private val current: ExtraConfigVisualState,
    private val ruleIndex: Int,
    private val hasPaidAccess: Boolean,
) {
    fun lookup(): ExtraConfigSaveResult? {
        return ThreadConfigJson.deleteArrayItem(
                cpuModel,
                kind,
                current.root,
                ruleIndex.let { i ->
                    when (kind) {
                        RuleKind.THREADS -> "apps[$i]"
                        RuleKind.CATEGORIES -> "rules[$i]"
                        else -> ""
                    }
                },
            )
            ?.let { newState -> ThreadConfigJson.evaluateConfig(cpuModel, kind, newState.root, hasPaidAccess) }
    }
}
