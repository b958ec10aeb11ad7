/*
 * Adapter standing for minified library code: foundation's InlineClassHelperKt
 * .throwIllegalStateExceptionForNullCheck (Kotlin-internal). Same body: throw
 * IllegalStateException(message).
 */
package t

object b_2 {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
