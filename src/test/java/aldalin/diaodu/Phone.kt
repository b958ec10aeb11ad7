package aldalin.diaodu

import java.io.File
import java.nio.file.Files
import org.junit.rules.ExternalResource
import standin.MakerServer

/**
 * A rooted phone for a test: a folder that stands for its root (with su, so that root is granted),
 * and the maker's server stand-in, both pointed at by the app's settings.
 */
class Phone : ExternalResource() {
    lateinit var root: File
    lateinit var server: MakerServer

    override fun before() {
        root = Files.createTempDirectory("phone").toFile()
        write("system/bin/su", "#!/bin/sh\n[ \"\$1\" = -c ] && shift\nexec sh -c \"\$1\"\n").setExecutable(true)
        System.setProperty("aldalin.phone.root", root.path)
        server = MakerServer(File(root, "server"))
        System.setProperty("aldalin.server", server.start())
    }

    override fun after() {
        server.stop()
        System.clearProperty("aldalin.server")
        System.clearProperty("aldalin.phone.root")
        root.deleteRecursively()
    }

    /** Writes a file at the phone's absolute path. */
    fun write(path: String, text: String): File =
        File(root, path.trimStart('/')).apply { parentFile!!.mkdirs(); writeText(text) }

    fun read(path: String): String = File(root, path.trimStart('/')).readText()
}
