/*
 * Adds one rule of the given kind to the current config and publishes the result. invoke sets
 * isSaving, then runs RuleLookup on the IO dispatcher, which builds a config with the new rule and
 * then evaluates it. It clears the flag and branches on the result. A saved result with a state
 * replaces visualState, calls onConfigChanged, shows a toast and may open the editor; every other
 * outcome shows the failure toast.
 */
package aldalin.diaodu

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CreateRuleAction(
    private val context: Context,
    private val kind: RuleKind,
    private val onConfigChanged: () -> Unit,
    private val hasPaidAccess: Boolean,
    private val onOpenRuleEditor: (Int) -> Unit,
    private val isSaving: MutableState<Boolean>,
    private val cpuModel: String,
    private val current: ExtraConfigVisualState,
    private val visualState: MutableState<ExtraConfigVisualState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isSaving.value = true
        val result = withContext(Dispatchers.IO) {
            RuleLookup(cpuModel, kind, current, hasPaidAccess).invoke()
        }
        // The flag is reset before the result is checked, so the success path and the failure path
        // both leave it false.
        isSaving.value = false
        val nextState = result?.state
        // A null result (no rule could be added) and a result with saved false both reach the
        // failure toast below.
        if (result?.saved == true && nextState != null) {
            visualState.value = nextState
            onConfigChanged()
            // The editor opens on the new rule, the last row built from the new config. If that
            // config yields no rows, only the toast is shown.
            val newIndex = ThreadConfigJson.ruleListItems(kind, nextState.root).lastOrNull()?.ruleIndex
            Toast.makeText(context, "已新增规则", Toast.LENGTH_SHORT).show()
            if (newIndex != null) {
                onOpenRuleEditor(newIndex)
            }
            return
        }
        Toast.makeText(context, kind.displayName + " 新增规则失败", Toast.LENGTH_LONG)
            .show()
    }

    private class RuleLookup(
        private val cpuModel: String,
        private val kind: RuleKind,
        private val current: ExtraConfigVisualState,
        private val hasPaidAccess: Boolean,
    ) {
        fun invoke(): ExtraConfigSaveResult? {
            // When addNewRule returns null, evaluation is skipped and the whole lookup yields
            // null.
            val config = ThreadConfigJson.addNewRule(cpuModel, kind, current.root) ?: return null
            return ThreadConfigJson.evaluateConfig(cpuModel, kind, config.root, hasPaidAccess)
        }
    }
}
