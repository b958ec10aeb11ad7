/*
 * Adapter standing for minified library code under a name a rewrite invented: the R8 outline
 * A0.l_2.w (Updater.set of the composite key hash, then the step that ui 1.9.4 does not have),
 * and the outline A0.l_2.j (close a group, open the next, read its remembered slot).
 */
package composeutil

import androidx.compose.runtime.Composer

object StringUtils {
    @JvmStatic
    fun setKeyHashAndReuse(hash: Int, composer1: Composer, setHash: Function2<*, *, *>, composer2: Composer, updater: Any?) =
        A0.l_2.w(hash, composer1, setHash, composer2, updater)

    @JvmStatic
    fun endAndRemember(composer: Composer, isNode: Boolean, key: Int): Any? = A0.l_2.j(composer, isNode, key)
}
