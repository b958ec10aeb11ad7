package app.ui

import F2.I_2
import androidx.compose.material3.A1_2
import androidx.compose.material3.G1_2
import aldalin.diaodu.AppEditorScreen
import aldalin.diaodu.FasAppEditorRoute
import aldalin.diaodu.AldalinNavRoute
import aldalin.diaodu.RouteEntry
import aldalin.diaodu.RouteTransition
import u.k0_2
import u.q0_2
import u.t0_2
import u.v0_2
import L.k
import R2.e_2
import R2.f_2
import R2.a_2

/** Multi-case route-content slot adapters. */
class RouteContent(
    @JvmField val caseId: Int,
    @JvmField val route: Any?,
    @JvmField val content: Any?
) : e_2 {

    /**
     * This builds case 1 with block stored in route and padding in content, the reverse of the
     * parameter order. Case 1 casts them back to match.
     */
    constructor(padding: k0_2, block: f_2) : this(1, block, padding)

    /**
     * route and content must hold the types each caseId casts them to, or the call throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.T(flags and 1, (flags and 3) != 2)) {
                    (route as f_2).invoke(content as ContentScope, composer, 6)
                } else {
                    composer.W()
                }
                I_2.a
            }
            1 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.T(flags and 1, (flags and 3) != 2)) {
                    // The padding held in content is applied to the v0_2.a result built from k.c
                    // and k.d.
                    val modifier = u.b_2.n(
                        v0_2.a(
                            androidx.compose.ui.s_2.Companion,
                            androidx.compose.material3.k.c,
                            androidx.compose.material3.k.d
                        ),
                        content as k0_2
                    )
                    val block = route as f_2
                    val measurePolicy = q0_2.a(u.h_2.d, androidx.compose.ui.c_2.l, composer, 54)
                    val compositeKeyHash = androidx.compose.runtime.s_2.s(composer)
                    val localMap = composer.l()
                    val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.p_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy)
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap)
                    val setHash = androidx.compose.ui.node.p_2.g
                    if (composer.S || composer.Q() != compositeKeyHash) {
                        A0.l_2.x(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized)
                    // block runs inside the node, after all setters and before p(true).
                    block.invoke(t0_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.W()
                }
                I_2.a
            }
            2 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.T(flags and 1, (flags and 3) != 2)) {
                    // Only the j property of the G1_2 route is used, together with content.
                    A1_2.a((route as G1_2).j, content as k, composer, 0)
                } else {
                    composer.W()
                }
                I_2.a
            }
            3 -> {
                val composer = p1 as androidx.compose.runtime.m_2
                // && keeps the r_2 cast off this path unless the low two bits equal 2.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.r_2).E()) {
                    (composer as androidx.compose.runtime.r_2).W()
                } else {
                    // Cases 3 and 4 render the same editor for route.appIndex, passing 48.
                    AppEditorScreen.render((route as FasAppEditorRoute).appIndex, content as a_2, composer, 48)
                }
                I_2.a
            }
            4 -> {
                val composer = p1 as androidx.compose.runtime.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.r_2).E()) {
                    (composer as androidx.compose.runtime.r_2).W()
                } else {
                    AppEditorScreen.render((route as FasAppEditorRoute).appIndex, content as a_2, composer, 48)
                }
                I_2.a
            }
            // Here content itself must be the AldalinNavRoute. Case 6 and the else branch instead
            // pass a route taken out of content.
            5 -> {
                val composer = p1 as androidx.compose.runtime.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.r_2).E()) {
                    (composer as androidx.compose.runtime.r_2).W()
                } else {
                    (route as k).invoke(content as AldalinNavRoute, composer, 48)
                }
                I_2.a
            }
            // content must be a RouteTransition, and only its fromRoute is passed on.
            6 -> {
                val composer = p1 as androidx.compose.runtime.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.r_2).E()) {
                    (composer as androidx.compose.runtime.r_2).W()
                } else {
                    (route as k).invoke((content as RouteTransition).fromRoute, composer, 0)
                }
                I_2.a
            }
            else -> {
                // Any caseId above 6 lands here, and content must be a RouteEntry.
                val composer = p1 as androidx.compose.runtime.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.r_2).E()) {
                    (composer as androidx.compose.runtime.r_2).W()
                } else {
                    (route as k).invoke((content as RouteEntry).route, composer, 0)
                }
                I_2.a
            }
        }
    }
}
