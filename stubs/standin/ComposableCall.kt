/*
 * Helper of the adapters in stubs/ that stand for minified library code: Java (and decompiled
 * Kotlin) callers pass the Composer and their $changed/$default ints by hand, but Kotlin can call a
 * real @Composable only from composable code. [callComposable] runs [body], a composable lambda,
 * with the caller's composer and $changed = 0 ("uncertain": the callee compares every argument
 * itself), so the caller's own $changed bits, which follow the real function's numbering, are not
 * reused. A Unit lambda runs as a restartable ComposableLambda (its own restart group), a lambda
 * with a result in a replace group; both keep the group structure the same on every composition.
 */
package standin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
internal fun <T> callComposable(composer: Composer, body: @Composable () -> T): T =
    (body as (Composer, Int) -> T)(composer, 0)
