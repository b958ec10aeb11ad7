/*
 * Shows the pending toast message once, then asks the view model to consume it; run as a coroutine
 * body, it does nothing when no message is set.
 */
package aldalin.diaodu

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class ToastConsumerCoroutine(
    private val toastMessage: State<String?>,
    private val context: Context,
    private val viewModel: CpuViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val msg = toastMessage.value ?: return
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        viewModel.consumeToast()
    }
}
