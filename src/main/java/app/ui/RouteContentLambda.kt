@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package app.ui

import kotlin.Unit

import androidx.compose.animation.core.J_2
import androidx.compose.material3.C0_2
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.D_2

import editor.RuleEditorScreens
import aldalin.diaodu.CategoriesRuleEditorRoute
import aldalin.diaodu.LoginActivity
import aldalin.diaodu.StateContentLambda
import aldalin.diaodu.ThreadsRuleEditorRoute

/**
 * Several two-argument composable lambdas merged into one class; [kind] selects which one runs.
 */
class RouteContentLambda : kotlin.jvm.functions.Function2 {
    /**
     * The primary constructor takes kind as given. The secondary one always sets kind 1.
     */
    val kind: Int
    val state: Any?
    val lambda1: Any?
    val lambda2: Any?
    val lambda3: Any?

    constructor(state: Any?, lambda1: Any?, lambda2: Any?, lambda3: kotlin.Function?, kind: Int) {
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
    constructor(activity: LoginActivity, onDone: kotlin.jvm.functions.Function0, state: MutableState, otherState: MutableState) {
        kind = 1
        lambda1 = activity
        lambda2 = onDone
        this.state = state
        lambda3 = otherState
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        when (kind) {
            0 -> {
                // The low two bits of flags equal to 2 mean no parameter changed. For example,
                // flags 2 gives shouldRender false and changedBit 0, so the composer may skip the
                // body.
                val flags = (second as Number).toInt()
                val shouldRender = (flags and 3) != 2
                val changedBit = flags and 1
                val composer = first as androidx.compose.runtime.ComposerImpl
                if (composer.shouldExecute(shouldRender, changedBit)) {
                    val container = D_2.l(androidx.compose.ui.Modifier.Companion, "Container")
                    val property = MutableStateValueProperty(state as MutableState)
                    val style = ContainerStyles.from(lambda1 as TextFieldLabelPosition)
                    val padding = lambda2 as androidx.compose.foundation.layout.PaddingValues
                    val modifier = androidx.compose.ui.draw.l_2.e(container, O.e_2(property, padding, style, 8))
                    val content = lambda3 as androidx.compose.runtime.internal.ComposableLambda
                    val measurePolicy = u.l_2.d(androidx.compose.ui.c_2.b, true)
                    val keyHash = androidx.compose.runtime.s_2.s(composer)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.p_2.b
                    // Inside this node, the factory creates a node only while inserting; otherwise
                    // the existing node is reused. The setters then run in a fixed order: measure
                    // policy, locals, key hash, modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy)
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, locals)
                    val setKeyHash = androidx.compose.ui.node.p_2.g
                    // The key hash is written only while inserting or when the stored value
                    // differs.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        A0.l_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized)
                    content.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = (second as Number).toInt()
                val onDone = lambda2 as kotlin.jvm.functions.Function0
                val activity = lambda1 as LoginActivity
                val loadingState = state as MutableState
                // The body is skipped only when nothing changed and the composer reports E() true.
                if ((flags and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The button is disabled while the loading state reads true.
                val enabled = !LoginActivity.isLoading(loadingState)
                val impl = composer as androidx.compose.runtime.ComposerImpl
                impl.startReplaceGroup(-1224400529)
                val changed = impl.changedInstance(activity) or impl.changed(onDone)
                val otherState = lambda3 as MutableState
                var cachedClick = impl.rememberedValue()
                // Only activity and onDone are compared, so a new state instance alone does not
                // rebuild the click lambda.
                if (changed || cachedClick === androidx.compose.runtime.l_2.b) {
                    cachedClick = J_2(activity, onDone, otherState, loadingState)
                    impl.updateRememberedValue(cachedClick)
                }
                val onClick = cachedClick as kotlin.jvm.functions.Function0
                impl.endReplaceGroup()
                C0_2.e(onClick, null, enabled, null, null, null, L.r_2.d(-506251101, StateContentLambda(loadingState, 2), impl), impl, 805306368,
                        506)
                return unit
            }
            2 -> {
                val composer = first as androidx.compose.runtime.Composer
                if (((second as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                RuleEditorScreens.threadsRuleEditor((state as ThreadsRuleEditorRoute).ruleIndex, lambda1 as kotlin.jvm.functions.Function0, lambda2 as kotlin.jvm.functions.Function0, lambda3 as kotlin.jvm.functions.Function0, composer, 384)
                return unit
            }
            else -> {
                val composer = first as androidx.compose.runtime.Composer
                if (((second as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // Kinds other than 0, 1 and 2 land here, so state must then be a
                // CategoriesRuleEditorRoute.
                RuleEditorScreens.categoriesRuleEditor((state as CategoriesRuleEditorRoute).ruleIndex, lambda1 as kotlin.jvm.functions.Function0, lambda2 as kotlin.jvm.functions.Function0, lambda3 as kotlin.jvm.functions.Function0, composer,
                        384)
                return unit
            }
        }
    }
}
