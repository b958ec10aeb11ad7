/*
 * Holds an exists flag plus version, file name and update-time strings, each with a default value.
 */
package aldalin.diaodu

data class RemoteConfigAsset(
    val exists: Boolean = false,
    val version: String = "",
    val fileName: String = "",
    val updatedAt: String = "",
)
