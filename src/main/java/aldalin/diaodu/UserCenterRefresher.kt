/*
 * Calls refreshAll once on entering composition, and the constant key stops recompositions from
 * running it again.
 */
package aldalin.diaodu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
private fun UserCenterRefresher(viewModel: UserCenterViewModel) {
    LaunchedEffect("user_center_batch") { viewModel.refreshAll() }
}
