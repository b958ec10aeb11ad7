package aldalin.diaodu

import kotlinx.coroutines.CoroutineScope

// Runs the actual save off the main thread.
class SaveConfigCoroutine3(
    private val cpuModel: String,
    private val kind: RuleKind,
    private val current: RuleConfigState,
    private val hasPaidAccess: Boolean
) : suspend (CoroutineScope) -> ConfigSaveResult {
    /**
     * scope is unused; only current.config goes to the store, along with the model, kind and
     * access flag.
     */
    override suspend fun invoke(scope: CoroutineScope): ConfigSaveResult {
        return RuleConfigStore.save(cpuModel, kind, current.config, hasPaidAccess)
    }
}
