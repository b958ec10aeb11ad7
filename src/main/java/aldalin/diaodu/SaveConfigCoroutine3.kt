package aldalin.diaodu

import kotlinx.coroutines.CoroutineScope

// Runs the actual save off the main thread.
class SaveConfigCoroutine3(
    private val cpuModel: String,
    private val kind: RuleKind,
    private val current: ExtraConfigVisualState,
    private val hasPaidAccess: Boolean
) : suspend (CoroutineScope) -> ExtraConfigSaveResult {
    /**
     * scope is unused; only current.root is saved, along with the model, kind and
     * access flag.
     */
    override suspend fun invoke(scope: CoroutineScope): ExtraConfigSaveResult {
        return ThreadConfigJson.evaluateConfig(cpuModel, kind, current.root, hasPaidAccess)
    }
}
