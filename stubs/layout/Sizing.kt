/*
 * Adapter standing for minified library code under a name a rewrite invented (= u.v0_2,
 * foundation-layout's SizeKt): height-3ABfNKs. Hands on to Modifier.height(height.dp); the Int
 * overload serves Kotlin callers that pass an integer literal. fillWidth is fillMaxWidth(fraction).
 */
package layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Sizing {
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
