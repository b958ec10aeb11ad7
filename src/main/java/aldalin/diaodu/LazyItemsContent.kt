/*
 * Renders one lazy-list row from a stored item list, with a click or content callback held as an
 * untyped Function. A kind tag chooses the cast: 0 for rule rows, 1 and 2 for app rows in grid or
 * plain style, and 3 (set only by the tab constructor) for content composed from the tab's route.
 * invoke(scope, index) casts the callback and items[index] back to the types that kind expects.
 */
package aldalin.diaodu

import androidx.compose.runtime.Composable
import components.RuleRefRow

class LazyItemsContent {
    val items: List<Any?>
    val kind: Int
    /**
     * Stored as Function<*> so that one field can hold either a plain click lambda or a composable
     * route renderer. If kind does not match the callback's real type, the cast in invoke fails.
     */
    val onItemClick: Function<*>

    // 分页内容：按标签页的路由渲染
    constructor(
        onItemClick: @Composable (AldalinNavRoute) -> Unit,
        items: List<ShellTab>
    ) {
        this.items = items
        this.kind = 3
        this.onItemClick = onItemClick
    }

    // 带点击事件的列表项：0 为规则列表，1 为网格应用列表，2 为普通应用列表
    constructor(
        items: List<Any?>,
        onItemClick: (Nothing) -> Unit,
        kind: Int
    ) {
        this.items = items
        this.kind = kind
        this.onItemClick = onItemClick
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        // The index must lie inside items. The list is read directly, with no bounds check.
        when (kind) {
            0 -> {
                val onClick = onItemClick as (ExtraConfigRuleListItem) -> Unit
                val item = items[index] as ExtraConfigRuleListItem
                RuleRefRow(item, { onClick(item) })
            }
            1 -> {
                val onClick = onItemClick as (FasAppListItem) -> Unit
                val item = items[index] as FasAppListItem
                AppListItem(item, { onClick(item) }, true)
            }
            2 -> {
                val onClick = onItemClick as (FasAppListItem) -> Unit
                val item = items[index] as FasAppListItem
                AppListItem(item, { onClick(item) }, false)
            }
            else -> {
                // The else branch covers kind 3 and any other kind value passed to the second
                // constructor.
                val content = onItemClick as @Composable (AldalinNavRoute) -> Unit
                val tab = items[index] as ShellTab
                content(tab.route)
            }
        }
    }

}
