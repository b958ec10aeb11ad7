/*
 * Adapts a route lambda into a call to content. When mode is 0, invoke casts the route to
 * ThreadsRuleEditorRoute, and for any other mode it casts it to CategoriesRuleEditorRoute. It then
 * fills or keeps the changed bits and skips when they allow it and the composer is skipping.
 * Otherwise it calls content with a RuleEditorRouteContent that wraps the route and the three
 * callbacks. Both branches run the same steps and differ only in route type, group key and the
 * mode handed on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu


/**
 * The three callbacks pass untouched into RuleEditorRouteContent; mode 0 selects the threads
 * branch and every other value selects the categories branch.
 */
class RuleEditorRouteLambda(
    val content: androidx.compose.runtime.internal.ComposableLambda,
    val onAdd: () -> Any?,
    val onEdit: () -> Any?,
    val onDelete: () -> Any?,
    val mode: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Example: changedArg 0x10 with an unchanged route becomes 0x12 and may skip, but with a
     * changed route it becomes 0x14, masked to 0x10, so content runs. A nonzero 6-field such as
     * 0x16 bypasses changed(route) and still masks to 0x12.
     */
    override fun invoke(routeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                // A route of the other type throws ClassCastException here, so mode must match the
                // route the caller supplies.
                val route = routeArg as ThreadsRuleEditorRoute
                val composer = composerArg as androidx.compose.runtime.Composer
                val intIn = (changedArg as Number).toInt()
                // When bits 6 carry no information, they are filled from changed(route): 4 if it
                // returned true, 2 otherwise.
                val mask = if ((intIn and 6) == 0) {
                    val r = composer as androidx.compose.runtime.ComposerImpl
                    intIn or (if (r.changed(route)) 4 else 2)
                } else intIn
                // Skipping needs the 0x13 bits to equal exactly 0x12. A set bit 0x01 or the 4 flag
                // from changed(route) forces content to be emitted.
                if ((mask and 0x13) == 0x12 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return kotlin.Unit
                }

                // RuleEditorRouteContent mode 0 is paired with the threads route here; the categories
                // branch uses mode 1.
                content.invoke(
                    L.r_2.d(
                        -1931901892,
                        RuleEditorRouteContent(route, onAdd, onEdit, onDelete, 0),
                        composer
                    ),
                    composer,
                    54
                )
                return kotlin.Unit
            }
            else -> {
                // Same checks as mode 0, applied to a CategoriesRuleEditorRoute; a threads route
                // here fails the cast.
                val route = routeArg as CategoriesRuleEditorRoute
                val composer = composerArg as androidx.compose.runtime.Composer
                val intIn = (changedArg as Number).toInt()
                val mask = if ((intIn and 6) == 0) {
                    val r = composer as androidx.compose.runtime.ComposerImpl
                    intIn or (if (r.changed(route)) 4 else 2)
                } else intIn
                if ((mask and 0x13) == 0x12 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return kotlin.Unit
                }

                // Same call shape as mode 0, but with its own group key and RuleEditorRouteContent
                // mode 1.
                content.invoke(
                    L.r_2.d(
                        1989090138,
                        RuleEditorRouteContent(route, onAdd, onEdit, onDelete, 1),
                        composer
                    ),
                    composer,
                    54
                )
                return kotlin.Unit
            }
        }
    }
}
