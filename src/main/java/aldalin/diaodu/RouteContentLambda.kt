/*
 * Adapts a navigation destination to a composable content call. invoke checks that the route has
 * the type tied to kind, then calls content with a lambda built from the stored actions. Kinds 0
 * to 2 come from the first constructor and wrap their actions in ScreenContentLambda2Holder,
 * passing the kind on. Kind 3 comes from the second constructor and wraps an editor action and an
 * int state in LoginStateAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import androidx.compose.runtime.Composer

class RouteContentLambda : (Any?, Any?, Any?) -> Unit {

    /**
     * 0, 1 and 2 select the FasConfigEntryRoute, ThreadsRawEditorRoute and CategoriesEditorRoute
     * branches; any other value takes the CpuConfigEditorRoute branch.
     */
    private val kind: Int
    private val content: androidx.compose.runtime.internal.ComposableLambda
    private val startAction: () -> Unit
    /**
     * An (Any?) -> Unit for kinds 0 to 2, and a MutableIntState for kind 3.
     */
    private val extra: Any?
    private val endAction: () -> Unit
    /**
     * A () -> Unit for kinds 0 to 2, and a Function4 for kind 3; invoke casts it back by kind.
     */
    private val extraAction: Function<*>

    /**
     * Here kind must be 0, 1 or 2. A larger value reaches the else branch, whose cast of the
     * stored function to MutableIntState throws.
     */
    constructor(
        content: androidx.compose.runtime.internal.ComposableLambda,
        startAction: () -> Unit,
        itemAction: (Any?) -> Unit,
        endAction: () -> Unit,
        extraAction: () -> Unit,
        kind: Int
    ) {
        this.kind = kind
        this.content = content
        this.startAction = startAction
        this.extra = itemAction
        this.endAction = endAction
        this.extraAction = extraAction
    }

    /**
     * Always builds kind 3, storing the editor action in extraAction and the int state in extra.
     */
    constructor(
        content: androidx.compose.runtime.internal.ComposableLambda,
        editorAction: Function4<*, *, *, *, *>,
        startAction: () -> Unit,
        endAction: () -> Unit,
        editorState: androidx.compose.runtime.MutableIntState
    ) {
        this.kind = 3
        this.content = content
        this.extraAction = editorAction
        this.startAction = startAction
        this.endAction = endAction
        this.extra = editorState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        route: Any?,
        composer: Any?,
        changed: Any?
    ) {
        // changed is not read, and every branch passes 54 as the flags to content.
        when (kind) {
            0 ->
                {
                    // Only a type check: a route of another type throws ClassCastException before
                    // content is called.
                    route as FasConfigEntryRoute
                    val currentComposer = composer as Composer
                    // The holder receives the same kind number, 0 here, along with the four
                    // actions.
                    content.invoke(
                        L.r_2.d(
                            153844738,
                            ScreenContentLambda2Holder(
                                startAction,
                                extra as (Any?) -> Unit,
                                endAction,
                                extraAction as () -> Unit,
                                0
                            ),
                            currentComposer
                        ),
                        currentComposer,
                        54
                    )
                }
            1 ->
                {
                    route as ThreadsRawEditorRoute
                    val currentComposer = composer as Composer
                    content.invoke(
                        L.r_2.d(
                            517937081,
                            ScreenContentLambda2Holder(
                                startAction,
                                extra as (Any?) -> Unit,
                                endAction,
                                extraAction as () -> Unit,
                                1
                            ),
                            currentComposer
                        ),
                        currentComposer,
                        54
                    )
                }
            2 ->
                {
                    route as CategoriesEditorRoute
                    val currentComposer = composer as Composer
                    content.invoke(
                        L.r_2.d(
                            1651398427,
                            ScreenContentLambda2Holder(
                                startAction,
                                extra as (Any?) -> Unit,
                                endAction,
                                extraAction as () -> Unit,
                                2
                            ),
                            currentComposer
                        ),
                        currentComposer,
                        54
                    )
                }
            else ->
                {
                    route as CpuConfigEditorRoute
                    val currentComposer = composer as Composer
                    val editorAction = extraAction as Function4<*, *, *, *, *>
                    val editorState = extra as androidx.compose.runtime.MutableIntState
                    // LoginStateAction gets the editor action, both actions and the int state,
                    // with 0 as its last argument.
                    content.invoke(
                        L.r_2.d(
                            1919704855,
                            LoginStateAction(
                                editorAction,
                                startAction,
                                endAction,
                                editorState,
                                0
                            ),
                            currentComposer
                        ),
                        currentComposer,
                        54
                    )
                }
        }
    }
}
