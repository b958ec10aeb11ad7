/*
 * Handles the server's answer to a registration request for the login screen, and turns the
 * loading switch off first in both outcomes. When the answer carries a non-blank token, it saves
 * the login, resets the session flag and finishes login. Without a token, it stores the e-mail and
 * user id that were sent as pending, then shows the server's message.
 */
package work

import aldalin.diaodu.LoginActivity
import aldalin.diaodu.utils.ApiCallback
import org.json.JSONObject

/**
 * The answer to a registration: store holds the loading switch (a (Boolean) -> Unit), factory the
 * login screen, defaultExtras the e-mail address and velocityCache the user name that were sent.
 */
class ContextHolder(
    @JvmField val store: Any?,
    @JvmField var factory: Any?,
    @JvmField var defaultExtras: Any?,
    @JvmField var velocityCache: Any?,
) : ApiCallback {

    override fun onError(error: String) {
        (store as (Boolean) -> Unit).invoke(false)
        val activity = factory as LoginActivity
        // A blank error falls back to fixed text, so the user always sees a message.
        val message = if (error.isBlank()) "\u6ce8\u518c\u5931\u8d25" else error
        LoginActivity.Companion
        activity.showMessage(message)
    }

    override fun onSuccess(response: JSONObject) {
        val activity = factory as LoginActivity
        (store as (Boolean) -> Unit).invoke(false)
        val data = response.optJSONObject("data")
        var token: String? = data?.optString("token")
        var userId = ""
        // The token is null only when "data" is missing, and is then treated like an empty token.
        if (token == null) {
            token = ""
        }
        // A blank token means no session was issued, so control drops to the pending-confirmation
        // branch.
        if (!token.isBlank()) {
            var username: String? = data?.optString("username")
            if (username == null) {
                username = ""
            }
            val enteredName = velocityCache as String?
            if (username.isBlank()) {
                // If the server returns a blank name, the name the user typed is used instead, and
                // that may be null.
                username = enteredName
            }
            val returnedId: String? = data?.optString("user_id")
            // If "data" is missing, the id falls back to userId, which is still empty here.
            LoginActivity.saveLogin(activity, token, username, returnedId ?: userId)
            activity.sharedPreferences.edit().putBoolean("session_cleared", false).apply()
            activity.showMessage("\u6ce8\u518c\u6210\u529f")
            LoginActivity.finishLogin(activity)
            return
        }
        // Without a token the account still has to be confirmed by e-mail.
        val returnedId: String? = data?.optString("user_id")
        // userId stays empty when "data" is absent.
        if (returnedId != null) {
            userId = returnedId
        }
        val email = defaultExtras as String?
        activity.sharedPreferences.edit()
            .putString("pending_email", email)
            .putString("pending_user_id", userId)
            .apply()
        // The server's own "message" is preferred, with fixed fallback text when the key is
        // absent.
        val message = response.optString(
            "message",
            "\u6ce8\u518c\u6210\u529f\uff0c\u8bf7\u67e5\u6536\u90ae\u7bb1\u9a8c\u8bc1\u7801"
        )
        activity.showMessage(message)
    }
}
