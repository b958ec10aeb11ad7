/*
 * Saves a rule config. The loading and writing step runs off the main thread, and the flow then
 * branches on the result. Invalid JSON aborts. A produced state refreshes the editor. A failed
 * write stops before the callbacks, and a successful one notifies, toasts and dismisses.
 */
package aldalin.diaodu

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.rules.ui.reloadRuleState

/** 在 IO 线程校验并保存规则配置，随后刷新界面状态并提示结果 */
suspend fun saveConfigCoroutine(
    context: Context,
    kind: RuleKind,
    cpuModel: String,
    hasPaidAccess: Boolean,
    rawMode: MutableState<Boolean>,
    rawText: MutableState<String>,
    rawSummary: MutableState<String>,
    rawStatus: MutableState<String>,
    visualState: MutableState<ExtraConfigVisualState?>,
    isSaving: MutableState<Boolean>,
    onConfigChanged: () -> Unit,
    onDismiss: () -> Unit
) {
    isSaving.value = true
    // Parsing, evaluating and writing the file run on the IO dispatcher, which keeps that work off
    // the main thread.
    val result = withContext(Dispatchers.IO) {
        loadConfigCoroutine(
            cpuModel = cpuModel,
            kind = kind,
            hasPaidAccess = hasPaidAccess,
            rawMode = rawMode,
            rawText = rawText,
            visualState = visualState
        )
    }
    // The reset comes before every early return below, so the saving flag clears whatever the
    // outcome.
    isSaving.value = false
    // Invalid JSON aborts here without refreshing the editor or calling either callback.
    if (!result.valid) {
        Toast.makeText(context, "JSON 无效，无法保存", Toast.LENGTH_LONG).show()
        return
    }
    val state = result.state
    // The editor is refreshed from the produced state even if the file write then failed.
    if (state != null) {
        reloadRuleState(
            cpuModel = cpuModel,
            kind = kind,
            hasPaidAccess = hasPaidAccess,
            rawText = rawText,
            rawSummary = rawSummary,
            rawStatus = rawStatus,
            visualState = visualState,
            state = state
        )
    }
    if (!result.saved) {
        Toast.makeText(context, "${kind.displayName} 保存失败", Toast.LENGTH_LONG).show()
        return
    }
    // Both callbacks run only after a successful write, and a failed save calls neither.
    onConfigChanged()
    Toast.makeText(context, "${kind.displayName} 已保存", Toast.LENGTH_SHORT).show()
    onDismiss()
}
