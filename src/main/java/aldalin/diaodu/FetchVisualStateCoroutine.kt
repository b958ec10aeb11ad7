/*
 * Delegates to ThreadConfigJson.loadResult and casts the result to ExtraConfigVisualState, failing
 * on any other result.
 */
package aldalin.diaodu

/** 按 CPU 型号、规则类型与付费权限生成可视化状态。 */
suspend fun fetchVisualState(cpuModel: String,
    kind: RuleKind,
    hasPaidAccess: Boolean): ExtraConfigVisualState {
    return ThreadConfigJson.loadResult(cpuModel, kind, hasPaidAccess) as ExtraConfigVisualState
}
