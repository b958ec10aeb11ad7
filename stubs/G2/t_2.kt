/*
 * Adapter standing for minified library code: kotlin.collections.CollectionsKt statics under the name
 * R8 gave the facade (k0 lastIndex, q0 the index overflow throw of an inlined loop,
 * published-internal to the stdlib, hence the suppression).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G2

object t_2 {
    @JvmStatic
    fun k0(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun q0() = kotlin.collections.throwIndexOverflow()
}
