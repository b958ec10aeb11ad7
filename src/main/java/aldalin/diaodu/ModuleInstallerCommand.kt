/*
 * Pairs a display name with a command string.
 */
package aldalin.diaodu

data class ModuleInstallerCommand(
    val displayName: String,
    val command: String
)
