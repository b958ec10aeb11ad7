/*
 * Supplies the glass look through composition locals that carry the haze state, a tint and a style
 * name, read by the functions below during composition. drawGlassOverlay paints a flat tint under
 * three radial glows built from the theme accent. aldalinBackdropGlass blurs and tints content
 * behind an element via the shared HazeState, and glassContainerColor turns a packed ARGB int into
 * a translucent container color. The style "miuix_glass" changes both: a non-positive level
 * becomes 24 and the alpha ranges shift.
 */
package aldalin.diaodu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect

/**
 * The default null HazeState makes aldalinBackdropGlass return its modifier unchanged; static
 * locals recompose the whole subtree when a provided value changes.
 */
val LocalHazeState = staticCompositionLocalOf<HazeState?> { null }
val LocalGlassTint = staticCompositionLocalOf { Color.Transparent }
val LocalUiStyle = staticCompositionLocalOf { "material" }

// Empty space below the last card of a tab page, so it can scroll clear of the bottom bar.
val GlassBottomSpacing: Dp = 112.dp
val BottomSpacing: Dp = 144.dp

@Composable
@JvmName("drawGlassOverlay")
fun drawGlassOverlay(
    modifier: Modifier,
    isDark: Boolean,
    tintColor: Color
) {
    val context = LocalContext.current
    val accentArgb = ThemeColors.resolveAccentColor(context)

    val baseColor = Color(accentArgb).copy(alpha = if (isDark) 0.15f else 0.25f)
    val glowColor = if (isDark) Color(0xFF3B2D4A) else Color(0xFFE8E0F8)

    // 三重弥散光晕
    val glowBrush1 = Brush.radialGradient(
        colors = listOf(
            baseColor,
            tintColor.copy(alpha = 0.8f),
            glowColor.copy(alpha = if (isDark) 0.2f else 0.4f),
            Color.Transparent
        ),
        center = Offset(0f, 0f),
        radius = 2000f,
    )

    // Infinite coordinates are replaced by the draw size, so this glow centers on the bottom-right
    // corner while the first sits at the top-left.
    val glowBrush2 = Brush.radialGradient(
        colors = listOf(
            baseColor.copy(alpha = if (isDark) 0.15f else 0.2f),
            tintColor.copy(alpha = 0.5f),
            Color.Transparent
        ),
        center = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
        radius = 1800f,
    )

    val glowBrush3 = Brush.radialGradient(
        colors = listOf(
            glowColor.copy(alpha = if (isDark) 0.15f else 0.3f),
            Color.Transparent
        ),
        center = Offset(Float.POSITIVE_INFINITY, 0f),
        radius = 1500f,
    )

    // Backgrounds paint in modifier order, so the flat tint lies at the bottom and each glow
    // layers over the one before.
    Box(
        modifier = modifier
            .background(tintColor)
            .background(glowBrush1)
            .background(glowBrush2)
            .background(glowBrush3)
    )
}

/**
 * The default alpha bounds are read from LocalUiStyle at the call site; with no HazeState or a
 * non-positive effective level the modifier is returned as is.
 */
@OptIn(dev.chrisbanes.haze.ExperimentalHazeApi::class)
@Composable
fun Modifier.aldalinBackdropGlass(
    level: Int,
    tint: Color,
    minFillAlpha: Float = if (LocalUiStyle.current == "miuix_glass") 0.04f else 0.18f,
    maxFillAlpha: Float = if (LocalUiStyle.current == "miuix_glass") 0.16f else 0.42f,
): Modifier {
    val hazeState = LocalHazeState.current
    val isMiuix = LocalUiStyle.current == "miuix_glass"
    // In miuix style a non-positive level still blurs: level 0 becomes 24, giving factor 0.4 and a
    // 15.2 dp radius.
    val effectiveLevel = if (isMiuix && level <= 0) 24 else level
    if (effectiveLevel <= 0 || hazeState == null) return this
    // Level is clamped to 0..60, so the radius spans 12..20 dp; level 30 gives 12 + 8 * 0.5 = 16.
    val factor = effectiveLevel.coerceIn(0, 60) / 60f
    val radiusDp = 12f + (8f * factor)
    // Only the tint's alpha is clamped: a fully opaque tint in the default style drops to 0.42,
    // and one at 0.1 rises to 0.18.
    val fillAlpha = tint.alpha
        .coerceIn(minFillAlpha, maxFillAlpha)
    return this.hazeEffect(
        state = hazeState,
        style = HazeStyle(
            backgroundColor = Color.Transparent,
            tint = HazeTint(color = tint.copy(alpha = fillAlpha)),
            blurRadius = radiusDp.dp,
        ),
    )
}

@Composable
fun checkGlassStyle(color: Color) {
    // 仅读取当前玻璃风格，结果未使用
    LocalUiStyle.current == "miuix_glass"
}

/**
 * Keeps the source RGB at full opacity and picks a new alpha from the source alpha, the style and
 * the theme; outside miuix style a non-positive level returns the source untouched.
 */
@Composable
fun glassContainerColor(
    colorSource: Int,
    level: Int,
    isDarkTheme: Boolean,
): Color {
    val isMiuix = LocalUiStyle.current == "miuix_glass"
    val effectiveLevel = if (isMiuix && level <= 0) 24 else level
    if (effectiveLevel <= 0) return Color(colorSource)

    // 保底逻辑：如果背景色是全透明的（0x00000000），改用默认底色
    val effectiveColor = if (android.graphics.Color.alpha(colorSource) == 0 && 
                             android.graphics.Color.red(colorSource) == 0 &&
                             android.graphics.Color.green(colorSource) == 0 &&
                             android.graphics.Color.blue(colorSource) == 0) {
        // A transparent color with non-zero RGB does not land here; it keeps its RGB and takes the
        // fixed alphas below.
        if (isDarkTheme) android.graphics.Color.rgb(28, 28, 32) else android.graphics.Color.rgb(255, 255, 255)
    } else {
        // 不透明度归一：丢弃原色的 Alpha
        ColorUtils.setAlphaComponent(colorSource, 0xFF)
    }

    // Alpha comes from the original int, since effectiveColor was forced to 0xFF. Example: alpha
    // 128 gives about 0.50, kept under miuix but raised to 0.60 otherwise.
    val alpha = android.graphics.Color.alpha(colorSource)
    return if (alpha > 0) {
        val baseAlpha = alpha / 255f
        if (isMiuix) {
            Color(effectiveColor).copy(alpha = baseAlpha.coerceIn(0.25f, 0.70f))
        } else {
            Color(effectiveColor).copy(alpha = baseAlpha.coerceIn(0.60f, 0.90f))
        }
    } else {
        if (isMiuix) {
            Color(effectiveColor).copy(alpha = if (isDarkTheme) 0.45f else 0.55f)
        } else {
            Color(effectiveColor).copy(alpha = if (isDarkTheme) 0.72f else 0.66f)
        }
    }
}
