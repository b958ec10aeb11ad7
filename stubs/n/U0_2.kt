/*
 * Adapter standing for minified library code: R8 outline class. `d` is the same outline as A0.l_2.w
 * (Updater.set of the composite key hash, then the step that ui 1.9.4 does not have); `b` is a
 * three-part string concatenation.
 */
package n

import androidx.compose.runtime.Composer

object U0_2 {
    @JvmStatic
    fun b(a: String, b: String, c: String): String = a + b + c

    @JvmStatic
    fun d(hash: Int, composer1: Composer, setHash: Function2<*, *, *>, composer2: Composer, updater: Any?) =
        A0.l_2.w(hash, composer1, setHash, composer2, updater)
}
