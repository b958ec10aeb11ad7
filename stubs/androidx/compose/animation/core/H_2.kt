/*
 * Adapter standing for minified library code: the body of a library lambda
 * (InfiniteTransition$run$1$1) merged into an app class: the animation duration scale of a
 * coroutine scope. Hands on to SuspendAnimationKt's CoroutineContext.durationScale (internal to
 * animation-core, hence the suppression).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import kotlinx.coroutines.CoroutineScope

object H_2 {
    @JvmStatic
    fun f(scope: CoroutineScope): Float = scope.coroutineContext.durationScale
}
