/*
 * Waits 160 ms, then runs afterDismiss if one was given, and calls onDismiss last.
 */
package aldalin.diaodu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DismissDelayCoroutine(
    private val afterDismiss: (() -> Unit)?,
    private val onDismiss: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(160L)
        afterDismiss?.invoke()
        onDismiss()
    }
}
