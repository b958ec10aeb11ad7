/*
 * Adapter standing for minified library code: R8 outline class (code sequences that R8 pulled out
 * of several methods into one static each). Each member runs the sequence it stands for: string
 * building steps, a data-class hashCode step, and the Composer steps of remember / Layout
 * (Composer.endReplaceGroup/startReplaceGroup/rememberedValue, Updater.set of the composite key hash).
 */
package A0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import standin.unchecked

object l_2 {
    /** Data-class hashCode step: (a + c.hashCode()) * b. */
    @JvmStatic
    fun f(a: Int, b: Int, c: Boolean): Int = (a + c.hashCode()) * b

    /** Between two remember blocks: close the group (node or replace group), open the next, read its slot. */
    @JvmStatic
    fun j(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun k(n: Int, prefix: String, suffix: String): String = prefix + n + suffix

    @JvmStatic
    fun m(a: String, b: String?): String = a + b

    @JvmStatic
    fun s(sb: StringBuilder, a: String?, b: String): String {
        sb.append(a)
        sb.append(b)
        return sb.toString()
    }

    @JvmStatic
    fun t(a: String, b: String?, c: String, d: String?, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    /** Updater.set(hash, SetCompositeKeyHash) on composer1, then the ui-1.9.4-less step on composer2 (no-op). */
    @JvmStatic
    fun w(hash: Int, composer1: Composer, setHash: Function2<*, *, *>, composer2: Composer, updater: Any?) {
        s_2.w(composer1, hash, setHash)
        s_2.z(composer2, updater)
    }

    /** Body of Updater.set(hash, SetCompositeKeyHash) once the hash differs: remember it and apply it. */
    @JvmStatic
    fun x(hash: Int, composer: Composer, value: Int, setHash: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, unchecked<Any?.(Int) -> Unit>(setHash))
    }
}
