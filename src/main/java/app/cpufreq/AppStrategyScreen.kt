/*
 * Draws the home screen's backdrop, its status and control cards, and the dialogs those cards
 * open, and maps governor tunable names to Chinese descriptions. HomeScreen reads most of what it
 * shows from HomeViewModel flows and keeps which dialog is open in remembered local state. Buttons
 * either call the view model or set one of those states, and each dialog after the main column
 * shows while its state is true, non-null or non-empty. Dialog wrappers copy their input into a
 * state keyed on that input and return the edited result through a callback that HomeScreen
 * forwards to the view model. The local UI style value "miuix_glass" switches both the backdrop
 * and the home layout between a glass form and a plain form.
 */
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
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import glass.GlassCard as GlassSurface
import aldalin.diaodu.StyledButton as ActionButton
import aldalin.diaodu.AuthorizationSync
import aldalin.diaodu.AldalinInfoCardContent3
import aldalin.diaodu.AldalinInfoCardLambda
import aldalin.diaodu.ChartCardContent
import aldalin.diaodu.HomeViewModelAction
import aldalin.diaodu.InfoCardLambda
import aldalin.diaodu.LicenseStateLambda
import aldalin.diaodu.CheckUpdateAction
import aldalin.diaodu.InfoCardContent3
import aldalin.diaodu.LicenseStatusContent
import aldalin.diaodu.ComponentKind
import aldalin.diaodu.HomeEventCollector
import aldalin.diaodu.HomeViewModel
import aldalin.diaodu.LocalUiStyle
import aldalin.diaodu.OemVendor
import aldalin.diaodu.OfficialComponentItem
import aldalin.diaodu.OptionPickerDialog
import aldalin.diaodu.RuleType
import aldalin.diaodu.RuntimeFeatureOverview
import aldalin.diaodu.SectionCard
import aldalin.diaodu.SyncActionCallback
import aldalin.diaodu.BottomSpacing as defaultBottomSpacing
import aldalin.diaodu.GlassBottomSpacing as glassBottomSpacing
import aldalin.diaodu.ThemeColors.resolveAccentColor

/**
 * Shows an update offer for info in an AppDialog, and onDismiss runs when the dialog is dismissed
 * from outside. The content gets index, info, enabled, both callbacks and the current context.
 * HomeScreen passes its accent color as index and updateDismissible as enabled.
 */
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
    // A part that is not a number makes toFloat throw NumberFormatException, and an index outside
    // parts throws before the range check is reached.
    val value = parts[index].toFloat()
    // Both ends are inclusive, so "0" and "1" are accepted, while "1.2" or "-0.1" throw.
    if (value < 0f || value > 1f) {
        throw IllegalArgumentException(
            "Motion easing control point value must be between 0 and 1; instead got: $value"
        )
    }
    return value
}

/**
 * Fills the screen behind the content according to backgroundMode. "wallpaper" and "custom" draw
 * the bitmap cropped to fill the screen, "color" draws the given color, and any other mode draws a
 * black or resource-colored default chosen by isDarkMode. In the glass style, the color and
 * default modes pass their color to the glass overlay instead of drawing a plain box.
 */
@Composable
@JvmName("BackgroundSurface")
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
    // This is an exact string comparison, so any other style value takes the plain branches below.
    val isGlass = LocalBackdrop.current == "miuix_glass"
    // Whatever is drawn with this chain is registered as the source for hazeState, so haze effects
    // that read the same state draw from this backdrop.
    val hazeModifier = Modifier
        .fillMaxSize()
        .hazeSource(hazeState)
    // A radius of 0 or below adds no blur. When there is a blur, it is chained after hazeSource.
    val blurModifier = if (blurRadius > 0) Modifier.blur(blurRadius.dp) else Modifier
    val clippedModifier = hazeModifier.then(blurModifier)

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
                // With no bitmap, wallpaper mode falls back to plain black. That box uses a fresh
                // modifier, so it is neither a haze source nor blurred.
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
                    // The weight is the radius clamped to 0..60, divided by 60, times 0.12. A
                    // radius of 30 gives 0.06, and a radius of 60 or more gives 0.12, so the
                    // weight passed to ColorBlender.blend never goes above 0.12.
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
            // Custom mode with no bitmap shows the background color instead. Unlike the wallpaper
            // fallback, it still goes through the haze and blur chain.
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
            if (isGlass) {
                // 2131034928 is the app's light default background color resource
                val defaultGlassColor = if (isDarkMode) {
                    Color(android.graphics.Color.BLACK)
                } else {
                    Color(context.getColor(2131034928))
                }
                GlassBackdrop(clippedModifier, isDarkMode, defaultGlassColor)
            } else {
                // The plain default uses the same colors as the glass default: black in dark mode,
                // otherwise the resource color.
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

/**
 * Dialog for switching the components of one entry. options is copied into a state that is
 * recreated whenever a different list is passed, so the dialog starts again from the caller's
 * list. operation receives a String to Boolean map from the content. HomeScreen passes the entry's
 * label and package as title and subtitle.
 */
@Composable
fun OptionList(
    index: Int,
    title: String,
    subtitle: String,
    options: List<OfficialComponentItem>,
    onDismiss: () -> Unit,
    operation: (Map<String, Boolean>) -> Unit,
) {
    val optionsState = remember(options) { mutableStateOf(options) }
    AppDialog(onDismiss) {
        ButtonRowLambda(index, onDismiss, operation, optionsState, title, subtitle).invoke(currentComposer, 0)
    }
}

/**
 * Clickable card for one tuner item. The click is turned off when item.enabled is false. onClick
 * is also handed to SectionContent, together with item and index. The surface uses the theme
 * surface color at 72 percent opacity.
 */
@Composable
fun InfoCard(
    index: Int,
    item: OfficialTunerItem,
    onClick: () -> Unit,
) {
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
            // The weight gives the text column all the width the switch leaves, which keeps the
            // switch at the right edge of the row.
            Column(Modifier.weight(1f)) {
                Text(label, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge)
                Text(detail, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.72f), style = MaterialTheme.typography.bodySmall)
            }
            // index is used as a packed ARGB Int for the checked track color. The new Boolean is
            // forwarded, and whatever onCheckedChange returns is dropped.
            Switch(checked, { onCheckedChange(it) }, enabled = enabled, colors = SwitchDefaults.colors(checkedTrackColor = Color(index)))
        }
    }
}

// ========== Tuning Parameter Description ==========

fun getTunableDescription(label: String): String {
    // Matching is exact and case-sensitive, so "go_hispeed_load" and "hispeed_load" are separate
    // entries. Any name not listed here gets the generic custom-parameter description.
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

/**
 * Shows the official tuner overview in an AppDialog with an editable copy kept in state, and the
 * copy is recreated when a different overview is passed. onChange is forwarded for single items,
 * which HomeScreen uses to open a component dialog. onConfirm receives the whole edited overview.
 */
@Composable
fun TunerOverviewDialog(
    index: Int,
    overview: OfficialTunerOverview,
    onDismiss: () -> Unit,
    onChange: (OfficialTunerItem) -> Unit,
    onConfirm: (OfficialTunerOverview) -> Unit,
) {
    val overviewState = remember(overview) { mutableStateOf(overview) }
    AppDialog(onDismiss) {
        ListItemContent(index, onDismiss, onChange, onConfirm, overviewState).invoke(currentComposer, 0)
    }
}

/**
 * Home screen body. Each change of refreshKey reruns the license check and the view model
 * refreshes, and a true autoCheckUpdate runs one update check. The screen must be hosted in an
 * AppCompatActivity, because the context is cast to one.
 */
@Composable
fun HomeScreen(refreshKey: Int, autoCheckUpdate: Boolean) {
    val context = LocalContext.current
    val viewModel: HomeViewModel = viewModel()
    // The returned Int is passed everywhere the helpers below take a parameter named index, and it
    // serves as the color of buttons, switches and dialogs.
    val accentColor = resolveAccentColor(context)
    val primaryColor = MaterialTheme.colorScheme.primary
    val mutedColor = primaryColor.copy(alpha = 0.72f)
    // Flows read only in this function are unwrapped with by. Flows that child content reads are
    // also kept as State objects and passed on whole, so that content reads the current value
    // itself.
    val latestClientApkText by viewModel.latestClientApkText.collectAsState()
    val latestActivityBinaryText by viewModel.latestActivityBinaryText.collectAsState()
    val latestActivityDownloadUrlState = viewModel.latestActivityDownloadUrl.collectAsState()
    val latestActivityDownloadUrl by latestActivityDownloadUrlState
    val latestActivityFileName by viewModel.latestActivityFileName.collectAsState()
    val remoteFasAssetState = viewModel.remoteFasAsset.collectAsState()
    val remoteFasAsset by remoteFasAssetState
    val remoteCpuAssetState = viewModel.remoteCpuAsset.collectAsState()
    val remoteCpuAsset by remoteCpuAssetState
    val remoteCategoriesAssetState = viewModel.remoteCategoriesAsset.collectAsState()
    val remoteCategoriesAsset by remoteCategoriesAssetState
    val remoteThreadsAssetState = viewModel.remoteThreadsAsset.collectAsState()
    val remoteThreadsAsset by remoteThreadsAssetState
    val appUpdateAvailable by viewModel.appUpdateAvailable.collectAsState()
    val runtimeSyncInFlightState = viewModel.runtimeSyncInFlight.collectAsState()
    val runtimeSyncInFlight by runtimeSyncInFlightState
    val statusTextState = viewModel.statusText.collectAsState()
    val deviceTextState = viewModel.deviceText.collectAsState()
    val versionTextState = viewModel.versionText.collectAsState()
    val updateHintState = viewModel.updateHint.collectAsState()
    val updateHint by updateHintState
    val authHintState = viewModel.authHint.collectAsState()
    val installHintState = viewModel.installHint.collectAsState()
    val installHint by installHintState
    val frequencyInfoState = viewModel.frequencyInfo.collectAsState()
    val hasPaidState = viewModel.hasPaid.collectAsState()
    val hasPaid by hasPaidState
    val expiryVersion by viewModel.expiryVersion.collectAsState()
    val runtimeExpiryTextState = viewModel.runtimeExpiryText.collectAsState()
    val downloadCandidates by viewModel.downloadCandidates.collectAsState()
    val deleteCandidates by viewModel.deleteCandidates.collectAsState()
    val installCandidates by viewModel.installCandidates.collectAsState()
    val installOutputDialogText by viewModel.installOutputDialogText.collectAsState()
    val showAutoStartPrompt by viewModel.showAutoStartPrompt.collectAsState()
    val runtimeFeatureOverview by viewModel.runtimeFeatureOverview.collectAsState()
    val officialTunerOverview by viewModel.officialTunerOverview.collectAsState()
    val toastMessage by viewModel.toastMessage.collectAsState()
    // The two expansion flags are never read here. They are handed as whole states to the card
    // content.
    val frequencyListExpanded = remember { mutableStateOf<Any?>(false) }
    val deviceDetailsExpanded = remember { mutableStateOf(false) }
    // Dialog flags are set by a button or by card content, and cleared by the matching dialog's
    // dismiss or confirm callback.
    var showRuntimeFeatureDialog by remember { mutableStateOf(false) }
    val showOfficialTunerDialogState = remember { mutableStateOf(false) }
    var showOfficialTunerDialog by showOfficialTunerDialogState
    // Set when the tuner dialog raises a component entry. While it is non-null, OptionList is
    // shown.
    var pendingChoice by remember { mutableStateOf<OfficialTunerItem?>(null) }
    // These hold the results of an update check: the offered version, whether the offer can be
    // dismissed, and a text message with its visibility flag. CheckUpdateAction receives these
    // states so it can fill them.
    val pendingUpdateState = remember { mutableStateOf<VersionInfo?>(null) }
    var pendingUpdate by pendingUpdateState
    val updateDismissibleState = remember { mutableStateOf(true) }
    val updateDismissible by updateDismissibleState
    val showUpdateMessageState = remember { mutableStateOf(false) }
    val showUpdateMessage by showUpdateMessageState
    val updateMessageState = remember { mutableStateOf("") }
    val updateMessage by updateMessageState
    // Re-armed whenever the caller passes a new auto-check flag.
    var pendingAutoCheck by remember(autoCheckUpdate) { mutableStateOf(autoCheckUpdate) }
    // A non-null value opens the overwrite-or-append dialog for that rule type.
    val pendingImportTypeState = remember { mutableStateOf<RuleType?>(null) }
    var pendingImportType by pendingImportTypeState
    // This value only waits for the feature dialog to open. Both paths that open the dialog first
    // copy runtimeFeatureOverview into it.
    var runtimeFeatures by remember {
        mutableStateOf(RuntimeFeatureOverview("powersave", true, true, true, true, true, true, true))
    }
    // This is a placeholder in the same way. 管理官调 replaces officialTuner before the tuner dialog
    // can open.
    val officialTunerState = remember {
        mutableStateOf(
            OfficialTunerOverview(
                OemVendor.UNSUPPORTED,
                "未适配系统",
                "官调开关",
                "当前系统暂未接入厂商官调管理",
                false,
                emptyList(),
            )
        )
    }
    var officialTuner by officialTunerState
    // The tuner card reads the overview from a state of its own, made anew for each overview read.
    val officialTunerOverviewState = remember(officialTunerOverview) { mutableStateOf(officialTunerOverview) }
    // Keyed on the message, so each new non-blank text shows one short toast and then consumeToast
    // is called. A blank or null message does nothing.
    LaunchedEffect(toastMessage) {
        if (!toastMessage.isNullOrBlank()) {
            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
            viewModel.consumeToast()
        }
    }
    // Runs on first composition and again whenever refreshKey changes. It checks the license
    // status first, then refreshes the published assets, the app update availability and the
    // content. Outside an AppCompatActivity the cast throws ClassCastException.
    LaunchedEffect(refreshKey) {
        AuthorizationSync.checkCardKeyStatus(context as AppCompatActivity)
        viewModel.refreshPublishedAssets()
        viewModel.refreshAppUpdateAvailability()
        viewModel.refreshContent()
    }
    // Keyed on Unit, so the collector starts once and is cancelled only when HomeScreen leaves the
    // composition.
    LaunchedEffect(Unit, HomeEventCollector(viewModel))
    // The flag is cleared before the check so that a later recomposition cannot start a second
    // one. A new autoCheckUpdate value creates a fresh flag.
    LaunchedEffect(pendingAutoCheck) {
        if (pendingAutoCheck) {
            pendingAutoCheck = false
            CheckUpdateAction(viewModel, pendingUpdateState, updateDismissibleState, updateMessageState, showUpdateMessageState, 3).invoke()
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The glass style shows the license, update and install hints as tiles, followed by a
        // control center. The plain style groups the same information into section cards.
        val isGlass = LocalUiStyle.current == "miuix_glass"
        val bottomSpacing = if (isGlass) glassBottomSpacing else defaultBottomSpacing
        if (isGlass) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                GlassSurface(
                    modifier = Modifier
                        .weight(1.2f)
                        .height(140.dp),
                    shape = RoundedCornerShape(24.dp),
                    blurRadius = 46,
                ) {
                    // Color.value is the packed ULong, and it is passed here converted to a Long.
                    LicenseStatusContent(accentColor, primaryColor.value.toLong(), mutedColor.value.toLong(), hasPaidState, runtimeExpiryTextState, 0)
                        .invoke(currentComposer, 0)
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .height(140.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    GlassSurface(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(20.dp),
                        blurRadius = 46,
                    ) {
                        Text(text = updateHint, color = mutedColor)
                    }
                    GlassSurface(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(20.dp),
                        blurRadius = 46,
                    ) {
                        Text(text = installHint, color = mutedColor)
                    }
                }
            }
            Text(
                text = "控制中心",
                modifier = Modifier.padding(start = 4.dp, top = 8.dp),
                color = primaryColor,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleMedium,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Paid users see the note about the sync buttons. Free users are told that cloud
                // sync entries are not shown.
                Text(
                    text = if (hasPaid) {
                        "下载模块 ZIP / 刷入模块 / 删除已下载 ZIP 用来管理模块包；同步类按钮只更新模块里的配置或二进制，不负责安装 ZIP。"
                    } else {
                        "下载模块 ZIP / 刷入模块 / 删除已下载 ZIP 用来管理模块包；免费用户不显示云同步入口。"
                    },
                    color = mutedColor,
                    style = MaterialTheme.typography.bodySmall,
                )
                if (hasPaid) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each sync button says it is not uploaded when its remote asset is
                        // missing. It is enabled only when the asset exists and no runtime sync is
                        // in flight. The CPU config syncs at once, while categories, threads and
                        // FAS only set pendingImportType so the user can choose overwrite or
                        // append first.
                        showServerStatus(
                            "同步处理器 JSON",
                            accentColor,
                            remoteCpuAsset.exists,
                            !runtimeSyncInFlight && remoteCpuAsset.exists,
                            Modifier.weight(1f),
                        ) { viewModel.syncCpuConfig() }
                        showServerStatus(
                            "同步分类 JSON",
                            accentColor,
                            remoteCategoriesAsset.exists,
                            !runtimeSyncInFlight && remoteCategoriesAsset.exists,
                            Modifier.weight(1f),
                        ) { pendingImportType = RuleType.CATEGORIES }
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        showServerStatus(
                            "同步线程 JSON",
                            accentColor,
                            remoteThreadsAsset.exists,
                            !runtimeSyncInFlight && remoteThreadsAsset.exists,
                            Modifier.weight(1f),
                        ) { pendingImportType = RuleType.THREADS }
                        showServerStatus(
                            "同步 FAS",
                            accentColor,
                            remoteFasAsset.exists,
                            !runtimeSyncInFlight && remoteFasAsset.exists,
                            Modifier.weight(1f),
                        ) { pendingImportType = RuleType.FAS }
                    }
                    Text(
                        text = "处理器 JSON 和二进制只支持直接覆盖；分类 / 线程 / FAS 会先弹出覆盖或追加选择；追加模式只补本地没有的应用规则。",
                        color = mutedColor,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The binary button depends only on a non-blank download URL and does not
                        // look at runtimeSyncInFlight.
                        showServerStatus(
                            "同步二进制",
                            accentColor,
                            latestActivityDownloadUrl.isNotBlank(),
                            latestActivityDownloadUrl.isNotBlank(),
                            Modifier.weight(1f),
                        ) { viewModel.syncActivityBinary() }
                        // The update check stores into the four update states (CheckUpdateAction).
                        ActionButton("检查应用更新", accentColor, Modifier.weight(1f)) {
                            CheckUpdateAction(viewModel, pendingUpdateState, updateDismissibleState, updateMessageState, showUpdateMessageState, 1).invoke()
                        }
                    }
                } else {
                    // Free users get only the update check. The spacer keeps that button at half
                    // the row's width.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ActionButton("检查应用更新", accentColor, Modifier.weight(1f)) {
                            CheckUpdateAction(viewModel, pendingUpdateState, updateDismissibleState, updateMessageState, showUpdateMessageState, 1).invoke()
                        }
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
                // The module ZIP buttons show for every user. Each one asks the view model for
                // candidates, and a non-empty list opens the matching picker below.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ActionButton("下载模块 ZIP", accentColor, Modifier.weight(1f)) {
                        viewModel.fetchModuleVersions()
                    }
                    ActionButton("刷入模块", accentColor, Modifier.weight(1f)) {
                        viewModel.detectInstallCandidates()
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ActionButton("删除已下载 ZIP", accentColor, Modifier.weight(1f)) {
                        viewModel.detectDeleteCandidates()
                    }
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            Text(
                text = "功能开关",
                modifier = Modifier.padding(start = 4.dp, top = 8.dp),
                color = primaryColor,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleMedium,
            )
            // The edit callback copies the latest overview into runtimeFeatures before opening the
            // dialog, so the dialog starts from the current values.
            GlassSurface(Modifier.fillMaxWidth(), RoundedCornerShape(24.dp), accentColor, 46) {
                ToggleSwitches(accentColor, mutedColor.value.toLong(), hasPaid, runtimeFeatureOverview, {
                    runtimeFeatures = runtimeFeatureOverview
                    showRuntimeFeatureDialog = true
                }, currentComposer, 0)
            }
            // Shown only for a supported overview. The content receives officialTunerState and the
            // dialog flag as states, so it can set the overview the dialog will edit and open it.
            if (officialTunerOverview.supported) {
                GlassSurface(Modifier.fillMaxWidth(), RoundedCornerShape(24.dp), accentColor, 46) {
                    LicenseStateLambda(accentColor, mutedColor.value.toLong(), officialTunerOverviewState, officialTunerState, showOfficialTunerDialogState)
                        .invoke(currentComposer, 0)
                }
            }
            SectionCard("设备详情", accentColor, false) {
                Column {
                    InfoCardContent3(accentColor, primaryColor, mutedColor, deviceDetailsExpanded, statusTextState, deviceTextState, versionTextState, authHintState)
                        .invoke(this, currentComposer, 0)
                }
            }
        } else {
            // The plain style passes all the sync, import and update states to one module-status
            // card, where the glass branch builds those buttons directly.
            SectionCard("设备信息", accentColor) {
                Column { AldalinInfoCardContent3(primaryColor, mutedColor, deviceTextState, runtimeExpiryTextState).invoke(this) }
            }
            SectionCard("模块状态", accentColor) {
                Column {
                    AldalinInfoCardLambda(
                        primaryColor, mutedColor, statusTextState, versionTextState, updateHintState, authHintState, installHintState, hasPaidState,
                        accentColor, viewModel, remoteCpuAssetState, runtimeSyncInFlightState, remoteCategoriesAssetState, pendingImportTypeState,
                        remoteThreadsAssetState, remoteFasAssetState, latestActivityDownloadUrlState,
                        pendingUpdateState, updateDismissibleState, updateMessageState, showUpdateMessageState,
                    ).invoke(this)
                }
            }
            SectionCard("功能开关", accentColor) {
                ToggleSwitches(accentColor, mutedColor.value.toLong(), hasPaid, runtimeFeatureOverview, {
                    runtimeFeatures = runtimeFeatureOverview
                    showRuntimeFeatureDialog = true
                }, currentComposer, 0)
            }
            if (officialTunerOverview.supported) {
                SectionCard("官调开关", accentColor) {
                    LicenseStateLambda(accentColor, mutedColor.value.toLong(), officialTunerOverviewState, officialTunerState, showOfficialTunerDialogState)
                        .invoke(currentComposer, 0)
                }
            }
        }
        // Shown in both styles. The frequency list gets hasPaid and its expansion flag as states.
        SectionCard("频率列表", accentColor, false) {
            Column {
                InfoCardLambda(accentColor, hasPaidState, frequencyListExpanded, primaryColor.value.toLong(), frequencyInfoState)
                    .invoke(this, currentComposer, 0)
            }
        }
        // The bottom space is the glass or default value chosen at the top of this column.
        Spacer(modifier = Modifier.height(bottomSpacing))
    }
    // The dialogs below are composed after the column. Each shows while its condition holds and
    // closes when that condition is cleared.
    if (showAutoStartPrompt) {
        Dialog(onDismissRequest = { viewModel.dismissAutoStartPrompt() }) {
            SectionContent(accentColor, viewModel, context, 2).invoke(currentComposer, 0)
        }
    }
    if (showRuntimeFeatureDialog) {
        // Confirm always sends the four base switches. Dynamic tuning, FAS and custom thread are
        // added only for paid users, so a free user sends 4 entries and a paid user sends 7. After
        // that, the local copy is updated and the dialog is closed.
        showToggleItem(
            accentColor,
            LocalUiStyle.current == "miuix_glass",
            hasPaid,
            runtimeFeatures,
            { showRuntimeFeatureDialog = false },
        ) { features ->
            viewModel.applyRuntimeFeatureStates(
                mapOf(
                    "scheduler_master" to features.schedulerMasterEnabled,
                    "dynamic_thread_scheduler" to features.dynamicThreadSchedulerEnabled,
                    "scene_category" to features.sceneCategoryEnabled,
                    "base_profile" to features.baseProfileEnabled,
                ) + if (hasPaid) {
                    mapOf(
                        "dynamic_tuning" to features.dynamicTuningEnabled,
                        "fas" to features.fasEnabled,
                        "custom_thread" to features.customThreadEnabled,
                    )
                } else {
                    emptyMap()
                }
            )
            runtimeFeatures = features
            showRuntimeFeatureDialog = false
        }
    }
    // Copied to a local val so that the null check smart-casts it.
    val importType = pendingImportType
    if (importType != null) {
        val title = when (importType) {
            RuleType.CATEGORIES -> "同步分类 JSON"
            RuleType.THREADS -> "同步线程 JSON"
            RuleType.FAS -> "同步 FAS"
        }
        // Dismissing clears pendingImportType. The two SyncActionCallback values differ only in
        // their last argument, 1 or 0.
        AppDialog({ pendingImportType = null }) {
            // The buttons in order: 取消, 追加模式, 直接覆盖. Each sync closes the dialog before it starts.
            ListItemContent(
                accentColor,
                { pendingImportType = null },
                SyncActionCallback(importType, viewModel, pendingImportTypeState, 1),
                SyncActionCallback(importType, viewModel, pendingImportTypeState, 0),
                title,
            ).invoke(currentComposer, 0)
        }
    }
    // Download candidates show version, size label and update log. The dialog stays open until
    // clearDownloadCandidates empties the list.
    if (downloadCandidates.isNotEmpty()) {
        OptionPickerDialog(
            "选择下载版本",
            accentColor,
            downloadCandidates,
            { it.version },
            { it.fileSizeLabel },
            { it.updateLog },
            { viewModel.clearDownloadCandidates() },
        ) {
            // Section headers name a group and have nothing to download.
            if (!it.isSectionHeader) {
                HomeViewModelAction(viewModel, 3).invoke(it)
            }
        }
    }
    // The label is the text after the last '/', so "/sdcard/a/mod.zip" shows as "mod.zip". A path
    // without '/' shows in full.
    if (deleteCandidates.isNotEmpty()) {
        OptionPickerDialog(
            "删除已下载模块包",
            accentColor,
            deleteCandidates,
            { it.substringAfterLast('/') },
            onDismiss = { viewModel.clearDeleteCandidates() },
        ) { HomeViewModelAction(viewModel, 4).invoke(it) }
    }
    // Install candidates use the same label rule. HomeViewModelAction gets 5 here, 4 for delete
    // and 3 for download.
    if (installCandidates.isNotEmpty()) {
        OptionPickerDialog(
            "选择要刷入的模块",
            accentColor,
            installCandidates,
            { it.substringAfterLast('/') },
            onDismiss = { viewModel.clearInstallCandidates() },
        ) { HomeViewModelAction(viewModel, 5).invoke(it) }
    }
    // This is a local copy for the smart cast. The dialog shows while the view model holds install
    // output and closes when dismissInstallOutputDialog is called.
    val installOutput = installOutputDialogText
    if (installOutput != null) {
        Dialog(onDismissRequest = { viewModel.dismissInstallOutputDialog() }) {
            SectionContent(accentColor, installOutput, viewModel, 1).invoke(currentComposer, 0)
        }
    }
    // The tuner dialog can raise a component entry through pendingChoice. That opens the
    // choice dialog while this one is still shown.
    if (showOfficialTunerDialog) {
        // Confirm stores the edited overview so the next opening starts from it, then closes the
        // dialog. Only TOGGLE items are sent, as key to enabled, and when keys repeat, associate
        // keeps the last item.
        TunerOverviewDialog(
            accentColor,
            officialTuner,
            { showOfficialTunerDialog = false },
            { pendingChoice = it },
        ) { tuner ->
            officialTuner = tuner
            showOfficialTunerDialog = false
            viewModel.applyOfficialTunerStates(
                tuner.items.filter { it.kind == ComponentKind.TOGGLE }.associate { it.key to it.enabled }
            )
        }
    }
    // The request's package gets the components' states as they were switched in the list.
    val choice = pendingChoice
    if (choice != null) {
        // The label and package become the dialog's title and subtitle. Confirming applies the map
        // to choice.componentPackage and clears pendingChoice, which closes only this dialog.
        OptionList(accentColor, choice.label, choice.componentPackage, choice.components, { pendingChoice = null }) { states ->
            viewModel.applyOfficialComponentStates(choice.componentPackage, states)
            pendingChoice = null
        }
    }
    // Dismissing from outside clears the offer only when updateDismissible is true. The confirm
    // callback clears it in every case.
    val update = pendingUpdate
    if (update != null) {
        // 下载应用 opens the download page itself, then reminds later; a forced update stays shown.
        ThemedContainer(accentColor, update, updateDismissible, { if (updateDismissible) pendingUpdate = null }) {
            pendingUpdate = null
        }
    }
    if (showUpdateMessage) {
        // An empty onDismissRequest ignores back presses and outside taps, so only the content's
        // callback closes this message.
        Dialog(onDismissRequest = {}) {
            // The flag is cleared first so that a message from the new check can set it back to true;
            // an update found then can't be dismissed.
            SectionContent(accentColor, updateMessage, {
                CheckUpdateAction(viewModel, showUpdateMessageState, pendingUpdateState, updateDismissibleState, updateMessageState, 0).invoke()
            }, 3).invoke(currentComposer, 0)
        }
    }
}

/**
 * Button for one remote asset. When isSelected is false the label gains a suffix, so "同步 FAS"
 * becomes "同步 FAS (未上传)". isEnabled alone decides whether it can be pressed. index is passed to
 * ActionButton as its color.
 */
@Composable
fun showServerStatus(
    label: String,
    index: Int,
    isSelected: Boolean,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    ActionButton(if (isSelected) label else "$label (未上传)", index, modifier, isEnabled, onClick)
}

/**
 * Runtime feature dialog. The edited copy in state is reset when a new features value is passed,
 * and onConfirm receives the edited copy. The master flag is read from that state during
 * composition, so changing it inside the dialog changes what the content gets on the next
 * recomposition.
 */
@Composable
fun showToggleItem(
    accentColor: Int,
    isGlass: Boolean,
    hasPaid: Boolean,
    features: RuntimeFeatureOverview,
    onDismiss: () -> Unit,
    onConfirm: (RuntimeFeatureOverview) -> Unit,
) {
    val state = remember(features) { mutableStateOf(features) }
    AppDialog(onDismiss) {
        // With the master switch off the other switches can't be changed.
        ChartCardContent(accentColor, onDismiss, onConfirm, state, MaterialTheme.typography.bodyLarge, isGlass, hasPaid, state.value.schedulerMasterEnabled)
            .invoke(currentComposer, 0)
    }
}
