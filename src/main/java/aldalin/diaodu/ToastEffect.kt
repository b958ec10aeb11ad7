/*
 * Shows the pending message, if any, then has the view model consume it so it is not shown again.
 */
package aldalin.diaodu

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class ToastEffect(
    val message: State<String?>,
    val context: Context,
    val onEvent: AppStrategyViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val value = message.value
        if (value != null) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, value, 0).show()
            onEvent.consumeToast()
        }
    }
}
