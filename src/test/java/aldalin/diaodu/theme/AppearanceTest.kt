/*
 * Checks the 外观设置 page: taps and slider moves land in the theme shared prefs, and the activity
 * applies them to the hub, the window backdrop and BackgroundImageLoader. open stores a
 * user_token, launches on ConfigRoute and opens 外观设置. Controls are reached through their semantics
 * actions. Some tests seed the theme prefs before launching, and corner renders the decor view to
 * read one backdrop pixel. The wallpaper test sets the global SplashController.rootAvailable and
 * resets it in finally.
 */
package aldalin.diaodu.theme

import aldalin.diaodu.AldalinComposeActivity
import aldalin.diaodu.BackgroundImageLoader
import aldalin.diaodu.Phone
import aldalin.diaodu.RouteIntents
import aldalin.diaodu.ThemePreferences
import aldalin.diaodu.ConfigRoute
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import android.app.Activity
import app.splash.SplashController
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

/** J12 and J13 on the 外观设置 page: choices land in the `theme` prefs and the shell applies them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppearanceTest {
    @get:Rule(order = 0) val phone = Phone()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /**
     * Getters, so each use reads the application and prefs of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val theme get() = app.getSharedPreferences("theme", Context.MODE_PRIVATE)

    private fun open(): ActivityScenario<AldalinComposeActivity> {
        app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("user_token", "t").commit()
        return ActivityScenario.launch<AldalinComposeActivity>(RouteIntents.buildIntent(app, ConfigRoute.INSTANCE, false))
            .also { compose.onNodeWithText("外观设置").performScrollTo().performClick() }
    }

    // Rows may sit under the bottom bar on the small test screen: their click actions are run.
    private fun tap(text: String) = compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)

    @Test fun j12StyleAndDarkModeAreStoredAndApplied() {
        val scenario = open()
        // Read before two style taps, yet the revision must end exactly one higher.
        val revision = ThemePreferences.themeRevision.intValue
        tap("经典纯色 (Solid Classic)")
        tap("Miuix Glass (现代玻璃)")
        compose.waitForIdle()
        assertEquals("miuix_glass", theme.getString("ThemeStyle", null))
        assertEquals(revision + 1, ThemePreferences.themeRevision.intValue)
        // The hub below takes the glass layout: its "其他" row stands for the "外观与关于" card.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("其他").assertExists()
        compose.onNodeWithText("外观设置").performScrollTo().performClick()
        // 跟随系统 and then 深色模式, so dark is the mode stored last.
        tap("跟随系统")
        tap("深色模式")
        // Waits on the loader's dark mode state, which must follow the stored mode.
        compose.waitUntil(5000) { BackgroundImageLoader.darkModeState.isDark }
        assertEquals("dark", theme.getString("ThemeMode", null))
    }

    /** The slider whose range ends at [end]: its value set as a drag that ends there would. */
    private fun slide(end: Float, to: Float) = compose.onNode(SemanticsMatcher("slider to $end") {
        // Picks a slider by the end of its range: 1.3 for the font scale and 60 for the blur
        // radius, as the next test stores.
        it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range?.endInclusive == end
    }).performSemanticsAction(SemanticsActions.SetProgress) { it(to) }

    @Test fun j12SlidersStoreTheValueSetLast() {
        theme.edit().putString("ThemeStyle", "miuix_glass").commit() // the blur slider is live in this style
        open()
        // Font scale goes to 1.1 and blur radius to 30. Each is saved as the last value set on its
        // slider.
        slide(1.3f, 1.1f)
        slide(60f, 30f)
        compose.waitForIdle()
        assertEquals(1.1f, theme.getFloat("FontScale", 0f), 0.001f)
        assertEquals(30, theme.getInt("BackgroundBlurRadius", 0))
    }

    // The backdrop follows the stored mode: black in dark mode with 关闭, the stored colour tinted
    // toward black by the stored 背景模糊 radius (30 of 60: 6 %).
    @Test fun j12BackdropIsDarkInDarkModeAndTakesTheStoredBlur() {
        // Stored before the launch, so the first frame already uses dark mode and no backdrop.
        theme.edit().putString("ThemeMode", "dark").putString("BackgroundMode", "none").commit()
        app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("user_token", "t").commit()
        val scenario = ActivityScenario.launch<AldalinComposeActivity>(RouteIntents.buildIntent(app, ConfigRoute.INSTANCE, false))
        compose.waitForIdle()
        assertEquals(Color.BLACK, corner(scenario))
        theme.edit().putString("BackgroundMode", "color").putString("BackgroundColorHex", "#FFFFFFFF")
            .putInt("BackgroundBlurRadius", 30).commit()
        // Bumped on the UI thread after idle, so the shell rereads the prefs that were changed
        // after launch.
        compose.runOnIdle { ThemePreferences.bumpThemeRevision() }
        compose.waitForIdle()
        // White's red channel is 255, and 255 × 0.94 = 239.7. The delta of 1 allows for rounding.
        assertEquals(255 * 0.94, Color.red(corner(scenario)).toDouble(), 1.0)
    }

    // The window's top left pixel, drawn as the window draws it.
    private fun corner(scenario: ActivityScenario<AldalinComposeActivity>): Int {
        var pixel = 0
        scenario.onActivity {
            val view = it.window.decorView
            // A bitmap the size of the whole decor view, so the full window draw fits in it.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            pixel = bitmap.getPixel(1, 1)
        }
        return pixel
    }

    @Test fun j13PickedImageBecomesTheBackdrop() {
        val image = File(app.cacheDir, "picked.png")
        // A 40 × 80 PNG in the cache dir serves as the picked image.
        image.outputStream().use { Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val scenario = open()
        tap("选择背景图")
        compose.waitForIdle()
        scenario.onActivity { activity ->
            val shadow = shadowOf(activity)
            // Answers the intent that the page started for a result with the image's file Uri, as
            // a picker would.
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        }
        compose.waitForIdle()
        assertEquals(Uri.fromFile(image).toString(), theme.getString("CustomBackgroundUri", null))
        assertEquals("custom", theme.getString("BackgroundMode", null))
        // The loader must now decode a bitmap from the stored Uri.
        scenario.onActivity { assertNotNull(BackgroundImageLoader().loadBackgroundBitmap(it)) }
    }

    @Test fun j13WallpaperIsCopiedWithRoot() {
        // A wallpaper file at data/system/users/0/wallpaper under phone.root, for the root copy to
        // find.
        File(phone.root, "data/system/users/0").mkdirs()
        File(phone.root, "data/system/users/0/wallpaper").outputStream().use {
            Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        ShadowEnvironment.addExternalDir(File(phone.root, "sdcard").path) // the all-files check needs a storage volume
        val scenario = open()
        // 纯色背景 first, then 桌面壁纸, so wallpaper is the mode stored last.
        tap("纯色背景")
        tap("桌面壁纸")
        compose.waitForIdle()
        assertEquals("wallpaper", theme.getString("BackgroundMode", null))
        // Set only for this check and reset in finally, because the value outlives the test.
        SplashController.rootAvailable = true
        try {
            scenario.onActivity { assertNotNull(BackgroundImageLoader().loadBackgroundBitmap(it)) }
            // A non-empty aldalin_wallpaper_root_copy in the cache dir shows that the copy through
            // root ran.
            assertTrue(File(app.cacheDir, "aldalin_wallpaper_root_copy").length() > 0)
        } finally {
            SplashController.rootAvailable = false
        }
    }
}
