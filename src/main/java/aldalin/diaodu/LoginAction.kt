/*
 * Function objects used as login-screen click handlers. LoginAction either registers an account
 * through LoginActivity.registerAccount or hands its states to LoginAction2. LoginAction2
 * validates the input and posts an e-mail verification, passing both outcomes to
 * LoginActivity.onVerifyEmailResult together with two cleanup callbacks. LoginAction3 clears a
 * flag and then opens the all-files access settings or requests image-read permission. The caller
 * must pass states whose value types match the chosen kind.
 */
package aldalin.diaodu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Patterns
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import java.util.LinkedHashMap
import aldalin.diaodu.utils.ApiCallback
import aldalin.diaodu.utils.ApiRequests
import org.json.JSONObject

/**
 * Kind 0 registers with the account, password and e-mail fields, the fourth state being the busy
 * switch; any other kind verifies the e-mail code as [LoginAction2] (busy switch, e-mail, code,
 * login mode).
 */
class LoginAction(
    val context: LoginActivity,
    val first: MutableState<*>,
    val second: MutableState<*>,
    private val third: MutableState<*>,
    val fourth: MutableState<*>,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind != 0) {
            // The generic casts are not checked, so a state holding the wrong type passes here and
            // fails only where its value is read.
            return LoginAction2(context, first as MutableState<Boolean>, second as MutableState<String>, third as MutableState<String>, fourth as MutableState<Boolean>)()
        }
        // The callback receives the busy flag and stores it in the fourth state.
        LoginActivity.registerAccount(
            context,
            first.value as String,
            second.value as String,
            third.value as String
        ) { (fourth as MutableState<Boolean>).value = it }
    }

    class LoginAction2(
        val activity: LoginActivity,
        val loading: MutableState<Boolean>,
        val email: MutableState<String>,
        val verificationCode: MutableState<String>,
        val codeSent: MutableState<Boolean>,
    ) : () -> Unit {
        override fun invoke() {
            // Loading is switched on before validation, so every early exit below must call
            // stopLoading.
            LoginActivity.setLoading(loading, true)
            val emailValue = email.value
            val codeValue = verificationCode.value
            // A user id left by an earlier registration is verified instead of the e-mail address
            val pendingUserId =
                activity.sharedPreferences.getString("pending_user_id", "")
                    ?: ""
            // onComplete also clears the entered code and codeSent, while stopLoading only ends
            // loading; onVerifyEmailResult decides which of the two runs.
            val onComplete = {
                LoginActivity.setLoading(loading, false)
                verificationCode.value = ""
                codeSent.value = false
            }
            val stopLoading = { LoginActivity.setLoading(loading, false) }
            // The LinkedHashMap keeps insertion order, so fields are sent in the order they are
            // put.
            val body: MutableMap<String, String> = LinkedHashMap()
            // With a pending id the e-mail is not checked at all. For example, id "u1" and code
            // "123" send user_id and verification_code, while a blank id sends the email and code
            // keys.
            if (pendingUserId.isNotBlank()) {
                body.put("user_id", pendingUserId)
                body.put("verification_code", codeValue)
            } else {
                if (emailValue.isBlank()) {
                    activity.showToast("\u8BF7\u8F93\u5165\u6CE8\u518C\u90AE\u7BB1")
                    stopLoading()
                    return
                }
                if (!Patterns.EMAIL_ADDRESS.matcher(emailValue).matches()) {
                    activity.showToast("\u8BF7\u8F93\u5165\u6709\u6548\u7684\u90AE\u7BB1\u5730\u5740")
                    stopLoading()
                    return
                }
                body.put("email", emailValue)
                body.put("code", codeValue)
            }
            // The code is checked after the e-mail, so a blank e-mail together with a blank code
            // shows only the e-mail toast.
            if (codeValue.isBlank()) {
                activity.showToast("\u8BF7\u8F93\u5165\u9A8C\u8BC1\u7801")
                stopLoading()
            } else {
                // Both outcomes are wrapped in Result so one handler covers them; an error message
                // becomes the message of the Exception.
                ApiRequests.post("user.php?action=verify_email", body, object : ApiCallback {
                    override fun onSuccess(response: JSONObject) =
                        activity.onVerifyEmailResult(Result.success(response), onComplete, stopLoading)

                    override fun onError(message: String) =
                        activity.onVerifyEmailResult(Result.failure(Exception(message)), onComplete, stopLoading)
                })
            }
        }
    }

    class LoginAction3(
        val onSuccess: () -> Unit,
        val context: Activity?,
        val mediaPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
        val storageLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        val flag: MutableState<Boolean>,
    ) : () -> Unit {
        override fun invoke() {
            // Cleared before either branch, so it is false even when no activity is available.
            flag.value = false
            val activity: Activity? = context
            if (activity != null) {
                // Without all-files access this opens the settings screen for this package; with
                // it, or below Android 11 where there is none, READ_MEDIA_IMAGES is requested instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    val target = Uri.parse("package:" + activity.getPackageName())
                    storageLauncher.launch(
                        Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", target)
                    )
                } else {
                    mediaPermissionLauncher.launch("android.permission.READ_MEDIA_IMAGES")
                }
            } else {
                // With no activity, no permission is requested and onSuccess runs directly.
                onSuccess.invoke()
            }
        }
    }
}
