package app.ui

import F2.I_2

import androidx.compose.animation.core.J_2
import androidx.compose.material3.C0_2
import androidx.compose.material3.w1_2
import androidx.compose.runtime.h0_2
import androidx.compose.ui.layout.D_2

import editor.RuleEditorScreens
import aldalin.diaodu.CategoriesRuleEditorRoute
import aldalin.diaodu.LoginActivity
import aldalin.diaodu.StateContentLambda
import aldalin.diaodu.ThreadsRuleEditorRoute

/**
 * Several two-argument composable lambdas merged into one class; [kind] selects which one runs.
 */
class RouteContentLambda : R2.e_2 {
    /**
     * The primary constructor takes kind as given. The secondary one always sets kind 1.
     */
    val kind: Int
    val state: Any?
    val lambda1: Any?
    val lambda2: Any?
    val lambda3: Any?

    constructor(state: Any?, lambda1: Any?, lambda2: Any?, lambda3: F2.c_2?, kind: Int) {
        this.kind = kind
        this.state = state
        this.lambda1 = lambda1
        this.lambda2 = lambda2
        this.lambda3 = lambda3
    }

    /**
     * The field order must match the casts in branch 1: state holds the loading flag and lambda3
     * the other state.
     */
    constructor(activity: LoginActivity, onDone: R2.a_2, state: h0_2, otherState: h0_2) {
        kind = 1
        lambda1 = activity
        lambda2 = onDone
        this.state = state
        lambda3 = otherState
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val unit = I_2.a
        when (kind) {
            0 -> {
                // The low two bits of flags equal to 2 mean no parameter changed. For example,
                // flags 2 gives shouldRender false and changedBit 0, so the composer may skip the
                // body.
                val flags = (second as Number).toInt()
                val shouldRender = (flags and 3) != 2
                val changedBit = flags and 1
                val composer = first as androidx.compose.runtime.r_2
                if (composer.T(changedBit, shouldRender)) {
                    val container = D_2.l(androidx.compose.ui.s_2.Companion, "Container")
                    val property = MutableStateValueProperty(state as h0_2)
                    val style = ContainerStyles.from(lambda1 as w1_2)
                    val padding = lambda2 as u.k0_2
                    val modifier = androidx.compose.ui.draw.l_2.e(container, O.e_2(property, padding, style, 8))
                    val content = lambda3 as L.k
                    val measurePolicy = u.l_2.d(androidx.compose.ui.c_2.b, true)
                    val keyHash = androidx.compose.runtime.s_2.s(composer)
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.p_2.b
                    // Inside this node, the factory creates a node only while inserting; otherwise
                    // the existing node is reused. The setters then run in a fixed order: measure
                    // policy, locals, key hash, modifier.
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy)
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, locals)
                    val setKeyHash = androidx.compose.ui.node.p_2.g
                    // The key hash is written only while inserting or when the stored value
                    // differs.
                    if (composer.S || composer.Q() != keyHash) {
                        A0.l_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized)
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.W()
                }
                return unit
            }
            1 -> {
                val composer = first as androidx.compose.runtime.m_2
                val flags = (second as Number).toInt()
                val onDone = lambda2 as R2.a_2
                val activity = lambda1 as LoginActivity
                val loadingState = state as h0_2
                // The body is skipped only when nothing changed and the composer reports E() true.
                if ((flags and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.r_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                // The button is disabled while the loading state reads true.
                val enabled = !LoginActivity.isLoading(loadingState)
                val impl = composer as androidx.compose.runtime.r_2
                impl.b0(-1224400529)
                val changed = impl.h(activity) or impl.f(onDone)
                val otherState = lambda3 as h0_2
                var cachedClick = impl.Q()
                // Only activity and onDone are compared, so a new state instance alone does not
                // rebuild the click lambda.
                if (changed || cachedClick === androidx.compose.runtime.l_2.b) {
                    cachedClick = J_2(activity, onDone, otherState, loadingState)
                    impl.m0(cachedClick)
                }
                val onClick = cachedClick as R2.a_2
                impl.p(false)
                C0_2.e(onClick, null, enabled, null, null, null, L.r_2.d(-506251101, StateContentLambda(loadingState, 2), impl), impl, 805306368,
                        506)
                return unit
            }
            2 -> {
                val composer = first as androidx.compose.runtime.m_2
                if (((second as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.r_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                RuleEditorScreens.threadsRuleEditor((state as ThreadsRuleEditorRoute).ruleIndex, lambda1 as R2.a_2, lambda2 as R2.a_2, lambda3 as R2.a_2, composer, 384)
                return unit
            }
            else -> {
                val composer = first as androidx.compose.runtime.m_2
                if (((second as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.r_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                // Kinds other than 0, 1 and 2 land here, so state must then be a
                // CategoriesRuleEditorRoute.
                RuleEditorScreens.categoriesRuleEditor((state as CategoriesRuleEditorRoute).ruleIndex, lambda1 as R2.a_2, lambda2 as R2.a_2, lambda3 as R2.a_2, composer,
                        384)
                return unit
            }
        }
    }
}
