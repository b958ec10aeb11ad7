/*
 * Adapter standing for minified library code: ComposedModifierKt.composed with the default
 * inspectorInfo dropped by R8. Hands on to modifier.composed(factory = factory).
 */
package androidx.compose.ui

import androidx.compose.runtime.Composable

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val build = factory as @Composable Modifier.() -> Modifier
        return modifier.composed(factory = build)
    }

    @JvmStatic
    fun c(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier = composer.materializeModifier(modifier)
}
