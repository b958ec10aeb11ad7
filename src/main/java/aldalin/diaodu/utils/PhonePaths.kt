package aldalin.diaodu.utils

/**
 * Where one of the phone's own paths (/data, /sys, /proc, /system, /sdcard) is read or written
 * directly: the system property `aldalin.phone.root`, when set, names a folder that stands for the
 * phone's root, as it does for the root shell.
 */
fun phonePath(path: String): String {
    val root = System.getProperty("aldalin.phone.root")?.trimEnd('/') ?: return path
    return if (Regex("^/(data|sys|proc|system|sdcard)(/|$)").containsMatchIn(path)) root + path else path
}
