/*
 * Selects the list-screen content for a route by routeIndex and wraps innerContent in a
 * ComposableAction, with a different selector in each branch. It then hands the content to the
 * shared renderer along with the composer. No branch checks whether recomposition can be skipped.
 */
package aldalin.diaodu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

internal class RouteScreenContent(
    private val renderer: ComposableLambda,
    private val innerContent: (Any?) -> Unit,
    private val routeIndex: Int,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(routeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val route = routeArg
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        val content: ComposableLambda = when (routeIndex) {
            0 -> {
                // Each cast throws if the route's type does not match its index.
                route as FasAppListRoute
                composableLambda(composer, -1094425759, true, ComposableAction(innerContent, 5))
            }
            1 -> {
                route as ThreadsRuleListRoute
                composableLambda(composer, 1388901132, true, ComposableAction(innerContent, 3))
            }
            else -> {
                // Any index other than 0 or 1 reaches this cast, so it throws unless the route is
                // a CategoriesRuleListRoute.
                route as CategoriesRuleListRoute
                composableLambda(composer, -792390038, true, ComposableAction(innerContent, 4))
            }
        }
        renderer(content, composer, 54)
        return Unit
    }
}
