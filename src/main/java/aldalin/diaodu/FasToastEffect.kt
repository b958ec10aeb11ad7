/*
 * Shows each pending toast message once, then tells the view model it was consumed.
 */
package aldalin.diaodu

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
private fun FasToastEffect(
    toastMessage: State<String?>,
    context: Context,
    viewModel: FasViewModel
) {
    // Keyed on the message value, so the effect reruns whenever it changes; a null value shows
    // nothing.
    LaunchedEffect(toastMessage.value) {
        toastMessage.value?.let { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            viewModel.consumeToast()
        }
    }
}
