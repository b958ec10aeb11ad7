/*
 * Describes one version entry with download details; updateLog and isSectionHeader default to
 * empty and false.
 */
package aldalin.diaodu

data class FreeModuleVersion(
    val version: String,
    val downloadUrl: String,
    val fileName: String,
    val fileSizeLabel: String,
    val updateLog: String = "",
    val isPaid: Boolean,
    val isSectionHeader: Boolean = false
)
