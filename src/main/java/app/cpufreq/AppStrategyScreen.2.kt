package app.cpufreq

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import glass.GlassCard as GlassSurface
import aldalin.diaodu.StyledButton as ActionButton
import aldalin.diaodu.ChoiceDialogRequest
import aldalin.diaodu.HomeViewModel
import aldalin.diaodu.LocalUiStyle
import aldalin.diaodu.OfficialTunerOverview
import aldalin.diaodu.OfficialTunerSupport
import aldalin.diaodu.OptionPickerDialog
import aldalin.diaodu.RuleAssetType
import aldalin.diaodu.RuntimeFeatureState
import aldalin.diaodu.SectionCard
import aldalin.diaodu.BottomSpacing as defaultBottomSpacing
import aldalin.diaodu.GlassBottomSpacing as glassBottomSpacing
import aldalin.diaodu.ThemeColors.resolveAccentColor
import aldalin.diaodu.utils.AppUpdateInfo

/**
 * Home screen with two layouts, chosen by LocalUiStyle: the "miuix_glass" style gets glass panels
 * and a control centre, and any other style gets section cards. The dialogs are emitted after the
 * scrolling Column, so they draw above it, and more than one can be showing at the same time.
 */
@Composable
fun HomeScreen(refreshKey: Int, autoCheckUpdate: Boolean) {
    val context = LocalContext.current
    val viewModel: HomeViewModel = viewModel()
    val accentColor = resolveAccentColor(context)
    val primaryColor = MaterialTheme.colorScheme.primary
    // Secondary text uses the primary colour at 72% alpha.
    val mutedColor = primaryColor.copy(alpha = 0.72f)
    val latestClientApkText by viewModel.latestClientApkText.collectAsState()
    val latestActivityBinaryText by viewModel.latestActivityBinaryText.collectAsState()
    val latestActivityDownloadUrl by viewModel.latestActivityDownloadUrl.collectAsState()
    val latestActivityFileName by viewModel.latestActivityFileName.collectAsState()
    val remoteFasAsset by viewModel.remoteFasAsset.collectAsState()
    val remoteCpuAsset by viewModel.remoteCpuAsset.collectAsState()
    val remoteCategoriesAsset by viewModel.remoteCategoriesAsset.collectAsState()
    val remoteThreadsAsset by viewModel.remoteThreadsAsset.collectAsState()
    val appUpdateAvailable by viewModel.appUpdateAvailable.collectAsState()
    val runtimeSyncInFlight by viewModel.runtimeSyncInFlight.collectAsState()
    val statusText by viewModel.statusText.collectAsState()
    val deviceText by viewModel.deviceText.collectAsState()
    val versionText by viewModel.versionText.collectAsState()
    val updateHint by viewModel.updateHint.collectAsState()
    val authHint by viewModel.authHint.collectAsState()
    val installHint by viewModel.installHint.collectAsState()
    val frequencyInfo by viewModel.frequencyInfo.collectAsState()
    val hasPaid by viewModel.hasPaid.collectAsState()
    val expiryVersion by viewModel.expiryVersion.collectAsState()
    val runtimeExpiryText by viewModel.runtimeExpiryText.collectAsState()
    val downloadCandidates by viewModel.downloadCandidates.collectAsState()
    val deleteCandidates by viewModel.deleteCandidates.collectAsState()
    val installCandidates by viewModel.installCandidates.collectAsState()
    val installOutputDialogText by viewModel.installOutputDialogText.collectAsState()
    val showAutoStartPrompt by viewModel.showAutoStartPrompt.collectAsState()
    val runtimeFeatureOverview by viewModel.runtimeFeatureOverview.collectAsState()
    val officialTunerOverview by viewModel.officialTunerOverview.collectAsState()
    val toastMessage by viewModel.toastMessage.collectAsState()
    // These use plain remember, so expansion, dialog visibility and pending requests reset
    // whenever the screen leaves composition.
    var frequencyListExpanded by remember { mutableStateOf(false) }
    var deviceDetailsExpanded by remember { mutableStateOf(false) }
    var showRuntimeFeatureDialog by remember { mutableStateOf(false) }
    var showOfficialTunerDialog by remember { mutableStateOf(false) }
    var pendingChoice by remember { mutableStateOf<ChoiceDialogRequest?>(null) }
    var pendingUpdate by remember { mutableStateOf<AppUpdateInfo?>(null) }
    var updateDismissible by remember { mutableStateOf(true) }
    var showUpdateMessage by remember { mutableStateOf(false) }
    var updateMessage by remember { mutableStateOf("") }
    // Re-armed whenever the caller passes a new auto-check flag.
    var pendingAutoCheck by remember(autoCheckUpdate) { mutableStateOf(autoCheckUpdate) }
    var pendingImportType by remember { mutableStateOf<RuleAssetType?>(null) }
    var runtimeFeatures by remember {
        // This is only a placeholder. onEdit always sets runtimeFeatures before it sets
        // showRuntimeFeatureDialog, so the dialog never opens with this value.
        mutableStateOf(RuntimeFeatureState("powersave", true, true, true, true, true, true, true))
    }
    // This is a placeholder in the same way. onEdit replaces officialTuner before the tuner dialog
    // can open.
    var officialTuner by remember {
        mutableStateOf(
            OfficialTunerOverview(
                OfficialTunerSupport.UNSUPPORTED,
                "未适配系统",
                "官调开关",
                "当前系统暂未接入厂商官调管理",
                false,
                emptyList(),
            )
        )
    }
    // Null or blank messages are skipped. After a toast is shown it is handed back through
    // consumeToastMessage so the view model can clear it.
    LaunchedEffect(toastMessage) {
        if (!toastMessage.isNullOrBlank()) {
            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
            viewModel.consumeToastMessage()
        }
    }
    // This runs on first composition and again whenever the caller changes refreshKey.
    LaunchedEffect(refreshKey) {
        viewModel.refresh(context)
    }
    // The Unit key means monitoring starts once each time this screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.startMonitoring()
    }
    // The flag is cleared before the check starts. The effect then relaunches with false and does
    // nothing, so each true value of autoCheckUpdate triggers at most one automatic check.
    LaunchedEffect(pendingAutoCheck) {
        if (pendingAutoCheck) {
            pendingAutoCheck = false
            viewModel.checkAppUpdate(
                onUpdateFound = { update, dismissible ->
                    pendingUpdate = update
                    updateDismissible = dismissible
                },
                onMessage = { message ->
                    updateMessage = message
                    showUpdateMessage = true
                },
            )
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
        // The same style check is repeated when the runtime feature dialog is opened, so both
        // places must use the same string.
        val isGlass = LocalUiStyle.current == "miuix_glass"
        val bottomSpacing = if (isGlass) glassBottomSpacing else defaultBottomSpacing
        if (isGlass) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a 1.2 : 1 weight split, this panel takes 1.2 / 2.2 ≈ 55% of the row width
                // that remains after the 12dp gap.
                GlassSurface(
                    modifier = Modifier
                        .weight(1.2f)
                        .height(140.dp),
                    shape = RoundedCornerShape(24.dp),
                    blurRadius = 46,
                ) {
                    OverviewPanel(accentColor, primaryColor, mutedColor, hasPaid, runtimeExpiryText)
                }
                // Both cards have weight 1 inside 140dp with a 12dp gap, so each is (140 − 12) / 2
                // = 64dp tall.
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
                Text(
                    text = if (hasPaid) {
                        "下载模块 ZIP / 刷入模块 / 删除已下载 ZIP 用来管理模块包；同步类按钮只更新模块里的配置或二进制，不负责安装 ZIP。"
                    } else {
                        "下载模块 ZIP / 刷入模块 / 删除已下载 ZIP 用来管理模块包；免费用户不显示云同步入口。"
                    },
                    color = mutedColor,
                    style = MaterialTheme.typography.bodySmall,
                )
                // Cloud sync buttons exist only for paid users. Free users get the update check
                // and module ZIP actions only.
                if (hasPaid) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The two flags differ only by runtimeSyncInFlight, so a sync already
                        // running blocks this button even while the asset exists. Processor JSON
                        // syncs straight away, and the other rule assets first go through the
                        // overwrite/append dialog.
                        RemoteSyncButton(
                            "同步处理器 JSON",
                            accentColor,
                            remoteCpuAsset.exists,
                            !runtimeSyncInFlight && remoteCpuAsset.exists,
                            Modifier.weight(1f),
                        ) { viewModel.syncCpuAsset() }
                        // This only records the asset type. The import-mode dialog below performs
                        // the sync.
                        RemoteSyncButton(
                            "同步分类 JSON",
                            accentColor,
                            remoteCategoriesAsset.exists,
                            !runtimeSyncInFlight && remoteCategoriesAsset.exists,
                            Modifier.weight(1f),
                        ) { pendingImportType = RuleAssetType.CATEGORIES }
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RemoteSyncButton(
                            "同步线程 JSON",
                            accentColor,
                            remoteThreadsAsset.exists,
                            !runtimeSyncInFlight && remoteThreadsAsset.exists,
                            Modifier.weight(1f),
                        ) { pendingImportType = RuleAssetType.THREADS }
                        RemoteSyncButton(
                            "同步 FAS",
                            accentColor,
                            remoteFasAsset.exists,
                            !runtimeSyncInFlight && remoteFasAsset.exists,
                            Modifier.weight(1f),
                        ) { pendingImportType = RuleAssetType.FAS }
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
                        // Unlike the JSON sync buttons, the binary sync does not check
                        // runtimeSyncInFlight. Both of its flags come only from whether a download
                        // URL is present.
                        RemoteSyncButton(
                            "同步二进制",
                            accentColor,
                            latestActivityDownloadUrl.isNotBlank(),
                            latestActivityDownloadUrl.isNotBlank(),
                            Modifier.weight(1f),
                        ) { viewModel.syncActivityBinary() }
                        // The update-check callbacks are copied in four places in the glass
                        // layout, the free layout, the card layout and the message dialog, so all
                        // copies must change together.
                        ActionButton("检查应用更新", accentColor, Modifier.weight(1f)) {
                            viewModel.checkAppUpdate(
                                onUpdateFound = { update, dismissible ->
                                    pendingUpdate = update
                                    updateDismissible = dismissible
                                },
                                onMessage = { message ->
                                    updateMessage = message
                                    showUpdateMessage = true
                                },
                            )
                        }
                    }
                } else {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ActionButton("检查应用更新", accentColor, Modifier.weight(1f)) {
                            viewModel.checkAppUpdate(
                                onUpdateFound = { update, dismissible ->
                                    pendingUpdate = update
                                    updateDismissible = dismissible
                                },
                                onMessage = { message ->
                                    updateMessage = message
                                    showUpdateMessage = true
                                },
                            )
                        }
                        // The spacer takes the second half of the row, so the lone button keeps
                        // the same width as the buttons in the two-button rows.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ActionButton("下载模块 ZIP", accentColor, Modifier.weight(1f)) {
                        viewModel.loadDownloadCandidates()
                    }
                    ActionButton("刷入模块", accentColor, Modifier.weight(1f)) {
                        viewModel.loadInstallCandidates()
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ActionButton("删除已下载 ZIP", accentColor, Modifier.weight(1f)) {
                        viewModel.loadDeleteCandidates()
                    }
                    // This keeps the delete button at half width, matching the rows above.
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
            GlassSurface(Modifier.fillMaxWidth(), RoundedCornerShape(24.dp), accentColor, 46) {
                RuntimeFeaturePanel(
                    accentColor = accentColor,
                    mutedColor = mutedColor,
                    overview = runtimeFeatureOverview,
                    hasPaid = hasPaid,
                    onEdit = { features ->
                        runtimeFeatures = features
                        showRuntimeFeatureDialog = true
                    },
                )
            }
            // The official tuner panel appears only when the overview reports enabled, and this
            // holds in both layouts.
            if (officialTunerOverview.enabled) {
                GlassSurface(Modifier.fillMaxWidth(), RoundedCornerShape(24.dp), accentColor, 46) {
                    OfficialTunerPanel(
                        accentColor = accentColor,
                        mutedColor = mutedColor,
                        overview = officialTunerOverview,
                        onEdit = { tuner ->
                            officialTuner = tuner
                            showOfficialTunerDialog = true
                        },
                    )
                }
            }
            SectionCard("设备详情", accentColor, false) {
                DeviceDetailsPanel(
                    accentColor = accentColor,
                    primaryColor = primaryColor,
                    mutedColor = mutedColor,
                    expanded = deviceDetailsExpanded,
                    onExpandedChange = { deviceDetailsExpanded = it },
                    deviceText = deviceText,
                    statusText = statusText,
                    versionText = versionText,
                    authHint = authHint,
                )
            }
        } else {
            SectionCard("设备信息", accentColor) {
                DeviceInfoPanel(primaryColor, mutedColor, deviceText, runtimeExpiryText)
            }
            SectionCard("模块状态", accentColor) {
                ModuleStatusPanel(
                    primaryColor = primaryColor,
                    mutedColor = mutedColor,
                    statusText = statusText,
                    versionText = versionText,
                    updateHint = updateHint,
                    authHint = authHint,
                    installHint = installHint,
                    hasPaid = hasPaid,
                    accentColor = accentColor,
                    viewModel = viewModel,
                    cpuAsset = remoteCpuAsset,
                    syncInFlight = runtimeSyncInFlight,
                    categoriesAsset = remoteCategoriesAsset,
                    onPickImportType = { pendingImportType = it },
                    threadsAsset = remoteThreadsAsset,
                    fasAsset = remoteFasAsset,
                    binaryDownloadUrl = latestActivityDownloadUrl,
                    onCheckUpdate = {
                        viewModel.checkAppUpdate(
                            onUpdateFound = { update, dismissible ->
                                pendingUpdate = update
                                updateDismissible = dismissible
                            },
                            onMessage = { message ->
                                updateMessage = message
                                showUpdateMessage = true
                            },
                        )
                    },
                )
            }
            SectionCard("功能开关", accentColor) {
                RuntimeFeaturePanel(
                    accentColor = accentColor,
                    mutedColor = mutedColor,
                    overview = runtimeFeatureOverview,
                    hasPaid = hasPaid,
                    onEdit = { features ->
                        runtimeFeatures = features
                        showRuntimeFeatureDialog = true
                    },
                )
            }
            if (officialTunerOverview.enabled) {
                SectionCard("官调开关", accentColor) {
                    OfficialTunerPanel(
                        accentColor = accentColor,
                        mutedColor = mutedColor,
                        overview = officialTunerOverview,
                        onEdit = { tuner ->
                            officialTuner = tuner
                            showOfficialTunerDialog = true
                        },
                    )
                }
            }
        }
        // The frequency list sits outside the style branch, so it appears in both layouts.
        SectionCard("频率列表", accentColor, false) {
            FrequencyListPanel(
                accentColor = accentColor,
                hasPaid = hasPaid,
                expanded = frequencyListExpanded,
                onExpandedChange = { frequencyListExpanded = it },
                primaryColor = primaryColor,
                frequencyInfo = frequencyInfo,
            )
        }
        Spacer(modifier = Modifier.height(bottomSpacing))
    }
    if (showAutoStartPrompt) {
        Dialog(onDismissRequest = { viewModel.dismissAutoStartPrompt() }) {
            AutoStartPromptContent(accentColor, viewModel, context)
        }
    }
    // Confirming applies the features through the view model with the current paid state, then
    // stores them locally and closes the dialog.
    if (showRuntimeFeatureDialog) {
        RuntimeFeatureDialog(
            accentColor,
            LocalUiStyle.current == "miuix_glass",
            hasPaid,
            runtimeFeatures,
            { showRuntimeFeatureDialog = false },
        ) { features ->
            viewModel.applyRuntimeFeatures(features, hasPaid)
            runtimeFeatures = features
            showRuntimeFeatureDialog = false
        }
    }
    // Copying the state into a local val allows a smart cast. The lambdas below also keep this
    // type after pendingImportType is cleared.
    val importType = pendingImportType
    if (importType != null) {
        // This `when` has no else branch, so adding a RuleAssetType value will not compile until
        // it gets a title here.
        val title = when (importType) {
            RuleAssetType.CATEGORIES -> "同步分类 JSON"
            RuleAssetType.THREADS -> "同步线程 JSON"
            RuleAssetType.FAS -> "同步 FAS"
        }
        RuleImportModeDialog(
            accentColor,
            title,
            { pendingImportType = null },
            {
                // The two confirm callbacks differ only in the boolean passed to syncRuleAsset.
                // Each starts the sync before it closes the dialog.
                viewModel.syncRuleAsset(importType, false)
                pendingImportType = null
            },
            {
                viewModel.syncRuleAsset(importType, true)
                pendingImportType = null
            },
        )
    }
    // Each picker stays visible as long as its candidate list is non-empty, and dismissing it
    // clears the list. A load that returns nothing shows no dialog.
    if (downloadCandidates.isNotEmpty()) {
        OptionPickerDialog(
            "选择下载版本",
            accentColor,
            downloadCandidates,
            { it.title },
            { it.subtitle },
            { it.badge },
            { viewModel.clearDownloadCandidates() },
        ) { viewModel.downloadModule(it) }
    }
    if (deleteCandidates.isNotEmpty()) {
        OptionPickerDialog(
            "删除已下载模块包",
            accentColor,
            deleteCandidates,
            { it.title },
            onDismiss = { viewModel.clearDeleteCandidates() },
        ) { viewModel.deleteDownloadedModule(it) }
    }
    if (installCandidates.isNotEmpty()) {
        OptionPickerDialog(
            "选择要刷入的模块",
            accentColor,
            installCandidates,
            { it.title },
            onDismiss = { viewModel.clearInstallCandidates() },
        ) { viewModel.installModule(it) }
    }
    // This is a local copy for the smart cast. The dialog shows while the view model holds install
    // output and closes when clearInstallOutput is called.
    val installOutput = installOutputDialogText
    if (installOutput != null) {
        Dialog(onDismissRequest = { viewModel.clearInstallOutput() }) {
            InstallOutputContent(accentColor, installOutput, viewModel)
        }
    }
    // The tuner dialog can raise a ChoiceDialogRequest through pendingChoice. That opens the
    // choice dialog while this one is still shown.
    if (showOfficialTunerDialog) {
        OfficialTunerDialog(
            accentColor,
            officialTuner,
            { showOfficialTunerDialog = false },
            { pendingChoice = it },
        ) { tuner ->
            officialTuner = tuner
            // Local state is updated and the dialog closed before the view model applies the
            // tuner.
            showOfficialTunerDialog = false
            viewModel.applyOfficialTuner(tuner)
        }
    }
    // The whole request is passed to applyChoice along with the picked option, so the view model
    // receives the request that was answered, not just the option.
    val choice = pendingChoice
    if (choice != null) {
        ChoiceDialog(
            accentColor,
            choice.title,
            choice.message,
            choice.options,
            { pendingChoice = null },
        ) { option ->
            viewModel.applyChoice(choice, option)
            pendingChoice = null
        }
    }
    // The update is captured locally. Whether the dialog may be dismissed comes from the flag the
    // update check reported.
    val update = pendingUpdate
    if (update != null) {
        AppUpdateDialog(
            accentColor,
            update,
            updateDismissible,
            { pendingUpdate = null },
        ) {
            // The update is opened before the pending update is cleared, using the captured value.
            update.open(context)
            pendingUpdate = null
        }
    }
    // Closing this message starts a new update check. If that check reports a message again, this
    // dialog comes back.
    if (showUpdateMessage) {
        UpdateMessageDialog(accentColor, updateMessage) {
            // The flag is cleared first so that a message from the new check can set it back to
            // true.
            showUpdateMessage = false
            viewModel.checkAppUpdate(
                onUpdateFound = { found, dismissible ->
                    pendingUpdate = found
                    updateDismissible = dismissible
                },
                onMessage = { message ->
                    updateMessage = message
                    showUpdateMessage = true
                },
            )
        }
    }
}
