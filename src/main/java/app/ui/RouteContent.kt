@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package app.ui

import kotlin.Unit
import androidx.compose.material3.A1_2
import androidx.compose.material3.Typography
import androidx.compose.material3.G1_2
import aldalin.diaodu.AppEditorScreen
import aldalin.diaodu.FasAppEditorRoute
import aldalin.diaodu.AldalinNavRoute
import aldalin.diaodu.RouteEntry
import aldalin.diaodu.RouteTransition
import androidx.compose.foundation.layout.PaddingValues
import u.q0_2
import u.t0_2
import u.v0_2
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function0

/** Multi-case route-content slot adapters. */
class RouteContent(
    @JvmField val caseId: Int,
    @JvmField val route: Any?,
    @JvmField val content: Any?
) : Function2 {

    /**
     * This builds case 1 with block stored in route and padding in content, the reverse of the
     * parameter order. Case 1 casts them back to match.
     */
    constructor(padding: PaddingValues, block: Function3) : this(1, block, padding)

    /**
     * route and content must hold the types each caseId casts them to, or the call throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as androidx.compose.runtime.ComposerImpl
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    (route as Function3).invoke(content as ContentScope, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as androidx.compose.runtime.ComposerImpl
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The padding held in content is applied to the v0_2.a result built from ComposableLambdaImpl.c
                    // and ComposableLambdaImpl.d.
                    val modifier = u.b_2.n(
                        v0_2.a(
                            androidx.compose.ui.Modifier.Companion,
                            androidx.compose.material3.k.c,
                            androidx.compose.material3.k.d
                        ),
                        content as PaddingValues
                    )
                    val block = route as Function3
                    val measurePolicy = q0_2.a(u.h_2.d, androidx.compose.ui.c_2.l, composer, 54)
                    val compositeKeyHash = androidx.compose.runtime.s_2.s(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.p_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy)
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap)
                    val setHash = androidx.compose.ui.node.p_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        A0.l_2.x(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized)
                    // block runs inside the node, after all setters and before p(true).
                    block.invoke(t0_2.a, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as androidx.compose.runtime.ComposerImpl
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Only the j property of the Typography route is used, together with content.
                    A1_2.a((route as G1_2).j, content as ComposableLambda, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // && keeps the r_2 cast off this path unless the low two bits equal 2.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    // Cases 3 and 4 render the same editor for route.appIndex, passing 48.
                    AppEditorScreen.render((route as FasAppEditorRoute).appIndex, content as Function0, composer, 48)
                }
                Unit
            }
            4 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    AppEditorScreen.render((route as FasAppEditorRoute).appIndex, content as Function0, composer, 48)
                }
                Unit
            }
            // Here content itself must be the AldalinNavRoute. Case 6 and the else branch instead
            // pass a route taken out of content.
            5 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    (route as ComposableLambda).invoke(content as AldalinNavRoute, composer, 48)
                }
                Unit
            }
            // content must be a RouteTransition, and only its fromRoute is passed on.
            6 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    (route as ComposableLambda).invoke((content as RouteTransition).fromRoute, composer, 0)
                }
                Unit
            }
            else -> {
                // Any caseId above 6 lands here, and content must be a RouteEntry.
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    (route as ComposableLambda).invoke((content as RouteEntry).route, composer, 0)
                }
                Unit
            }
        }
    }
}
