/*
 * Routes one callback argument to a HomeViewModel action chosen by actionType. Types 0 to 2
 * forward text, a Result or a list to the static handlers. The rest clear their candidate list
 * before downloading, deleting or installing a module zip, and any value above 4 installs. The
 * argument is cast for each type, so a wrong type throws ClassCastException.
 */
package aldalin.diaodu

class HomeViewModelAction(
    val viewModel: HomeViewModel,
    val actionType: Int
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (actionType) {
            0 -> HomeViewModel.handleText(viewModel, p as String)
            1 -> HomeViewModel.handleResult(viewModel, p as kotlin.Result<*>)
            2 -> HomeViewModel.ListHandlers.handleList(viewModel, p as List<*>)
            3 -> {
                val selected = p as FreeModuleVersion
                viewModel.clearDownloadCandidates()
                viewModel.downloadModule(selected.downloadUrl, selected.fileName, selected.isPaid)
                Unit
            }
            4 -> {
                val path = p as String
                viewModel.clearDeleteCandidates()
                viewModel.deleteModuleZip(path)
                Unit
            }
            else -> {
                val path = p as String
                viewModel.clearInstallCandidates()
                viewModel.installModuleZip(path)
                Unit
            }
        }
    }
}
