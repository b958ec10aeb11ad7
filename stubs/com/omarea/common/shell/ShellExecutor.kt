/*
 * Stand-in for the phone's root shell library (com.omarea.common.shell), which is not served.
 * Each command runs in `sh` on this machine, as in the phone's root shell. The system property
 * `aldalin.phone.root` names a folder that stands for the phone's root: the phone's absolute paths
 * in a command (/data, /sys, /proc, /system, /sdcard) are mapped into it, and its system/bin comes
 * first on the PATH. The phone's power commands run only from that folder, never this machine's.
 */
package com.omarea.common.shell

object ShellExecutor {
    /** A root shell session: the library keeps one for the main work and one for the rest. */
    class RootShell {
        /** Answers "success" where the phone grants root: through the phone's own su. */
        val command = "/system/bin/su -c 'echo success'"

        fun runCommand(command: String): String = execute(command)

        fun close() {}
    }

    @JvmField
    val mainShell = RootShell()

    @JvmField
    val secondaryShell = RootShell()

    private val phonePath = Regex("""(?<![\w.\-/])/(data|sys|proc|system|sdcard)(?=/|\b)""")

    private fun phoneRoot(): String = (System.getProperty("aldalin.phone.root") ?: "").trimEnd('/')

    /** The command with the phone's paths as they stand on this machine. */
    @JvmStatic
    fun mapPath(command: String): String {
        val root = phoneRoot()
        return if (root.isEmpty()) command else phonePath.replace(command) { root + it.value }
    }

    /** Runs the command; returns what it printed (output and errors), or "error". */
    @JvmStatic
    fun execute(command: String): String {
        val root = phoneRoot()
        val power = "for c in reboot shutdown poweroff halt; do eval \"\$c() { '$root/system/bin/'\$c \\\"\\\$@\\\"; }\"; done\n"
        return try {
            // Fed on standard input, as to the phone's root shell, so no process's arguments hold it.
            val builder = ProcessBuilder("sh").redirectErrorStream(true)
            if (root.isNotEmpty()) {
                builder.environment()["PATH"] = "$root/system/bin:$root/system/xbin:" + System.getenv("PATH")
            }
            val process = builder.start()
            process.outputStream.bufferedWriter().use { it.write(power + mapPath(command) + "\n") }
            val output = process.inputStream.bufferedReader().use { it.readText() }
            process.waitFor()
            output
        } catch (e: Exception) {
            "error"
        }
    }

    @JvmStatic
    fun runCommand(command: String): String = execute(command)
}
