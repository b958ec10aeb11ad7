/*
 * Adapter standing for minified library code: Arrangement.spacedBy-0680j_4 (a Dp-taking, mangled
 * member of foundation-layout's Arrangement). Hands on to Arrangement.spacedBy(space.dp).
 */
package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object h_2 {
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
