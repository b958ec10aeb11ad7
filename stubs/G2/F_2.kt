/*
 * Adapter standing for minified library code: kotlin.collections.MapsKt statics under the name R8
 * gave the facade (T emptyMap, W mapOf(pair)).
 */
package G2

object F_2 {
    @JvmStatic
    fun <K, V> T(): Map<K, V> = emptyMap()

    @JvmStatic
    fun <K, V> W(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
