package aldalin.diaodu

import androidx.compose.runtime.MutableState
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
