package aldalin.diaodu.utils

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends the session-end report when the splash screen goes away. */
class SessionEndReporter(val reporter: StatsReporter, val continuation: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reporter.reportSessionEnd()
    }
}
