package aldalin.diaodu

import android.app.Activity
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.io.File
import java.nio.file.Files
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import standin.MakerServer

/**
 * A rooted phone for a test: a folder that stands for its root (with su, so that root is granted, and sync),
 * and the maker's server stand-in, both pointed at by the app's settings.
 */
class Phone : ExternalResource() {
    lateinit var root: File
    lateinit var server: MakerServer

    override fun before() {
        root = Files.createTempDirectory("phone").toFile()
        write("system/bin/su", SU).setExecutable(true)
        // The phone's own sync: its storage is this folder, so a write never waits on the whole machine's disks.
        write("system/bin/sync", "#!/bin/sh\n").setExecutable(true)
        System.setProperty("aldalin.phone.root", root.path)
        server = MakerServer(File(root, "server"))
        System.setProperty("aldalin.server", server.start())
    }

    override fun after() {
        // The test's windows close; what their pages still run lands in a folder of its own, neither in
        // the next test's phone nor in this machine's /data.
        val gone = Files.createTempDirectory("gone").toFile()
        System.setProperty("aldalin.phone.root", gone.path)
        if (closeWindows()) Thread.sleep(1000)
        server.stop()
        System.clearProperty("aldalin.server")
        root.deleteRecursively()
        gone.deleteRecursively()
    }

    private fun closeWindows(): Boolean {
        val windows = ArrayList<Activity>()
        InstrumentationRegistry.getInstrumentation().runOnMainSync {
            Stage.values().forEach { windows += ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(it) }
            windows.forEach { it.finish() }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return windows.isNotEmpty()
    }

    /** Writes a file at the phone's absolute path. */
    fun write(path: String, text: String): File =
        File(root, path.trimStart('/')).apply { parentFile!!.mkdirs(); writeText(text) }

    fun read(path: String): String = File(root, path.trimStart('/')).readText()

    companion object {
        /** The phone's su: runs the command it is given, as root does. */
        const val SU = "#!/bin/sh\n[ \"\$1\" = -c ] && shift\nexec sh -c \"\$1\"\n"
    }
}
