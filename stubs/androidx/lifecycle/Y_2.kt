/*
 * Adapter standing for minified library code: ViewModelProvider.Companion.create$default (R8 made it
 * static and dropped the extras slot; every caller passes mask 6: factory and extras defaulted).
 * Hands on to ViewModelProvider.create(owner) (or create(owner, factory) when bit 1 is clear).
 * Note: Y_2 is also the app's minified name for the ViewModelProvider.Companion TYPE.
 */
package androidx.lifecycle

object Y_2 {
    @JvmStatic
    fun b(companion: ViewModelProvider.Companion, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, mask: Int): ViewModelProvider =
        if (mask and 2 != 0) companion.create(owner) else companion.create(owner, factory!!)
}
