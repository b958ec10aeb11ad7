/*
 * Writes an exception's message into the detection error state.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState

internal fun ReportDetectError(
    e: Exception,
    detectErrorState: MutableState<String?>
) {
    detectErrorState.value = "检测失败: ${e.message}"
}
