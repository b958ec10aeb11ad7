package work

import aldalin.diaodu.UserCenterViewModel
import aldalin.diaodu.utils.ApiCallback
import org.json.JSONObject

/**
 * A dialog button: its label and, for kind 13, the task that a press runs. Kind 11 is the answer
 * to cardkey.php?action=validate instead: label holds the user centre's view model and action the
 * login token.
 */
class ButtonConfig(@JvmField val kind: Int, @JvmField val label: Any?, @JvmField val action: Any?) : Runnable, ApiCallback {
    override fun run() {
        (action as? Runnable)?.run()
    }

    // A validated card key asks for the runtime licence and reloads the user centre.
    override fun onSuccess(response: JSONObject) {
        val viewModel = label as UserCenterViewModel
        viewModel._toastMessage.value = "卡密验证成功"
        viewModel.requestRuntimeAuthorization(action as String)
        viewModel.refreshAll()
    }

    override fun onError(message: String) {
        (label as UserCenterViewModel)._toastMessage.value = message
    }
}
