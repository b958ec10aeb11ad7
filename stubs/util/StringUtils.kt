/*
 * Adapter standing for minified library code under a name a rewrite invented: the R8 outline
 * A0.l_2.w (Updater.set of the composite key hash, then the step that ui 1.9.4 does not have),
 * and data-class hashCode steps of the same kind as A0.l_2.f: (hash + value.hashCode()) * multiplier
 * (not in the map; read from their callers, which fold field after field this way).
 */
package util

import androidx.compose.runtime.Composer

object StringUtils {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer1: Composer, setHash: Function2<*, *, *>, composer2: Composer, updater: Any?) =
        A0.l_2.w(hash, composer1, setHash, composer2, updater)

    @JvmStatic
    fun combineHash(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun hashInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun hashLong(value: Long, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
