/*
 * A coroutine body that fetches thread-config visual state for a CPU model, rule kind and access
 * flag off the main thread, then stores it in Compose state.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the visual state on the IO dispatcher, then clears the loading flag.
class LoadVisualStateCoroutine(
    val cpuModel: String,
    val kind: RuleKind,
    val hasPaidAccess: Boolean,
    val visualState: MutableState<ExtraConfigVisualState>,
    val isLoading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = withContext(Dispatchers.IO) {
                ThreadConfigJson.loadResult(cpuModel, kind, hasPaidAccess)
            }
            // If loadResult throws, the exception leaves invoke before either write, so isLoading
            // stays true.
            visualState.value = loaded
            isLoading.value = false
    }
}
