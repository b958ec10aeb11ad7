/*
 * Serves as a callback from edited text to state changes: it rebuilds the rule tree through
 * ThreadConfigJson and copies the updated texts into three separate states.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState

/** Applies an edited value to the current rule state and refreshes the derived texts. */
class ParamValueUpdater(
    private val paramName: String,
    private val paramSource: RuleKind,
    private val config: ConfigItem,
    private val paramState: MutableState<ExtraConfigVisualState?>,
    private val descriptionState: MutableState<String?>,
    private val readOnlyState: MutableState<String?>,
    private val pathState: MutableState<String?>
) : (String) -> Unit {
    override operator fun invoke(newValue: String) {
        // With no current state there is nothing to edit, so the call returns quietly.
        val state = paramState.value ?: return
        // A null result leaves every state untouched.
        val updated = ThreadConfigJson.updateRuleField(
            paramName, paramSource, state.root, config.jsonPath, newValue
        ) ?: return
        // All three derived texts are read from this same updated value, so they stay consistent
        // with it.
        paramState.value = updated
        descriptionState.value = updated.jsonText
        readOnlyState.value = updated.summaryText
        pathState.value = updated.statusText
    }
}
