/*
 * Saves the current config root for one CPU model and rule kind. It sets isSaving, runs
 * SaveConfigCoroutine3 on the IO dispatcher and, once back on the caller's context, clears the
 * flag. Then it either shows a long toast and stops, or updates the rule state, calls
 * onConfigChanged and shows a short toast.
 */
package aldalin.diaodu

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.rules.ui.updateRuleState

class SaveConfigCoroutine2(
    private val context: Context,
    private val kind: RuleKind,
    private val onConfigChanged: () -> Unit,
    private val isSaving: MutableState<Boolean>,
    private val cpuModel: String,
    private val current: ExtraConfigVisualState,
    private val hasPaidAccess: Boolean,
    private val visualState: MutableState<ExtraConfigVisualState?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isSaving.value = true
        val result = withContext(
            Dispatchers.IO,
            SaveConfigCoroutine3(cpuModel, kind, current, hasPaidAccess)
        )
        isSaving.value = false
        val state = result.state
        // A save counts only when saved is true and a state came back; otherwise the visual state
        // is left alone and onConfigChanged is not called.
        if (!result.saved || state === null) {
            Toast.makeText(context, kind.displayName + " \u4fdd\u5b58\u5931\u8d25", Toast.LENGTH_LONG).show()
            return
        }
        updateRuleState(cpuModel, kind, hasPaidAccess, visualState, state)
        onConfigChanged()
        Toast.makeText(context, kind.displayName + " \u5df2\u4fdd\u5b58", Toast.LENGTH_SHORT).show()
    }
}
