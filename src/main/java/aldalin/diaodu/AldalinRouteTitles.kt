package aldalin.diaodu

import java.util.LinkedHashSet

/**
 * linkedSetOf keeps insertion order, so iteration yields the main routes in exactly this order.
 */
@JvmField
internal val mainRoutes: LinkedHashSet<AldalinNavRoute> =
    linkedSetOf<AldalinNavRoute>(HomeRoute, StrategyRoute, ConfigRoute, LogsRoute, UserRoute)

@JvmField
internal val powerMenuRoutes: LinkedHashSet<PowerMenuRoute> = linkedSetOf(PowerMenuRoute)

internal fun getMainRoutes(): LinkedHashSet<AldalinNavRoute> = mainRoutes

/**
 * There is no else branch, so a new route type fails to compile until it gets a title here. The
 * "is" branches match by type, so route arguments never change the title.
 */
internal fun AldalinNavRoute.routeTitle(): String = when (this) {
    HomeRoute -> "主页"
    StrategyRoute -> "应用策略"
    ConfigRoute -> "配置中心"
    LogsRoute -> "运行日志"
    UserRoute -> "用户中心"
    ThemeSettingsRoute -> "主题界面"
    AboutRoute -> "关于"
    CpuConfigEditorRoute -> "CPU 配置"
    is CpuModeEditorRoute -> "模式编辑"
    FasConfigEntryRoute -> "FAS 配置"
    FasAppListRoute -> "已有应用"
    is FasAppEditorRoute -> "编辑应用"
    FasRawEditorRoute -> "原始 JSON"
    ThreadsRawEditorRoute -> "BPF自定义线程"
    CategoriesEditorRoute -> "场景分类规则"
    ThreadsRuleListRoute -> "BPF线程规则列表"
    is ThreadsRuleEditorRoute -> "编辑BPF线程规则"
    ThreadsJsonEditorRoute -> "BPF线程原始 JSON"
    CategoriesRuleListRoute -> "分类规则列表"
    is CategoriesRuleEditorRoute -> "编辑分类规则"
    CategoriesRawEditorRoute -> "分类原始 JSON"
    PowerMenuRoute -> "电源菜单"
}
