package aldalin.diaodu

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 在 IO 线程读取 CPU 拓扑名，再写入状态。
internal suspend fun loadTopologyName(
    topologyName: MutableState<String>,
) {
    // The key is read on the IO dispatcher, and the state is written after returning to the
    // caller's context.
    topologyName.value = withContext(Dispatchers.IO) {
        ThreadConfigJson.cpuTopologyKey()
    }
}

/** The rules header's effect: loads the topology name into [topologyName]. */
class TopologyNameLoader(private val topologyName: MutableState<String>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadTopologyName(topologyName)
}
