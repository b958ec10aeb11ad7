@file:JvmMultifileClass
@file:JvmName("AppStrategyScreenKt")

package app.cpufreq

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import colors.ColorBlender
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import aldalin.diaodu.ButtonRowLambda
import aldalin.diaodu.drawGlassOverlay as GlassBackdrop
import aldalin.diaodu.JsonRuleCardLambda
import aldalin.diaodu.LocalUiStyle as LocalBackdrop
import aldalin.diaodu.OfficialTunerItem
import aldalin.diaodu.OfficialTunerOverview
import aldalin.diaodu.SectionContent
import aldalin.diaodu.ListItemContent
import aldalin.diaodu.utils.VersionInfo
import dialog.AppDialog

@Composable
fun ThemedContainer(
    index: Int,
    info: VersionInfo,
    enabled: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    val context = LocalContext.current
    AppDialog(onDismiss) {
        JsonRuleCardLambda(index, info, enabled, onConfirm, onDismiss, context, 2).invoke(currentComposer, 0)
    }
}

/** Parse a cubic-Bézier control point coordinate; it must lie within [0, 1]. */
fun parseEasingPoint(parts: Array<String>, index: Int): Float {
    // A non-numeric entry throws NumberFormatException, and an index outside parts throws
    // ArrayIndexOutOfBoundsException.
    val value = parts[index].toFloat()
    // The range is inclusive, so 0 and 1 are both accepted.
    if (value < 0f || value > 1f) {
        throw IllegalArgumentException(
            "Motion easing control point value must be between 0 and 1; instead got: $value"
        )
    }
    return value
}

@Composable
fun BackgroundSurface(
    backgroundMode: String,
    isDarkMode: Boolean,
    bitmap: Bitmap?,
    background: Color,
    blurRadius: Int,
    hazeState: HazeState,
) {
    val context = LocalContext.current
    val clipShape = RectangleShape
    // Glass rendering applies only when the backdrop string is exactly "miuix_glass".
    val isGlass = LocalBackdrop.current == "miuix_glass"
    val hazeModifier = Modifier
        .fillMaxSize()
        .hazeSource(hazeState)
    // A radius of zero or less leaves the modifier unchanged rather than applying a zero blur.
    val blurModifier = if (blurRadius > 0) Modifier.blur(blurRadius.dp) else Modifier
    val clippedModifier = hazeModifier.then(blurModifier)

    // Any mode other than "wallpaper", "color" or "custom", including an empty string, takes the
    // default branch.
    when (backgroundMode) {
        "wallpaper" -> {
            if (bitmap != null) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = clippedModifier,
                    contentScale = ContentScale.Crop,
                )
            } else {
                // This fallback fills with black but does not chain hazeSource or blur, unlike the
                // other branches, so hazeState gets no source here.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black, clipShape)
                )
            }
        }
        "color" -> {
            if (isGlass) {
                GlassBackdrop(clippedModifier, isDarkMode, background)
            } else {
                var surfaceColor = background
                if (blurRadius > 0) {
                    // Tint toward black or white in proportion to the blur radius
                    val blurredOverlayColor = if (isDarkMode) android.graphics.Color.BLACK else android.graphics.Color.WHITE
                    // The blend fraction grows linearly with the radius and caps at 0.12. For
                    // example, a radius of 30 gives 30 / 60 * 0.12 = 0.06, and any radius of 60 or
                    // more gives 0.12.
                    surfaceColor = Color(
                        ColorBlender.blend(
                            blurRadius.coerceIn(0, 60) / 60f * 0.12f,
                            background.toArgb(),
                            blurredOverlayColor,
                        )
                    )
                }
                Box(
                    modifier = clippedModifier.background(surfaceColor, clipShape)
                )
            }
        }
        "custom" -> {
            // A custom mode with no bitmap keeps haze and blur and shows the plain background
            // color instead.
            if (bitmap != null) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = clippedModifier,
                    contentScale = ContentScale.Crop,
                )
            } else {
                Box(
                    modifier = clippedModifier.background(background, clipShape)
                )
            }
        }
        else -> {
            // In dark mode both the glass and plain paths use black; the color resource is read
            // only in light mode.
            if (isGlass) {
                // 2131034928 is the app's light default background color resource
                val defaultGlassColor = if (isDarkMode) {
                    Color(android.graphics.Color.BLACK)
                } else {
                    Color(context.getColor(2131034928))
                }
                GlassBackdrop(clippedModifier, isDarkMode, defaultGlassColor)
            } else {
                Box(
                    modifier = clippedModifier.background(
                        if (isDarkMode) Color(android.graphics.Color.BLACK) else Color(context.getColor(2131034928)),
                        clipShape,
                    )
                )
            }
        }
    }
}

@Composable
fun OptionList(
    index: Int,
    title: String,
    subtitle: String,
    options: List<Pair<String, String>>,
    onDismiss: () -> Unit,
    operation: (Int) -> Unit,
) {
    // The remember key is compared with equals, so a structurally equal list keeps the current
    // state. A different list resets it to the new options.
    val optionsState = remember(options) { mutableStateOf(options) }
    AppDialog(onDismiss) {
        ButtonRowLambda(index, onDismiss, operation, optionsState, title, subtitle).invoke(currentComposer, 0)
    }
}

@Composable
fun InfoCard(
    index: Int,
    item: OfficialTunerItem,
    onClick: () -> Unit,
) {
    // When item.enabled is false the card still draws but ignores clicks.
    Surface(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clickable(enabled = item.enabled, onClick = onClick),
        shape = RoundedCornerShape(20),
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.72f),
    ) {
        SectionContent(item, index, onClick, 4).invoke(currentComposer, 0)
    }
}

/** A switch row of a tuner item or service component: its label and detail, then its switch. */
@Composable
fun showInfoCard(
    index: Int,
    label: String,
    detail: String,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Any?,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(1f),
        shape = RoundedCornerShape(20),
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.72f),
    ) {
        Row(Modifier.padding(horizontal = 14.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(label, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge)
                Text(detail, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.72f), style = MaterialTheme.typography.bodySmall)
            }
            Switch(checked, { onCheckedChange(it) }, enabled = enabled, colors = SwitchDefaults.colors(checkedTrackColor = Color(index)))
        }
    }
}

// ========== Tuning Parameter Description ==========

fun getTunableDescription(label: String): String {
    // Matching is exact and case-sensitive; any unlisted label gets the generic custom-parameter
    // text.
    return when (label) {
        "go_hispeed_load" -> "进入高速频率的负载阈值 - 超过此负载时跳转到 hispeed_freq"
        "hispeed_freq" -> "高速频率阈值 - 当负载超过 go_hispeed_load 时跳转到的频率"
        "target_loads" -> "目标负载配置 - 各频率对应的目标负载"
        "target_load_shift" -> "目标负载偏移 - 目标负载的偏移量"
        "input_boost_freq" -> "触摸提升频率 (Hz)"
        "input_boost_ms" -> "触摸提升持续时间 (毫秒)"
        "boostpulse_duration" -> "性能提升持续时间 - 性能提升的持续时间(微秒)"
        "io_is_busy" -> "IO 繁忙检查 - 是否把 IO 等待时间计入 CPU 负载"
        "above_hispeed_delay" -> "高速频率延迟 - 到 hispeed_freq 以上频率的延迟时间(微秒)"
        "timer_slack" -> "定时器松弛时间 - 定时器的松弛时间(微秒)"
        "min_sample_time" -> "最小采样时间 - 频率变化前的最小等待时间(微秒)"
        "freq_step" -> "频率步进 - 每次频率调整的步进百分比"
        "powersave_bias" -> "省电偏向 - 省电模式的偏向程度(0-1000)"
        "timer_rate" -> "定时器频率 - 负载采样间隔(微秒)"
        "rate_limit_us" -> "频率限制 - 频率变化的最小间隔时间(微秒)"
        "up_rate_limit_us" -> "频率提升限制 (微秒)"
        "down_rate_limit_us" -> "频率降低限制 (微秒)"
        "hispeed_load" -> "高速负载阈值 - 触发高速频率的负载阈值"
        "up_threshold" -> "升频阈值 - 触发升频的负载百分比"
        "sampling_down_factor" -> "降频采样因子 - 降频时的采样倍数"
        "sampling_rate" -> "采样频率 - 负载检测的时间间隔(微秒)"
        "down_threshold" -> "降频阈值 - 触发降频的负载百分比"
        "ignore_nice_load" -> "忽略nice进程负载 - 是否忽略低优先级进程的负负载"
        "rtg_boost_freq" -> "RTG提升频率 (Hz)"
        "scaling_min_freq" -> "最小频率 - CPU 允许的最低运行频率(Hz)"
        "scaling_max_freq" -> "最大频率 - CPU 允许的最高运行频率(Hz)"
        "scaling_cur_freq" -> "当前频率 - CPU当前运行频率(Hz)"
        "scaling_setspeed" -> "设定频率 - 用户空间设定的固定频率(Hz)"
        "scaling_available_frequencies" -> "可用频率 - CPU 支持的所有频率列表(Hz)"
        "scaling_boost_frequencies" -> "加速频率 - CPU 支持的加速频率列表(Hz)"
        "boost" -> "性能提升开关 - 启用或禁用性能提升功能"
        else -> "自定义参数 - 调速器特定的配置参数"
    }
}

@Composable
fun TunerOverviewDialog(
    index: Int,
    overview: OfficialTunerOverview,
    onDismiss: () -> Unit,
    onChange: (OfficialTunerOverview) -> Unit,
    onConfirm: (OfficialTunerOverview) -> Unit,
) {
    // A new overview value that is not equal to the old one replaces any edits held in
    // overviewState.
    val overviewState = remember(overview) { mutableStateOf(overview) }
    AppDialog(onDismiss) {
        ListItemContent(index, onDismiss, onChange, onConfirm, overviewState).invoke(currentComposer, 0)
    }
}
