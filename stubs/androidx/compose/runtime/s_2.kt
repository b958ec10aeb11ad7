/*
 * Adapter standing for minified library code: R8's merge of the runtime facades (Updater,
 * ComposablesKt, SnapshotStateKt, EffectsKt) with some arguments reordered, as the app calls it.
 * Hands on to Updater.set, Composer.compositeKeyHashCode / compoundKeyHash, mutableStateOf,
 * LaunchedEffect, SideEffect and CompositionLocalProvider.
 */
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import standin.callComposable
import standin.unchecked

object s_2 {
    /** CompositionLocalProvider(value, content): `a(value, content, composer, changed)`. */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        callComposable(composer) { CompositionLocalProvider(value, content = unchecked<@Composable () -> Unit>(content)) }
    }

    /** Updater.set(value, setter) on the node being emitted: `D(setter, composer, value)`. */
    @JvmStatic
    fun D(setter: Function2<*, *, *>, composer: Composer, value: Any?) {
        Updater<Any?>(composer).set(value, unchecked<Any?.(Any?) -> Unit>(setter))
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash): `w(composer, hash, setter)`. */
    @JvmStatic
    fun w(composer: Composer, value: Int, setter: Function2<*, *, *>) {
        Updater<Any?>(composer).set(value, unchecked<Any?.(Int) -> Unit>(setter))
    }

    /**
     * A fifth Layout updater step of a newer ui (always `z(composer, <node updater>)` right after the
     * composite-key-hash set). The pinned ui 1.9.4 Layout sets only measure policy, locals, hash and
     * modifier, so this is a no-op.
     */
    @JvmStatic
    fun z(composer: Composer, updater: Any?) {
    }

    /** currentCompositeKeyHashCode (a long), read from the composer as that getter does. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun t(composer: Composer): Long = composer.compositeKeyHashCode

    /** currentCompositeKeyHash (the older int hash), read from the composer as that getter does. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun s(composer: Composer): Int = composer.compoundKeyHash

    /** mutableStateOf(value) with the default policy. */
    @JvmStatic
    fun <T> x(value: T): MutableState<T> = mutableStateOf(value)

    /** LaunchedEffect(key1, block): `e(block, composer, key1)`. */
    @JvmStatic
    fun e(block: Function2<*, *, *>, composer: Composer, key1: Any?) {
        val effect = effect(block)
        callComposable(composer) { LaunchedEffect(key1, effect) }
    }

    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic
    fun f(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) {
        val effect = effect(block)
        callComposable(composer) { LaunchedEffect(key1, key2, effect) }
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    @JvmStatic
    fun g(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer) {
        val effect = effect(block)
        callComposable(composer) { LaunchedEffect(key1, key2, key3, effect) }
    }

    /** SideEffect(effect). */
    @JvmStatic
    fun h(effect: Function0<*>, composer: Composer) {
        val run: () -> Unit = unchecked(effect)
        callComposable(composer) { SideEffect(run) }
    }

    private fun effect(block: Function2<*, *, *>): suspend CoroutineScope.() -> Unit = unchecked(block)
}
