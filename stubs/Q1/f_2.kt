/*
 * Adapter standing for minified library code: an R8 merge of statics from several artifacts, as the
 * app calls them. Hands on to BackHandler (activity-compose, $default dropped).
 */
package Q1

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import standin.callComposable
import standin.unchecked

object f_2 {
    /** BackHandler(enabled, onBack). */
    @JvmStatic
    fun e(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) {
        val back: () -> Unit = unchecked(onBack)
        callComposable(composer) { BackHandler(enabled, back) }
    }
}
