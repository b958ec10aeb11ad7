/*
 * Coroutine body that empties the profile action hints and then asks the view model to load the
 * editor for one app index.
 */
package aldalin.diaodu

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class AppEditorLoader(
    private val viewModel: FasViewModel,
    private val context: Context,
    private val appIndex: Int,
    private val profileActionHints: MutableState<Map<String, String>>
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Emptied before loading, so hints left over from an earlier editor are gone when the load
        // starts.
        profileActionHints.value = emptyMap()
        viewModel.loadAppEditor(context, appIndex)
    }
}
