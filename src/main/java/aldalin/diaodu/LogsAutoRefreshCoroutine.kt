/*
 * Refreshes logs through viewModel every 2000 ms while autoRefresh stays true.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LogsAutoRefreshCoroutine(
    private val viewModel: LogsViewModel,
    private val autoRefresh: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Read once per pass, so clearing it during delay still permits one last refresh.
        while (autoRefresh.value) {
            delay(2000L)
            viewModel.refreshLogs()
        }
    }
}
