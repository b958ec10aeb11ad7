/*
 * Adapts composable content into the lambda shapes that route-keyed destinations and flow rows
 * expect. Every adapter discards the argument it is given and supplies a fixed value or none, so
 * screens never see per-navigation data.
 */
package aldalin.diaodu

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

// Each destination ignores the incoming key and renders its screen with the route's single instance.
internal fun homeRouteEntry(content: @Composable (HomeRoute) -> Unit): @Composable (HomeRoute) -> Unit = {
    content(HomeRoute.INSTANCE)
}

internal fun strategyRouteEntry(content: @Composable (StrategyRoute) -> Unit): @Composable (StrategyRoute) -> Unit = {
    content(StrategyRoute.INSTANCE)
}

internal fun configRouteEntry(content: @Composable (ConfigRoute) -> Unit): @Composable (ConfigRoute) -> Unit = {
    content(ConfigRoute.INSTANCE)
}

internal fun logsRouteEntry(content: @Composable (LogsRoute) -> Unit): @Composable (LogsRoute) -> Unit = {
    content(LogsRoute.INSTANCE)
}

internal fun userRouteEntry(content: @Composable (UserRoute) -> Unit): @Composable (UserRoute) -> Unit = {
    content(UserRoute.INSTANCE)
}

/**
 * The destination is keyed by ThemeSettingsRoute but the content receives
 * ThemeSettingsArgs.DEFAULT, so the route's own value never reaches the screen.
 */
internal fun themeSettingsRouteEntry(
    content: @Composable (ThemeSettingsArgs) -> Unit
): @Composable (ThemeSettingsRoute) -> Unit = {
    content(ThemeSettingsArgs.DEFAULT)
}

/**
 * The FlowRowScope receiver is dropped, so the wrapped content cannot use row-scoped modifiers.
 */
@OptIn(ExperimentalLayoutApi::class)
internal fun flowRowContent(content: @Composable () -> Unit): @Composable FlowRowScope.() -> Unit = {
    content()
}
