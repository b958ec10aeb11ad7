package aldalin.diaodu

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.startup.InitializationProvider
import java.io.File
import java.nio.file.Files
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import standin.MakerServer

/**
 * Starts the program in Robolectric, its host, and prints the window it lands on (not a test: `mvn test`
 * runs only *Test classes). The host's part: a phone folder (`-Dphone=<folder>`, else a fresh one with
 * `system/bin/su`), the maker's server stand-in, and the manifest's startup provider (WorkManager). Then
 * `SplashActivity` starts as the launcher starts it and routes. With `-Dtab=<name>` a signed-in user
 * (`user_token` set) starts, and the tab of that name is tapped in the bottom bar.
 * The window's picture goes to `target/start.png`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h850dp")
class Start {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val phone = System.getProperty("phone")?.let(::File) ?: Files.createTempDirectory("phone").toFile().also {
            File(it, "system/bin").mkdirs()
            File(it, "system/bin/su").apply { writeText(Phone.SU) }.setExecutable(true)
        }
        System.setProperty("aldalin.phone.root", phone.absolutePath)
        val server = MakerServer(File(phone, "server"))
        System.setProperty("aldalin.server", server.start())
        println("Phone folder: $phone")
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val tab = System.getProperty("tab")
        if (tab != null) app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("user_token", "t").commit()

        val launched = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = launched.get()
        var window: Activity = splash
        idleUntil {
            val next = shadowOf(splash).nextStartedActivity
            if (next != null) window = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            next != null || ShadowAlertDialog.getLatestAlertDialog() != null
        }
        if (splash.isFinishing) launched.pause().stop().destroy()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        if (dialog != null) {
            println("Window: root dialog")
            texts(dialog.window!!.decorView).forEach(::println)
        } else {
            if (tab != null) {
                idleUntil { composeTexts().contains(tab) }
                tabNode(tab)?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: error("no tab named $tab")
            }
            // The page's texts once they stay the same for a second.
            var seen = emptyList<String>()
            var since = System.currentTimeMillis()
            idleUntil { composeTexts().let { if (it != seen) { seen = it; since = System.currentTimeMillis() } }; System.currentTimeMillis() - since > 1000 }
            println("Window: ${window.javaClass.simpleName}" + (tab?.let { " ($it)" } ?: ""))
            composeTexts().forEach(::println)
        }
        val decor = (dialog?.window ?: window.window).decorView
        val picture = File("target/start.png").absoluteFile
        Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
            .compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        println("Picture: $picture")
        server.stop()
    }

    private fun idleUntil(millis: Long = 15_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun roots(): List<SemanticsNode> =
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(atLeastOneRootRequired = false)

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    private fun composeTexts(): List<String> = roots().flatMap(::all).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }.filter { it.isNotBlank() }

    /** The clickable bottom-bar item whose icon is described by [name]. */
    private fun tabNode(name: String): SemanticsNode? =
        roots().flatMap(::all).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(name) == true
        }?.let { icon -> generateSequence(icon) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
