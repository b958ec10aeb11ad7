/*
 * Adapter standing for minified library code: RowScope.weight$default made static with its receiver
 * dropped (R8). Hands on to RowScopeInstance.weight(modifier, weight, fill = true); RowScopeInstance
 * is internal to foundation-layout, hence the suppression. Note: u.s0_2 is also the app's minified
 * name for the RowScope TYPE; such type uses must be renamed to RowScope, not pointed here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object s0_2 {
    @JvmStatic
    fun a(modifier: Modifier, weight: Float): Modifier = with(RowScopeInstance) { modifier.weight(weight, true) }
}
