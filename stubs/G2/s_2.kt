/*
 * Adapter standing for minified library code: kotlin.collections.CollectionsKt statics as R8 left
 * them (joinToString$default with every default; drop with its arguments swapped). Hands on to
 * joinToString() and drop(n); L0 and O0 are sorted() and toList().
 */
package G2

object s_2 {
    @JvmStatic
    fun v0(iterable: Iterable<*>): String = iterable.joinToString()

    @JvmStatic
    fun <T> z0(n: Int, iterable: Iterable<T>): List<T> = iterable.drop(n)

    @JvmStatic
    fun <T : Comparable<T>> L0(iterable: Iterable<T>): List<T> = iterable.sorted()

    @JvmStatic
    fun <T> O0(iterable: Iterable<T>): List<T> = iterable.toList()
}
