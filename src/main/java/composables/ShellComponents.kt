package composables

import aldalin.diaodu.AldalinRouteTitles
import aldalin.diaodu.PowerMenuAction
import aldalin.diaodu.PowerMenuActions
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.text.selection.TextSelectionBlock

/**
 * The shell's parts that the first commit calls and holds nowhere, called from the shell's body with
 * its composer: each runs its content as a composable lambda of that composer.
 */
object ShellComponents {
    private fun Composer.emit(content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(this, 0)
    }

    /** The power menu: each entry runs its command through the root shell, then the menu closes. */
    @JvmStatic
    fun ShellDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) = composer.emit {
        val context = LocalContext.current
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("取消") } },
            title = { Text(AldalinRouteTitles.routeTitle(aldalin.diaodu.PowerMenuRoute.INSTANCE)) },
            text = {
                Column {
                    for (action in PowerMenuActions.powerMenuActions) {
                        action as PowerMenuAction
                        TextButton(onClick = { TextSelectionBlock(context, onDismiss).invoke(action) }) { Text(action.label) }
                    }
                }
            },
        )
    }
}

/** The droplet's glass: its tint over a faint wash, stronger when the droplet is selected. */
fun Modifier.dropletGlass(strength: Int, tint: Color, innerAlpha: Float, outerAlpha: Float): Modifier =
    background(tint.copy(alpha = if (strength > 0) outerAlpha else innerAlpha))
