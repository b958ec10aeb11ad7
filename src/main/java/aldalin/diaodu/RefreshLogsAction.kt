/*
 * A suspending callable that forwards to the LogsViewModel's refreshLogs.
 */
package aldalin.diaodu

class RefreshLogsAction(
    private val viewModel: LogsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.refreshLogs()
    }
}
