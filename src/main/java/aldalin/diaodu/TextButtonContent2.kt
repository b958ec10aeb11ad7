/*
 * Factories for Compose content lambdas: a back button with icon, spacer and text, single-line
 * clipped labels for the power and refresh buttons, and small-type text for the appearance info
 * card. Each takes the color to apply, so the caller chooses the tint.
 */
package aldalin.diaodu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

fun backButtonContent(color: Color): @Composable RowScope.() -> Unit = {
    Icon(painterResource(2131165363), "返回", tint = color)
    Spacer(Modifier.width(4.dp))
    Text("返回", color = color)
}

/**
 * maxLines = 1 with Clip cuts the label at the button edge instead of wrapping it or adding an
 * ellipsis.
 */
fun powerButtonContent(color: Color): @Composable RowScope.() -> Unit = {
    Text("电源", color = color, overflow = TextOverflow.Clip, maxLines = 1)
}

fun refreshButtonContent(color: Color): @Composable RowScope.() -> Unit = {
    Text("刷新", color = color, overflow = TextOverflow.Clip, maxLines = 1)
}

fun appearanceInfoCardContent(color: Color): @Composable ColumnScope.() -> Unit = {
    Text(
        "这里统一管理背景、颜色、显示大小和玻璃效果，旧的分散入口后续不再保留。",
        color = color,
        style = MaterialTheme.typography.bodySmall
    )
}
