/*
 * Loads the thread configuration for one CPU model and rule kind on the IO dispatcher, then passes
 * the result to reloadRuleState to fill the Compose state holders and clears the loading flag.
 */
package aldalin.diaodu

import app.rules.ui.reloadRuleState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun rememberCpuInfoState(
    cpuModel: String,
    kind: RuleKind,
    hasPaidAccess: Boolean,
    visualState: androidx.compose.runtime.MutableState<ExtraConfigVisualState?>,
    rawText: androidx.compose.runtime.MutableState<String>,
    rawSummary: androidx.compose.runtime.MutableState<String>,
    rawStatus: androidx.compose.runtime.MutableState<String>,
    isLoading: androidx.compose.runtime.MutableState<Boolean>
) {
    // Load off the main thread, then apply the result to the UI state
    val result = withContext(Dispatchers.IO) {
        ThreadConfigJson.loadResult(cpuModel, kind, hasPaidAccess)
    }
    reloadRuleState(cpuModel, kind, hasPaidAccess, visualState, rawText, rawSummary, rawStatus, result)
    // This is set last, after reloadRuleState returns, so if the load throws, the flag stays true.
    isLoading.value = false
}
