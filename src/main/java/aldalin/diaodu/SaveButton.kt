package aldalin.diaodu

import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Floating save button of the editor pages; while disabled it is faded and ignores taps. */
@Composable
fun SaveButton(text: String, accent: Int, enabled: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    ExtendedFloatingActionButton(
        onClick = { if (enabled) onClick() },
        modifier = modifier,
        containerColor = Color(accent).copy(alpha = if (enabled) 1f else 0.45f),
        contentColor = Color.White,
        content = extendedFabLabelContent(text),
    )
}
