/*
 * Deletes one rule as a suspend function taking a CoroutineScope. It raises isSaving while the
 * delete runs, then reports the outcome with a toast.
 */
package aldalin.diaodu

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteRuleAction2(
    private val context: Context,
    private val onConfigChanged: () -> Unit,
    private val onRuleDeleted: () -> Unit,
    private val isSaving: MutableState<Boolean>,
    private val cpuModel: String,
    private val kind: RuleKind,
    private val current: ExtraConfigVisualState,
    private val ruleIndex: Int,
    private val hasPaidAccess: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isSaving.value = true
        val result =
            withContext(Dispatchers.IO) {
                DeleteRuleLookup(cpuModel, kind, current, ruleIndex, hasPaidAccess).lookup()
            }
        isSaving.value = false
        // A null result counts as failure. On success onConfigChanged runs before the toast and
        // onRuleDeleted after it.
        if (result?.saved == true) {
            onConfigChanged.invoke()
            Toast.makeText(context, "已删除规则", Toast.LENGTH_SHORT).show()
            onRuleDeleted.invoke()
        } else {
            Toast.makeText(context, "删除规则失败", Toast.LENGTH_LONG).show()
        }
    }
}
