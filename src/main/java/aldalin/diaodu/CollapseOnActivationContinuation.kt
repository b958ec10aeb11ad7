/*
 * Clears the expanded flag whenever the activated-card state reads true, and otherwise leaves it
 * unchanged.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private suspend fun collapseOnActivation(
    hasActivatedCard: State<Boolean>,
    activateExpanded: MutableState<Boolean>
) {
    if (hasActivatedCard.value) activateExpanded.value = false
}
