/*
 * Coroutine body that reads the hardware model, trims it and passes it to
 * CpuViewModel.loadPageState.
 */
package aldalin.diaodu

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import aldalin.diaodu.utils.getHardwareModel

/**
 * 读取当前值（为空白时回退到 "default"），再交给 CpuViewModel 加载页面状态。
 */
class CpuGovernorLoadCoroutine(
    val context: Context,
    val viewModel: CpuViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val qcSocRuleNodes = listOf("default", "powersave", "balance", "performance", "fast")
        val chipsetName = getHardwareModel().trim()
        // A blank model, for example "  " trimmed to "", falls back to "default".
        val currentChipId = if (!chipsetName.isBlank()) chipsetName else "default"
        viewModel.loadPageState(currentChipId)
    }
}
