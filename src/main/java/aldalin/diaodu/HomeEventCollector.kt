/*
 * Collects authorization sync events while suspended and calls refreshContent on the home view
 * model for each one, ignoring the event's contents.
 */
package aldalin.diaodu

import kotlinx.coroutines.CoroutineScope

internal class HomeEventCollector(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        AuthorizationSync.events.collect { event ->
            viewModel.refreshContent()
        }
    }
}
