/*
 * Runs one of three composable bodies chosen by kind, each taking a Composer and an int of flags.
 * Kind 1 draws a button that submits a forgot-username request through the LoginActivity and is
 * disabled while loading. Kind 2 shows ThreadRuleDetail, and any other kind shows
 * CategoryRuleDetail; both pass the route's ruleIndex and the three callbacks held in lambda1 to
 * lambda3. Each body returns early when the low flag bits equal 2 and the composer is skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package app.ui

import kotlin.Unit

import androidx.compose.material3.C0_2
import androidx.compose.runtime.MutableState

import aldalin.diaodu.ButtonLabelContent
import aldalin.diaodu.CategoriesRuleEditorRoute
import aldalin.diaodu.LoginActivity
import aldalin.diaodu.ThreadsRuleEditorRoute
import app.rules.ui.CategoryRuleDetail
import app.rules.ui.ThreadRuleDetail
import standin.callComposable

/**
 * Several two-argument composable lambdas merged into one class; [kind] selects which one runs.
 */
class RouteContentLambda : (Any?, Any?) -> Any? {
    /**
     * Fixed at construction. The general constructor accepts any value, while the LoginActivity
     * constructor always sets 1.
     */
    val kind: Int
    /**
     * For kind 1 this holds the loading MutableState. For the other kinds it holds the route whose
     * ruleIndex is shown.
     */
    val state: Any?
    val lambda1: Any?
    val lambda2: Any?
    val lambda3: Any?

    constructor(state: Any?, lambda1: Any?, lambda2: Any?, lambda3: kotlin.Function<*>?, kind: Int) {
        this.kind = kind
        this.state = state
        this.lambda1 = lambda1
        this.lambda2 = lambda2
        this.lambda3 = lambda3
    }

    /**
     * Argument order differs from field order: state becomes the loading state, and otherState
     * goes to lambda3, where it is read as the e-mail text when the button is clicked.
     */
    constructor(activity: LoginActivity, onDone: () -> Unit, state: MutableState<*>, otherState: MutableState<*>) {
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
            1 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = (second as Number).toInt()
                val onDone = lambda2 as () -> Unit
                val activity = lambda1 as LoginActivity
                val loadingState = state as MutableState<*>
                // The body is skipped only when nothing changed and the composer reports skipping true.
                if ((flags and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The button is enabled only while LoginActivity.isLoading reports false for
                // loadingState.
                val enabled = !LoginActivity.isLoading(loadingState)
                val impl = composer as androidx.compose.runtime.ComposerImpl
                impl.startReplaceGroup(-1224400529)
                // Only the activity instance and onDone key the click lambda. otherState is
                // captured and its value is read at click time, so later edits to the e-mail still
                // reach the request without rebuilding the lambda.
                val changed = impl.changedInstance(activity) or impl.changed(onDone)
                val otherState = lambda3 as MutableState<*>
                var cachedClick = impl.rememberedValue()
                if (changed || cachedClick === androidx.compose.runtime.Composer.Empty) {
                    // Sends the user name to the e-mail in otherState; the answer's message is shown and the dialog closes.
                    cachedClick = {
                        @Suppress("UNCHECKED_CAST")
                        activity.submit("user.php?action=forgot_username", mapOf("email" to otherState.value as String), loadingState as MutableState<Boolean>) {
                            // If the response has no message field, the string literal given as
                            // the default is shown instead.
                            activity.showMessage(it.optString("message", "用户名已发送到邮箱"))
                            onDone.invoke()
                        }
                    }
                    impl.updateRememberedValue(cachedClick)
                }
                val onClick = cachedClick as () -> Unit
                impl.endReplaceGroup()
                C0_2.e(onClick, null, enabled, null, null, null, L.r_2.d(-506251101, ButtonLabelContent(loadingState, 2), impl), impl, 805306368,
                        506)
                return unit
            }
            2 -> {
                val composer = first as androidx.compose.runtime.Composer
                // Example: flags 6 has low bits 2, so the body may be skipped. Flags 7 has low
                // bits 3, so the body runs.
                if (((second as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // state must be a ThreadsRuleEditorRoute here. lambda1, lambda2 and lambda3 are
                // passed in that order as the three callbacks.
                callComposable(composer) { ThreadRuleDetail((state as ThreadsRuleEditorRoute).ruleIndex, lambda1 as () -> Unit, lambda2 as () -> Unit, lambda3 as () -> Unit) }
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
                // Kinds other than 1 and 2 land here, so state must then be a
                // CategoriesRuleEditorRoute.
                callComposable(composer) { CategoryRuleDetail((state as CategoriesRuleEditorRoute).ruleIndex, lambda1 as () -> Unit, lambda2 as () -> Unit, lambda3 as () -> Unit) }
                return unit
            }
        }
    }
}
