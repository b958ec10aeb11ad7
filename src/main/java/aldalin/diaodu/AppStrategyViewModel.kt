/*
 * Backs a screen that lists installed apps and lets the user give each app a mode on top of one
 * global mode. The init block reads the saved global mode and per-package overrides, marks the
 * model initialized and only then lets loadItems build the list. Mode changes update the in-memory
 * state first, then persistModes queues a write of mode.txt and loadItems rebuilds the list in the
 * background. refresh reads and persistModes writes on one single-threaded dispatcher, and the
 * results reach the UI through read-only StateFlows.
 */
package aldalin.diaodu

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class AppStrategyViewModel(
    private val context: Context
) : ViewModel() {

    private val repository = ModuleManager(context)
    private val prefs = context.getSharedPreferences("app_strategy_prefs", Context.MODE_PRIVATE)
    // Reads and writes of mode.txt run one at a time, in the order they were queued.
    private val modeFileDispatcher = Dispatchers.IO.limitedParallelism(1)

    private val _globalMode = MutableStateFlow("powersave")
    val globalMode: StateFlow<String> = _globalMode.asStateFlow()

    private val _showSystemApps = MutableStateFlow(false)
    val showSystemApps: StateFlow<Boolean> = _showSystemApps.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    private val _summary = MutableStateFlow("正在读取应用列表...")
    val summary: StateFlow<String> = _summary.asStateFlow()

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _items = MutableStateFlow<List<AppStrategyItem>>(emptyList())
    val items: StateFlow<List<AppStrategyItem>> = _items.asStateFlow()

    /**
     * Holds per-package overrides only; a package missing here follows the global mode. Each
     * change assigns a new map instead of mutating this one, which lets refresh detect changes by
     * identity.
     */
    private var appModes: Map<String, String> = emptyMap()
    /**
     * Stays false until the first state read finishes; refresh and loadItems return early before
     * then.
     */
    private var initialized = false
    /**
     * The running list build; starting a new one cancels this one, so only the latest query and
     * filters get published.
     */
    private var loadJob: Job? = null

    private val _toastMessage = MutableStateFlow<String?>(null)
    val toastMessage: StateFlow<String?> = _toastMessage.asStateFlow()

    init {
        _showSystemApps.value = prefs.getBoolean("show_system_apps", false)
        // Order matters: initialized is set only after the global mode and appModes are filled, so
        // the first loadItems already sees the saved choices.
        viewModelScope.launch(Dispatchers.IO) {
            val state = ModuleManager.loadModeState()
            _globalMode.value = state.first
            appModes = state.second.toMap()
            initialized = true
            loadItems()
        }
    }

    fun refresh() {
        if (!initialized) {
            return
        }
        val modesBefore = appModes
        val globalBefore = _globalMode.value
        viewModelScope.launch {
            // Read after any queued write; kept only if no choice was made while reading.
            val state = withContext(modeFileDispatcher) { ModuleManager.loadModeState() }
            // applyModeToPackage always assigns a new map and setGlobalMode changes the flow, so
            // unchanged values mean no choice was made during the read; otherwise the file result
            // is dropped but the list is still rebuilt.
            if (appModes === modesBefore && _globalMode.value == globalBefore) {
                _globalMode.value = state.first
                appModes = state.second.toMap()
            }
            loadItems()
        }
    }

    fun setGlobalMode(mode: String) {
        // Picking the current mode again returns early, so no redundant write or reload runs.
        if (_globalMode.value == mode) {
            return
        }
        _globalMode.value = mode
        persistModes()
        loadItems()
    }

    fun setSearchQuery(query: String) {
        if (_searchQuery.value == query) {
            return
        }
        _searchQuery.value = query
        loadItems()
    }

    fun setShowSystemApps(show: Boolean) {
        if (_showSystemApps.value == show) {
            return
        }
        _showSystemApps.value = show
        // Saved so the filter survives restarts; init reads it back.
        prefs.edit().putBoolean("show_system_apps", show).apply()
        loadItems()
    }

    fun applyModeToPackage(packageName: String, selectedMode: String, appName: String?) {
        // With global mode powersave, picking powersave for a package removes its override so it
        // follows later global changes; any other mode is stored as an override.
        appModes = appModes.toMutableMap().apply {
            if (selectedMode == _globalMode.value) {
                remove(packageName)
            } else {
                put(packageName, selectedMode)
            }
        }
        // Patches only the matching row instead of calling loadItems, so the list keeps its order
        // and no package scan runs.
        _items.value = _items.value.map { item ->
            if (item.packageName == packageName) {
                AppStrategyItem(
                    appName = item.appName,
                    packageName = item.packageName,
                    icon = item.icon,
                    isSystemApp = item.isSystemApp,
                    mode = selectedMode,
                    hasFas = item.hasFas
                )
            } else {
                item
            }
        }
        persistModes()
        val label = appName ?: packageName
        _toastMessage.value = "$label -> $selectedMode"
    }

    fun consumeToast() {
        _toastMessage.value = null
    }

    private fun loadItems() {
        if (!initialized) {
            return
        }

        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            _summary.value = "正在读取应用列表..."

            // Inputs are captured once, so the list and the summary describe the same settings
            // even if they change mid-build; such a change starts a new build anyway.
            val query = _searchQuery.value
            val showSystem = _showSystemApps.value
            val globalMode = _globalMode.value

            val loadedItems = repository.context.packageManager.let { packageManager ->
                val packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                val state = ModuleManager.loadModeState()
                val globalModeLocal = state.first
                val packageModes = state.second
                // Packages listed in the module's FAS configuration
                val fasPackages = try {
                    val jsonContent = ModuleManager.readFileText("/data/adb/modules/muronggameopt/bin/cpu/fas.json")
                    if (jsonContent.isNotBlank()) {
                        val json = JSONObject(jsonContent)
                        val apps = json.optJSONArray("apps") ?: JSONArray()
                        buildSet {
                            for (i in 0 until apps.length()) {
                                val entry = apps.optJSONObject(i) ?: continue
                                ModuleManager.parsePackageList(entry).forEach { pkg ->
                                    add(pkg)
                                }
                            }
                        }
                    } else {
                        emptySet()
                    }
                } catch (_: Exception) {
                    emptySet()
                }

                // Example: the query "  Cam " becomes "cam" and matches a label such as Camera or
                // any package name containing cam, ignoring case.
                val loweredQuery = query.trim().lowercase()

                packages.mapNotNull { app ->
                    val packageName = app.packageName ?: return@mapNotNull null
                    val isSystem = (app.flags and ApplicationInfo.FLAG_SYSTEM) != 0

                    if (!showSystem && isSystem) {
                        return@mapNotNull null
                    }

                    // Falls back to the package name when the label is blank, so search and
                    // sorting always have text.
                    val label = packageManager.getApplicationLabel(app).toString().ifBlank { packageName }
                    val matchesSearch = loweredQuery.isEmpty() ||
                        label.lowercase().contains(loweredQuery) ||
                        packageName.lowercase().contains(loweredQuery)
                    if (!matchesSearch) {
                        return@mapNotNull null
                    }

                    // An icon that cannot be loaded leaves the app listed with a null icon.
                    val icon = try {
                        packageManager.getApplicationIcon(app)
                    } catch (_: Exception) {
                        null
                    }

                    AppStrategyItem(
                        appName = label,
                        packageName = packageName,
                        icon = icon,
                        isSystemApp = isSystem,
                        mode = packageModes[packageName] ?: globalModeLocal,
                        hasFas = packageName in fasPackages
                    )
                }.sortedWith(compareBy<AppStrategyItem> { it.appName })
            }

            // Replaces the file-read modes with the in-memory ones, because a write queued by
            // persistModes may not have reached the file yet; the captured global mode fills
            // packages without an override.
            loadedItems.forEach { item ->
                item.mode = appModes[item.packageName] ?: globalMode
            }
            // Throws if a newer loadItems cancelled this job, so a stale list never replaces a
            // newer one; the newer job clears loading itself.
            ensureActive()
            _items.value = loadedItems
            _loading.value = false
            // Shows the global mode, the item count, whether system apps are shown and the active
            // filter, all from the captured inputs.
            _summary.value =
                "全局: $globalMode | 当前列表: ${loadedItems.size} 个应用 | " +
                    (if (showSystem) "已显示系统应用" else "已隐藏系统应用") +
                    " | " + (if (query.isBlank()) "未筛选" else "筛选: $query")
        }
    }

    private fun persistModes() {
        val globalMode = _globalMode.value
        val packageModes = appModes
        // Values are captured before launching, so each write stores the state at call time; the
        // single-thread dispatcher runs writes in call order, so the last change ends up in the
        // file.
        viewModelScope.launch(modeFileDispatcher) {
            // First line holds the global mode, then one "package mode" line per app
            val content = StringBuilder().apply {
                appendLine(globalMode)
                // Sorted by package for a stable file: global powersave with overrides b to x and
                // a to y gives the lines powersave, a y, b x, and trimEnd drops the final newline.
                packageModes.toSortedMap().forEach { (packageName, mode) ->
                    appendLine("$packageName $mode")
                }
            }.toString().trimEnd()

            // A failed shell write only raises a toast; the in-memory choice is kept and shown.
            if (!ModuleManager.writeFileViaShell("/data/adb/modules/muronggameopt/config/mode.txt", content)) {
                _toastMessage.value = "保存应用策略失败"
            }
        }
    }
}
