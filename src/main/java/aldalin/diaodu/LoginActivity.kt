package aldalin.diaodu

import android.content.SharedPreferences
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import aldalin.diaodu.utils.ApiCallback
import aldalin.diaodu.utils.ApiRequests
import org.json.JSONObject
import work.ContextHolder

/** Log in, register, verify the e-mail and reset the password. */
class LoginActivity : ComponentActivity() {
    val sharedPreferences: SharedPreferences by lazy { getSharedPreferences("user_prefs", MODE_PRIVATE) }

    fun showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

    fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    /** Posts a form to the account service with busy set while it runs; a refusal's message is shown. */
    fun submit(endpoint: String, params: Map<String, String>, busy: MutableState<Boolean>, onSuccess: (JSONObject) -> Unit) {
        busy.value = true
        ApiRequests.post(endpoint, params, object : ApiCallback {
            override fun onSuccess(response: JSONObject) {
                busy.value = false
                onSuccess(response)
            }

            override fun onError(message: String) {
                busy.value = false
                showMessage(message)
            }
        })
    }

    /** A verified e-mail ends the pending registration; with a token in the answer the user is logged in. */
    fun onVerifyEmailResult(result: Result<JSONObject>, onComplete: () -> Unit, stopLoading: () -> Unit) {
        val response = result.getOrElse {
            stopLoading()
            showMessage(it.message ?: "验证失败")
            return
        }
        sharedPreferences.edit().remove("pending_email").remove("pending_user_id").apply()
        onComplete()
        val data = response.optJSONObject("data")
        val token = data?.optString("token").orEmpty()
        if (token.isBlank()) {
            showMessage(response.optString("message", "邮箱验证成功，请登录"))
            return
        }
        saveLogin(this, token, data?.optString("username"), data?.optString("user_id").orEmpty())
        finishLogin(this)
    }

    companion object {
        @JvmStatic
        fun isLoading(state: MutableState<*>): Boolean = state.value as Boolean

        @JvmStatic
        fun isBusy(state: MutableState<*>): Boolean = state.value as Boolean

        @JvmStatic
        fun readFlag(state: MutableState<*>): Boolean = state.value as Boolean

        @JvmStatic
        fun readFlagValue(state: MutableState<*>): Boolean = state.value as Boolean

        @JvmStatic
        fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun setLoading(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        /** Registers the account; setBusy(true) now, setBusy(false) when the answer ([ContextHolder]) comes. */
        @JvmStatic
        fun registerAccount(activity: LoginActivity, username: String, password: String, email: String, setBusy: (Boolean) -> Unit) {
            setBusy(true)
            ApiRequests.post(
                "user.php?action=register",
                mapOf("username" to username, "password" to password, "email" to email),
                ContextHolder(setBusy, activity, email, username),
            )
        }

        @JvmStatic
        fun saveLogin(activity: LoginActivity, token: String, username: String?, userId: String) {
            activity.sharedPreferences.edit().putString("user_token", token).putString("username", username)
                .putString("user_id", userId).apply()
        }

        /** Opens the main window on Home and closes the login screen. */
        @JvmStatic
        fun finishLogin(activity: LoginActivity) {
            activity.startActivity(RouteIntents.buildIntent(activity, HomeRoute.INSTANCE, false))
            activity.finish()
        }
    }
}
