/*
 * Checks the message once per call: a non-null value shows a short Toast and then calls
 * consumeToast, while null does nothing.
 */
package aldalin.diaodu

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State

/** 有待显示的提示消息时弹出 Toast，并通知 ViewModel 该消息已被消费。 */
internal fun ToastEffect(
    toastMessage: State<String?>,
    context: Context,
    viewModel: LogsViewModel
) {
    val message = toastMessage.value
    if (message != null) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        viewModel.consumeToast()
    }
}
