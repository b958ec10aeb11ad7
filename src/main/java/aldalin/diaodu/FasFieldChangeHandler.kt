/*
 * Applies a new string value at one config item's JSON path and pushes the changed root back
 * through updateRuleState.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState
import app.rules.ui.updateRuleState

class FasFieldChangeHandler(
    val fasKey: String,
    val target: RuleKind,
    val item: ConfigItem,
    val valueState: MutableState<ExtraConfigVisualState?>,
    val persist: Boolean,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Returns silently, leaving the state untouched, when there is no current root or the
        // update yields null.
        val changed = ThreadConfigJson.updateRuleField(
            fasKey,
            target,
            this.valueState.value?.root ?: return,
            item.jsonPath,
            newValue,
        ) ?: return
        updateRuleState(fasKey, target, persist, this.valueState, changed)
    }
}
