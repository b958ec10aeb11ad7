/*
 * Only the ThreadConfigJson.loadResult call moves to Dispatchers.IO; the state update and
 * isLoading write resume on the caller's context.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState
import app.rules.ui.updateRuleState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程加载指定 CPU 的配置结果，再据此更新可视状态，最后结束加载状态。
 */
suspend fun loadCpuProfile(
    cpuModel: String,
    kind: RuleKind,
    hasPaidAccess: Boolean,
    visualState: MutableState<ExtraConfigVisualState?>,
    isLoading: MutableState<Boolean>
) {
    val result = withContext(Dispatchers.IO) {
        ThreadConfigJson.loadResult(cpuModel, kind, hasPaidAccess)
    }
    updateRuleState(cpuModel, kind, hasPaidAccess, visualState, result)

    // If loading or updateRuleState throws, this line is skipped and isLoading stays true.
    isLoading.value = false
}
