// Library code that the minifier merged into RouteContent (material3 Button content: the Row with
// ButtonDefaults min size and padding, ProvideTextStyle(labelLarge); a Function3 over a ContentScope),
// kept for reference; not built.
package app.ui

import androidx.compose.material3.A1_2
import androidx.compose.material3.Typography
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import u.v0_2
import kotlin.jvm.functions.Function3

/**
 * Each instance runs one of three composable bodies, selected by caseId. The route and content
 * values are cast to a different type in each case.
 */
class RouteContent {

    /**
     * Passes 1 together with block and padding to the other constructor. Case 1 then casts route
     * to Function3 and content to PaddingValues.
     */
    constructor(padding: PaddingValues, block: Function3) : this(1, block, padding)

    /**
     * In every case p1 is the composer and p2 holds the changed flags. When the low two bits equal
     * 2 and the composer permits it, the group is skipped and nothing is emitted. For example,
     * flags = 2 passes false as the first argument of shouldExecute.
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
                Unit.a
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
                    // The Row's measure policy is built from u.h_2.d and Alignment.Companion.l,
                    // with 54 as the flags.
                    val measurePolicy = RowKt.a(u.h_2.d, androidx.compose.ui.Alignment.Companion.l, composer, 54)
                    val compositeKeyHash = androidx.compose.runtime.s_2.s(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.b
                    // The emission order matters. The node is created or reused, then the measure
                    // policy, the locals, the hash and the modifier are set, and the children run
                    // before endNode so that they attach to this node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.f, composer, measurePolicy)
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.e, composer, localMap)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.Companion.g
                    // The hash is written only on insertion or when it differs from the remembered
                    // value, which avoids redundant updates on recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        A0.l_2.x(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.d, composer, materialized)
                    // The block receives RowScopeInstance.a, so the button's content composes in
                    // row scope.
                    block.invoke(RowScopeInstance.a, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit.a
            }
            2 -> {
                val flags = (p2 as Number).toInt()
                val composer = p1 as androidx.compose.runtime.ComposerImpl
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Only the j property of the Typography route is used, together with content.
                    A1_2.a((route as Typography).j, content as ComposableLambdaImpl, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit.a
            }
        }
    }
}
