/*
 * Adapter standing for minified library code: ComposedModifierKt.composed with the default
 * inspectorInfo dropped by R8. Hands on to modifier.composed(factory = factory).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui

import androidx.compose.runtime.Composable
import standin.unchecked

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier {
        val build: @Composable Modifier.() -> Modifier = unchecked(factory)
        return modifier.composed(factory = build)
    }

    @JvmStatic
    fun c(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
