package aldalin.diaodu

/**
 * 顶层预测目标
 *
 * @param fromRoute 当前页面路由
 * @param toRoute 目标页面路由
 * @param fromIndex 当前页面索引
 * @param toIndex 目标页面索引
 * @param directionMultiplier 方向乘数
 */
data class TopLevelPredictiveTarget(
    val fromRoute: AldalinNavRoute,
    val toRoute: AldalinNavRoute,
    val fromIndex: Int,
    val toIndex: Int,
    val directionMultiplier: Float,
)
