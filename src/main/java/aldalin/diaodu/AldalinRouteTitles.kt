package aldalin.diaodu

import java.util.LinkedHashSet

/** The routes of the bottom tabs and of the power menu, and each route's title. */
object AldalinRouteTitles {
    /**
     * linkedSetOf keeps insertion order, so iteration yields the main routes in exactly this order.
     */
    @JvmField
    val mainRoutes: LinkedHashSet<AldalinNavRoute> =
        linkedSetOf<AldalinNavRoute>(HomeRoute.INSTANCE, StrategyRoute.INSTANCE, ConfigRoute.INSTANCE, LogsRoute.INSTANCE, UserRoute.INSTANCE)

    @JvmField
    val powerMenuRoutes: LinkedHashSet<PowerMenuRoute> = linkedSetOf(PowerMenuRoute.INSTANCE)

    fun getMainRoutes(): LinkedHashSet<AldalinNavRoute> = mainRoutes

    /**
     * Every route has a title here; a new route needs one too. The "is" branches match by type, so
     * route arguments never change the title.
     */
    @JvmStatic
    fun routeTitle(route: AldalinNavRoute): String = when (route) {
        HomeRoute.INSTANCE -> "主页"
        StrategyRoute.INSTANCE -> "应用策略"
        ConfigRoute.INSTANCE -> "配置中心"
        LogsRoute.INSTANCE -> "运行日志"
        UserRoute.INSTANCE -> "用户中心"
        ThemeSettingsRoute.INSTANCE -> "主题界面"
        AboutRoute.INSTANCE -> "关于"
        CpuConfigEditorRoute.INSTANCE -> "CPU 配置"
        is CpuModeEditorRoute -> "模式编辑"
        FasConfigEntryRoute.INSTANCE -> "FAS 配置"
        FasAppListRoute.INSTANCE -> "已有应用"
        is FasAppEditorRoute -> "编辑应用"
        FasRawEditorRoute.INSTANCE -> "原始 JSON"
        ThreadsRawEditorRoute.INSTANCE -> "BPF自定义线程"
        CategoriesEditorRoute.INSTANCE -> "场景分类规则"
        ThreadsRuleListRoute.INSTANCE -> "BPF线程规则列表"
        is ThreadsRuleEditorRoute -> "编辑BPF线程规则"
        ThreadsJsonEditorRoute.INSTANCE -> "BPF线程原始 JSON"
        CategoriesRuleListRoute.INSTANCE -> "分类规则列表"
        is CategoriesRuleEditorRoute -> "编辑分类规则"
        CategoriesRawEditorRoute.INSTANCE -> "分类原始 JSON"
        PowerMenuRoute.INSTANCE -> "电源菜单"
        else -> ""
    }
}
