/*
 * Adapter standing for minified library code: ComposableLambdaKt.rememberComposableLambda(key,
 * tracked = true, block) with the $changed argument dropped, as the app calls it
 * (`composable.ComposableLambdas.remember(key, block, composer)`). Hands on to the real rememberComposableLambda.
 */
package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import standin.callComposable

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        callComposable(composer) { rememberComposableLambda(key, true, block) }
}
