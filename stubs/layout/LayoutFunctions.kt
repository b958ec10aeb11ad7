/*
 * Adapter standing for minified library code under a name a rewrite invented (= u.b_2):
 * padding-VpY3zN4 and Spacer with the Composer first and $changed dropped. Hands on to
 * Modifier.padding(horizontal.dp, vertical.dp) and Spacer(modifier); the Int overload serves
 * Kotlin callers that pass integer literals.
 */
package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import standin.callComposable

object LayoutFunctions {
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Int, vertical: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        callComposable(composer) { Spacer(modifier) }
    }
}
