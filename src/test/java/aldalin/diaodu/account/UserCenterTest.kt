package aldalin.diaodu.account

import aldalin.diaodu.Phone
import aldalin.diaodu.UserCenterViewModel
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The user centre's requests (J4, J5) against the licence stand-in, which refuses them. */
@RunWith(RobolectricTestRunner::class)
class UserCenterTest {
    @get:Rule
    val phone = Phone()

    private val viewModel by lazy {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("user_token", "t1").commit()
        UserCenterViewModel(context)
    }

    @Test
    fun activateCardKeyChecksTheFormThenShowsTheRefusal() {
        viewModel.activateCardKey("  ")
        assertEquals("请输入卡密", viewModel.toastMessage.value)
        assertTrue(phone.server.requests.isEmpty())

        viewModel.consumeToast()
        viewModel.activateCardKey("KEY-1")
        await { viewModel.toastMessage.value != null }
        assertEquals("账号与授权服务不可用", viewModel.toastMessage.value)
        val (action, body) = phone.server.requests.single()
        assertEquals("api/cardkey.php?action=validate", action)
        assertTrue(body, "card_key=KEY-1" in body && "token=t1" in body && "device_id=" in body)
    }

    @Test
    fun refreshAsksForDeviceAndCardKeys() {
        viewModel.refreshAll()
        await { viewModel.cardKeySummary.value.startsWith("读取卡密失败") }
        assertEquals("读取卡密失败: 账号与授权服务不可用", viewModel.cardKeySummary.value)
        assertEquals(
            setOf("api/cardkey.php?action=check_device", "api/cardkey.php?action=list"),
            phone.server.requests.map { it.first }.toSet(),
        )
        await { viewModel.deviceSummary.value.startsWith("设备:") }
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
