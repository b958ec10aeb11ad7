/*
 * Adapter standing for minified library code: kotlinx.coroutines.sync.MutexImpl's private
 * owner$volatile$FU field updater, read by the app as `f3.c_2.g` (a library lambda merged into an
 * app class clears the owner before unlocking). It has no public counterpart, so this reads the real
 * private field. Note: f3.c_2 is also the app's minified name for the MutexImpl TYPE.
 */
package f3

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

object c_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val g: AtomicReferenceFieldUpdater<Any, Any?> =
        Class.forName("kotlinx.coroutines.sync.MutexImpl").getDeclaredField("owner\$volatile\$FU")
            .apply { isAccessible = true }.get(null) as AtomicReferenceFieldUpdater<Any, Any?>
}
