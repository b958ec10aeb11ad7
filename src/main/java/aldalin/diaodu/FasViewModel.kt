/*
 * Backs the screens that list, raw-edit and per-app-edit a JSON config read and written through
 * FasConfig, exposing each piece of UI state as a read-only StateFlow over a private
 * MutableStateFlow. File reads, parsing and saves run in viewModelScope on Dispatchers.IO and
 * publish their results by assigning flow values. Per-app actions first need loadAppEditor to fill
 * appEditorState, because each of them returns at once while it is null. Most of them work on a
 * copy or an edit-session copy of the current root, rebuild the editor state from it, publish it,
 * and set a toast. Edits stay in memory until saveEditor writes them.
 */
package aldalin.diaodu

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class FasViewModel : ViewModel() {

    /**
     * Null means not loaded yet or invalidated; ensureAppListLoaded treats null as a reason to
     * load.
     */
    private val _appListState = MutableStateFlow<FasAppListState?>(null)
    val appListState: StateFlow<FasAppListState?> = _appListState.asStateFlow()

    private val _appListLoading = MutableStateFlow(false)
    val appListLoading: StateFlow<Boolean> = _appListLoading.asStateFlow()

    /**
     * Scroll index and offset are only stored and re-emitted here; nothing in this class reads
     * them back.
     */
    private val _appListScrollIndex = MutableStateFlow(0)
    val appListScrollIndex: StateFlow<Int> = _appListScrollIndex.asStateFlow()

    private val _appListScrollOffset = MutableStateFlow(0)
    val appListScrollOffset: StateFlow<Int> = _appListScrollOffset.asStateFlow()

    private val _rawEditorState = MutableStateFlow<RawEditorUiState?>(null)
    val rawEditorState: StateFlow<RawEditorUiState?> = _rawEditorState.asStateFlow()

    private val _appEditorState = MutableStateFlow<FasEditorState?>(null)
    val appEditorState: StateFlow<FasEditorState?> = _appEditorState.asStateFlow()

    /**
     * Shared by the raw editor load and save and the app editor load, while _isSaving is set only
     * by saveEditor.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _isSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = _isSaving.asStateFlow()

    /**
     * Holds the last message until consumeToast clears it; since StateFlow skips a value equal to
     * the current one, setting the same text twice without consuming emits only once.
     */
    private val _toastMessage = MutableStateFlow<String?>(null)
    val toastMessage: StateFlow<String?> = _toastMessage.asStateFlow()

    /**
     * Only clears the state and starts no load; the next ensureAppListLoaded call then reloads.
     */
    fun invalidateAppList() {
        _appListState.value = null
    }

    /**
     * The guard is checked here, so the forced load below only skips repeating that same check.
     */
    fun ensureAppListLoaded(context: Context) {
        if (_appListState.value != null || _appListLoading.value) return
        loadAppList(context, force = true)
    }

    /**
     * Bypasses both guards, so it reloads even when a list is present or a load is running.
     */
    fun refreshAppListFromConfig(context: Context) {
        loadAppList(context, force = true)
    }

    /**
     * With force false, it returns when a list already exists or a load is in progress; the
     * loading flag itself is set inside the coroutine.
     */
    fun loadAppList(context: Context, force: Boolean = false) {
        if (!force && (_appListState.value != null || _appListLoading.value)) return
        viewModelScope.launch(Dispatchers.IO) {
            _appListLoading.value = true
            val rawContent = FasConfig.readConfigFile()
            // If the text does not parse or normalization throws, an empty root with "defaults"
            // and "apps" is used, so the list comes out empty instead of failing.
            val root = runCatching { FasConfig.normalizeConfig(JSONObject(rawContent)) }.getOrNull()
                ?: JSONObject().apply { put("defaults", JSONObject()); put("apps", JSONArray()) }
            val apps = root.optJSONArray("apps")
            val items = ArrayList<FasAppListItem>()
            // A missing "apps" array gives a length of 0 and no items.
            for (i in 0 until (apps?.length() ?: 0)) {
                // Entries that are not objects, or that list no packages, are skipped without an
                // item.
                val app = apps?.optJSONObject(i) ?: continue
                val packages = FasConfig.readPackages(app)
                val firstPackage = packages.firstOrNull() ?: continue
                // For ["a","b","c"] the label is the first package followed by the total, "a 等 3
                // 个包"; a single package is shown as is.
                val packageLabel = when {
                    packages.isEmpty() -> ""
                    packages.size == 1 -> packages[0]
                    else -> "${packages.first()} 等 ${packages.size} 个包"
                }
                val appInfo = FasConfig.loadAppInfo(context, firstPackage)
                // A non-blank "friendly" name wins, then the installed app name for the first
                // package, then that package name.
                val label = app.optString("friendly").ifBlank {
                    appInfo?.appName ?: firstPackage
                }
                // appIndex is the position in the config array, counting skipped entries, so it
                // still points at the right app. profileCount falls back to 1 when "fps_profiles"
                // is absent.
                items.add(FasAppListItem(appIndex = i, packageName = packageLabel, appName = label, profileCount = app.optJSONArray("fps_profiles")?.length() ?: 1))
            }
            // The summary from FasConfig.summarize gets one label rewritten, and only where that
            // exact substring appears.
            _appListState.value = FasAppListState(
                summaryText = FasConfig.summarize(root)
                    .replace(" | 应用 ", " | 已有应用 "),
                statusText = FasConfig.describeContent(rawContent),
                items = items,
            )
            // Cleared after the new state is published, so observers see the list before loading
            // turns false.
            _appListLoading.value = false
        }
    }

    fun updateAppListScroll(index: Int, offset: Int) {
        _appListScrollIndex.value = index
        _appListScrollOffset.value = offset
    }

    fun loadRawEditor() {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.value = true
            // The file text is wrapped by createDocument with no parsing here, so invalid JSON
            // still opens in the raw editor.
            _rawEditorState.value = FasConfig.createDocument(FasConfig.readConfigFile())
            _isLoading.value = false
        }
    }

    /**
     * Runs on the caller's thread with no coroutine, replacing the document on every text change.
     */
    fun updateRawJsonText(newText: String) {
        _rawEditorState.value = FasConfig.createDocument(newText)
    }

    fun formatRawJson(currentRaw: String) {
        val formatted = try {
            // Pretty-prints with a two-space indent; only text whose top level is a JSON object
            // parses, so a top-level array also lands in the error toast.
            JSONObject(currentRaw).toString(2)
        } catch (e: Exception) {
            null
        }
        val document = formatted?.let { FasConfig.createDocument(it) }
        if (document != null) {
            _rawEditorState.value = document
            return
        }
        _toastMessage.value = "JSON 格式不正确，无法格式化"
    }

    /**
     * The outcome comes from parseRawConfig, and its editorState, when present, is published
     * whatever the outcome.
     */
    fun saveRawEditor(raw: String, onSaved: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.value = true
            val result = FasConfig.parseRawConfig(raw)
            result.editorState?.let { _rawEditorState.value = it }
            when {
                result.saved -> {
                    _toastMessage.value = "已保存"
                    // onSaved runs on the main thread, and only after a successful save.
                    withContext(Dispatchers.Main) { onSaved() }
                }
                !result.valid -> _toastMessage.value = "JSON 格式不正确，无法保存"
                else -> _toastMessage.value = "保存失败"
            }
            _isLoading.value = false
        }
    }

    fun loadAppEditor(context: Context, appIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.value = true
            // Blank file → sample config text; a parsable file → normalized and pretty-printed;
            // unparsable → the raw text unchanged.
            val root = FasConfig.readConfigFile().let { raw ->
                if (raw.isBlank()) {
                    FasConfig.sampleConfig()
                } else {
                    try {
                        FasConfig.normalizeConfig(JSONObject(raw)).toString(2)
                    } catch (e: Exception) {
                        raw
                    }
                }
            }.let { text ->
                runCatching { FasConfig.normalizeConfig(JSONObject(text)) }.getOrNull() ?: JSONObject()
            }
            _appEditorState.value = FasConfig.buildEditorState(context, root, appIndex)
            _isLoading.value = false
        }
    }

    fun saveEditor(context: Context, appIndex: Int) {
        // The state is captured before launching, so the file gets the root as it was at the
        // moment of the call.
        val state = _appEditorState.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            _isSaving.value = true
            val json = state.root.toString(2)
            val saved = FasConfig.saveConfigFile(json)
            // The editor is rebuilt from the same root whether or not the write succeeded, unless
            // it was edited meanwhile, so unsaved edits stay visible after a failure.
            _appEditorState.compareAndSet(state, FasConfig.buildEditorState(context, state.root, appIndex))
            _toastMessage.value = if (saved) "已保存" else "保存失败"
            // Only a successful write reloads the list, which reads the file back from disk.
            if (saved) refreshAppListFromConfig(context)
            _isSaving.value = false
        }
    }

    /**
     * Runs synchronously on the caller's thread. Any path that cannot be resolved yields null,
     * leaving the state unchanged with no toast.
     */
    fun applyItemChange(context: Context, appIndex: Int, jsonPath: String, rawValue: String) {
        val state = _appEditorState.value ?: return
        val sourceRoot = state.root
        val nextState = if (jsonPath.isBlank()) null else {
            val nextRoot: JSONObject? = if (jsonPath.endsWith(".__packages_input")) {
                // Package list field: the input holds package names separated by newlines or commas
                val root = JSONObject(sourceRoot.toString())
                // Only a path ending in "apps[N].__packages_input" gives an index, e.g.
                // "apps[2].__packages_input" → 2; otherwise app is null and nothing changes.
                val targetIndex = Regex("apps\\[(\\d+)]\\.__packages_input$").find(jsonPath)
                    ?.groupValues?.getOrNull(1)?.toIntOrNull()
                val app = targetIndex?.let { root.optJSONArray("apps")?.optJSONObject(it) }
                if (app == null) null else {
                    // Splits on newlines, ASCII commas and full-width commas, then trims, drops
                    // blanks and keeps the first of any duplicates: "a, b\nA,a" → [a, b, A].
                    val packages = rawValue.split('\n', ',', '，')
                        .map { it.trim() }
                        .filter { it.isNotBlank() }
                        .distinct()
                    // An input with no names leaves the config unchanged, so the package list
                    // cannot be emptied this way.
                    if (packages.isEmpty()) null else {
                        FasConfig.writePackages(app, packages)
                        root
                    }
                }
            } else {
                val root = JSONObject(sourceRoot.toString())
                // Path syntax is dot-separated keys with an optional index per segment as matched
                // by PATH_PATTERN, e.g. "apps[0].fps_profiles[1].fps" gives three segments.
                // Blank parts such as the middle of "a..b" are dropped rather than failing.
                val segments = jsonPath.split('.').mapNotNull { part ->
                    val match = FasConfig.PATH_PATTERN.matchEntire(part)
                    when {
                        // toIntOrNull turns a missing or non-numeric index group into null, so
                        // such a segment acts as a plain key.
                        match != null -> FasPathToken(match.groupValues[1], match.groupValues[2].toIntOrNull())
                        part.isNotBlank() -> FasPathToken(part, null)
                        else -> null
                    }
                }
                // The labeled run lets every failure inside the walk return null straight out of
                // the block.
                run walk@{
                    if (segments.isEmpty()) return@walk null
                    // Walk down to the container of the last path segment
                    var node: Any? = root
                    // Visits every segment but the last. For "apps[0].fps_profiles[1].fps" it
                    // steps to apps[0], then to fps_profiles[1], and leaves "fps" to be set on
                    // that object.
                    for (i in 0 until segments.lastIndex) {
                        val segment = segments[i]
                        node = when (val current = node) {
                            is JSONObject -> {
                                val child = current.opt(segment.name)
                                val index = segment.index
                                // An indexed segment on an object reads the named child as an
                                // array and then takes its element; a non-array child or a missing
                                // element ends the walk.
                                if (index != null) {
                                    (child as? JSONArray)?.opt(index) ?: return@walk null
                                } else {
                                    child ?: return@walk null
                                }
                            }
                            is JSONArray -> current.opt(segment.index ?: return@walk null) ?: return@walk null
                            else -> return@walk null
                        }
                    }
                    val last = segments.last()
                    when (val target = node) {
                        is JSONObject -> {
                            // The current value, or null when the key is absent, is passed along
                            // with the raw text to coerceValue, and put creates the key if needed.
                            target.put(last.name, FasConfig.coerceValue(target.opt(last.name), rawValue))
                            root
                        }
                        is JSONArray -> {
                            // An array target needs an index on the last segment. org.json pads
                            // with nulls when that index is past the end.
                            val index = last.index ?: return@walk null
                            target.put(index, FasConfig.coerceValue(target.opt(index), rawValue))
                            root
                        }
                        else -> null
                    }
                }
            }
            // The editor is rebuilt with the caller's appIndex, not a resolved one.
            nextRoot?.let { FasConfig.buildEditorState(context, it, appIndex) }
        }
        if (nextState != null) _appEditorState.value = nextState
    }

    /**
     * Unlike the actions below, this copies the root itself and resolves the index with
     * resolveEditableAppIndex; a negative result means no app.
     */
    fun addProfile(context: Context, appIndex: Int) {
        val state = _appEditorState.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val root = JSONObject(state.root.toString())
            val apps = root.optJSONArray("apps") ?: JSONArray()
            val resolvedAppIndex = FasConfig.resolveEditableAppIndex(appIndex, apps)
            val nextRoot = if (resolvedAppIndex >= 0) {
                val app = apps.optJSONObject(resolvedAppIndex)
                val profiles = app.optJSONArray("fps_profiles") ?: JSONArray().also { app.put("fps_profiles", it) }
                // For an empty array, optJSONObject(-1) returns null, so the first profile is
                // built from the defaults alone.
                val lastProfile = profiles.optJSONObject(profiles.length() - 1)
                profiles.put(FasConfig.buildProfile(root.optJSONObject("defaults"), lastProfile))
                root
            } else {
                null
            }
            // The rebuilt state uses the caller's appIndex, whereas the edit-session actions below
            // pass session.resolvedIndex.
            val editorState = nextRoot?.let { FasConfig.buildEditorState(context, it, appIndex) }
            val result = if (editorState == null) {
                FasAddProfileResult(null, false, "请先选择应用")
            } else {
                FasAddProfileResult(editorState, true, "已新增挡位")
            }
            result.editorState?.let { _appEditorState.value = it }
            _toastMessage.value = result.message
        }
    }

    /**
     * There are three cases. With no "fps_profiles" array, one profile is built from the defaults
     * and the app object itself. With an empty array, one profile comes from the defaults alone.
     * Otherwise each profile is rebuilt in place, with itself passed as the second argument.
     */
    fun fillAppProfileDefaults(context: Context, appIndex: Int) {
        val state = _appEditorState.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val session = FasConfig.buildEditSession(appIndex, state.root)
            val root = session.updatedRoot
            val app = session.app
            // With no app, defaultSelection supplies the result, and its editorState is published
            // only if non-null.
            val result = if (app == null) FasConfig.defaultSelection() else {
                val defaults = root.optJSONObject("defaults")
                val profiles = app.optJSONArray("fps_profiles")
                if (profiles == null) {
                    app.put("fps_profiles", JSONArray().put(FasConfig.buildProfile(defaults, app)))
                } else if (profiles.length() == 0) {
                    profiles.put(FasConfig.buildProfile(defaults, null))
                } else {
                    for (i in 0 until profiles.length()) {
                        profiles.put(i, FasConfig.buildProfile(defaults, profiles.optJSONObject(i)))
                    }
                }
                FasEditorActionResult(
                    editorState = FasConfig.buildEditorState(context, root, session.resolvedIndex),
                    message = "已回填当前应用挡位默认值，请记得保存",
                    applied = true,
                )
            }
            result.editorState?.let { _appEditorState.value = it }
            _toastMessage.value = result.message
        }
    }

    /**
     * Always keeps at least one profile: with one profile or no array, nothing is removed, but the
     * editor is still rebuilt from the session root and applied is false.
     */
    fun deleteLastProfile(context: Context, appIndex: Int) {
        val state = _appEditorState.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val session = FasConfig.buildEditSession(appIndex, state.root)
            val root = session.updatedRoot
            val resolvedAppIndex = session.resolvedIndex
            val app = session.app
            val result = if (app == null) FasConfig.defaultSelection() else {
                val profiles = app.optJSONArray("fps_profiles")
                if (profiles != null && profiles.length() > 1) {
                    profiles.remove(profiles.length() - 1)
                    FasEditorActionResult(
                        editorState = FasConfig.buildEditorState(context, root, resolvedAppIndex),
                        message = "已删除最后一个挡位，请记得保存",
                        applied = true,
                    )
                } else {
                    FasEditorActionResult(
                        editorState = FasConfig.buildEditorState(context, root, resolvedAppIndex),
                        message = "至少保留一个挡位",
                        applied = false,
                    )
                }
            }
            result.editorState?.let { _appEditorState.value = it }
            _toastMessage.value = result.message
        }
    }

    /**
     * The count check comes before the range check. With one profile and index 0 the message is
     * the keep-one warning; with three profiles and index 3 it is "未找到对应挡位".
     */
    fun deleteProfile(context: Context, appIndex: Int, profileIndex: Int) {
        val state = _appEditorState.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val session = FasConfig.buildEditSession(appIndex, state.root)
            val root = session.updatedRoot
            val resolvedAppIndex = session.resolvedIndex
            val app = session.app
            val result = if (app == null) FasConfig.defaultSelection() else {
                val profiles = app.optJSONArray("fps_profiles")
                if (profiles != null && profiles.length() > 1) {
                    if (profileIndex >= 0 && profileIndex < profiles.length()) {
                        profiles.remove(profileIndex)
                        FasEditorActionResult(
                            editorState = FasConfig.buildEditorState(context, root, resolvedAppIndex),
                            message = "已删除指定挡位，请记得保存",
                            applied = true,
                        )
                    } else {
                        FasEditorActionResult(
                            editorState = FasConfig.buildEditorState(context, root, resolvedAppIndex),
                            message = "未找到对应挡位",
                            applied = false,
                        )
                    }
                } else {
                    FasEditorActionResult(
                        editorState = FasConfig.buildEditorState(context, root, resolvedAppIndex),
                        message = "至少保留一个挡位",
                        applied = false,
                    )
                }
            }
            result.editorState?.let { _appEditorState.value = it }
            _toastMessage.value = result.message
        }
    }

    fun resetLastProfile(context: Context, appIndex: Int) {
        val state = _appEditorState.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val session = FasConfig.buildEditSession(appIndex, state.root)
            val root = session.updatedRoot
            val resolvedAppIndex = session.resolvedIndex
            val app = session.app
            val result = if (app == null) FasConfig.defaultSelection() else {
                val defaults = root.optJSONObject("defaults")
                // A missing array is created and attached, so even the not-found branch below can
                // leave an empty "fps_profiles" in the rebuilt state.
                val profiles = app.optJSONArray("fps_profiles") ?: JSONArray().also { app.put("fps_profiles", it) }
                when {
                    // An empty array gains one defaults-only profile; otherwise the last profile
                    // is replaced by one built from the defaults alone, dropping its old values.
                    profiles.length() == 0 -> profiles.put(FasConfig.buildProfile(defaults, null))
                    else -> profiles.put(profiles.length() - 1, FasConfig.buildProfile(defaults, null))
                }
                FasEditorActionResult(
                    editorState = FasConfig.buildEditorState(context, root, resolvedAppIndex),
                    message = "已重置最后一个挡位，请记得保存",
                    applied = true,
                )
            }
            result.editorState?.let { _appEditorState.value = it }
            _toastMessage.value = result.message
        }
    }

    fun resetProfile(context: Context, appIndex: Int, profileIndex: Int) {
        val state = _appEditorState.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val session = FasConfig.buildEditSession(appIndex, state.root)
            val root = session.updatedRoot
            val resolvedAppIndex = session.resolvedIndex
            val app = session.app
            val result = if (app == null) FasConfig.defaultSelection() else {
                val defaults = root.optJSONObject("defaults")
                val profiles = app.optJSONArray("fps_profiles") ?: JSONArray().also { app.put("fps_profiles", it) }
                val target = profileIndex
                // With a freshly created empty array, every index falls in this branch.
                if (target < 0 || target >= profiles.length()) {
                    FasEditorActionResult(
                        editorState = FasConfig.buildEditorState(context, root, resolvedAppIndex),
                        message = "未找到对应挡位",
                        applied = false,
                    )
                } else {
                    profiles.put(target, FasConfig.buildProfile(defaults, null))
                    FasEditorActionResult(
                        editorState = FasConfig.buildEditorState(context, root, resolvedAppIndex),
                        message = "已重置指定挡位，请记得保存",
                        applied = true,
                    )
                }
            }
            result.editorState?.let { _appEditorState.value = it }
            _toastMessage.value = result.message
        }
    }

    /**
     * Rebuilds the app from only its non-blank "friendly" name and its package list, plus one
     * defaults-only profile; every other key is dropped.
     */
    fun resetApp(context: Context, appIndex: Int) {
        val state = _appEditorState.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val session = FasConfig.buildEditSession(appIndex, state.root)
            val root = session.updatedRoot
            val apps = session.apps
            val resolvedAppIndex = session.resolvedIndex
            val app = session.app
            val result = if (app == null) FasConfig.defaultSelection() else {
                val pkg = app.optString("package").trim()
                val defaults = root.optJSONObject("defaults")
                val rebuilt = JSONObject().apply {
                    val friendly = app.optString("friendly")
                    if (friendly.isNotBlank()) put("friendly", friendly)
                    FasConfig.writePackages(this, FasConfig.readPackages(app))
                    put(
                        "fps_profiles",
                        JSONArray().apply {
                            put(FasConfig.buildProfile(defaults, null))
                        }
                    )
                }
                // Replaces the entry at the resolved index in the session's apps array, which
                // belongs to the root the editor is rebuilt from.
                apps.put(resolvedAppIndex, rebuilt)
                FasEditorActionResult(
                    editorState = FasConfig.buildEditorState(context, root, resolvedAppIndex),
                    message = "已重置当前应用，请记得保存",
                    applied = true,
                )
            }
            result.editorState?.let { _appEditorState.value = it }
            _toastMessage.value = result.message
        }
    }

    fun deleteApp(context: Context, appIndex: Int, onDeleted: () -> Unit) {
        val state = _appEditorState.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val session = FasConfig.buildEditSession(appIndex, state.root)
            val root = session.updatedRoot
            val apps = session.apps
            val app = session.app
            var resolvedIndex = session.resolvedIndex
            val result = if (app == null) {
                FasConfig.defaultSelection()
            } else {
                // After removal the index is clamped. Deleting index 2 of 3 apps leaves 2, so it
                // becomes 1; deleting the only app gives -1.
                apps.remove(resolvedIndex)
                if (apps.length() <= 0) {
                    resolvedIndex = -1
                } else if (resolvedIndex >= apps.length()) {
                    resolvedIndex = apps.length() - 1
                }
                FasEditorActionResult(
                    editorState = FasConfig.buildEditorState(context, root, resolvedIndex),
                    message = "已删除当前应用，请记得保存",
                    applied = true,
                )
            }
            result.editorState?.let { _appEditorState.value = it }
            _toastMessage.value = result.message
            // The list is reloaded from the config file on disk; this method writes nothing to it.
            if (result.applied) refreshAppListFromConfig(context)
            // onDeleted runs on the main thread whether or not an app was removed.
            withContext(Dispatchers.Main) { onDeleted() }
        }
    }

    /**
     * Resetting to null lets the next identical message be emitted again.
     */
    fun consumeToast() {
        _toastMessage.value = null
    }
}
