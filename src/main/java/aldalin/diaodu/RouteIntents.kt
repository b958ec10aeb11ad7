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
                    // With no else branch, this when compiles only while every route type has a
                    // key, so a new route needs one here.
                    HomeRoute -> "home"
                    StrategyRoute -> "strategy"
                    ConfigRoute -> "config"
                    LogsRoute -> "logs"
                    UserRoute -> "user"
                    ThemeSettingsRoute -> "theme_settings"
                    AboutRoute -> "about"
                    CpuConfigEditorRoute -> "cpu_config_editor"
                    is CpuModeEditorRoute -> "cpu_mode_editor"
                    FasConfigEntryRoute -> "fas_config_entry"
                    FasAppListRoute -> "fas_app_list"
                    is FasAppEditorRoute -> "fas_app_editor"
                    FasRawEditorRoute -> "fas_raw_editor"
                    ThreadsRawEditorRoute -> "threads_raw_editor"
                    CategoriesEditorRoute -> "categories_editor"
                    ThreadsRuleListRoute -> "threads_rule_list"
                    is ThreadsRuleEditorRoute -> "threads_rule_editor"
                    ThreadsJsonEditorRoute -> "threads_json_editor"
                    CategoriesRuleListRoute -> "categories_rule_list"
                    is CategoriesRuleEditorRoute -> "categories_rule_editor"
                    CategoriesRawEditorRoute -> "categories_raw_editor"
                    PowerMenuRoute -> "power_menu"
                },
            )
            // The splash flag is only put when true and is absent otherwise.
            if (fromSplash) {
                intent.putExtra("from_splash_activity", true)
            }
        }
}
