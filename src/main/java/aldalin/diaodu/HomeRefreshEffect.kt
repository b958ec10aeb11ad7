/*
 * Runs the home screen's refresh steps once when the effect enters composition, in the order
 * listed.
 */
package aldalin.diaodu

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
private fun HomeRefreshEffect(context: Context, viewModel: HomeViewModel) {
    LaunchedEffect(true) {
        // The cast throws unless the context is an AppCompatActivity.
        AuthorizationSync.checkCardKeyStatus(context as AppCompatActivity)
        viewModel.refreshPublishedAssets()
        viewModel.refreshAppUpdateAvailability()
        viewModel.refreshContent()
    }
}
