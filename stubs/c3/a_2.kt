/*
 * Adapter standing for minified library code: kotlinx.coroutines.internal.DispatchedContinuationKt
 * .resumeCancellableWith with the always-null onCancellation dropped by R8. Hands on to
 * resumeCancellableWith(result).
 */
package c3

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation

object a_2 {
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    @JvmName("h")
    fun <T> h(continuation: Continuation<T>, result: Result<T>) = continuation.resumeCancellableWith(result)
}
