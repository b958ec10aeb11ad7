/*
 * Adapter standing for minified library code: Arrangement.spacedBy-0680j_4 (a Dp-taking, mangled
 * member of foundation-layout's Arrangement). Hands on to Arrangement.spacedBy(space.dp). The
 * arrangement objects R8 made static fields stand as fields c (Top) and d (Center).
 */
package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object h_2 {
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val d: Arrangement.HorizontalOrVertical = Arrangement.Center
}
