/*
 * Drives the signed-in user screen and the home screen of AldalinComposeActivity under
 * Robolectric, then checks the app's effects from outside: the requests recorded by phone.server,
 * the latest toast, the intents it started, the user_prefs store and WorkManager's queue. Each
 * test first saves a user_token through start and then launches the activity at a route. The Phone
 * rule is ordered before the Compose rule, so it wraps it. Every wait goes through await, which
 * keeps idling the main looper so the app's posted work can finish.
 */
package aldalin.diaodu.account

import aldalin.diaodu.AldalinComposeActivity
import aldalin.diaodu.AldalinNavRoute
import aldalin.diaodu.HomeRoute
import aldalin.diaodu.LoginActivity
import aldalin.diaodu.Phone
import aldalin.diaodu.RouteIntents
import aldalin.diaodu.UserRoute
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.startup.AppInitializer
import androidx.work.WorkInfo
import androidx.work.WorkManagerInitializer
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The user centre of the 用户 tab (J4–J6) and the licence refresh (J7) behind the login gate; the licence stand-in refuses. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserCenterTest {
    /**
     * Order 0 makes this the outer rule: its setup runs before the Compose rule's and its teardown
     * runs after.
     */
    @get:Rule(order = 0) val phone = Phone()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)

    private fun start(route: AldalinNavRoute = UserRoute.INSTANCE): ActivityScenario<AldalinComposeActivity> {
        // commit writes synchronously, so the token is stored before the launch; j5 later finds
        // this same t1 in the validate request body.
        prefs.edit().putString("user_token", "t1").commit()
        return ActivityScenario.launch<AldalinComposeActivity>(RouteIntents.buildIntent(app, route, false))
    }

    /**
     * Polls for up to 5000 ms and idles the main looper on each poll so posted callbacks and
     * toasts run; waitUntil throws if done never turns true.
     */
    private fun await(done: () -> Boolean) = compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    private fun startedBy(scenario: ActivityScenario<AldalinComposeActivity>): Intent {
        var intent: Intent? = null
        // nextStartedActivity takes the oldest intent off the shadow's queue, so a second call
        // returns the next one started; j6 relies on this to see the QQ link first and the login
        // screen second. The !! fails the test when nothing was started.
        scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
        return intent!!
    }

    @Test
    fun j4ShowsTheDeviceCheckAndCardKeyListRefused() {
        start()
        await { compose.onAllNodesWithText("读取卡密失败: 账号与授权服务不可用").fetchSemanticsNodes().isNotEmpty() }
        // Each request is a pair whose first part is the path with its action query; containsAll
        // ignores order and repeats.
        assertTrue(phone.server.requests.map { it.first }
            .containsAll(listOf("api/cardkey.php?action=check_device", "api/cardkey.php?action=list")))
    }

    @Test
    fun j5ActivateCatchesAnEmptyKeyThenShowsTheRefusal() {
        start()
        compose.onNodeWithText("立即激活").performScrollTo().performClick()
        await { ShadowToast.getTextOfLatestToast() == "请输入卡密" }
        // An empty key must be caught before any validate request is sent.
        assertTrue(phone.server.requests.none { "validate" in it.first })
        compose.onNodeWithText("输入卡密").performScrollTo().performTextInput("KEY-1")
        compose.onNodeWithText("立即激活").performScrollTo().performClick()
        await { ShadowToast.getTextOfLatestToast() == "账号与授权服务不可用" }
        // last throws if no validate request was recorded; the pair's second part is the request
        // body.
        val (action, body) = phone.server.requests.last { "validate" in it.first }
        assertEquals("api/cardkey.php?action=validate", action)
        // The body is passed as the message, so a failing check prints it.
        assertTrue(body, "card_key=KEY-1" in body && "token=t1" in body)
    }

    @Test
    fun j6GetCardKeyOpensTheQqGroupAndLogoutGoesBackToLogin() {
        val scenario = start()
        compose.onNodeWithText("获取卡密").performScrollTo().performClick()
        assertTrue(startedBy(scenario).dataString!!.startsWith("mqqapi://card/show_pslcard"))
        compose.onNodeWithText("退出登录").performScrollTo().performClick()
        // Logout counts as done once user_prefs is fully empty, including the token that start
        // saved.
        await { prefs.all.isEmpty() }
        assertEquals(LoginActivity::class.java.name, startedBy(scenario).component!!.className)
    }

    @Test
    fun j7HomeSchedulesTheLicenceRefreshBeforeTheLicenceRunsOut() {
        // With no valid card key and card_ver 无授权, the licence expiry can only come from the file
        // written below.
        prefs.edit().putBoolean("has_valid_cardkey", false).putString("card_ver", "无授权").commit()
        // Epoch seconds two hours ahead: a clock of 1,000,000 s gives 1,007,200.
        val expiresAt = System.currentTimeMillis() / 1000 + 7200
        phone.write("/data/adb/modules/muronggameopt/config/runtime_license.json", """{"expires_at":$expiresAt}""")
        // Robolectric creates no content provider at start: the manifest's startup provider's job by hand.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        start(HomeRoute.INSTANCE)
        val work = WorkManager.getInstance(app)
        // get() blocks on the future; the wait ends as soon as any work exists under this unique
        // name.
        await { work.getWorkInfosForUniqueWork("AuthorizationSyncWork").get().isNotEmpty() }
        // single() also fails if more than one work item holds the name; ENQUEUED means the work
        // is waiting to run and has not run yet.
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("AuthorizationSyncWork").get().single().state)
    }
}
