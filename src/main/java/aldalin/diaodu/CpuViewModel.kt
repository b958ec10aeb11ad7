/*
 * Holds CPU tuning config state for a UI as StateFlows: the config page state, the state of one
 * mode's editor, loading and saving flags, and a one-shot toast message. Page and editor loads
 * read cpu.json on the IO dispatcher, or fall back to JSON from CpuTuningConfig.buildConfigJson.
 * Edits and deletions work on a serialized copy of the editor's root JSON and republish a rebuilt
 * editor state. Nothing reaches disk until saveModeEditorState writes that root. The edit, delete
 * and save calls do nothing until loadModeEditorState has published an editor state.
 */
package aldalin.diaodu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cpufreq.findGovernorSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

class CpuViewModel : ViewModel() {

    /**
     * Stays null until the first initialize or load finishes, so the UI must treat null as not yet
     * loaded.
     */
    private val _pageState = MutableStateFlow<CpuConfigPageState?>(null)
    val pageState: StateFlow<CpuConfigPageState?> = _pageState.asStateFlow()

    /**
     * Its root JSONObject is the working copy of the config that edits replace and that saving
     * writes out.
     */
    private val _modeEditorState = MutableStateFlow<CpuModeEditorState?>(null)
    val modeEditorState: StateFlow<CpuModeEditorState?> = _modeEditorState.asStateFlow()

    private val _pageLoading = MutableStateFlow(false)
    val pageLoading: StateFlow<Boolean> = _pageLoading.asStateFlow()

    private val _editorLoading = MutableStateFlow(false)
    val editorLoading: StateFlow<Boolean> = _editorLoading.asStateFlow()

    private val _isSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = _isSaving.asStateFlow()

    /**
     * A StateFlow does not re-emit a value equal to the current one, so consumeToast must reset
     * this to null before the same message can show twice.
     */
    private val _toastMessage = MutableStateFlow<String?>(null)
    val toastMessage: StateFlow<String?> = _toastMessage.asStateFlow()

    /** 初始化 cpu.json 文件并加载页面状态 */
    fun initializePageState(cpuModel: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _pageLoading.value = true
            // Both page loaders normalize the model the same way, so "  " and "" both become
            // "default" and resolve to the same config path.
            val model = cpuModel.trim().ifBlank { "default" }
            val configPath = CpuTuningConfig.configPath(model)

            // 写入默认 cpu.json
            val defaultJson = CpuTuningConfig.buildConfigJson(model)
            val jsonObj = JSONObject(defaultJson)
            // ensureModes mutates jsonObj before formatting, so the written file and the published
            // page state come from the same object.
            CpuTuningConfig.ensureModes(jsonObj, model)
            val formatted = jsonObj.toString(2)
            val saved = CpuTuningConfig.writeFileText(configPath, formatted)

            val state = CpuTuningConfig.buildModelInfo(
                model = model,
                source = configPath,
                root = jsonObj
            )
            _pageState.value = state
            // The page state is published even when the write fails, so the UI can show defaults
            // that are not on disk.
            _toastMessage.value = if (saved) "cpu.json 已初始化" else "cpu.json 初始化失败"
            _pageLoading.value = false
        }
    }

    /** 加载配置页状态（读取已有 cpu.json） */
    fun loadPageState(cpuModel: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _pageLoading.value = true
            val model = cpuModel.trim().ifBlank { "default" }
            val configPath = CpuTuningConfig.configPath(model)
            val configText = CpuTuningConfig.readFileText(configPath)
            // An empty file falls back to generated defaults, which are not written back here.
            val rawJson = if (configText.isBlank()) {
                CpuTuningConfig.buildConfigJson(model)
            } else {
                // The pretty-print round trip only checks the text; text that does not parse is
                // kept raw, and then becomes an empty JSONObject below.
                try { JSONObject(configText).toString(2) } catch (e: Exception) { configText }
            }
            val root = runCatching { JSONObject(rawJson) }.getOrElse { JSONObject() }
            val state = CpuTuningConfig.buildModelInfo(
                model = model,
                source = configPath,
                root = root
            )
            _pageState.value = state
            _pageLoading.value = false
        }
    }

    /** 加载某个模式的编辑页面状态 */
    fun loadModeEditorState(modeName: String, modeLabel: String, cpuModel: String, configPath: String, hasPaidAccess: Boolean) {
        // The caller passes configPath directly, and cpuModel is used only for the fallback JSON,
        // without the trim or "default" normalization that the page loaders apply.
        viewModelScope.launch(Dispatchers.IO) {
            _editorLoading.value = true
            val text = CpuTuningConfig.readFileText(configPath).let { content ->
                if (content.isBlank()) {
                    CpuTuningConfig.buildConfigJson(cpuModel)
                } else {
                    try { JSONObject(content).toString(2) } catch (e: Exception) { content }
                }
            }
            val root = runCatching { JSONObject(text) }.getOrElse { JSONObject() }
            val state = CpuTuningConfig.buildPage(root, modeName, modeLabel, hasPaidAccess)
            _modeEditorState.value = state
            _editorLoading.value = false
        }
    }

    /** 编辑参数项 */
    fun applyModeItemChange(modeName: String, modeLabel: String, jsonPath: String,
                            rawValue: String, hasPaidAccess: Boolean) {
        // Runs synchronously on the caller's thread and does nothing if no editor state is loaded.
        val current = _modeEditorState.value ?: return
        // Serializing and reparsing copies the tree, so the published state's root is never
        // mutated in place.
        val root = JSONObject(current.root.toString())
        val path = CpuTuningConfig.parsePathSegments(jsonPath)
        if (path.isEmpty()) return
        // 定位到最后一段路径的父节点
        var parent: Any? = root
        // Walks every segment except the last, taking the named child and then the indexed element
        // if the segment has an index; for segments (mode), (cpu_policies, 1), (governor) the walk
        // ends at policy object 1.
        for (i in 0 until path.lastIndex) {
            val segment = path[i]
            parent = when (val p = parent) {
                is JSONObject -> {
                    val child = p.opt(segment.name)
                    val idx = segment.index
                    if (idx != null) (child as? JSONArray)?.opt(idx) else child
                }
                is JSONArray -> segment.index?.let { p.opt(it) }
                else -> null
            }
            // A missing intermediate node abandons the edit silently, with no state change or
            // toast.
            if (parent == null) return
        }
        val last = path.last()
        // params 下的值按原样写入，其余按原值类型转换
        val isParam = jsonPath.contains(".params.")
        when (val p = parent) {
            is JSONObject -> {
                val idx = last.index
                val arr = p.opt(last.name) as? JSONArray
                // If the last segment has an index but the named value is not an array, the value
                // is written under the name itself.
                if (idx != null && arr != null) arr.put(idx, if (isParam) rawValue else CpuTuningConfig.coerceToType(arr.opt(idx), rawValue))
                else p.put(last.name, if (isParam) rawValue else CpuTuningConfig.coerceToType(p.opt(last.name), rawValue))
            }
            is JSONArray -> {
                // An array parent needs an index on the last segment, or nothing is written.
                val idx = last.index ?: return
                p.put(idx, if (isParam) rawValue else CpuTuningConfig.coerceToType(p.opt(idx), rawValue))
            }
            else -> return
        }
        // Changing a governor rebuilds that policy's params object to match the settings of the
        // new governor.
        if (jsonPath.endsWith(".governor")) {
            CpuTuningConfig.governorPathPattern.find(jsonPath)?.let { matchResult ->
                val policyIndex = matchResult.groupValues[2].toIntOrNull() ?: return@let
                // The policy is found through modeName, not through the edited path, so the mode
                // in jsonPath must match modeName.
                val modeObj = root.optJSONObject(modeName) ?: return@let
                val policies = modeObj.optJSONArray("cpu_policies") ?: return@let
                val policy = policies.optJSONObject(policyIndex) ?: return@let
                val governor = policy.optString("governor")
                // Without a cluster field, the policy's position in cpu_policies is passed to
                // resolvePolicy; a negative result skips the settings lookup.
                val cpuId = CpuTuningConfig.resolvePolicy(policy.optInt("cluster", policyIndex))
                // A thrown lookup, a negative cpu id or a blank governor gives an empty list,
                // which removes params entirely.
                val allSettings = runCatching {
                    if (cpuId >= 0 && governor.isNotBlank()) findGovernorSettings(governor, cpuId) else null
                }.getOrNull().orEmpty()
                if (allSettings.isEmpty()) {
                    policy.remove("params")
                } else {
                    val existing = policy.optJSONObject("params")
                    policy.put("params", JSONObject().apply {
                        allSettings.forEach { gp ->
                            val paramValue = existing?.opt(gp.name)?.toString() ?: gp.value
                            put(gp.name, paramValue)
                        }
                    })
                }
            }
        }
        // The edit is only in memory until saveModeEditorState is called.
        _modeEditorState.value = CpuTuningConfig.buildPage(root, modeName, modeLabel, hasPaidAccess)
    }

    /** 删除参数项 */
    fun deleteModeItem(modeName: String, modeLabel: String, jsonPath: String,
                       hasPaidAccess: Boolean) {
        // The editor state is captured before launching, and the coroutine edits a copy of that
        // snapshot.
        val current = _modeEditorState.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val root = JSONObject(current.root.toString())
            val path = CpuTuningConfig.parsePathSegments(jsonPath)
            if (path.isNotEmpty()) {
                var parent: Any? = root
                // Uses the same parent walk as applyModeItemChange.
                for (i in 0 until path.lastIndex) {
                    val segment = path[i]
                    parent = when (val p = parent) {
                        is JSONObject -> {
                            val n = p.opt(segment.name)
                            val idx = segment.index
                            if (idx != null) (n as? JSONArray)?.opt(idx) else n
                        }
                        is JSONArray -> segment.index?.let { p.opt(it) }
                        else -> null
                    }
                    if (parent == null) return@launch
                }
                val seg = path.last()
                val ok = when (val p = parent) {
                    is JSONObject -> {
                        val idx = seg.index
                        val arr = p.opt(seg.name) as? JSONArray
                        // If an index is given but the named value is not an array, the whole
                        // named key is removed instead.
                        if (idx != null && arr != null) {
                            // An out-of-range index leaves ok false, so no state or toast is
                            // published.
                            if (idx >= 0 && idx < arr.length()) { arr.remove(idx); true } else false
                        } else if (!p.has(seg.name)) false
                        else { p.remove(seg.name); true }
                    }
                    is JSONArray -> {
                        val idx = seg.index
                        if (idx != null && idx >= 0 && idx < p.length()) { p.remove(idx); true } else false
                    }
                    else -> false
                }
                // Only a successful removal republishes; the file is unchanged until saved.
                if (ok) {
                    _modeEditorState.value = CpuTuningConfig.buildPage(
                        root, modeName, modeLabel, hasPaidAccess
                    )
                    _toastMessage.value = "已删除参数，记得保存"
                }
            }
        }
    }

    /** 保存模式编辑状态到 cpu.json */
    fun saveModeEditorState(configPath: String, onSaved: () -> Unit) {
        // Saves the editor root as it is at call time; with no editor state, onSaved is never
        // called.
        val current = _modeEditorState.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            _isSaving.value = true
            val saved = CpuTuningConfig.writeFileText(configPath, current.root.toString(2))
            _toastMessage.value = if (saved) "已保存" else "保存失败"
            _isSaving.value = false
            // onSaved runs on the main thread, and only after a successful write.
            if (saved) { withContext(Dispatchers.Main) { onSaved() } }
        }
    }

    /**
     * The UI calls this after showing a toast so the flow is ready for the next message.
     */
    fun consumeToast() { _toastMessage.value = null }
}
