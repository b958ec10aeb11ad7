/*
 * Shows the pending toast message, if any, as a short Toast and then clears it through
 * consumeToast; null does nothing.
 */
package aldalin.diaodu

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State

suspend fun toastMessageCoroutine(toastMessage: State<String?>, context: Context, model: CpuViewModel) {
    toastMessage.value?.let { block ->
        Toast.makeText(context, block, Toast.LENGTH_SHORT).show()
        model.consumeToast()
    }
}
