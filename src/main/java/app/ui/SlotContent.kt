/*
 * Runs a composable slot for a Function2 call that passes a composer and a changed-flags number,
 * using switchIndex to decide how the content is framed. Each node-emitting case builds a modifier
 * and a measure policy, starts a reusable node, creates or reuses it, pushes the measure policy,
 * composition locals, key hash and materialized modifier into it, runs content as its children and
 * ends the node. Cases 0 to 2 decide skipping through shouldExecute, while the remaining cases
 * test the low flag bits and the composer's skipping state directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material3.U_2
import androidx.compose.ui.layout.D_2
import u.q0_2
import u.t0_2
import u.v0_2

/** Composable slot content whose layout around [content] is chosen by [switchIndex]. */
class SlotContent(
    @JvmField val content: ComposableLambda,
    @JvmField val switchIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * switchIndex picks the layout. Cases 0, 1, 2 and 5 wrap content in a node, while 3, 4 and any
     * other value call content directly. Every branch returns Unit.a.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (switchIndex) {
        0 -> {
            // (flags and 3) != 2 is true for low bits 0, 1 or 3 and false for 2, so flags 6 passes
            // false and flags 7 passes true; bit 0 goes in as the second argument.
            val flags = (p2 as Number).toInt()
            // p1 is cast straight to ComposerImpl, so unlike cases 3, 4 and the default, a
            // Composer of another type throws here before any skip check.
            val composer = p1 as androidx.compose.runtime.ComposerImpl
            if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                // Only case 0 tags its modifier with the string "Container" through D_2.l.
                val modifier = D_2.l(androidx.compose.ui.Modifier.Companion, "Container")
                val measurePolicy = u.l_2.d(androidx.compose.ui.c_2.b, true)
                val compositeKeyHash = androidx.compose.runtime.s_2.s(composer)
                val localMap = composer.currentCompositionLocalMap
                val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                val nodeFactory = androidx.compose.ui.node.p_2.b
                // Order is fixed: f0() first, then ComposableLambdaImpl(nodeFactory) when S is true or p0()
                // otherwise, then the D(...) setters, then content, then p(true). content runs
                // only after every setter.
                composer.startReusableNode()
                // inserting is true on first composition, when a fresh node comes from
                // nodeFactory; on recomposition the existing node is reused instead.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy)
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap)
                val setHash = androidx.compose.ui.node.p_2.g
                // The hash is written only on insertion or when the remembered value differs: a
                // reused node whose remembered value is 42 with a current hash of 42 skips the
                // write.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    A0.l_2.x(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized)
                // content receives only the composer and flags 0, with no scope argument, unlike
                // cases 1, 2 and 5.
                content.invoke(composer, 0)
                // endNode pairs with the earlier startReusableNode, so whatever content emitted
                // becomes this node's children.
                composer.endNode()
            } else {
                // When shouldExecute returns false, no node is emitted and the rest of the group
                // is skipped.
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val flags = (p2 as Number).toInt()
            val composer = p1 as androidx.compose.runtime.ComposerImpl
            if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                val modifier = androidx.compose.ui.Modifier.Companion
                // Cases 1 and 5 build this same measure policy and leave Modifier.Companion
                // unchanged, so they differ only in the skip check and the key-hash handling.
                val measurePolicy = u.r_2.a(u.h_2.c, androidx.compose.ui.c_2.m, composer, 0)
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
                // content gets u.t_2.a as its first argument and flags 6, the three-argument form
                // that cases 2 and 5 also use.
                content.invoke(u.t_2.a, composer, 6)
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
                // The modifier nests two calls: v0_2.m applies U_2.b with 14 to the bare Modifier,
                // then u.b_2.q wraps that result with U_2.a, 0f and 2.
                val modifier = u.b_2.q(
                    v0_2.m(androidx.compose.ui.Modifier.Companion, U_2.b, 14),
                    U_2.a, 0f, 2
                )
                // This measure policy takes 54 as its last argument, where cases 1 and 5 pass 0.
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
                // This case passes RowScopeInstance.a as the scope, where cases 1 and 5 pass androidx.compose.foundation.layout.ColumnScope.a.
                content.invoke(t0_2.a, composer, 6)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            // Cases 3, 4 and the default share this body; the ComposerImpl cast runs only when the
            // low two bits equal 2, so other composers reach content whenever those bits differ.
            val composer = p1 as androidx.compose.runtime.Composer
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
            } else {
                content.invoke(composer, 0)
            }
            Unit
        }
        4 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
            } else {
                content.invoke(composer, 0)
            }
            Unit
        }
        5 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            // Case 5 keeps the short skip check of case 3 but then emits a node like case 1.
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
            } else {
                val modifier = androidx.compose.ui.Modifier.Companion
                val measurePolicy = u.r_2.a(u.h_2.c, androidx.compose.ui.c_2.m, composer, 0)
                // The key hash here is the hashCode of s_2.t(composer), not the value of s_2.s
                // used in cases 0 to 2.
                val compositeKeyHash = androidx.compose.runtime.s_2.t(composer).hashCode()
                // After the skip test, composer is cast to ComposerImpl outright, so this node
                // path throws for any other Composer type.
                val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                val nodeFactory = androidx.compose.ui.node.p_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy)
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap)
                // The hash goes through s_2.w with no inserting or rememberedValue test in this
                // method, and s_2.z then receives p_2.h, a step cases 0 to 2 do not take.
                androidx.compose.runtime.s_2.w(composer, compositeKeyHash, androidx.compose.ui.node.p_2.g)
                androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h)
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized)
                content.invoke(u.t_2.a, composer, 6)
                composerImpl.endNode()
            }
            Unit
        }
        else -> {
            // Any switchIndex outside 0 through 5, negatives included, renders content exactly as
            // cases 3 and 4 do.
            val composer = p1 as androidx.compose.runtime.Composer
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
            } else {
                content.invoke(composer, 0)
            }
            Unit
        }
    }
}
