/*
 * Builds Compose row-content lambdas that render a button label, semibold for extended FAB labels
 * and plain for outlined buttons.
 */
package aldalin.diaodu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

fun extendedFabLabelContent(text: String): @Composable RowScope.() -> Unit = {
    Text(text, fontWeight = FontWeight.SemiBold)
}

fun outlinedButtonContent(text: String): @Composable RowScope.() -> Unit = {
    Text(text)
}
