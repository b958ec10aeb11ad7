package glass

import aldalin.diaodu.LocalGlassTint
import aldalin.diaodu.ThemePreferences
import aldalin.diaodu.aldalinBackdropGlass
import aldalin.diaodu.glassContainerColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext

/**
 * Card in the theme's card colour. A blurRadius above 0 (or the glass style) blurs what lies
 * behind it, tinted with tint.
 */
@Composable
fun GlassCard(
    modifier: Modifier = Modifier,
    shape: Shape,
    tint: Int = LocalGlassTint.current.toArgb(),
    blurRadius: Int = 0,
    content: @Composable () -> Unit,
) {
    val cardColor = ThemePreferences(LocalContext.current).cardColor()
    // Dark when the app's colour scheme is dark.
    val isDark = MaterialTheme.colorScheme.surface.luminance() < 0.5f
    Surface(
        modifier = modifier.clip(shape).aldalinBackdropGlass(blurRadius, Color(tint)),
        shape = shape,
        color = glassContainerColor(cardColor, blurRadius, isDark),
        content = content,
    )
}
