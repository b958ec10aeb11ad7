/*
 * Holds a success flag, path, message and byte size together.
 */
package aldalin.diaodu

data class FileOperationResult(
    val success: Boolean,
    val path: String,
    val message: String,
    val sizeBytes: Long
)
