// Decompiled composable bodies: they reach into Compose internals as the compiled code did.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package aldalin.diaodu

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import app.ui.RouteContent

/**
 * Composes the page for one navigation route, choosing its layout by route. The five routes in
 * isSettingsRoute are drawn as routeContent inside a box node built here. Each other matched route
 * goes to settingsHost together with content built from the callbacks it needs. The whole choice
 * sits in a movable group whose key follows cpuState only for rule pages. fasEditCallback and
 * modeCallback are shared by several editor pages.
 */
class NavRouteContent(
    val fullScreen: Boolean,
    val settingsHost: androidx.compose.runtime.internal.ComposableLambda,
    val routeContent: androidx.compose.runtime.internal.ComposableLambda,
    val activity: AldalinComposeActivity,
    val cpuConfigHandler: Function4<*, *, *, *, *>,
    val cpuCallback: () -> Unit,
    val onNavigateBack: () -> Unit,
    val cpuState: androidx.compose.runtime.MutableIntState,
    val modeCallback: () -> Unit,
    val fasCallback: () -> Unit,
    val fasEntryCallback: (Int) -> Unit,
    val fasSaveCallback: () -> Unit,
    val fasEditCallback: () -> Unit,
    val threadsCallback: () -> Unit,
    val threadsRuleCallback: (Int) -> Unit,
    val threadsRuleSaveCallback: () -> Unit,
    val categoriesCallback: () -> Unit,
    val categoriesRuleCallback: (Int) -> Unit,
    val categoriesRuleSaveCallback: () -> Unit,
) : Function3<AldalinNavRoute, Composer, Int, Unit> {

    /**
     * changed carries the caller's bits for route; invoke widens them into dirty, which decides
     * between composing one when branch inside the movable group and skipping to the group end.
     */
    override fun invoke(route: AldalinNavRoute, composer: Composer, changed: Int) {
        var dirty = changed

        // Only when both bits of 6 are clear is route checked against the value this group last
        // saw; the result sets 4 if it changed and 2 if not, and bit 8 picks
        // composer.changedInstance over composer.changed. For example, changed 0 with an equal
        // route gives dirty 2, changed 8 with a new instance gives 12, and changed 4 skips the
        // check and stays 4.
        if (dirty and 6 == 0) {
            dirty = dirty or if (if (dirty and 8 == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2
        }

        // The body is skipped only when the bits under mask 19 equal exactly 18 and composer.skipping
        // returns true. For example, dirty 18 goes to composer.skipping, but dirty 20 (20 and 19 = 16)
        // always renders.
        if (dirty and 19 != 18 || !composer.skipping) {
            // These five routes are matched by equality with their INSTANCE values and tested
            // first, so none of them reaches a later branch.
            val isSettingsRoute = route == HomeRoute.INSTANCE ||
                route == StrategyRoute.INSTANCE || route == ConfigRoute.INSTANCE ||
                route == LogsRoute.INSTANCE || route == UserRoute.INSTANCE

            // 刷新 counts up cpuState. The rule pages read their files when composed, so the count
            // keys their group: each 刷新 composes them anew.
            val rulePage = route is ThreadsRuleEditorRoute || route is CategoriesRuleEditorRoute || route in listOf(
                ThreadsRawEditorRoute.INSTANCE, CategoriesEditorRoute.INSTANCE, ThreadsRuleListRoute.INSTANCE,
                CategoriesRuleListRoute.INSTANCE, ThreadsJsonEditorRoute.INSTANCE, CategoriesRawEditorRoute.INSTANCE,
            )
            // Every other route gets the key null, so a change in cpuState.intValue leaves its
            // group in place. On a rule page the key moving from 3 to 4 discards the old content
            // and composes it fresh. ThreadsRuleEditorRoute and CategoriesRuleEditorRoute match by
            // type, the other six by equality with a list entry.
            composer.startMovableGroup(488826607, if (rulePage) cpuState.intValue else null)
            // Every branch opens with composer.startReplaceGroup and a key of its own and closes with
            // composer.endReplaceGroup(). The else branch keeps the pair even though it draws nothing.
            when {
                isSettingsRoute -> {
                    // Each key in this when differs, so moving between branches replaces the
                    // previous branch's slots rather than reusing them.
                    composer.startReplaceGroup(481497852)
                    // Box filling the screen, inset and rounded unless shown full screen
                    val companion: Modifier.Companion = Modifier
                    // modifier stays Modifier itself when fullScreen is true, so the box then
                    // carries only fillMaxSize.
                    var modifier: Modifier = companion
                    val fillModifier: Modifier = Modifier.fillMaxSize()
                    companion.then(fillModifier)
                    if (!fullScreen) {
                        // The same 16 dp goes to start and end, while the bottom gets 120 dp;
                        // padding comes before clip, so the 36 dp rounding applies to the inset
                        // area rather than the full screen.
                        val horizontalPadding = 16f
                        modifier = modifier.padding(start = horizontalPadding.dp, end = horizontalPadding.dp, bottom = 120f.dp)
                            .clip(RoundedCornerShape(36.dp))
                    }
                    // fillMaxSize comes first in the chain, so the box takes the full size and the
                    // padding and clip then shrink and shape it inside that size.
                    val boxModifier = fillModifier.then(modifier)
                    val measurePolicy = u.l_2.d(androidx.compose.ui.Alignment.TopStart, false)
                    // The cast throws ClassCastException for any composer that is not a
                    // ComposerImpl.
                    val keyHash = (composer as ComposerImpl).compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // materialize resolves composed elements of boxModifier against this composer,
                    // and its result is what gets passed on below.
                    val materializedModifier = composer.materialize(boxModifier)
                    // Read on every pass but used only when composer.inserting is true.
                    val nodeConstructor = androidx.compose.ui.node.p_2.b
                    // Opens the node that endNode closes below; everything routeContent emits in
                    // between becomes children of this node.
                    composer.startReusableNode()
                    // composer.inserting chooses between building with nodeConstructor and composer.useNode().
                    // The setter calls below run in either case.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // measurePolicy, localMap, keyHash and materializedModifier were all computed
                    // before the node was opened and are each passed to one of these calls.
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy)
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap)
                    androidx.compose.runtime.s_2.w(composer, keyHash, androidx.compose.ui.node.p_2.g)
                    androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h)
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materializedModifier)

                    // routeContent gets bits 2, 4 and 8 of dirty with 48 added: dirty 4 gives 52,
                    // and dirty 10 gives 58.
                    routeContent.invoke(route, composer, (dirty and 14) or 48)

                    // The box is closed with endNode() before the branch's own endReplaceGroup(), the reverse
                    // of the order in which they were opened.
                    composer.endNode()
                    composer.endReplaceGroup()
                }

                route == ThemeSettingsRoute.INSTANCE -> {
                    composer.startReplaceGroup(1401027825)
                    // Unlike the other settingsHost branches, this one passes
                    // CardLambdas.lambdaSecond as it is instead of building content from this
                    // class's callbacks or activity.
                    settingsHost.invoke(CardLambdas.lambdaSecond, composer, 54)
                    composer.endReplaceGroup()
                }

                route == AboutRoute.INSTANCE -> {
                    composer.startReplaceGroup(482303697)
                    settingsHost.invoke(
                        L.r_2.d(1339322619, ActivityContentLambda(activity, 1), composer),
                        composer,
                        54,
                    )
                    composer.endReplaceGroup()
                }

                route == CpuConfigEditorRoute.INSTANCE -> {
                    composer.startReplaceGroup(483480147)
                    // cpuState reaches the renderer here as well as keying the movable group
                    // above.
                    settingsHost.invoke(
                        L.r_2.d(
                            1603019644,
                            ShellRenderLambda(cpuConfigHandler, cpuCallback, onNavigateBack, cpuState, 1),
                            composer,
                        ),
                        composer,
                        54,
                    )
                    composer.endReplaceGroup()
                }

                route is CpuModeEditorRoute -> {
                    composer.startReplaceGroup(483922300)
                    // route itself goes to AldalinComposeRenderer because CpuModeEditorRoute is
                    // matched by type, not by a single instance.
                    settingsHost.invoke(
                        L.r_2.d(
                            1866716669,
                            AldalinComposeRenderer(route, modeCallback, onNavigateBack, 3),
                            composer,
                        ),
                        composer,
                        54,
                    )
                    composer.endReplaceGroup()
                }

                route == FasConfigEntryRoute.INSTANCE -> {
                    composer.startReplaceGroup(484503271)
                    // This page gets fasCallback, fasEntryCallback, fasSaveCallback and
                    // fasEditCallback. The ThreadsRawEditorRoute and CategoriesEditorRoute
                    // branches build the same SwitchContent type with their own three callbacks
                    // and fasEditCallback in the fourth place.
                    settingsHost.invoke(
                        L.r_2.d(
                            2130413694,
                            SwitchContent(
                                fasCallback,
                                fasEntryCallback,
                                fasSaveCallback,
                                fasEditCallback,
                                4,
                            ),
                            composer,
                        ),
                        composer,
                        54,
                    )
                    composer.endReplaceGroup()
                }

                route == FasAppListRoute.INSTANCE -> {
                    composer.startReplaceGroup(484940712)
                    // The list page gets only fasEntryCallback, which takes an Int.
                    settingsHost.invoke(
                        L.r_2.d(
                            -1900856577,
                            ComposableAction(fasEntryCallback, 5),
                            composer,
                        ),
                        composer,
                        54,
                    )
                    composer.endReplaceGroup()
                }

                route is FasAppEditorRoute -> {
                    composer.startReplaceGroup(485199438)
                    // Matched by type, so the route instance itself goes into RouteContent with
                    // fasEditCallback.
                    settingsHost.invoke(
                        L.r_2.d(
                            -1637159552,
                            RouteContent(4, route, fasEditCallback),
                            composer,
                        ),
                        composer,
                        54,
                    )
                    composer.endReplaceGroup()
                }

                route == FasRawEditorRoute.INSTANCE -> {
                    composer.startReplaceGroup(485510709)
                    // FasRawEditorRoute, ThreadsJsonEditorRoute and CategoriesRawEditorRoute all
                    // build SwitchedContentLambda from modeCallback and fasEditCallback. They
                    // differ only in the first argument and the key.
                    settingsHost.invoke(
                        L.r_2.d(-1373462527, SwitchedContentLambda(5, modeCallback, fasEditCallback), composer),
                        composer,
                        54,
                    )
                    composer.endReplaceGroup()
                }

                route == ThreadsRawEditorRoute.INSTANCE -> {
                    composer.startReplaceGroup(485824212)
                    settingsHost.invoke(
                        L.r_2.d(
                            -1109765502,
                            SwitchContent(
                                threadsCallback,
                                threadsRuleCallback,
                                threadsRuleSaveCallback,
                                fasEditCallback,
                                5,
                            ),
                            composer,
                        ),
                        composer,
                        54,
                    )
                    composer.endReplaceGroup()
                }

                route == CategoriesEditorRoute.INSTANCE -> {
                    composer.startReplaceGroup(486292684)
                    settingsHost.invoke(
                        L.r_2.d(
                            -1071608062,
                            SwitchContent(
                                categoriesCallback,
                                categoriesRuleCallback,
                                categoriesRuleSaveCallback,
                                fasEditCallback,
                                3,
                            ),
                            composer,
                        ),
                        composer,
                        54,
                    )
                    composer.endReplaceGroup()
                }

                route == ThreadsRuleListRoute.INSTANCE -> {
                    composer.startReplaceGroup(486761373)
                    // ThreadsRuleListRoute and CategoriesRuleListRoute reuse ComposableAction with
                    // the matching rule callback, the same type the FasAppListRoute branch builds.
                    settingsHost.invoke(
                        L.r_2.d(
                            -807911037,
                            ComposableAction(threadsRuleCallback, 3),
                            composer,
                        ),
                        composer,
                        54,
                    )
                    composer.endReplaceGroup()
                }

                route is ThreadsRuleEditorRoute -> {
                    composer.startReplaceGroup(487039598)
                    // Both rule editor branches build RuleEditorRouteContent from the route, their
                    // own save callback, fasEditCallback and modeCallback. Apart from that they
                    // differ only in the last argument.
                    settingsHost.invoke(
                        L.r_2.d(
                            -544214012,
                            RuleEditorRouteContent(route, threadsRuleSaveCallback, fasEditCallback, modeCallback, 0),
                            composer,
                        ),
                        composer,
                        54,
                    )
                    composer.endReplaceGroup()
                }

                route == ThreadsJsonEditorRoute.INSTANCE -> {
                    composer.startReplaceGroup(487478992)
                    settingsHost.invoke(
                        L.r_2.d(-280516987, SwitchedContentLambda(3, modeCallback, fasEditCallback), composer),
                        composer,
                        54,
                    )
                    composer.endReplaceGroup()
                }

                route == CategoriesRuleListRoute.INSTANCE -> {
                    composer.startReplaceGroup(487793239)
                    settingsHost.invoke(
                        L.r_2.d(
                            -16819962,
                            ComposableAction(categoriesRuleCallback, 4),
                            composer,
                        ),
                        composer,
                        54,
                    )
                    composer.endReplaceGroup()
                }

                route is CategoriesRuleEditorRoute -> {
                    composer.startReplaceGroup(488080361)
                    settingsHost.invoke(
                        L.r_2.d(
                            246877063,
                            RuleEditorRouteContent(route, categoriesRuleSaveCallback, fasEditCallback, modeCallback, 1),
                            composer,
                        ),
                        composer,
                        54,
                    )
                    composer.endReplaceGroup()
                }

                route == CategoriesRawEditorRoute.INSTANCE -> {
                    composer.startReplaceGroup(488526606)
                    settingsHost.invoke(
                        L.r_2.d(510574088, SwitchedContentLambda(4, modeCallback, fasEditCallback), composer),
                        composer,
                        54,
                    )
                    composer.endReplaceGroup()
                }

                else -> {
                    // Reached only by routes that match none of the conditions above.
                    composer.startReplaceGroup(1401241604)
                    composer.endReplaceGroup()
                }
            }
            // Closes the movable group opened before the when, so whichever branch ran sits inside
            // it.
            composer.endMovableGroup()
            // Returning here keeps skipToGroupEnd for the skip path only.
            return
        }

        // Leaves the group's slots from the last composition as they are, so the previous layout
        // stays on screen.
        composer.skipToGroupEnd()
    }
}
