package app.rules.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The ground of a rule page: its content in a box of the given size. */
@Composable
fun RuleContextMenuSurface(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}
