/*
 * Picks the content for one editor route by routeIndex and passes it to the shared renderer along
 * with the composer. Indexes 0 to 2 wrap a SwitchedContentLambda built from both handlers, with a
 * different selector in each branch. Any other index treats the route as a CpuModeEditorRoute, may
 * skip recomposition, and wraps an AldalinComposeRenderer that also receives the route.
 */
package aldalin.diaodu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

internal class RawEditorRouteContent(
    private val renderer: ComposableLambda,
    private val rawEditorHandler: () -> Unit,
    private val jsonEditorHandler: () -> Unit,
    private val routeIndex: Int,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(routeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val route = routeArg
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        val content: ComposableLambda = when (routeIndex) {
            0 -> {
                // Each cast throws ClassCastException if the route does not match the type that
                // its index expects.
                route as FasRawEditorRoute
                composableLambda(
                    composer,
                    -1347750647,
                    true,
                    SwitchedContentLambda(5, rawEditorHandler, jsonEditorHandler)
                )
            }
            1 -> {
                route as ThreadsJsonEditorRoute
                composableLambda(
                    composer,
                    256821551,
                    true,
                    SwitchedContentLambda(3, rawEditorHandler, jsonEditorHandler)
                )
            }
            2 -> {
                route as CategoriesRawEditorRoute
                composableLambda(
                    composer,
                    -107267076,
                    true,
                    SwitchedContentLambda(4, rawEditorHandler, jsonEditorHandler)
                )
            }
            else -> {
                // Every index other than 0, 1 or 2 reaches this cast.
                val typedRoute = route as CpuModeEditorRoute
                // Skip this group when the route is unchanged and the composer allows skipping
                var dirty = changed
                // When bits 1–2 of the incoming flags are zero, the composer is asked whether the
                // route changed, and the code records 4 if it changed or 2 if it did not.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(typedRoute)) 4 else 2)
                }
                // Example: with changed = 16 and an unchanged route, dirty becomes 18, so the
                // group is skipped while the composer is skipping. A changed route gives 20, which
                // masks to 16, so the content renders.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    // Returning here also skips the renderer call below.
                    return Unit
                }
                composableLambda(
                    composer,
                    -742509161,
                    true,
                    AldalinComposeRenderer(typedRoute, rawEditorHandler, jsonEditorHandler, 3)
                )
            }
        }
        renderer(content, composer, 54)
        return Unit
    }
}
