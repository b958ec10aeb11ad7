package aldalin.diaodu

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

/**
 * 导航状态：封装 Navigation3 的 [NavBackStack]，提供当前路由以及按条件从栈顶回溯查找路由的能力。
 *
 * @param startRoute 应用的起始路由，当栈为空或找不到合适路由时兜底。
 * @param backStack  Navigation3 的返回栈。
 */
class NavState(
    val startRoute: AldalinNavRoute,
    val backStack: NavBackStack<NavKey>
) {
    /**
     * 当前路由：取回栈顶，若栈顶不是 [AldalinNavRoute]（如栈为空），则兜底返回 [startRoute]。
     *
     * 每次读取都从 [backStack] 实时推算。
     */
    val currentRoute: AldalinNavRoute
        get() = backStack.lastOrNull() as? AldalinNavRoute ?: startRoute

    /**
     * 返回栈中最近一个「在主导航队列（[AldalinRouteTitles.mainRoutes]）中且不在独立浮层队列
     * （[AldalinRouteTitles.powerMenuRoutes]）中」的页面，找不到时返回 [startRoute]。
     *
     * 从栈顶向下扫描，找到第一个匹配的路由即返回。
     */
    fun findTopRouteSkippingHidden(): AldalinNavRoute {
        // Power-menu routes are rejected before the main-route check, so a route listed in both
        // sets is never returned. Entries that are not AldalinNavRoute are skipped.
        return backStack.lastOrNull { item ->
            item is AldalinNavRoute &&
                item !in AldalinRouteTitles.powerMenuRoutes &&
                item in AldalinRouteTitles.mainRoutes
        } as? AldalinNavRoute ?: startRoute
    }

    /**
     * 返回栈中最近一个「不在独立浮层队列中」（[AldalinRouteTitles.powerMenuRoutes]）的页面，
     * 找不到时返回 [startRoute]。
     */
    fun findTopRouteSkippingSet(): AldalinNavRoute {
        // Any non-power-menu route qualifies here, including ones outside mainRoutes.
        return backStack.lastOrNull { item ->
            item is AldalinNavRoute &&
                item !in AldalinRouteTitles.powerMenuRoutes
        } as? AldalinNavRoute ?: startRoute
    }
}
