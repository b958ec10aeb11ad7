package aldalin.diaodu.account

import aldalin.diaodu.LoginAction
import aldalin.diaodu.LoginActivity
import aldalin.diaodu.Phone
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Registering and verifying the e-mail (J3) against the sign-in stand-in, which refuses them. */
@RunWith(RobolectricTestRunner::class)
class RegisterVerifyTest {
    @get:Rule
    val phone = Phone()

    private val activity by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }

    @Test
    fun registerSendsTheFormAndShowsTheRefusal() {
        val busy = mutableStateOf(false)
        LoginActivity.registerAccount(activity, "alice", "secret", "a@example.com") { busy.value = it }
        assertTrue(busy.value)
        await { !busy.value }
        assertEquals("账号与授权服务不可用", ShadowToast.getTextOfLatestToast())
        val (action, body) = phone.server.requests.single()
        assertEquals("api/user.php?action=register", action)
        assertTrue(body, "username=alice" in body && "email=a%40example.com" in body)
    }

    @Test
    fun verifyChecksTheFormThenSendsTheCode() {
        val busy = mutableStateOf(false)
        val email = mutableStateOf("")
        val code = mutableStateOf("")
        val verify = LoginAction(activity, busy, email, code, mutableStateOf(false), 1)
        verify()
        assertEquals("请输入注册邮箱", ShadowToast.getTextOfLatestToast())
        email.value = "a@example.com"
        verify()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        assertTrue(phone.server.requests.isEmpty())

        code.value = "123456"
        verify()
        await { phone.server.requests.isNotEmpty() && !busy.value }
        assertEquals("账号与授权服务不可用", ShadowToast.getTextOfLatestToast())
        val (action, body) = phone.server.requests.single()
        assertEquals("api/user.php?action=verify_email", action)
        assertEquals("email=a%40example.com&code=123456", body)
        assertFalse(busy.value)
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue("timed out", done())
    }
}
