/*
 * Shows a pending toast message and then consumes it from the view model.
 */
package aldalin.diaodu

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** 显示待处理的提示消息，卡密验证成功后清空输入 */
suspend fun ShowToastCoroutine(
    viewModel: UserCenterViewModel,
    cardKeyInput: MutableState<String>,
    toastMessage: State<String?>,
    context: Context
) {
    val msg = toastMessage.value
    if (msg != null) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        // This is an exact text match, so only this success message clears the card key input.
        if (msg == "卡密验证成功") {
            cardKeyInput.value = ""
        }
        // The message is consumed only after it has been shown, and only when it is not null.
        viewModel.consumeToast()
    }
}
