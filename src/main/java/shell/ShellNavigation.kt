package shell

import aldalin.diaodu.AldalinNavRoute
import aldalin.diaodu.SecondaryStackItem
import aldalin.diaodu.AldalinRouteTitles.getMainRoutes
import aldalin.diaodu.AldalinRouteTitles.powerMenuRoutes
import androidx.navigation3.runtime.NavKey

/**
 * The secondary pages open above [selectedTopLevelRoute]: the routes after its last place in the
 * back stack that are neither tabs nor the power menu, each keyed by its depth and route.
 */
fun findSecondaryStackKeys(backStack: List<NavKey>, selectedTopLevelRoute: AldalinNavRoute): List<SecondaryStackItem> {
    val start = backStack.lastIndexOf(selectedTopLevelRoute) + 1
    return backStack.drop(start).withIndex()
        .filter { (_, route) -> route is AldalinNavRoute && route !in getMainRoutes() && route !in powerMenuRoutes }
        .map { (depth, route) -> SecondaryStackItem("$depth:$route", route as AldalinNavRoute) }
}

/** How long the back animation has left to run, from the progress the gesture reached. */
fun secondaryBackCommitDurationMillis(progress: Float): Int = (320 * (1f - progress.coerceIn(0f, 1f))).toInt().coerceAtLeast(80)
