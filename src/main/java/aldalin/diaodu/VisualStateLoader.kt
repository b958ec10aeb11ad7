/*
 * Runs fetchVisualState on Dispatchers.IO, then writes its result to visualState on the caller's
 * context before clearing isLoading. If the fetch throws, neither state is written.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 在 IO 调度器上读取可视化状态，写回状态并结束加载。 */
suspend fun loadVisualState(cpuModel: String,
    kind: RuleKind,
    hasPaidAccess: Boolean,
    visualState: MutableState<ExtraConfigVisualState>,
    isLoading: MutableState<Boolean>) {
    visualState.value = withContext(Dispatchers.IO) { fetchVisualState(cpuModel, kind, hasPaidAccess) }
    isLoading.value = false
}
