/*
 * Builds the intent that opens AldalinComposeActivity at a chosen navigation route. The route
 * travels as a string extra, and the splash origin travels as a boolean extra that is added only
 * when set.
 */
package aldalin.diaodu

import android.content.Context
import android.content.Intent

object RouteIntents {
    /**
     * Each route becomes a fixed string under "aldalin_start_route"; changing a string changes what
     * readers of this extra receive.
     */
    fun buildIntent(
        context: Context,
        startRoute: AldalinNavRoute,
        fromSplash: Boolean,
    ): Intent =
        Intent(context, AldalinComposeActivity::class.java).also { intent: Intent ->
            intent.putExtra(
                "aldalin_start_route",
                when (startRoute) {
                    // Every route has a key here; a new route needs one too.
                    HomeRoute.INSTANCE -> "home"
                    // Singleton routes are matched by equality with their INSTANCE object.
                    StrategyRoute.INSTANCE -> "strategy"
                    ConfigRoute.INSTANCE -> "config"
                    LogsRoute.INSTANCE -> "logs"
                    UserRoute.INSTANCE -> "user"
                    ThemeSettingsRoute.INSTANCE -> "theme_settings"
                    AboutRoute.INSTANCE -> "about"
                    CpuConfigEditorRoute.INSTANCE -> "cpu_config_editor"
                    is CpuModeEditorRoute -> "cpu_mode_editor"
                    FasConfigEntryRoute.INSTANCE -> "fas_config_entry"
                    FasAppListRoute.INSTANCE -> "fas_app_list"
                    is FasAppEditorRoute -> "fas_app_editor"
                    FasRawEditorRoute.INSTANCE -> "fas_raw_editor"
                    ThreadsRawEditorRoute.INSTANCE -> "threads_raw_editor"
                    CategoriesEditorRoute.INSTANCE -> "categories_editor"
                    ThreadsRuleListRoute.INSTANCE -> "threads_rule_list"
                    is ThreadsRuleEditorRoute -> "threads_rule_editor"
                    ThreadsJsonEditorRoute.INSTANCE -> "threads_json_editor"
                    CategoriesRuleListRoute.INSTANCE -> "categories_rule_list"
                    is CategoriesRuleEditorRoute -> "categories_rule_editor"
                    CategoriesRawEditorRoute.INSTANCE -> "categories_raw_editor"
                    PowerMenuRoute.INSTANCE -> "power_menu"
                    else -> ""
                },
            )
            // Written only when true; otherwise the intent carries no such key.
            if (fromSplash) {
                intent.putExtra("from_splash_activity", true)
            }
        }
}
