/*
 * Adapter standing for minified library code: BuildersKt.launch$default (kotlinx-coroutines), its
 * mask giving bit 0 context = EmptyCoroutineContext, bit 1 start = CoroutineStart.DEFAULT. Hands on
 * to scope.launch(context, start, block).
 */
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import standin.unchecked

object A_2 {
    @JvmStatic
    fun q(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job {
        val body: suspend CoroutineScope.() -> Unit = unchecked(block)
        return scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            body,
        )
    }
}
