/*
 * Backs the home screen. Module status, device facts, license state, CPU frequency policies,
 * per-mode feature switches and vendor tuning services are read on an IO coroutine and published
 * as StateFlows for the UI. One-shot messages go through toastMessage, and consumeToast clears
 * them. User actions (download, delete, install, binary sync, config sync, feature toggles) run
 * HTTP or shell work off the main thread and then call refreshContent so the published texts match
 * the new state on disk. Cloud config syncs take two steps: requestRuntimeSync obtains a runtime
 * token, then an invoke method posts that token and writes or merges the returned JSON under a
 * WriteMode.
 */
package aldalin.diaodu

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.buildAuthConfig
import app.cpufreq.listPolicyDirectories
import app.cpufreq.readPolicyInfo
import aldalin.diaodu.utils.ApiCallback
import com.omarea.common.shell.ShellExecutor
import device.info.DeviceInfoCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import aldalin.diaodu.utils.ApiRequests
import aldalin.diaodu.utils.VersionInfo
import aldalin.diaodu.utils.phonePath
import app.worker.TaskRunner
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeViewModel(private val context: Context) : ViewModel() {

    /**
     * Instance helper used for tool-script listing, feature defaults and feature writes, vendor
     * service queries and config writes. The static ModuleManager calls cover file, property and
     * shell access.
     */
    internal val repository = ModuleManager(context)
    internal val versionManager = aldalin.diaodu.utils.UpdateChecker(context)

    /**
     * Holds the login and license values read here: username, user_token, card_ver,
     * prompted_auto_start, and the card keys that fetchModuleVersions checks for.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)

    /**
     * The text flows start with loading placeholders, and the first refreshContent pass replaces
     * them.
     */
    private val _statusText = MutableStateFlow("正在读取状态...")
    val statusText: StateFlow<String> = _statusText.asStateFlow()

    private val _deviceText = MutableStateFlow("正在获取设备信息...")
    val deviceText: StateFlow<String> = _deviceText.asStateFlow()

    private val _versionText = MutableStateFlow("版本：获取中...")
    val versionText: StateFlow<String> = _versionText.asStateFlow()

    /**
     * Internal so that code elsewhere in the module can set the published release labels.
     * refreshContent only reads them, into versionText.
     */
    internal val _latestClientApkText = MutableStateFlow("获取中...")
    val latestClientApkText: StateFlow<String> = _latestClientApkText.asStateFlow()

    internal val _latestActivityBinaryText = MutableStateFlow("获取中...")
    val latestActivityBinaryText: StateFlow<String> = _latestActivityBinaryText.asStateFlow()

    /**
     * Empty until published assets are fetched. While it is blank, syncActivityBinary does not run
     * and calls refreshPublishedAssets instead.
     */
    internal val _latestActivityDownloadUrl = MutableStateFlow("")
    val latestActivityDownloadUrl: StateFlow<String> = _latestActivityDownloadUrl.asStateFlow()

    /**
     * Name of the temporary file that syncActivityBinary downloads into. A blank value falls back
     * to this same default.
     */
    internal val _latestActivityFileName = MutableStateFlow("activity_diaodu")
    val latestActivityFileName: StateFlow<String> = _latestActivityFileName.asStateFlow()

    /**
     * Expected SHA-256 as hex text. A blank value skips the checksum comparison in
     * syncActivityBinary.
     */
    internal val _latestActivityChecksum = MutableStateFlow("")

    /**
     * Each sync method checks the exists flag of its asset before it asks for a runtime token.
     */
    internal val _remoteFasAsset = MutableStateFlow(RemoteConfigAsset())
    val remoteFasAsset: StateFlow<RemoteConfigAsset> = _remoteFasAsset.asStateFlow()

    internal val _remoteCpuAsset = MutableStateFlow(RemoteConfigAsset())
    val remoteCpuAsset: StateFlow<RemoteConfigAsset> = _remoteCpuAsset.asStateFlow()

    internal val _remoteCategoriesAsset = MutableStateFlow(RemoteConfigAsset())
    val remoteCategoriesAsset: StateFlow<RemoteConfigAsset> = _remoteCategoriesAsset.asStateFlow()

    internal val _remoteThreadsAsset = MutableStateFlow(RemoteConfigAsset())
    val remoteThreadsAsset: StateFlow<RemoteConfigAsset> = _remoteThreadsAsset.asStateFlow()

    private val _updateHint = MutableStateFlow("正在检查更新...")
    val updateHint: StateFlow<String> = _updateHint.asStateFlow()

    private val _appUpdateAvailable = MutableStateFlow(false)
    val appUpdateAvailable: StateFlow<Boolean> = _appUpdateAvailable.asStateFlow()

    private val _authHint = MutableStateFlow("授权状态确认中...")
    val authHint: StateFlow<String> = _authHint.asStateFlow()

    private val _installHint = MutableStateFlow("安装器检测中...")
    val installHint: StateFlow<String> = _installHint.asStateFlow()

    /**
     * requestRuntimeSync sets this before posting runtime_auth. While it is true, any further sync
     * request is refused with a toast.
     */
    internal val _runtimeSyncInFlight = MutableStateFlow(false)
    val runtimeSyncInFlight: StateFlow<Boolean> = _runtimeSyncInFlight.asStateFlow()

    private val _frequencyInfo = MutableStateFlow("正在读取频率列表...")
    val frequencyInfo: StateFlow<String> = _frequencyInfo.asStateFlow()

    /**
     * The paid state for this class. refreshContent sets it from hasValidActivation, and
     * requestRuntimeSync, fetchModuleVersions, setRuntimeFeatureEnabled and
     * hasPaidRuntimeAccessForFeature all read it.
     */
    internal val _hasPaid = MutableStateFlow(false)
    val hasPaid: StateFlow<Boolean> = _hasPaid.asStateFlow()

    private val _expiryVersion = MutableStateFlow("无授权")
    val expiryVersion: StateFlow<String> = _expiryVersion.asStateFlow()

    private val _runtimeExpiryText = MutableStateFlow("未同步")
    val runtimeExpiryText: StateFlow<String> = _runtimeExpiryText.asStateFlow()

    /**
     * Non-empty while download choices are pending. Because it is internal, it can also be written
     * from elsewhere in the module; clearDownloadCandidates empties it.
     */
    internal val _downloadCandidates = MutableStateFlow<List<FreeModuleVersion>>(emptyList())
    val downloadCandidates: StateFlow<List<FreeModuleVersion>> = _downloadCandidates.asStateFlow()

    /**
     * The delete and install lists hold the paths returned by listToolScripts. deleteModuleZip and
     * installModuleZip each act on one of these paths.
     */
    private val _deleteCandidates = MutableStateFlow<List<String>>(emptyList())
    val deleteCandidates: StateFlow<List<String>> = _deleteCandidates.asStateFlow()

    private val _installCandidates = MutableStateFlow<List<String>>(emptyList())
    val installCandidates: StateFlow<List<String>> = _installCandidates.asStateFlow()

    private val _installOutputDialogText = MutableStateFlow<String?>(null)
    val installOutputDialogText: StateFlow<String?> = _installOutputDialogText.asStateFlow()

    private val _showAutoStartPrompt = MutableStateFlow(false)
    val showAutoStartPrompt: StateFlow<Boolean> = _showAutoStartPrompt.asStateFlow()

    /**
     * Placeholder shown until refreshContent reads the CPU config. Every switch starts enabled,
     * the same defaults used when that config is blank or cannot be parsed.
     */
    private val _runtimeFeatureOverview = MutableStateFlow(
        RuntimeFeatureOverview(
            currentMode = "powersave",
            schedulerMasterEnabled = true,
            dynamicTuningEnabled = true,
            fasEnabled = true,
            customThreadEnabled = true,
            dynamicThreadSchedulerEnabled = true,
            sceneCategoryEnabled = true,
            baseProfileEnabled = true
        )
    )
    val runtimeFeatureOverview: StateFlow<RuntimeFeatureOverview> = _runtimeFeatureOverview.asStateFlow()

    /**
     * Matches the UNSUPPORTED overview that refreshContent builds, so an unsupported system shows
     * the same card before and after detection.
     */
    private val _officialTunerOverview = MutableStateFlow(
        OfficialTunerOverview(
            vendor = OemVendor.UNSUPPORTED,
            vendorLabel = "未适配系统",
            title = "官调开关",
            subtitle = "当前系统暂未接入厂商官调管理",
            supported = false,
            items = emptyList()
        )
    )
    val officialTunerOverview: StateFlow<OfficialTunerOverview> = _officialTunerOverview.asStateFlow()

    /**
     * StateFlow drops a value equal to the current one, so a repeated message only shows again if
     * consumeToast reset the slot to null in between. A new message overwrites one that has not
     * been consumed.
     */
    internal val _toastMessage = MutableStateFlow<String?>(null)
    val toastMessage: StateFlow<String?> = _toastMessage.asStateFlow()

    fun clearDownloadCandidates() {
        _downloadCandidates.value = emptyList()
    }

    fun clearDeleteCandidates() {
        _deleteCandidates.value = emptyList()
    }

    fun clearInstallCandidates() {
        _installCandidates.value = emptyList()
    }

    fun consumeToast() {
        _toastMessage.value = null
    }

    /**
     * Recomputes every published state in one IO coroutine. All values are computed before any
     * flow is assigned, so an exception during the reads leaves every flow at its previous value.
     */
    fun refreshContent() {
        viewModelScope.launch(Dispatchers.IO) {
            val username = prefs.getString("username", "未登录").orEmpty()
            val paid = hasValidActivation(prefs)
            // A blank or missing card_ver shows as 无授权. The auth hint further down treats 待激活
            // separately.
            val expiryVersion = prefs.getString("card_ver", "").orEmpty().ifBlank { "无授权" }
            val runtimeLicense = ModuleManager.readRuntimeLicense()
            // A missing license and a missing expires_at both become 0, which formatRuntimeExpiry
            // shows as 未同步.
            val runtimeExpiryText = formatRuntimeExpiry(runtimeLicense?.optLong("expires_at", 0L) ?: 0L)
            val status = ModuleManager.getModuleStatus()
            val deviceInfo = DeviceInfoCollector(context.applicationContext).collectDeviceInfo()

            val versionBuilder = StringBuilder()
            versionBuilder.appendLine("应用版本: ${aldalin.diaodu.utils.resolveVersion(context)}")
            // Uses whatever release labels are current. Until the published assets have been
            // fetched, these still read 获取中...
            versionBuilder.appendLine("客户端发布: ${_latestClientApkText.value}")
            versionBuilder.appendLine("调度二进制: ${_latestActivityBinaryText.value}")
            versionBuilder.appendLine("CPU 配置版本: ${ModuleManager.getCpuConfigVersion().ifBlank { "未标记" }}")
            // Category and thread versions come from each file's top-level version field. A blank,
            // missing or unparseable file shows 未标记.
            val categoryConfigVersion = extractConfigDate(
                ModuleManager.readFileText("/data/adb/modules/muronggameopt/config/categories.json")
            )
            versionBuilder.appendLine("分类配置版本: ${categoryConfigVersion.ifBlank { "未标记" }}")
            val threadConfigVersion = extractConfigDate(
                ModuleManager.readFileText(ModuleManager.getThreadsConfigPath())
            )
            versionBuilder.append("线程配置版本: ")
                .append(threadConfigVersion.ifBlank { "未标记" })

            val statusText = buildString {
                append("型号: ").appendLine(status.cpuModel)
                append("模块: ").appendLine(if (status.installed) "已安装" else "未安装")
                append("运行: ").appendLine(if (status.running) "运行中" else "未运行")
                append("模式: ").appendLine(modeLabel(status.currentMode))
                append("模块版本: ").append(status.moduleVersion)
            }

            val deviceText = buildString {
                appendLine("账号: $username")
                appendLine("授权: ${if (paid) "已授权" else "免费用户"}")
                appendLine("型号: ${deviceInfo.optString("brand")} ${deviceInfo.optString("model")}")
                appendLine("内核: ${status.kernelVersion}")
                append("系统: Android ${deviceInfo.optString("android_version")}")
            }

            // Reads the flag set by the update checks and does not start a check itself.
            val updateHint = if (_appUpdateAvailable.value) {
                "检测到应用更新，可点击右侧按钮查看。"
            } else {
                "应用更新状态已同步。"
            }

            // A null installer shows 未检测到. The first path returned by listToolScripts is shown
            // under 最近模块包 as a bare file name.
            val installer = ModuleManager.detectRootManager()
            val toolScripts = repository.listToolScripts()
            val installHint = buildString {
                append("安装器: ").append(installer?.displayName ?: "未检测到")
                append("\n模块包数量: ").append(toolScripts.size)
                if (toolScripts.isNotEmpty()) {
                    append("\n最近模块包: ")
                    append(toolScripts.first().substringAfterLast('/'))
                }
            }

            // Frequency policies are read only for paid users. Free users get a fixed note
            // instead.
            val frequencyInfo = if (paid) {
                val frequencyList = mutableListOf<CpuPolicyInfo>()
                try {
                    listPolicyDirectories().forEach { path ->
                        val policyId = Regex("""policy(\d+)""").find(path)?.groupValues?.getOrNull(1)?.toIntOrNull() ?: -1
                        if (policyId >= 0) {
                            readPolicyInfo(policyId)?.let { freqInfo -> frequencyList.add(freqInfo) }
                        }
                    }
                } catch (e: Exception) {
                    // 出错时保留已读取到的策略
                }
                // ifEmpty returns null for an empty list, so the elvis below shows 未检测到频率列表 rather
                // than an empty string.
                frequencyList.ifEmpty { null }
                    ?.joinToString("\n\n") { item ->
                        val max = item.currentMaxFreq
                        val min = item.currentMinFreq
                        val sb = StringBuilder()
                        // Empty core and frequency lists show as 未知 and 不可用 instead of blank text.
                        val cores = item.affectedCpus.joinToString(" ").takeUnless { it.isBlank() } ?: "未知"
                        sb.append("策略 ${item.policyNum} (核心: $cores)\n")
                        val availableFreqs = item.availableFrequencies.joinToString(" / ") { freq -> "${freq} khz" }.takeUnless { it.isBlank() } ?: "不可用"
                        sb.append("支持频率: $availableFreqs")
                        if (item.boostFrequencies.isNotEmpty()) {
                            sb.append("\nBoost频率: ")
                            sb.append(item.boostFrequencies.joinToString(" / ") { freq -> "${freq} khz" })
                        }
                        // The range line is added when either bound is above zero. With min 300000
                        // and max 0 it reads "300000 khz - 0 khz".
                        if (min > 0L || max > 0L) {
                            sb.append("\n当前范围: ")
                            sb.append("${min} khz")
                            sb.append(" - ")
                            sb.append("${max} khz")
                        }
                        sb.toString()
                    }
                    ?: "未检测到频率列表"
            } else {
                "免费版仅保留本地配置、模块包下载和应用更新入口。"
            }

            // An empty config file means every switch is shown as enabled, with no write.
            val modeConfigContent = ModuleManager.readFileText(ModuleManager.getCpuConfigPath())
            val currentMode = ModuleManager.loadModeState().first
            val overview = if (modeConfigContent.isBlank()) {
                RuntimeFeatureOverview(
                    currentMode = currentMode,
                    schedulerMasterEnabled = true,
                    dynamicTuningEnabled = true,
                    fasEnabled = true,
                    customThreadEnabled = true,
                    dynamicThreadSchedulerEnabled = true,
                    sceneCategoryEnabled = true,
                    baseProfileEnabled = true
                )
            } else {
                try {
                    // A parse error here goes to the catch below, which shows every switch as
                    // enabled.
                    val original = JSONObject(modeConfigContent)
                    val root = repository.applyFeatureDefaults(original)
                    // 补齐默认开关后与原内容不同则写回
                    if (root.toString() != original.toString()) {
                        // Pretty-printed with an indent of 2. Because this runs inside a refresh,
                        // simply refreshing the screen can rewrite the CPU config file.
                        ModuleManager.writeFileViaShell(ModuleManager.getCpuConfigPath(), root.toString(2))
                    }
                    // A mode missing from the file reads as an empty object, so every switch then
                    // takes its default of true.
                    val modeObj = root.optJSONObject(currentMode) ?: JSONObject()
                    val dynamicTuning = modeObj.optJSONObject("dynamic_tuning")
                    // ensureFeatureDefaults fills in missing switches on the mode object, which is
                    // read from the root after defaults were applied.
                    val normalizedModeObj = ModuleManager.ensureFeatureDefaults(modeObj)
                    RuntimeFeatureOverview(
                        currentMode = currentMode,
                        schedulerMasterEnabled = normalizedModeObj.optBoolean("scheduler_master", true),
                        dynamicTuningEnabled = normalizedModeObj.optBoolean(
                            "dynamic_tuning",
                            dynamicTuning?.optBoolean("enabled", true) ?: true
                        ),
                        fasEnabled = normalizedModeObj.optBoolean("fas", true),
                        customThreadEnabled = normalizedModeObj.optBoolean(
                            "custom_thread",
                            normalizedModeObj.optBoolean("dynamic_thread_scheduler", true)
                        ),
                        dynamicThreadSchedulerEnabled = normalizedModeObj.optBoolean("dynamic_thread_scheduler", true),
                        sceneCategoryEnabled = normalizedModeObj.optBoolean("scene_category", true),
                        baseProfileEnabled = normalizedModeObj.optBoolean("base_profile", true)
                    )
                } catch (e: Throwable) {
                    RuntimeFeatureOverview(
                        currentMode = currentMode,
                        schedulerMasterEnabled = true,
                        dynamicTuningEnabled = true,
                        fasEnabled = true,
                        customThreadEnabled = true,
                        dynamicThreadSchedulerEnabled = true,
                        sceneCategoryEnabled = true,
                        baseProfileEnabled = true
                    )
                }
            }

            // Manufacturer, brand and display id are lowercased before matching, so matching does
            // not depend on letter case.
            val oemText = Build.MANUFACTURER.orEmpty().lowercase(Locale.ROOT)
            val oemBrand = Build.BRAND.orEmpty().lowercase(Locale.ROOT)
            val oemFingerprint = Build.DISPLAY.orEmpty().lowercase(Locale.ROOT)
            // Each vendor property is lowercased. Any non-blank value is enough on its own to
            // select that vendor below.
            val oplusRom = ModuleManager.getSystemProperty("ro.build.version.oplusrom").lowercase(Locale.ROOT)
            val realmeUi = ModuleManager.getSystemProperty("ro.build.version.realmeui").lowercase(Locale.ROOT)
            val miuiVersion = ModuleManager.getSystemProperty("ro.miui.ui.version.name").lowercase(Locale.ROOT)
            val miOsVersion = ModuleManager.getSystemProperty("ro.mi.os.version.name").lowercase(Locale.ROOT)
            val vivoOsVersion = ModuleManager.getSystemProperty("ro.vivo.os.version").lowercase(Locale.ROOT)
            val vivoDisplayId = ModuleManager.getSystemProperty("ro.vivo.os.build.display.id").lowercase(Locale.ROOT)

            // Branches are tried in order, so a device that matches both the OPLUS and the XIAOMI
            // hints is treated as OPLUS.
            val vendor = when {
                oemText.contains("oppo") ||
                    oemText.contains("realme") ||
                    oemBrand.contains("oppo") ||
                    oemBrand.contains("realme") ||
                    oplusRom.isNotBlank() ||
                    realmeUi.isNotBlank() ->
                    OemVendor.OPLUS
                // Xiaomi, Redmi or POCO in the manufacturer or brand, a MIUI or HyperOS version
                // property, or hyperos or miui in the display id each select XIAOMI.
                oemText.contains("xiaomi") ||
                    oemBrand.contains("xiaomi") ||
                    oemText.contains("redmi") ||
                    oemBrand.contains("redmi") ||
                    oemText.contains("poco") ||
                    oemBrand.contains("poco") ||
                    miuiVersion.isNotBlank() ||
                    miOsVersion.isNotBlank() ||
                    oemFingerprint.contains("hyperos") ||
                    oemFingerprint.contains("miui") ->
                    OemVendor.XIAOMI
                oemText.contains("vivo") ||
                    oemBrand.contains("vivo") ||
                    vivoOsVersion.isNotBlank() ||
                    vivoDisplayId.isNotBlank() ||
                    oemFingerprint.contains("originos") ||
                    oemFingerprint.contains("funtouch") ->
                    OemVendor.VIVO
                else -> OemVendor.UNSUPPORTED
            }

            // Each vendor gets its own list of tuner items. UNSUPPORTED gets none, and its
            // overview below does not use this list.
            val officialTunerSections = when (vendor) {
                OemVendor.OPLUS -> {
                    val cosaComponents = repository.getServices("com.oplus.cosa")
                    val gameoptEntry = repository.buildProcessEntry(
                        "gameopt",
                        "进程管理: gameopt",
                        listOf("vendor.oplus.hardware.gameopt-service", "gameopt_hal_service-1-0")
                    )
                    val urccEntry = repository.buildProcessEntry(
                        "urcc",
                        "进程管理: urcc",
                        listOf("vendor.oplus.hardware.urcc-service", "vendor.urcc-hal-aidl")
                    )
                    // PIDs of running oiface processes. An empty list is shown as 未运行.
                    val pids = repository.collectRunningPids(listOf("oiface"))
                    // oiface counts as enabled when its property equals 2 or any oiface process is
                    // running.
                    val oifaceEnabled = ModuleManager.getSystemProperty("persist.sys.oiface.enable") == "2" ||
                        pids.isNotEmpty()
                    listOf(
                        gameoptEntry,
                        urccEntry,
                        OfficialTunerItem(
                            key = "oiface",
                            label = "进程管理: oiface",
                            enabled = oifaceEnabled,
                            detail = if (pids.isEmpty()) {
                                "进程: oiface | PID: 未运行"
                            } else {
                                "进程: oiface | PID: ${pids.joinToString(",")}"
                            }
                        ),
                        repository.buildPackageEntry(
                            "oplus_cosa_components",
                            "应用增强组件管理",
                            "com.oplus.cosa",
                            cosaComponents
                        )
                    )
                }
                OemVendor.XIAOMI -> listOf(
                    repository.buildPackageEntry(
                        "joyose_components",
                        "Joyose 组件管理",
                        "com.xiaomi.joyose",
                        repository.getServices("com.xiaomi.joyose")
                    )
                )
                OemVendor.VIVO -> {
                    // available reflects whether the package is installed, while enabled is the
                    // inverse of the suspended state.
                    val vivoPresent = repository.isPackageInstalled("com.vivo.gamewatch")
                    val vivoComponents = repository.getServices("com.vivo.gamewatch")
                    val vivoSuspended = ModuleManager.isGameWatchSuspended()
                    listOf(
                        OfficialTunerItem(
                            key = "gamewatch_freeze",
                            label = "GameWatch 冻结解冻",
                            enabled = !vivoSuspended,
                            available = vivoPresent,
                            detail = if (vivoPresent) {
                                "包名: com.vivo.gamewatch"
                            } else {
                                "未检测到 com.vivo.gamewatch"
                            }
                        ),
                        repository.buildPackageEntry(
                            "gamewatch_components",
                            "GameWatch 组件管理",
                            "com.vivo.gamewatch",
                            vivoComponents
                        )
                    )
                }
                OemVendor.UNSUPPORTED -> emptyList()
            }

            // supported is true for the three recognised vendors only. applyOfficialTunerStates
            // refuses to act while it is false.
            val officialTunerOverview = when (vendor) {
                OemVendor.OPLUS -> OfficialTunerOverview(
                    vendor = vendor,
                    vendorLabel = "ColorOS / realme UI",
                    title = "官调开关",
                    subtitle = "检测系统官调进程，并单独管理应用增强服务组件",
                    supported = true,
                    items = officialTunerSections
                )
                OemVendor.XIAOMI -> OfficialTunerOverview(
                    vendor = vendor,
                    vendorLabel = "MIUI / HyperOS",
                    title = "官调开关",
                    subtitle = "管理 Joyose 服务组件",
                    supported = true,
                    items = officialTunerSections
                )
                OemVendor.VIVO -> OfficialTunerOverview(
                    vendor = vendor,
                    vendorLabel = "OriginOS / FuntouchOS",
                    title = "官调开关",
                    subtitle = "管理 GameWatch 冻结状态与服务组件",
                    supported = true,
                    items = officialTunerSections
                )
                OemVendor.UNSUPPORTED -> OfficialTunerOverview(
                    vendor = vendor,
                    vendorLabel = "未适配系统",
                    title = "官调开关",
                    subtitle = "当前系统暂未接入厂商官调管理",
                    supported = false,
                    items = emptyList()
                )
            }

            // This only ever raises the auto-start prompt. dismissAutoStartPrompt stores
            // prompted_auto_start so that later refreshes skip it.
            if (paid && !prefs.getBoolean("prompted_auto_start", false)) {
                _showAutoStartPrompt.value = true
            }
            // All flows are written here, from the IO coroutine. MutableStateFlow accepts writes
            // from any thread.
            _hasPaid.value = paid
            _expiryVersion.value = expiryVersion
            _runtimeExpiryText.value = runtimeExpiryText
            _statusText.value = statusText
            _deviceText.value = deviceText
            _versionText.value = versionBuilder.toString()
            _updateHint.value = updateHint
            // 待激活 is treated like a blank expiry: the user has paid, but no version has been
            // activated yet.
            _authHint.value = if (paid) {
                if (expiryVersion.isNotBlank() && expiryVersion != "待激活") {
                    "授权状态: 已检测到付费授权，到期版本 $expiryVersion。"
                } else {
                    "授权状态: 已绑定设备，请先下载付费模块以激活版本。"
                }
            } else {
                "授权状态: 当前为免费模式。"
            }
            _installHint.value = installHint
            _frequencyInfo.value = frequencyInfo
            _runtimeFeatureOverview.value = overview
            _officialTunerOverview.value = officialTunerOverview
        }
    }

    /**
     * Runs a version check and passes its Result to a HomeViewModelAction, cast to the callback
     * type that checkVersion takes.
     */
    fun refreshAppUpdateAvailability() {
        versionManager.checkVersion(HomeViewModelAction(this, 1) as (Result<VersionInfo>) -> Unit)
    }

    /**
     * Only issues the GET request. The published asset data arrives later through
     * HomeViewModelCallback.
     */
    fun refreshPublishedAssets() {
        ApiRequests.get("config.php?action=assets", null, HomeViewModelCallback(this, 1))
    }

    /**
     * A null item gives the default asset. name is preferred over file_name when both are present.
     */
    internal fun buildRemoteAssetState(item: JSONObject?): RemoteConfigAsset {
        if (item == null) {
            return RemoteConfigAsset()
        }
        return RemoteConfigAsset(
            version = item.optString("version").orEmpty(),
            fileName = item.optString("name").orEmpty().ifBlank { item.optString("file_name").orEmpty() },
            updatedAt = item.optString("updated_at").orEmpty(),
            exists = item.optBoolean("exists")
        )
    }

    /**
     * Finds the asset whose name equals the sanitized CPU model plus suffix, ignoring case. For
     * example, the model " SM8550 Pro " with suffix .json is trimmed to "SM8550 Pro" and becomes
     * SM8550_Pro.json. A model that sanitizes to blank, or a null array, gives the default asset.
     */
    internal fun findCpuModelRemoteAsset(assets: JSONArray?, cpuModel: String, suffix: String): RemoteConfigAsset {
        val trimmedModel = cpuModel.trim()
        // 仅保留文件名安全字符
        val safeModel = Regex("[^A-Za-z0-9._-]").replace(trimmedModel, "_").trim(' ', '.', '_', '-')
        if (safeModel.isBlank() || assets == null) {
            return RemoteConfigAsset()
        }

        val expectedName = safeModel + suffix
        for (index in 0 until assets.length()) {
            // Entries that are not objects are skipped, and the first case-insensitive match wins.
            val item = assets.optJSONObject(index) ?: continue
            if (item.optString("name").trim().equals(expectedName, ignoreCase = true)) {
                return buildRemoteAssetState(item)
            }
        }
        return RemoteConfigAsset()
    }

    /**
     * First step of every cloud config sync. It checks paid state, then the in-flight flag, then
     * the stored token, in that order; each failed check only posts a toast. Only after all three
     * pass does it post runtime_auth.
     */
    fun requestRuntimeSync(
        syncLabel: String,
        onRuntimeReady: (runtimeToken: String) -> Unit
    ) {
        if (!_hasPaid.value) {
            _toastMessage.value = "$syncLabel 仅对已授权用户开放"
            return
        }

        if (_runtimeSyncInFlight.value) {
            _toastMessage.value = "正在同步，请稍候"
            return
        }

        val token = prefs.getString("user_token", "").orEmpty()
        if (token.isBlank()) {
            _toastMessage.value = "请先登录账号"
            return
        }

        // The flag is set before the payload is built, so the device_id failure path below has to
        // clear it again.
        _runtimeSyncInFlight.value = true
        val callbackPayload = buildAuthConfig(context, token, repository)
        if (callbackPayload.deviceId.trim().isBlank()) {
            _runtimeSyncInFlight.value = false
            _toastMessage.value = "$syncLabel 同步失败: 本机 device_id 为空"
            return
        }

        // RuntimeSyncCallback receives the response together with syncLabel and onRuntimeReady.
        ApiRequests.post("config.php?action=runtime_auth", callbackPayload.params, RuntimeSyncCallback(this, syncLabel, onRuntimeReady))
    }

    /**
     * Blank input becomes 未知错误. 未找到对应的 or 未发布 means the config is not published, 内容为空 means it is
     * published but empty, and any other reason is quoted after 同步失败.
     */
    fun buildSyncFailureMessage(syncLabel: String, rawMessage: String): String {
        val reason = rawMessage.trim().ifBlank { "未知错误" }
        if (reason.contains("未找到对应的") || reason.contains("未发布")) {
            return "$syncLabel 云端未发布"
        }
        if (reason.contains("内容为空")) {
            return "$syncLabel 云端未发布或内容为空"
        }
        return "$syncLabel 同步失败: $reason"
    }

    fun buildSyncSuccessMessage(syncLabel: String, hotReloaded: Boolean): String {
        if (hotReloaded) {
            return "$syncLabel 已写入模块目录并触发热更新"
        }
        return "$syncLabel 已写入模块目录，建议重启服务后生效"
    }

    fun buildSyncWriteFailureMessage(syncLabel: String): String {
        return "$syncLabel 已获取云端配置，但写入模块目录失败"
    }

    /**
     * Chooses between the public free list and the authorized endpoint. The free store is used
     * only for unpaid users without a bound card who are logged out or have any stored card key. A
     * logged-in unpaid user with no card keys at all goes to the authorized path.
     */
    fun fetchModuleVersions() {
        _toastMessage.value = "正在获取模块版本列表..."
        val token = prefs.getString("user_token", "").orEmpty()
        val hasBound = hasBoundCardKey(prefs)
        val hasCardState = prefs.contains("has_valid_cardkey") ||
            prefs.contains("has_bound_cardkey") ||
            prefs.contains("card_activation_state") ||
            prefs.contains("card_ver")
        val shouldUseFreeStore = !_hasPaid.value &&
            !hasBound &&
            (token.isBlank() || hasCardState)

        if (shouldUseFreeStore) {
            fetchFreeModuleVersions()
        } else {
            fetchAuthorizedModuleVersions()
        }
    }

    /**
     * Posts download_access with the auth payload, and HomeViewModelCallback handles the response.
     * A missing token or a blank device_id stops here with a toast.
     */
    private fun fetchAuthorizedModuleVersions() {
        val token = prefs.getString("user_token", "").orEmpty()
        if (token.isBlank()) {
            _toastMessage.value = "请先登录账号"
            return
        }

        val callbackPayload = buildAuthConfig(context, token, repository)
        if (callbackPayload.deviceId.trim().isBlank()) {
            _toastMessage.value = "模块下载失败: 本机 device_id 为空"
            return
        }

        ApiRequests.post("cardkey.php?action=download_access", callbackPayload.params, HomeViewModelCallback(this, 0))
    }

    /**
     * Runs TaskRunner on a new plain thread, with a HomeViewModelAction receiving the resulting
     * list.
     */
    private fun fetchFreeModuleVersions() {
        Thread(TaskRunner(repository, HomeViewModelAction(this, 2) as (List<FreeModuleVersion>) -> Unit)).start()
    }

    /**
     * Variant that takes a caller callback. The empty-list toast is posted only for unpaid users;
     * for paid users it is left to the caller.
     */
    internal fun fetchFreeModuleVersions(onComplete: (List<FreeModuleVersion>) -> Unit) {
        Thread(TaskRunner(repository) { candidates ->
            if (candidates.isEmpty() && !_hasPaid.value) {
                _toastMessage.value = "未获取到可下载版本"
            }
            onComplete(candidates)
        }).start()
    }

    /**
     * Paid and free lists are combined under section headers. Only when both lists are empty is a
     * toast shown, and the current candidates are then left unchanged.
     */
    internal fun fetchFreeModuleVersionsForPaidUser(paidVersions: List<FreeModuleVersion>) {
        fetchFreeModuleVersions { freeVersions ->
            val candidates = buildCombinedModuleCandidates(paidVersions, freeVersions)
            if (candidates.isEmpty()) {
                _toastMessage.value = "未获取到可下载版本"
                return@fetchFreeModuleVersions
            }
            _downloadCandidates.value = candidates
        }
    }

    /**
     * Builds paid candidates from a download_access response. Each non-blank entry of
     * available_versions becomes a candidate, filled in from the matching
     * available_version_details entry. No candidate is built without direct_download_url. If no
     * per-version candidate results, a single entry is built from the latest_* fields.
     */
    internal fun buildAuthorizedModuleCandidates(response: JSONObject): List<FreeModuleVersion> {
        val directDownloadUrl = response.optString("direct_download_url").orEmpty()
        val latestVersion = response.optString("latest_version").orEmpty()
        val latestFileName = response.optString("download_file_name").orEmpty()
        val latestFileSize = response.optLong("file_size", 0L)
        val availableVersions = response.optJSONArray("available_versions") ?: JSONArray()
        val availableVersionDetails = response.optJSONArray("available_version_details") ?: JSONArray()
        // Keyed by version string. A later detail with the same version replaces the earlier one.
        val versionDetailMap = linkedMapOf<String, JSONObject>()

        for (index in 0 until availableVersionDetails.length()) {
            val detail = availableVersionDetails.optJSONObject(index) ?: continue
            val version = detail.optString("version")
            if (version.isNotBlank()) {
                versionDetailMap[version] = detail
            }
        }

        val candidates = mutableListOf<FreeModuleVersion>()
        for (index in 0 until availableVersions.length()) {
            val version = availableVersions.optString(index).trim()
            if (version.isBlank()) {
                continue
            }

            if (directDownloadUrl.isBlank()) {
                continue
            }

            // 未声明最新版本时，所有版本都走直链
            val usesDirectUrl = latestVersion.isBlank() || version == latestVersion
            val detail = versionDetailMap[version]
            val detailMessage = detail?.optString("update_message").orEmpty().trim()
            val detailLog = detail?.optString("update_log").orEmpty().trim()
            // Message and log are joined by a newline. If both are blank, the response-level
            // update_log is used, then update_message.
            val combinedMessage = buildString {
                if (detailMessage.isNotBlank()) {
                    append(detailMessage)
                }
                if (detailLog.isNotBlank()) {
                    if (isNotBlank()) {
                        append("\n")
                    }
                    append(detailLog)
                }
            }
            // A version other than the latest reuses the direct URL with target_version appended.
            // For example, with latest 2.1 and version 2.0 the URL is the direct URL followed by
            // &target_version=2.0.
            candidates.add(
                FreeModuleVersion(
                    version = version,
                    downloadUrl = if (usesDirectUrl) {
                        directDownloadUrl
                    } else {
                        "$directDownloadUrl&target_version=$version"
                    },
                    fileName = detail?.optString("file_name")?.takeIf { it.isNotBlank() }
                                    ?: when {
                                // File name order: the detail's file_name, then download_file_name
                                // for the direct-URL version, and otherwise the version followed
                                // by .zip.
                                usesDirectUrl && latestFileName.isNotBlank() -> latestFileName
                                else -> "$version.zip"
                            },
                    fileSizeLabel = when {
                        // Size label: the detail's file_size if it is positive, then file_size for
                        // the direct-URL version, and otherwise 授权下载.
                        detail != null && detail.optLong("file_size", 0L) > 0L -> formatModuleFileSize(detail.optLong("file_size", 0L))
                        usesDirectUrl && latestFileSize > 0L -> formatModuleFileSize(latestFileSize)
                        else -> "授权下载"
                    },
                    updateLog = combinedMessage.ifBlank {
                        response.optString("update_log").orEmpty().ifBlank {
                            response.optString("update_message").orEmpty()
                        }.trim()
                    },
                    isPaid = true
                )
            )
        }

        if (candidates.isNotEmpty()) {
            return candidates
        }

        // Without a direct URL there is nothing to download, so even the fallback entry is
        // skipped.
        if (directDownloadUrl.isBlank()) {
            return emptyList()
        }

        // Fallback single entry, named 最新版本 when latest_version is blank.
        val effectiveVersion = latestVersion.ifBlank { "最新版本" }
        return listOf(
            FreeModuleVersion(
                version = effectiveVersion,
                downloadUrl = directDownloadUrl,
                fileName = latestFileName.ifBlank { "$effectiveVersion.zip" },
                fileSizeLabel = if (latestFileSize > 0L) formatModuleFileSize(latestFileSize) else "授权下载",
                updateLog = response.optString("update_log").orEmpty().ifBlank {
                    response.optString("update_message").orEmpty()
                }.trim(),
                isPaid = true
            )
        )
    }

    /**
     * A section, and its header, is added only when that list is non-empty, with the paid section
     * first. Header rows have isSectionHeader set and an empty URL and file name.
     */
    fun buildCombinedModuleCandidates(
        paidVersions: List<FreeModuleVersion>,
        freeVersions: List<FreeModuleVersion>
    ): List<FreeModuleVersion> {
        val combined = mutableListOf<FreeModuleVersion>()
        if (paidVersions.isNotEmpty()) {
            combined.add(
                FreeModuleVersion(
                    version = "付费版",
                    downloadUrl = "",
                    fileName = "",
                    fileSizeLabel = "已授权用户可下载服务器签名模块",
                    isPaid = true,
                    isSectionHeader = true
                )
            )
            combined.addAll(paidVersions)
        }
        if (freeVersions.isNotEmpty()) {
            combined.add(
                FreeModuleVersion(
                    version = "免费版",
                    downloadUrl = "",
                    fileName = "",
                    fileSizeLabel = "来自 GitHub 的公开模块 ZIP",
                    isPaid = false,
                    isSectionHeader = true
                )
            )
            combined.addAll(freeVersions)
        }
        return combined
    }

    /**
     * Uses steps of 1024. 512000 bytes gives 500.0 KB, 5242880 gives 5.00 MB, and 512 gives 0.5
     * KB. The decimal separator follows the default locale.
     */
    private fun formatModuleFileSize(fileSize: Long): String {
        if (fileSize <= 0L) {
            return "0 B"
        }

        val kb = fileSize / 1024.0
        return if (kb < 1024) {
            String.format(Locale.getDefault(), "%.1f KB", kb)
        } else {
            String.format(Locale.getDefault(), "%.2f MB", kb / 1024.0)
        }
    }

    /**
     * Formats the time in the device's default time zone and adds (已过期) when the time is at or
     * before now. Zero or a negative value means no license was synced.
     */
    private fun formatRuntimeExpiry(expiresAt: Long): String {
        if (expiresAt <= 0L) {
            return "未同步"
        }

        // expiresAt 以秒为单位
        val nowSeconds = System.currentTimeMillis() / 1000
        val formatted = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(expiresAt * 1000))
        if (expiresAt <= nowSeconds) {
            return "$formatted (已过期)"
        }
        return formatted
    }

    /**
     * Both detect methods list tool scripts on IO. An empty result posts a toast and leaves the
     * previous candidate list as it was.
     */
    fun detectDeleteCandidates() {
        viewModelScope.launch(Dispatchers.IO) {
            val candidates = repository.listToolScripts()
            if (candidates.isEmpty()) {
                _toastMessage.value = "工具目录中没有可删除的模块包"
                return@launch
            }
            _deleteCandidates.value = candidates
        }
    }

    fun detectInstallCandidates() {
        viewModelScope.launch(Dispatchers.IO) {
            val candidates = repository.listToolScripts()
            if (candidates.isEmpty()) {
                _toastMessage.value = "未在工具目录中找到模块 ZIP"
                return@launch
            }
            _installCandidates.value = candidates
        }
    }

    /**
     * The flag is stored before the prompt is hidden, so no later refreshContent raises the prompt
     * again.
     */
    fun dismissAutoStartPrompt() {
        prefs.edit().putBoolean("prompted_auto_start", true).apply()
        _showAutoStartPrompt.value = false
    }

    /**
     * Downloads into the tool directory under fileName, reports the result, then calls
     * refreshContent. Every failure, including an exception caught by runCatching, becomes a
     * FileOperationResult instead of being thrown.
     */
    fun downloadModule(url: String, fileName: String, isPaidDownload: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            val toolDir = repository.getToolDir()
            val downloadResult = if (toolDir.isBlank()) {
                FileOperationResult(
                    success = false,
                    path = "",
                    message = "未定位到应用内部工具目录",
                    sizeBytes = 0L
                )
            } else {
                runCatching {
                    val dir = File(toolDir)
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    val target = File(dir, fileName)
                    // The URL passes through ApiRequests.serverUrl before the connection opens,
                    // and redirects are followed.
                    val connection = (URL(ApiRequests.serverUrl(url)).openConnection() as HttpURLConnection).apply {
                        requestMethod = "GET"
                        connectTimeout = 15000
                        readTimeout = 30000
                        instanceFollowRedirects = true
                        setRequestProperty("User-Agent", "AldalinDiaodu-Android/1.0")
                    }
                    val code = connection.responseCode
                    // For a status outside 200..299, no file is written. The message includes at
                    // most the first 120 characters of the error body.
                    if (code !in 200..299) {
                        val message = connection.errorStream?.use { stream ->
                            stream.bufferedReader(Charsets.UTF_8).readText()
                        }.orEmpty()
                        return@runCatching FileOperationResult(
                            success = false,
                            path = target.absolutePath,
                            message = "下载失败: HTTP $code ${message.take(120)}",
                            sizeBytes = 0L
                        )
                    }

                    // Overwrites any existing file with the same name.
                    connection.inputStream.use { input ->
                        FileOutputStream(target).use { output ->
                            input.copyTo(output)
                        }
                    }
                    // Passing false for ownerOnly makes the file readable and writable by all
                    // users, not just the owner.
                    target.setReadable(true, false)
                    target.setWritable(true, false)
                    FileOperationResult(
                        success = true,
                        path = target.absolutePath,
                        message = "模块包已下载到应用内部目录",
                        sizeBytes = target.length()
                    )
                }.getOrElse {
                    FileOperationResult(
                        success = false,
                        path = File(toolDir, fileName).absolutePath,
                        message = "下载失败: ${it.message}",
                        sizeBytes = 0L
                    )
                }
            }

            // For a successful paid download, the toast comes from the card check instead, with
            // the success message passed along. refreshContent runs right away and does not wait
            // for that check.
            if (downloadResult.success && isPaidDownload) {
                refreshCardAuthorizationStateAfterPaidDownload(downloadResult.message)
            } else {
                _toastMessage.value = downloadResult.message
            }
            refreshContent()
        }
    }

    /**
     * Asks check_device for the bound cards and adds version lock details to the success message.
     * Without a token, or on an error, the plain success message is shown.
     */
    private fun refreshCardAuthorizationStateAfterPaidDownload(successMessage: String) {
        val token = prefs.getString("user_token", "").orEmpty()
        if (token.isBlank()) {
            _toastMessage.value = successMessage
            return
        }

        val callbackPayload = buildAuthConfig(context, token, repository)
        ApiRequests.post("cardkey.php?action=check_device", callbackPayload.params, object : ApiCallback {
            override fun onSuccess(response: JSONObject) {
                _toastMessage.value = buildPaidDownloadSuccessMessage(
                    successMessage,
                    response.optJSONArray("cards") ?: JSONArray()
                )
            }

            override fun onError(message: String) {
                _toastMessage.value = successMessage
            }
        })
    }

    /**
     * The first card whose normalized initial_version and expiry_version are both non-blank
     * supplies the text. Later cards are ignored.
     */
    private fun buildPaidDownloadSuccessMessage(successMessage: String, availableVersions: JSONArray): String {
        for (index in 0 until availableVersions.length()) {
            val item = availableVersions.optJSONObject(index) ?: continue
            // The blank checks run on whatever normalizeVersion returns, not on the raw strings.
            val initialVersion = VersionParser.normalizeVersion(item.optString("initial_version"))
            val expiryVersion = VersionParser.normalizeVersion(item.optString("expiry_version"))
            if (initialVersion.isNotBlank() && expiryVersion.isNotBlank()) {
                return "$successMessage，已锁定首版 $initialVersion，到期版本 $expiryVersion"
            }
        }

        return successMessage
    }

    /**
     * Deletes only paths under the tool directory. It tries File.delete first; if the path is
     * still a regular file, it runs rm -f through the shell and checks again.
     */
    fun deleteModuleZip(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = if (path.isBlank()) {
                FileOperationResult(false, "", "未指定要删除的模块包", 0L)
            } else {
                val normalizedTool = repository.getToolDir().trimEnd('/')
                when {
                    normalizedTool.isBlank() -> FileOperationResult(false, path, "未定位到应用内部工具目录", 0L)
                    // A plain prefix test: with tool directory /x/tools, /x/tools/a.zip is allowed
                    // and /y/a.zip is refused.
                    !path.startsWith(normalizedTool) -> FileOperationResult(false, path, "仅允许删除应用内部工具目录中的模块包", 0L)
                    else -> {
                        val file = File(path)
                        val deleted = if (file.exists()) {
                            try {
                                file.delete()
                            } catch (e: Exception) {
                                false
                            }
                        } else {
                            false
                        }
                        if (deleted) {
                            FileOperationResult(
                                success = true,
                                path = path,
                                message = "已删除 ${path.substringAfterLast('/')}",
                                sizeBytes = 0L
                            )
                        } else {
                            // When the plain delete fails and the path is not a regular file, the
                            // result is reported as not found. Only an existing regular file gets
                            // the shell retry.
                            if (!ModuleManager.isRegularFile(path)) {
                                FileOperationResult(false, path, "未找到已下载模块包", 0L)
                            } else {
                                // 普通删除失败时改用 shell 删除
                                ShellExecutor.execute(
                                    "rm -f ${ModuleManager.shellQuote(path)}"
                                )
                                // Success depends only on the path no longer being a regular file;
                                // the shell output is ignored.
                                if (!ModuleManager.isRegularFile(path)) {
                                    FileOperationResult(
                                        success = true,
                                        path = path,
                                        message = "已删除 ${path.substringAfterLast('/')}",
                                        sizeBytes = 0L
                                    )
                                } else {
                                    FileOperationResult(false, path, "删除失败", 0L)
                                }
                            }
                        }
                    }
                }
            }
            _toastMessage.value = result.message
            refreshContent()
        }
    }

    /**
     * Installs a module zip in two stages. First the detected root manager's install command runs.
     * The manual extract-and-copy fallback then runs if no manager was found, if the module is
     * still not installed, or if the manager output contains "error" in any letter case. The
     * combined text is placed in installOutputDialogText.
     */
    fun installModuleZip(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val outputText = when {
                !ModuleManager.isRegularFile(path) -> "未找到模块包: $path"
                else -> {
                    val installer = ModuleManager.detectRootManager()
                    // The zip path is shell-quoted into ZIP_PATH and passed to the manager
                    // command, with stderr merged into the captured output.
                    val installerOutput = installer?.let {
                        ShellExecutor.execute(
                            (
                                "\n                ZIP_PATH=" + ModuleManager.shellQuote(path) +
                                    "\n                " + it.command + " \"\$ZIP_PATH\" 2>&1\n                "
                                ).trimIndent()
                        ).trim()
                    }.orEmpty()
                    // 安装器不可用、模块未装上或输出报错时，由软件端直接解压刷入
                    val fallbackOutput = if (installer == null || !ModuleManager.isModuleInstalled() || installerOutput.contains("error", ignoreCase = true)) {
                        val zipPath = ModuleManager.shellQuote(path)
                        val updateDir = ModuleManager.shellQuote("/data/adb/modules_update/muronggameopt")
                        val moduleDir = ModuleManager.shellQuote("/data/adb/modules/muronggameopt")
                        val modulePropPath = ModuleManager.shellQuote("/data/adb/modules/muronggameopt/module.prop")
                        // Script steps: extract into modules_update with the first available tool
                        // out of unzip, busybox or toybox; copy up the contents of the first
                        // subfolder if module.prop is not at the top; require module.prop; copy
                        // everything into the live module directory with an update marker; set
                        // execute bits; run the vtools init; stop the scheduler processes; start
                        // service.sh or the rc and sh scripts. Because of set -e, any failing step
                        // not guarded by || true ends the script.
                        ShellExecutor.execute(
                            (
                                "\n            ZIP_PATH=" + zipPath +
                                    "\n            UPDATE_DIR=" + updateDir +
                                    "\n            MODULE_DIR=" + moduleDir +
                                    "\n            MODULE_PROP_PATH=" + modulePropPath +
                                    "\n\n            set -e" +
                                    "\n\n            rm -rf \"\$UPDATE_DIR\"" +
                                    "\n            mkdir -p \"\$UPDATE_DIR\"" +
                                    "\n\n            if command -v unzip >/dev/null 2>&1; then" +
                                    "\n              unzip -o \"\$ZIP_PATH\" -d \"\$UPDATE_DIR\" >/dev/null" +
                                    "\n            elif command -v busybox >/dev/null 2>&1; then" +
                                    "\n              busybox unzip -o \"\$ZIP_PATH\" -d \"\$UPDATE_DIR\" >/dev/null" +
                                    "\n            elif command -v toybox >/dev/null 2>&1; then" +
                                    "\n              toybox unzip -o \"\$ZIP_PATH\" -d \"\$UPDATE_DIR\" >/dev/null" +
                                    "\n            else" +
                                    "\n              echo \"错误：设备上未找到可用的解压工具(unzip/busybox/toybox)\"" +
                                    "\n              exit 1" +
                                    "\n            fi" +
                                    "\n\n            if [ ! -f \"\$UPDATE_DIR/module.prop\" ]; then" +
                                    "\n              nested_dir=\$(find \"\$UPDATE_DIR\" -mindepth 1 -maxdepth 1 -type d | head -n 1)" +
                                    "\n              if [ -n \"\$nested_dir\" ] && [ -f \"\$nested_dir/module.prop\" ]; then" +
                                    "\n                cp -af \"\$nested_dir\"/. \"\$UPDATE_DIR\"/" +
                                    "\n              fi" +
                                    "\n            fi" +
                                    "\n\n            if [ ! -f \"\$UPDATE_DIR/module.prop\" ]; then" +
                                    "\n              echo \"错误：解压后的模块目录缺少 module.prop\"" +
                                    "\n              exit 1" +
                                    "\n            fi" +
                                    "\n\n            mkdir -p \"\$MODULE_DIR\"" +
                                    "\n            cp -f \"\$UPDATE_DIR/module.prop\" \"\$MODULE_PROP_PATH\"" +
                                    "\n            touch \"\$MODULE_DIR/update\"" +
                                    "\n\n            cp -af \"\$UPDATE_DIR\"/. \"\$MODULE_DIR\"/" +
                                    "\n            chmod 755 \"\$MODULE_DIR\"/service.sh \"\$MODULE_DIR\"/activity_diaodu.rc \"\$MODULE_DIR\"/activity_diaodu.sh 2>/dev/null || true" +
                                    "\n            chmod -R 755 \"\$MODULE_DIR\"/bin \"\$MODULE_DIR\"/vtools 2>/dev/null || true" +
                                    "\n\n            if [ -f \"\$MODULE_DIR/vtools/init_vtools.sh\" ] && [ -f \"\$MODULE_PROP_PATH\" ]; then" +
                                    "\n              sh \"\$MODULE_DIR/vtools/init_vtools.sh\" \"\$(realpath \"\$MODULE_PROP_PATH\")\" >/dev/null 2>&1 || true" +
                                    "\n            fi" +
                                    "\n\n            pkill -f \"activity_diaodu\" >/dev/null 2>&1 || true" +
                                    "\n            pkill -f \"AppOpt\" >/dev/null 2>&1 || true" +
                                    "\n\n            if [ -f \"\$MODULE_DIR/service.sh\" ]; then" +
                                    "\n              (cd \"\$UPDATE_DIR\" && sh ./service.sh >/dev/null 2>&1 &)" +
                                    "\n              echo \"已解压到 modules_update，并同步模块目录、复制 module.prop、创建 update 文件后执行服务脚本。\"" +
                                    "\n            elif [ -f \"\$MODULE_DIR/activity_diaodu.rc\" ] || [ -f \"\$MODULE_DIR/activity_diaodu.sh\" ]; then" +
                                    "\n              sh \"\$MODULE_DIR/activity_diaodu.rc\" >/dev/null 2>&1 &" +
                                    "\n              sh \"\$MODULE_DIR/activity_diaodu.sh\" >/dev/null 2>&1 &" +
                                    "\n              echo \"已解压到 modules_update，并同步模块目录后直接拉起调度进程。\"" +
                                    "\n            else" +
                                    "\n              echo \"已解压到 modules_update，并同步模块目录；未找到可执行的模块脚本，请手动重启后生效。\"" +
                                    "\n            fi" +
                                    "\n            "
                                ).trimIndent()
                        ).trim()
                    } else {
                        null
                    }
                    // The text holds the manager output, or a note that no manager was found,
                    // followed by the fallback output when the fallback ran.
                    buildString {
                        if (installer != null) {
                            append("安装器(")
                            append(installer.displayName)
                            append(")输出:\n")
                            append(installerOutput.ifBlank { "安装器未返回更多输出。" })
                        } else {
                            append("未检测到可用的模块安装器，已直接走软件端兜底刷入。")
                        }
                        if (fallbackOutput != null) {
                            append("\n\n软件端兜底:\n")
                            append(fallbackOutput)
                        }
                    }.trim()
                }
            }
            val displayOutput = outputText.ifBlank { "模块刷入命令已执行，但安装器未返回更多输出。" }
            // Non-null text shows the dialog state, and dismissInstallOutputDialog sets it back to
            // null.
            _installOutputDialogText.value = displayOutput
        }
    }

    fun dismissInstallOutputDialog() {
        _installOutputDialogText.value = null
    }

    /**
     * Checks for an app update at most once a day: within 86400000 ms of the stored
     * last_check_time, onChecked gets null and nothing is reported. For a banned version, its
     * message goes to onMessage. Otherwise a needed or forced update goes to onUpdateFound, with
     * true as the second argument unless the update is forced.
     */
    fun checkAppUpdate(
        onUpdateFound: (VersionInfo, Boolean) -> Unit,
        onMessage: (String) -> Unit
    ) {
        val onChecked: (VersionInfo?) -> Unit = { info ->
            if (info != null) {
                if (info.isBanned) {
                    onMessage(info.updateMessage)
                } else if (info.needUpdate || info.forceUpdate) {
                    onUpdateFound(info, !info.forceUpdate)
                }
                // appUpdateAvailable changes only for a non-null info, so the throttled path and a
                // failed check keep the previous value.
                _appUpdateAvailable.value = info.needUpdate || info.forceUpdate
            }
        }

        val versionPrefs = context.getSharedPreferences("version_prefs", Context.MODE_PRIVATE)
        val lastCheckTime = versionPrefs.getLong("last_check_time", 0L)
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastCheckTime < 86400000L) {
            onChecked(null)
            return
        }
        versionManager.checkVersion { result ->
            versionPrefs.edit().putLong("last_check_time", currentTimeMillis).apply()
            onChecked(result.getOrNull())
        }
    }

    /**
     * Chooses what shell text may be shown. Blank text gives normalText. Text starting with a
     * known app phrase is shown as it is. Text containing an English failure word gives
     * fallbackText. Long or noisy text gives suspiciousText. For example, "rm: /x: Permission
     * denied" contains denied and becomes fallbackText.
     */
    private fun sanitizeShellMessage(
        raw: String,
        normalText: String,
        fallbackText: String,
        suspiciousText: String = fallbackText
    ): String {
        val trimmed = raw.trim()
        if (trimmed.isBlank()) {
            return normalText
        }

        val hasKnownKeyword = listOf("未", "无法", "请", "模块", "activity_diaodu", "下载失败", "删除失败", "同步失败")
            .any { trimmed.startsWith(it) }
        if (hasKnownKeyword) {
            return trimmed
        }

        val lowerRaw = trimmed.lowercase(Locale.getDefault())
        // Only whether any word is present matters. Lowercasing first makes the match
        // case-insensitive.
        val failureKeywordCount = listOf("fail", "failed", "error", "denied", "not found", "invalid", "no such")
            .count { lowerRaw.contains(it) }
        if (failureKeywordCount > 0) {
            return fallbackText
        }

        // 乱码或路径类字符过多时视为不可读的 shell 输出
        val noiseChars = listOf('\uFFFD', '│', '┃', '丨', '_', '/', '\\')
        val symbolRatio = trimmed.count { it in noiseChars }
        // Four or more noise characters, or a length over 80, counts as unreadable. For example,
        // /data/adb/modules/x already has four slashes.
        if (symbolRatio >= 4 || trimmed.length > 80) {
            return suspiciousText
        }

        return trimmed
    }

    /**
     * Reads the file in 8 KB chunks and returns lowercase hex. The caller compares the result
     * ignoring case.
     */
    private fun sha256Hex(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * Replaces the module's activity_diaodu binary. It downloads into the app cache, checks
     * SHA-256 when a checksum is known, then runs a shell copy into the module bin directory that
     * also restarts the scheduler. The temporary file is deleted on both success and failure.
     */
    fun syncActivityBinary() {
        val downloadUrl = _latestActivityDownloadUrl.value
        val expectedChecksum = _latestActivityChecksum.value
        if (downloadUrl.isBlank()) {
            _toastMessage.value = "暂未获取到可同步的二进制下载地址"
            refreshPublishedAssets()
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val result = run {
                val target = "/data/adb/modules/muronggameopt/bin/activity_diaodu"

                // service.sh serves as the test for an installed module. Without it, no download
                // is attempted.
                if (!ModuleManager.isRegularFile("/data/adb/modules/muronggameopt/service.sh")) {
                    FileOperationResult(
                        success = false,
                        path = target,
                        message = "模块尚未安装，无法同步 activity_diaodu",
                        sizeBytes = 0L
                    )
                } else {
                    // The download goes to the cache directory first, so a failed or mismatched
                    // download never touches the module directory.
                    val cacheDir = context.cacheDir
                    val fileName = _latestActivityFileName.value.ifBlank { "activity_diaodu" }
                    val tempFile = File(cacheDir, fileName)

                    val downloadResult = runCatching {
                        tempFile.parentFile?.mkdirs()

                        val connection = (URL(ApiRequests.serverUrl(downloadUrl)).openConnection() as HttpURLConnection).apply {
                            requestMethod = "GET"
                            connectTimeout = 15000
                            readTimeout = 30000
                            instanceFollowRedirects = true
                            setRequestProperty("User-Agent", "AldalinDiaodu-Android/1.0")
                        }

                        val code = connection.responseCode
                        if (code !in 200..299) {
                            val errorMessage = connection.errorStream?.use { stream ->
                                stream.bufferedReader(Charsets.UTF_8).readText()
                            }.orEmpty()
                            return@runCatching FileOperationResult(
                                success = false,
                                path = tempFile.absolutePath,
                                message = "下载失败: HTTP $code ${errorMessage.take(120)}",
                                sizeBytes = 0L
                            )
                        }

                        connection.inputStream.use { input ->
                            FileOutputStream(tempFile).use { output ->
                                input.copyTo(output)
                            }
                        }
                        // A blank expected checksum skips verification. A mismatch fails, and the
                        // temporary file is deleted below.
                        if (expectedChecksum.isNotBlank() &&
                            !sha256Hex(tempFile).equals(expectedChecksum, ignoreCase = true)
                        ) {
                            return@runCatching FileOperationResult(
                                success = false,
                                path = tempFile.absolutePath,
                                message = "下载失败: SHA-256 校验不一致",
                                sizeBytes = 0L
                            )
                        }
                        tempFile.setReadable(true, false)
                        tempFile.setWritable(true, false)
                        FileOperationResult(
                            success = true,
                            path = tempFile.absolutePath,
                            message = "下载成功",
                            sizeBytes = tempFile.length()
                        )
                    }.getOrElse {
                        FileOperationResult(
                            success = false,
                            path = tempFile.absolutePath,
                            message = "下载失败: ${it.message}",
                            sizeBytes = 0L
                        )
                    }

                    if (!downloadResult.success) {
                        tempFile.delete()
                        downloadResult
                    } else {
                        val sourcePath = ModuleManager.shellQuote(tempFile.absolutePath)
                        val targetPath = ModuleManager.shellQuote(target)
                        // Copies with cp -f, sets mode 755, stops processes matching
                        // activity_diaodu or AppOpt, and starts the rc and sh scripts in the
                        // background. The shell output is used only as the failure message.
                        val rawMessage = ShellExecutor.execute(
                            """
                mkdir -p ${ModuleManager.shellQuote("/data/adb/modules/muronggameopt/bin")}
                cp -f $sourcePath $targetPath
                chmod 755 $targetPath
                pkill -f "activity_diaodu" >/dev/null 2>&1
                pkill -f "AppOpt" >/dev/null 2>&1
                sh "/data/adb/modules/muronggameopt/activity_diaodu.rc" >/dev/null 2>&1 &
                sh "/data/adb/modules/muronggameopt/activity_diaodu.sh" >/dev/null 2>&1 &
            """.trimIndent()).trim()

                        tempFile.delete()
                        // Success is judged by the installed file, read through phonePath,
                        // existing with a non-zero size. The shell output does not decide it.
                        val installedFile = File(phonePath(target))
                        if (installedFile.exists() && installedFile.length() > 0L) {
                            FileOperationResult(
                                success = true,
                                path = target,
                                message = "activity_diaodu 已同步到模块目录",
                                sizeBytes = installedFile.length()
                            )
                        } else {
                            FileOperationResult(
                                success = false,
                                path = target,
                                message = rawMessage.ifBlank { "activity_diaodu 同步失败" },
                                sizeBytes = 0L
                            )
                        }
                    }
                }
            }
            val failMsg = "activity_diaodu 同步失败，请查看日志后重试"
            val displayMsg = if (result.success) {
                result.message
            } else {
                // Failure text passes through sanitizeShellMessage. Messages that start with 下载失败
                // are shown unchanged, while unreadable shell output becomes failMsg.
                sanitizeShellMessage(result.message, "activity_diaodu 已同步到模块目录", failMsg, failMsg)
            }
            _toastMessage.value = displayMsg
            refreshContent()
        }
    }

    /**
     * Each sync method checks that its remote asset exists, then starts requestRuntimeSync. The
     * callback it passes determines which config endpoint and writer run once a runtime token
     * arrives.
     */
    fun syncCpuConfig() {
        if (!_remoteCpuAsset.value.exists) {
            _toastMessage.value = "处理器 JSON 未上传"
            return
        }

        val syncLabel = "处理器 JSON"
        requestRuntimeSync(syncLabel, HomeViewModelAction(this, 0) as (String) -> Unit)
    }

    /**
     * JvmOverloads adds a no-argument overload for Java callers, which uses APPEND.
     */
    @JvmOverloads
    fun syncFasConfig(mode: WriteMode = WriteMode.APPEND) {
        if (!_remoteFasAsset.value.exists) {
            _toastMessage.value = "FAS 云配置未上传"
            return
        }

        requestRuntimeSync("FAS", SyncModeAction(this, mode, 0) as (String) -> Unit)
    }

    fun syncCategoriesConfig(mode: WriteMode) {
        if (!_remoteCategoriesAsset.value.exists) {
            _toastMessage.value = "分类 JSON 未上传"
            return
        }

        val syncLabel = "分类 JSON"
        requestRuntimeSync(syncLabel, SyncModeAction(this, mode, 1) as (String) -> Unit)
    }

    fun syncThreadsConfig(mode: WriteMode) {
        if (!_remoteThreadsAsset.value.exists) {
            _toastMessage.value = "线程 JSON 未上传"
            return
        }

        requestRuntimeSync("线程 JSON", SyncModeAction(this, mode, 3) as (String) -> Unit)
    }

    /**
     * Unpaid users may not change dynamic_tuning, fas or custom_thread; every other key is
     * allowed. After a successful write, the toast names the feature and a refresh runs. After a
     * failed write, the displayed switches stay as they were.
     */
    fun setRuntimeFeatureEnabled(featureKey: String, enabled: Boolean) {
        if (!hasPaidRuntimeAccessForFeature(featureKey)) {
            _toastMessage.value = "当前账号未授权，已隐藏该功能"
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val written = repository.updateFeatureStates(mapOf(featureKey to enabled))
            if (written) {
                // dynamic_thread_scheduler gets a different label for unpaid users, who see it as
                // the BPF custom thread switch.
                val label = when (featureKey) {
                    "fas" -> if (enabled) "已开启 FAS" else "已禁用 FAS"
                    "base_profile" -> if (enabled) "已开启模式基础写入" else "已关闭模式基础写入"
                    "dynamic_thread_scheduler" -> if (_hasPaid.value) {
                        if (enabled) "已开启动态线程" else "已禁用动态线程"
                    } else {
                        if (enabled) "已开启 BPF自定义线程开关" else "已关闭 BPF自定义线程开关"
                    }
                    "dynamic_tuning" -> if (enabled) "已开启动态调频" else "已禁用动态调频"
                    "scene_category" -> if (enabled) "已开启场景分类覆写" else "已关闭场景分类覆写"
                    "scheduler_master" -> if (enabled) "已开启调度总控" else "已关闭调度总控"
                    "custom_thread" -> if (enabled) "已开启自定义线程规则" else "已禁用自定义线程规则"
                    else -> "功能开关已更新"
                }
                _toastMessage.value = label
                refreshContent()
            } else {
                _toastMessage.value = "写入当前模式功能开关失败"
            }
        }
    }

    /**
     * All or nothing: a single blocked key refuses the whole map before anything is written. An
     * empty map does nothing, not even a toast.
     */
    fun applyRuntimeFeatureStates(featureStates: Map<String, Boolean>) {
        if (featureStates.isEmpty()) {
            return
        }

        // firstOrNull stops at the first key the current account may not change.
        val blockedFeature = featureStates.keys.firstOrNull { !hasPaidRuntimeAccessForFeature(it) }
        if (blockedFeature != null) {
            _toastMessage.value = "当前账号未授权，已隐藏该功能"
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            if (repository.updateFeatureStates(featureStates)) {
                _toastMessage.value = "调度开关已更新"
                refreshContent()
            } else {
                _toastMessage.value = "写入调度开关失败"
            }
        }
    }

    /**
     * Toggles vendor tuner items by key through repository.toggleFeature and stops at the first
     * key that fails, in the map's iteration order. Keys already written are not rolled back, and
     * the message names the failing key.
     */
    fun applyOfficialTunerStates(states: Map<String, Boolean>) {
        val overview = _officialTunerOverview.value
        if (!overview.supported) {
            _toastMessage.value = "当前系统暂未适配官调管理"
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val result = when {
                overview.vendor == OemVendor.UNSUPPORTED -> false to "当前系统暂未适配官调管理"
                states.isEmpty() -> false to "未选择可更新项"
                else -> runCatching {
                    states.forEach { (key, enabled) ->
                        if (!repository.toggleFeature(key, enabled)) {
                            error("写入 $key 失败")
                        }
                    }
                }.fold(
                    onSuccess = { true to "官调开关已更新" },
                    onFailure = { false to (it.message ?: "写入官调开关失败") }
                )
            }

            val (written, message) = result
            _toastMessage.value = message
            if (written) {
                refreshContent()
            }
        }
    }

    /**
     * Enables or disables components by key through setPackageEnabled. A failure stops at the
     * first failing key, as in applyOfficialTunerStates.
     */
    fun applyOfficialComponentStates(packageName: String, states: Map<String, Boolean>) {
        if (packageName.isBlank()) {
            _toastMessage.value = "缺少组件包名"
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val result = when {
                packageName.isBlank() -> false to "缺少组件包名"
                states.isEmpty() -> false to "未选择可更新组件"
                else -> runCatching {
                    states.forEach { (key, enabled) ->
                        if (!ModuleManager.setPackageEnabled(key, enabled)) {
                            error("写入组件失败: $key")
                        }
                    }
                }.fold(
                    onSuccess = { true to "组件开关已更新" },
                    onFailure = { false to (it.message ?: "写入组件开关失败") }
                )
            }

            val (written, message) = result
            _toastMessage.value = message
            if (written) {
                refreshContent()
            }
        }
    }

    /**
     * Paid users pass for every key. Unpaid users are denied only the three listed keys.
     */
    private fun hasPaidRuntimeAccessForFeature(featureKey: String): Boolean {
        if (_hasPaid.value) {
            return true
        }
        return featureKey !in listOf("dynamic_tuning", "fas", "custom_thread")
    }

    /**
     * The invoke methods are the second sync step. Each posts the runtime token to its config
     * endpoint and gives RuntimeFileSyncCallback a writer for the returned payload, plus a label
     * for its messages.
     */
    private fun invokeSyncCpuConfig(runtimeToken: String) {
        syncStructuredConfigAction(
            action = "cpu",
            runtimeToken = runtimeToken,
            writeLabel = "处理器 JSON",
            onPayloadReady = repository::writeCpuConfig
        )
    }

    /**
     * FAS does not go through syncStructuredConfigAction. Its payload is written by
     * ModuleManager.writeFasConfig in the chosen mode.
     */
    private fun invokeSyncFasConfig(mode: WriteMode, runtimeToken: String) {
        ApiRequests.post(
            "config.php?action=fas",
            mapOf("runtime_token" to runtimeToken),
            RuntimeFileSyncCallback({ payload -> ModuleManager.writeFasConfig(mode, payload) }, this, "FAS")
        )
    }

    /**
     * The writer is a SyncModeAction carrying mode, cast to the payload-writer function type.
     */
    private fun invokeSyncCategoriesConfig(mode: WriteMode, runtimeToken: String) {
        syncStructuredConfigAction(
            action = "categories",
            runtimeToken = runtimeToken,
            writeLabel = "分类配置",
            onPayloadReady = SyncModeAction(this, mode, 2) as (Any?) -> Boolean
        )
    }

    private fun invokeSyncThreadsConfig(mode: WriteMode, runtimeToken: String) {
        syncStructuredConfigAction(
            action = "threads",
            runtimeToken = runtimeToken,
            writeLabel = "线程配置",
            onPayloadReady = SyncModeAction(this, mode, 4) as (Any?) -> Boolean
        )
    }

    private fun syncStructuredConfigAction(
        action: String,
        runtimeToken: String,
        writeLabel: String,
        onPayloadReady: (Any?) -> Boolean
    ) {
        ApiRequests.post(
            "config.php?action=$action",
            mapOf("runtime_token" to runtimeToken),
            RuntimeFileSyncCallback(onPayloadReady, this, writeLabel)
        )
    }

    /**
     * OVERWRITE, or a missing or empty current file, writes the payload as it is. APPEND finds the
     * current category array (a top-level array, or categories or items in an object) and appends
     * incoming categories whose package keys are new. Unparseable current content returns false
     * without writing.
     */
    private fun writeCategoriesConfig(mode: WriteMode, payload: Any?): Boolean {
        val configObj = ModuleManager.copyJsonValue(payload) ?: return false
        if (mode == WriteMode.OVERWRITE) {
            return ModuleManager.writeCategoriesJson(configObj)
        }

        val currentContent = ModuleManager.readFileText("/data/adb/modules/muronggameopt/config/categories.json")
        if (currentContent.isBlank()) {
            return ModuleManager.writeCategoriesJson(configObj)
        }

        val currentObj = ModuleManager.parseJsonOrNull(currentContent) ?: return false

        val currentCategories = when (currentObj) {
            is JSONArray -> currentObj
            is JSONObject -> currentObj.optJSONArray("categories") ?: currentObj.optJSONArray("items")
            else -> null
        }

        // If the current file has no category array, the payload replaces it. If the payload has
        // none, the current file is written back unchanged.
        val merged: Any? = if (currentCategories == null) {
            ModuleManager.copyJsonValue(configObj)
        } else {
            val incomingCategories = when (configObj) {
                is JSONArray -> configObj
                is JSONObject -> configObj.optJSONArray("categories") ?: configObj.optJSONArray("items")
                else -> null
            }
            if (incomingCategories == null) {
                ModuleManager.copyJsonValue(currentObj)
            } else {
                // Starts from a copy of the existing array, made by reparsing its text, so
                // existing entries keep their order and new ones follow them.
                val mergedCategories = JSONArray(currentCategories.toString())
                val existingKeys = mutableSetOf<String>()
                for (index in 0 until currentCategories.length()) {
                    currentCategories.optJSONObject(index)?.let { category ->
                        existingKeys += ModuleManager.buildPackageKeys(category)
                    }
                }

                // 追加模式下跳过已存在包名的分类
                for (index in 0 until incomingCategories.length()) {
                    val category = incomingCategories.optJSONObject(index) ?: continue
                    val keys = ModuleManager.buildPackageKeys(category)
                    // A category with no package keys is always appended. One that shares any key
                    // with an existing or already-appended category is dropped. For example, with
                    // existing keys {a}, an incoming {a,b} is skipped, {c} is added, and c then
                    // blocks a later {c}.
                    if (keys.isNotEmpty() && keys.any { it in existingKeys }) {
                        continue
                    }
                    mergedCategories.put(ModuleManager.copyJsonObject(category))
                    existingKeys += keys
                }

                // The merged array goes back under the key the file already used, and a file
                // holding a bare array stays a bare array.
                when (currentObj) {
                    is JSONObject -> ModuleManager.copyJsonObject(currentObj).apply {
                        when {
                            has("categories") -> put("categories", mergedCategories)
                            has("items") -> put("items", mergedCategories)
                            else -> put("categories", mergedCategories)
                        }
                    }
                    else -> mergedCategories
                }
            }
        }

        if (merged != null) {
            return ModuleManager.writeCategoriesJson(merged)
        }
        return false
    }

    /**
     * Same scheme for thread rules, but the payload must be a JSON object or false is returned. In
     * APPEND mode every field of the current object is kept, only new apps entries are added, and
     * incoming fields other than apps are ignored.
     */
    private fun writeThreadsConfig(mode: WriteMode, payload: Any?): Boolean {
        val configObj = ModuleManager.copyJsonValue(payload) as? JSONObject ?: return false
        if (mode == WriteMode.OVERWRITE) {
            return ModuleManager.writeFileViaShell(ModuleManager.getThreadsConfigPath(), configObj.toString(2))
        }

        val currentText = ModuleManager.readFileText(ModuleManager.getThreadsConfigPath())
        if (currentText.isBlank()) {
            return ModuleManager.writeFileViaShell(ModuleManager.getThreadsConfigPath(), configObj.toString(2))
        }

        val currentObj = ModuleManager.parseJsonOrNull(currentText) as? JSONObject ?: return false
        // The merged object starts as a copy of the current file, and only apps is replaced.
        val merged = ModuleManager.copyJsonObject(currentObj).apply {
            val currentApps = currentObj.optJSONArray("apps") ?: JSONArray()
            val mergedApps = JSONArray(currentApps.toString())
            val incomingApps = configObj.optJSONArray("apps") ?: JSONArray()
            val existingKeys = mutableSetOf<String>()

            for (index in 0 until mergedApps.length()) {
                val currentApp = mergedApps.optJSONObject(index) ?: continue
                existingKeys += ModuleManager.buildTargetKeys(currentApp)
            }

            // 追加模式下跳过已存在目标的应用规则
            for (index in 0 until incomingApps.length()) {
                val app = incomingApps.optJSONObject(index) ?: continue
                val keys = ModuleManager.buildTargetKeys(app)
                if (keys.isNotEmpty() && keys.any { it in existingKeys }) {
                    continue
                }
                mergedApps.put(ModuleManager.copyJsonObject(app))
                existingKeys += keys
            }

            // apps is written even when the current file had none, which creates the array.
            put("apps", mergedApps)
        }
        return ModuleManager.writeFileViaShell(ModuleManager.getThreadsConfigPath(), merged.toString(2))
    }

    /**
     * Returns the top-level version string, or an empty string for blank content, invalid JSON, or
     * a missing field.
     */
    private fun extractConfigDate(content: String): String {
        if (content.isBlank()) {
            return ""
        }
        return runCatching {
            JSONObject(content).optString("version").orEmpty()
        }.getOrDefault("")
    }


    /** The view model's own callbacks, as HomeViewModelAction (0, 1) and SyncModeAction run them. */
    companion object {
        @JvmStatic
        fun handleText(viewModel: HomeViewModel, runtimeToken: String) = viewModel.invokeSyncCpuConfig(runtimeToken)

        /**
         * Sets appUpdateAvailable from the checked version, or false on failure, then refreshes so
         * that updateHint reflects it.
         */
        @JvmStatic
        fun handleResult(viewModel: HomeViewModel, result: Result<*>) {
            val info = result.getOrNull() as VersionInfo?
            viewModel._appUpdateAvailable.value = info != null && (info.needUpdate || info.forceUpdate)
            viewModel.refreshContent()
        }

        /**
         * Declared to return Any. Each one only forwards to an invoke method, which returns Unit.
         */
        @JvmStatic
        fun applyText(viewModel: HomeViewModel, mode: WriteMode, runtimeToken: String): Any = viewModel.invokeSyncFasConfig(mode, runtimeToken)

        @JvmStatic
        fun mergeText(viewModel: HomeViewModel, mode: WriteMode, runtimeToken: String): Any = viewModel.invokeSyncCategoriesConfig(mode, runtimeToken)

        @JvmStatic
        fun parseText(viewModel: HomeViewModel, mode: WriteMode, runtimeToken: String): Any = viewModel.invokeSyncThreadsConfig(mode, runtimeToken)

        /**
         * The Boolean result reports whether the merged or replaced config was written.
         */
        @JvmStatic
        fun applyResult(viewModel: HomeViewModel, mode: WriteMode, payload: Any?) = viewModel.writeCategoriesConfig(mode, payload)

        @JvmStatic
        fun handleResult(viewModel: HomeViewModel, mode: WriteMode, payload: Any?) = viewModel.writeThreadsConfig(mode, payload)
    }

    /** The free module list's callback (HomeViewModelAction 2). */
    object ListHandlers {
        @JvmStatic
        fun handleList(viewModel: HomeViewModel, candidates: List<*>) {
            if (candidates.isEmpty()) {
                viewModel._toastMessage.value = "未获取到可下载版本"
            } else {
                viewModel._downloadCandidates.value = candidates as List<FreeModuleVersion>
            }
        }
    }

}
