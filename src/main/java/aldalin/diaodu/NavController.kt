/*
 * Changes the route stack held in NavState.backStack, reading NavState.currentRoute, which is
 * recomputed from the stack top after each change.
 */
package aldalin.diaodu

/**
 * 导航控制器：基于 [NavState] 提供前进与后退的栈操作。
 */
class NavController(val state: NavState) {

    /**
     * 将指定路由推入返回栈。
     *
     * 导航规则：
     * - **忽略**：若目标路由与当前路由完全相同，不做任何操作。
     * - **独立浮层队列 → 普通页面**：先弹出当前浮层；若弹出后栈顶已是目标则不再压入，否则压入目标。
     * - **其余情况**：直接压入目标。
     */
    fun navigateTo(type: AldalinNavRoute) {
        val current = state.currentRoute
        if (current == type) return

        when {
            // 独立浮层队列 → 普通页面：先弹出浮层再压入
            current in AldalinRouteTitles.powerMenuRoutes && type !in AldalinRouteTitles.powerMenuRoutes -> {
                // Example: with the stack [Home, P], where P is a power-menu route, navigating to
                // Home removes P, sees Home on top and returns without pushing a second Home.
                state.backStack.removeLastOrNull()
                if (state.currentRoute == type) return
                state.backStack.add(type)
            }

            // 目标为独立浮层队列：直接压入
            type in AldalinRouteTitles.powerMenuRoutes -> {
                state.backStack.add(type)
            }

            // 普通页面 → 普通页面：直接压入
            else -> {
                state.backStack.add(type)
            }
        }
    }

    /**
     * 返回上一页（弹出栈顶）。栈中至少保留一个元素（起始页）。
     * @return true 表示已弹出，false 表示栈只剩一个元素，无法后退。
     */
    fun pop(): Boolean {
        // The size check keeps the start entry, and an empty stack also returns false.
        return if (state.backStack.size > 1) {
            state.backStack.removeLastOrNull()
            true
        } else {
            false
        }
    }
}
