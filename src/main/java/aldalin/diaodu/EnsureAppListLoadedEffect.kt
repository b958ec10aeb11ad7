/*
 * Suspends until the view model's ensureAppListLoaded call for this context returns.
 */
package aldalin.diaodu

import android.content.Context

/** 确保应用列表已加载 */
suspend fun ensureAppListLoadedEffect(
    viewModel: FasViewModel,
    context: Context
) {
    viewModel.ensureAppListLoaded(context)
}
