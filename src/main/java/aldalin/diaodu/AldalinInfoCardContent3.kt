/*
 * Renders two lines inside a caller's column: the title in titleColor and, after a 6 dp gap, an
 * expiry line in expiryColor using the theme's bodySmall style.
 */
package aldalin.diaodu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Column content for the info card. Title and expiry are read through State, so changing
 * either value recomposes this content.
 */
class AldalinInfoCardContent3(
    val titleColor: Color,
    val expiryColor: Color,
    val title: State<String>,
    val expiryText: State<String?>,
) {
    /**
     * The three children are emitted in call order, so the column stacks them as title, gap,
     * expiry.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
                    Text(
                        text = title.value,
                        color = titleColor,
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // A null expiryText is written by the string template as the literal text null
                    // after the fixed prefix.
                    Text(
                        text = "运行时授权有效至: ${expiryText.value}",
                        color = expiryColor,
                        style = MaterialTheme.typography.bodySmall,
                    )
    }
}
