/*
 * Adapter standing for minified library code under a name a rewrite invented: a string template
 * concatenation (StringBuilder appends) as the app calls it, `concat("/data/data/", pkg, "/files")`.
 */
package strings

object Strings {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
