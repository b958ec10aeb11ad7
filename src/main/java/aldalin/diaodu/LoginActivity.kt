package aldalin.diaodu

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import aldalin.diaodu.utils.ApiCallback
import aldalin.diaodu.utils.ApiRequests
import org.json.JSONObject
import work.ContextHolder

/** Log in, register, verify the e-mail and reset the password. */
class LoginActivity : ComponentActivity() {
    val sharedPreferences: SharedPreferences by lazy { getSharedPreferences("user_prefs", MODE_PRIVATE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = LoginActivityContent(this, 1)
        setContent { content.invoke(currentComposer, 0) }
    }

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

    /** On the first launch the two appearance presets, then the login form and its two dialogs. */
    @Composable
    fun LoginScreen() {
        val firstLaunch = remember { mutableStateOf(sharedPreferences.getBoolean("is_first_launch", true)) }
        val account = remember { mutableStateOf("") }
        val busy = remember { mutableStateOf(false) }
        val password = remember { mutableStateOf("") }
        val loginMode = remember { mutableStateOf(true) }
        val email = remember { mutableStateOf(sharedPreferences.getString("pending_email", "").orEmpty()) }
        val code = remember { mutableStateOf("") }
        val findUsername = remember { mutableStateOf(false) }
        val resetPassword = remember { mutableStateOf(false) }
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(getString(R.string.app_name_aldalin), style = MaterialTheme.typography.headlineMedium)
            LoginScreenContent2(this@LoginActivity, account, busy, password, loginMode, email, code, findUsername, resetPassword)
                .invoke(currentComposer, 0)
        }
        // The preset cards close the dialog themselves (ThemeSelector), so it has no button.
        if (firstLaunch.value) {
            AlertDialog(
                onDismissRequest = {},
                confirmButton = { ComposableTextLambda.EMPTY_CONTENT.invoke(currentComposer, 0) },
                title = { ComposableTextLambda.APPEARANCE_STYLE_TITLE.invoke(currentComposer, 0) },
                text = { AldalinComposeRenderer(ThemePreferences(this), this, firstLaunch, 0).invoke(currentComposer, 0) },
            )
        }
        if (findUsername.value) showAccountForm(email.value, { findUsername.value = false }, { email.value = it })
        if (resetPassword.value) showLoginForm(email.value, { resetPassword.value = false }, { email.value = it })
    }

    /** The submit button's label: a spinner while busy, else 登录 or 注册 after the form's mode. */
    @Composable
    fun SubmitLabel(busy: MutableState<*>, loginMode: MutableState<*>) {
        if (busy.value as Boolean) {
            CircularProgressIndicator(Modifier.size(24.dp), color = MaterialTheme.colorScheme.onPrimary)
        } else {
            Text(if (loginMode.value as Boolean) "登录" else "注册", style = MaterialTheme.typography.titleMedium)
        }
    }

    /** The reset-password dialog; it starts from initialEmail and reports edits of the e-mail to onEmailChange. */
    @Composable
    fun showLoginForm(initialEmail: String, onDismiss: () -> Unit, onEmailChange: (String) -> Unit) {
        val email = remember { mutableStateOf(initialEmail) }
        val busy = remember { mutableStateOf(false) }
        val code = remember { mutableStateOf("") }
        val password = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { LoginButtonClick(onDismiss, busy, 0).invoke() },
            confirmButton = { LoginContentLambda(this, onDismiss, busy, email, code, password, 0).invoke(currentComposer, 0) },
            dismissButton = { ComposableButtonLambda(onDismiss, busy, 0).invoke(currentComposer, 0) },
            title = { ComposableTextLambda.RESET_PASSWORD_TITLE.invoke(currentComposer, 0) },
            text = { ComposeFormLambda(onEmailChange, email, busy, code, password, 0).invoke(currentComposer, 0) },
        )
    }

    /** The forgot-username dialog: the user name is sent to the e-mail address. */
    @Composable
    fun showAccountForm(initialEmail: String, onDismiss: () -> Unit, onEmailChange: (String) -> Unit) {
        val email = remember { mutableStateOf(initialEmail) }
        val sending = remember { mutableStateOf(false) }
        AlertDialog(
            onDismissRequest = { LoginButtonClick(onDismiss, sending, 1).invoke() },
            confirmButton = { app.ui.RouteContentLambda(this, onDismiss, sending, email).invoke(currentComposer, 0) },
            dismissButton = { ComposableButtonLambda(onDismiss, sending, 1).invoke(currentComposer, 0) },
            title = { ComposableTextLambda.FIND_USERNAME_TITLE.invoke(currentComposer, 0) },
            text = { AldalinComposeRenderer(onEmailChange, email, sending).invoke(currentComposer, 0) },
        )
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
