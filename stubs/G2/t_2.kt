/*
 * Adapter standing for minified library code: kotlin.collections.CollectionsKt statics under the name
 * R8 gave the facade (k0 lastIndex, p0/q0 the count and index overflow throws of an inlined loop,
 * published-internal to the stdlib, hence the suppression).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G2

object t_2 {
    @JvmStatic
    fun k0(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun p0() = kotlin.collections.throwCountOverflow()

    @JvmStatic
    fun q0() = kotlin.collections.throwIndexOverflow()
}
