/*
 * Effect body that suspends while the view model's refresh runs.
 */
package aldalin.diaodu

import kotlinx.coroutines.CoroutineScope

class RefreshEffect(
    val onEvent: AppStrategyViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onEvent.refresh()
    }
}
