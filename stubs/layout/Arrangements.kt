/*
 * Adapter standing for minified library code under a name a rewrite invented (= u.h_2,
 * foundation-layout's Arrangement): spacedBy-0680j_4. Hands on to Arrangement.spacedBy(space.dp);
 * the Int overload serves Kotlin callers that pass an integer literal. top, center and spaceBetween
 * are the Arrangement objects.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val center: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmField
    val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
