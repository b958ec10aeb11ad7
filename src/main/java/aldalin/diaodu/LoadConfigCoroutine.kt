/*
 * Computes the save result for a rule config from either the raw JSON text or the visual editor
 * state; the save coroutine calls it on the IO dispatcher.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/** 原始模式下解析并写入 JSON，否则根据可视化状态计算保存结果 */
fun loadConfigCoroutine(
    cpuModel: String,
    kind: RuleKind,
    hasPaidAccess: Boolean,
    rawMode: MutableState<Boolean>,
    rawText: MutableState<String>,
    visualState: MutableState<ExtraConfigVisualState?>
): ExtraConfigSaveResult = if (rawMode.value) {
    // A blank or whitespace-only model falls back to "default", so "  " becomes "default".
    val safeModel = cpuModel.trim().ifBlank { "default" }
    // A parse failure returns an invalid result with no state, and nothing is written.
    val originalConfig = ThreadConfigJson.parseJsonSafe(rawText.value, kind)
        ?: return ExtraConfigSaveResult(null, false, false)
    val state = ThreadConfigJson.buildResult(safeModel, kind, originalConfig, hasPaidAccess)
    ExtraConfigSaveResult(
        state,
        valid = true,
        saved = CpuTuningConfig.writeFileText(state.configPath, state.jsonText)
    )
} else {
    val visual = visualState.value
    // With no visual state yet, the sample config for this model and kind is parsed and evaluated
    // instead.
    ThreadConfigJson.evaluateConfig(cpuModel, kind, visual?.root ?: JSONObject(ThreadConfigJson.loadSample(cpuModel, kind, hasPaidAccess).jsonText), hasPaidAccess)
}
