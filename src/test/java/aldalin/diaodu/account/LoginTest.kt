package aldalin.diaodu.account

import aldalin.diaodu.LoginActivity
import aldalin.diaodu.Phone
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The login screen as a new user meets it (J2, J3); the sign-in stand-in refuses every request. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {
    @get:Rule(order = 0) val phone = Phone()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun start() {
        ActivityScenario.launch(LoginActivity::class.java)
        compose.onNodeWithText("经典纯色 (默认)").performClick() // the first-launch presets
        compose.waitForIdle()
    }

    /** Clicks [text] and waits for the stand-in's answer to [action]; returns the body sent. */
    private fun send(text: String, action: String): String {
        val before = phone.server.requests.size
        ShadowToast.reset()
        compose.onNodeWithText(text).performClick()
        compose.waitUntil(5000) {
            shadowOf(Looper.getMainLooper()).idle()
            phone.server.requests.size > before && ShadowToast.getTextOfLatestToast() != null
        }
        assertEquals("账号与授权服务不可用", ShadowToast.getTextOfLatestToast())
        val (sent, body) = phone.server.requests.last()
        assertEquals("api/user.php?action=$action", sent)
        return body
    }

    @Test
    fun j2LoginShowsTheRefusal() {
        start()
        compose.onNodeWithText("用户名").performTextInput("alice")
        compose.onNodeWithText("密码").performTextInput("secret")
        assertEquals("username=alice&password=secret", send("登录", "login"))
    }

    @Test
    fun j3RegisterVerifyForgotAndReset() {
        start()
        compose.onNodeWithText("忘记用户名").performClick()
        compose.onNodeWithText("电子邮箱").performTextInput("a@example.com")
        assertEquals("email=a%40example.com", send("发送提醒", "forgot_username"))
        compose.onNodeWithText("取消").performClick()
        compose.onNodeWithText("忘记密码").performClick() // the e-mail carries over
        assertEquals("email=a%40example.com", send("发送", "send_reset_code"))
        compose.onNodeWithText("验证码").performTextInput("123456")
        compose.onNodeWithText("新密码").performTextInput("newpass")
        assertTrue(send("确认重置", "reset_password").contains("code=123456"))
        compose.onNodeWithText("取消").performClick()

        compose.onNodeWithText("没有账号？立即注册").performClick()
        compose.onNodeWithText("用户名").performTextInput("alice")
        compose.onNodeWithText("密码").performTextInput("secret")
        assertTrue(send("注册", "register").contains("email=a%40example.com"))
        compose.onNodeWithText("验证码").performTextInput("123456")
        compose.onNodeWithText("完成邮箱验证").performScrollTo()
        assertEquals("email=a%40example.com&code=123456", send("完成邮箱验证", "verify_email"))
    }
}
