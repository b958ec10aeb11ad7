/*
 * Carries the current and latest version names and codes, the download link and size, the update
 * texts, and the update, force and ban flags.
 */
package aldalin.diaodu.utils

data class VersionInfo(
    val currentVersion: String,
    val currentVersionCode: Int,
    val latestVersion: String,
    val latestVersionCode: Int,
    val downloadUrl: String,
    val updateLog: String,
    val updateMessage: String,
    val fileSize: Long,
    val needUpdate: Boolean,
    val forceUpdate: Boolean,
    val isBanned: Boolean
)
