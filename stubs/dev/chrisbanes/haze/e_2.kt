/*
 * Adapter standing for minified library code: HazeKt.hazeSource$default (haze) in an R8-merged
 * holder, with zIndex and key defaulted. Hands on to modifier.hazeSource(state).
 */
package dev.chrisbanes.haze

import androidx.compose.ui.Modifier

object e_2 {
    @JvmStatic
    fun h(modifier: Modifier, state: HazeState): Modifier = modifier.hazeSource(state)
}
