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

internal fun <T> callComposable(composer: Composer, body: @Composable () -> T): T =
    unchecked<(Composer, Int) -> T>(body)(composer, 0)

/**
 * An unchecked cast to a function type without Kotlin's arity check (`as` on a function type calls
 * TypeIntrinsics.beforeCheckcastToFunctionOfArity, which takes the FIRST FunctionN a class
 * implements: a ComposableLambda implements Function2..Function21 and fails `as` to a Function3
 * type). The caller's plain checkcast still checks the interface.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> unchecked(value: Any?): T = value as T
