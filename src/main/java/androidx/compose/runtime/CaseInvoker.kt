/*
 * Runs one of four fixed actions picked by caseId, casting the stored receiver and the call's
 * argument to that case's types. Cases 15 and 16 write into a GraphicsLayerScope passed as the
 * argument, and any other id does nothing and returns Unit.
 */
package androidx.compose.runtime

import aldalin.diaodu.AldalinComposeActivity
import aldalin.diaodu.PrimaryToSecondaryTransitionState
import aldalin.diaodu.SecondaryLayerSpec

/**
 * The meaning of caseId decides how receiver and arg are cast. A mismatched pair throws
 * ClassCastException.
 */
class CaseInvoker(@JvmField val caseId: Int, @JvmField val receiver: Any?) : (Any?) -> Any? {

    // The third argument is accepted but not kept.
    constructor(caseId: Int, receiver: Any?, extra: Any?) : this(caseId, receiver)

    override fun invoke(arg: Any?): Any? {
        return when (caseId) {
            // Clears focus with force set to true and ignores arg.
            13 -> {
                (receiver as androidx.compose.ui.focus.FocusManager).clearFocus(true)
                Unit
            }
            14 -> {
                // Returns whatever saveUserToken returns, with arg cast to a String.
                AldalinComposeActivity.saveUserToken(receiver as AldalinComposeActivity, arg as String)
            }
            15 -> {
                // A null receiver gives full opacity, and a progress of 0.25 gives an alpha of
                // 0.75.
                val latest = receiver as PrimaryToSecondaryTransitionState?
                val alpha = if (latest != null) 1.0f - latest.progress else 1.0f
                (arg as androidx.compose.ui.graphics.GraphicsLayerScope).alpha = alpha
                Unit
            }
            16 -> {
                val transitionState = receiver as SecondaryLayerSpec
                val translationX = transitionState.translationX
                val scope = arg as androidx.compose.ui.graphics.GraphicsLayerScope
                scope.translationX = translationX
                // Resets scale, alpha and origin to neutral values so that only the horizontal
                // translation changes the layer.
                scope.scaleX = 1.0f
                scope.scaleY = 1.0f
                scope.alpha = 1.0f
                scope.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(0.5f, 0.5f)
                Unit
            }
            else -> Unit
        }
    }
}
