/*
 * Manages a root module on the device: it reads and writes the module's JSON config files, reports
 * module, process, service and package state, and starts or stops system services. Reads try
 * direct file access through phonePath first and fall back to a shell `cat`. Writes go through
 * writeFileViaShell, which writes a temp file, renames it over the target and reads it back to
 * verify. Instance methods need the Context for the package manager and filesDir, while the
 * companion helpers need no Context and are shared. Per-mode feature flags in the CPU config are
 * normalised by ensureFeatureDefaults, and the active mode is read from mode.txt by loadModeState.
 */
package aldalin.diaodu

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import com.omarea.common.shell.ShellExecutor
import aldalin.diaodu.utils.getHardwareModel
import aldalin.diaodu.utils.phonePath
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.io.File
import java.util.Locale

class ModuleManager(val context: Context) {

    /**
     * Modes whose blocks get feature defaults in applyFeatureDefaults. This list includes
     * "default", which loadModeState's own list lacks, so a "default" block is normalised but can
     * never be the active mode.
     */
    val modes = listOf("default", "powersave", "balance", "performance", "fast")

    /**
     * Builds a UI entry for a package and its service components. It is enabled only when the
     * package is installed and at least one component is enabled, and available simply mirrors
     * installed. Example: installed with 3 components, 1 enabled, gives the detail "包名: p | 组件: 3个
     * | 已启用: 1" and enabled true.
     */
    fun buildPackageEntry(id: String, display: String, packageName: String, components: List<OfficialComponentItem>): OfficialTunerItem {
        val installed = isPackageInstalled(packageName)
        val enabledCount = if (components.isEmpty()) 0 else components.count { it.enabled }
        // The not-installed text takes precedence, so an uninstalled package never reports its
        // components.
        val detail = when {
            !installed -> "包名: $packageName | 未安装"
            components.isEmpty() -> "包名: $packageName | 未检测到服务组件"
            else -> "包名: $packageName | 组件: ${components.size}个 | 已启用: $enabledCount"
        }
        val enabled = installed && enabledCount > 0
        return OfficialTunerItem(
            key = id,
            label = display,
            enabled = enabled,
            available = installed,
            detail = detail,
            kind = ComponentKind.COMPONENT_ENTRY,
            componentPackage = packageName,
            components = components
        )
    }

    /**
     * Shows only the first process name as the label, but collects PIDs for every name in the
     * list. Example: ["a", "b"] with only b running as 123 gives "进程: a | PID: 123" and enabled
     * true.
     */
    fun buildProcessEntry(id: String, display: String, processes: List<String>): OfficialTunerItem {
        val label = processes.firstOrNull().orEmpty()
        val pids = collectRunningPids(processes)
        val detail = if (pids.isEmpty()) {
            "进程: $label | PID: 未运行"
        } else {
            "进程: $label | PID: ${pids.joinToString(",")}"
        }
        return OfficialTunerItem(
            key = id,
            label = display,
            enabled = pids.isNotEmpty(),
            detail = detail
        )
    }

    /**
     * Resolves the directory that holds the tool zips. It checks base/runtime, then base/scripts,
     * and finally returns base/tool without checking that it exists. It returns "" when no base
     * can be found.
     */
    fun getToolDir(): String {
        // Fall back to the expected extraction path under filesDir when the bundle can't be resolved
        val extracted = AssetExtractor.resolveAsset(context, "file:///android_asset/aldalin-runtime/bundle").ifBlank {
            val relativeDir = AssetExtractor.normalizeAssetPath("file:///android_asset/aldalin-runtime/bundle")
            if (relativeDir.isBlank()) "" else File(context.filesDir, relativeDir).absolutePath
        }
        // Trimming the trailing slash keeps File and the "$base/tool" string free of a double
        // slash.
        val base = extracted.trimEnd('/')
        if (base.isBlank()) return ""
        val runtimeDir = File(base, "runtime")
        if (runtimeDir.exists() && runtimeDir.isDirectory) {
            return runtimeDir.absolutePath
        }
        val scriptsDir = File(base, "scripts")
        if (scriptsDir.exists() && scriptsDir.isDirectory) {
            return scriptsDir.absolutePath
        }
        return "$base/tool"
    }

    /**
     * Returns the absolute paths of the zips in the tool directory, sorted. The shell `find` runs
     * only when listFiles returns null or throws. An empty but readable folder yields an empty
     * list without the shell being tried.
     */
    fun listToolScripts(): List<String> {
        val dir = getToolDir()
        if (dir.isBlank()) return emptyList()

        val folder = File(dir)
        if (!folder.exists() || !folder.isDirectory) return emptyList()

        val byFs = runCatching {
            folder.listFiles(ZipFileFilter())?.map { it.absolutePath }?.sorted()
        }.getOrNull()
        if (byFs != null) return byFs

        // The shell fallback matches *.zip case-insensitively at depth 1 only, and `sort -u` both
        // sorts and deduplicates the output.
        val out = ShellExecutor.execute(
            """
            TOOL_DIR="$dir"
            if [ -d "${'$'}TOOL_DIR" ]; then
              find "${'$'}TOOL_DIR" -maxdepth 1 -type f -iname "*.zip" 2>/dev/null | sort -u
            fi
            """.trimIndent()
        )
        return out.trim().lines().map { it.trim() }.filter { it.isNotEmpty() }
    }

    /**
     * Writes the given feature flags into the active mode's "features" object in the CPU config.
     * It returns false on empty input, a blank or missing file, bad JSON, or a failed write.
     */
    fun updateFeatureStates(featureStates: Map<String, Boolean>): Boolean {
        if (featureStates.isEmpty()) return false
        val cpuConfigPath = getCpuConfigPath()
        val content = readFileText(cpuConfigPath)
        if (content.isBlank()) return false
        try {
            // applyFeatureDefaults returns a copy, so every change below applies to that copy, and
            // the whole normalised document is written back.
            val json = applyFeatureDefaults(JSONObject(content))
            val mode = loadModeState().first
            // A missing block for the active mode is created here. ensureFeatureDefaults is then
            // needed because applyFeatureDefaults skips modes that are absent.
            val modeObj = json.optJSONObject(mode) ?: JSONObject().also { json.put(mode, it) }
            val featuresObj = ensureFeatureDefaults(modeObj)
            for ((k, v) in featureStates) {
                featuresObj.put(k, v)
                // The dynamic_tuning flag is mirrored into the mode's own dynamic_tuning.enabled,
                // creating that object if needed.
                if (k == "dynamic_tuning") {
                    val dynamic = modeObj.optJSONObject("dynamic_tuning") ?: JSONObject().also {
                        modeObj.put("dynamic_tuning", it)
                    }
                    dynamic.put("enabled", v)
                }
            }
            // This runs after the loop, so it wins over a dynamic_tuning=true in the same call.
            // Example: {dynamic_tuning: true, scheduler_master: false} leaves
            // features.dynamic_tuning true but dynamic_tuning.enabled false.
            if (featureStates.containsKey("scheduler_master") && featureStates["scheduler_master"] == false) {
                val dynamic = modeObj.optJSONObject("dynamic_tuning") ?: JSONObject().also {
                    modeObj.put("dynamic_tuning", it)
                }
                dynamic.put("enabled", false)
            }

            return writeFileViaShell(cpuConfigPath, json.toString(2))
        } catch (_: Throwable) {
            return false
        }
    }

    /**
     * Unknown keys return false. Enable paths return true without checking, except
     * gamewatch_freeze. Disable paths stop the service, kill -9 any survivors, and succeed only if
     * no matching PID remains.
     */
    fun toggleFeature(key: String, enable: Boolean): Boolean {
        return when (key) {
            "gameopt" -> toggleServices(
                startServiceNames = listOf("vendor.oplus.hardware.gameopt-service", "gameopt_hal_service-1-0"),
                stopServiceNames = listOf("vendor.oplus.hardware.gameopt-service", "gameopt_hal_service-1-0"),
                targetNames = listOf("vendor.oplus.hardware.gameopt-service", "gameopt_hal_service-1-0"),
                enable = enable
            )
            "oiface" -> {
                if (enable) {
                    // Both commands run in one shell invocation, the property first and then the
                    // init start.
                    ShellExecutor.execute("setprop persist.sys.oiface.enable 2\nstart oiface")
                    return true
                } else {
                    ShellExecutor.execute("setprop persist.sys.oiface.enable 0\nstop oiface")
                    val pids = collectRunningPids(listOf("oiface"))
                    if (pids.isNotEmpty()) {
                        ShellExecutor.execute(pids.joinToString("\n") { "kill -9 $it" })
                    }
                    return collectRunningPids(listOf("oiface")).isEmpty()
                }
            }
            "urcc" -> toggleServices(
                startServiceNames = listOf("vendor.oplus.hardware.urcc-service", "vendor.urcc-hal-aidl"),
                stopServiceNames = listOf("vendor.oplus.hardware.urcc-service", "vendor.urcc-hal-aidl"),
                targetNames = listOf("vendor.oplus.hardware.urcc-service", "vendor.urcc-hal-aidl"),
                enable = enable
            )
            "gamewatch_freeze" -> {
                // The flag is inverted against the package state: enabling unsuspends the package
                // and disabling suspends it. The result is read back from dumpsys in both cases.
                if (enable) {
                    ShellExecutor.execute("cmd package unsuspend --user 0 com.vivo.gamewatch")
                    return !isGameWatchSuspended()
                }
                ShellExecutor.execute("cmd package suspend --user 0 com.vivo.gamewatch")
                return isGameWatchSuspended()
            }
            else -> false
        }
    }

    /**
     * Stops or starts init services by name, while targetNames are the process names searched for
     * leftover PIDs. Enabling always reports true.
     */
    fun toggleServices(
        startServiceNames: List<String>,
        stopServiceNames: List<String>,
        targetNames: List<String>,
        enable: Boolean
    ): Boolean {
        if (enable) {
            // Blank names are skipped so no bare `start` or `stop` is issued.
            startServiceNames.forEach { if (it.isNotBlank()) ShellExecutor.execute("start $it") }
            return true
        } else {
            stopServiceNames.forEach { if (it.isNotBlank()) ShellExecutor.execute("stop $it") }
            val pids = collectRunningPids(targetNames)
            if (pids.isNotEmpty()) {
                ShellExecutor.execute(pids.joinToString("\n") { "kill -9 $it" })
            }
            return collectRunningPids(targetNames).isEmpty()
        }
    }

    /**
     * Runs one pidof/pgrep lookup per keyword and merges the results, keeping the first occurrence
     * of each PID in keyword order.
     */
    fun collectRunningPids(keywords: List<String>): List<String> {
        if (keywords.isEmpty()) return emptyList()
        return keywords.asSequence().flatMap { findPids(it).asSequence() }.distinct().toList()
    }

    /**
     * Deep-copies the root by serialising it, so the caller's object is unchanged. Only mode
     * blocks already present get defaults, and absent modes are not created.
     */
    fun applyFeatureDefaults(root: JSONObject): JSONObject {
        val copy = JSONObject(root.toString())
        for (mode in modes) {
            val modeObj = copy.optJSONObject(mode) ?: continue
            ensureFeatureDefaults(modeObj)
        }
        return copy
    }

    /**
     * Writes a synced CPU config as this model's config file, with the feature defaults filled.
     * Anything but a JSON object is refused.
     */
    fun writeCpuConfig(payload: Any?): Boolean {
        val root = payload as? JSONObject ?: return false
        // The target path depends on the hardware model at the time of the call, and defaults are
        // filled on a copy of the payload.
        return writeFileViaShell(getCpuConfigPath(), applyFeatureDefaults(root).toString(2))
    }

    companion object {
        /**
         * Raw device paths: direct reads wrap them with phonePath, while shell commands use them
         * as they are.
         */
        private const val MODULE_ROOT = "/data/adb/modules/muronggameopt"
        private const val RUNTIME_LICENSE_PATH = "$MODULE_ROOT/config/runtime_license.json"
        private const val CATEGORIES_CONFIG_PATH = "$MODULE_ROOT/config/categories.json"
        private const val FAS_CONFIG_PATH = "$MODULE_ROOT/bin/cpu/fas.json"

        /**
         * Returns "" when the file is missing, blank or not valid JSON, and also when it has no
         * "version" key, because optString gives "" for a missing key.
         */
        fun getCpuConfigVersion(): String {
            val path = getCpuConfigPath()
            val content = readFileText(path)
            if (content.isBlank()) return ""
            return runCatching { JSONObject(content).optString("version") }.getOrDefault("")
        }

        /**
         * requiredProcessesOk means some process command line contains "activity_diaodu", found
         * either by the /proc scan or by the shell fallback.
         */
        fun getModuleStatus(): ModuleStatus {
            val installed = isModuleInstalled()
            val requiredProcessesOk = isServiceRunning("activity_diaodu")
            val moduleVersion = getModuleVersion()
            val currentMode = loadModeState().first
            val hardwareModel = getHardwareModel()
            // Tries /proc/version first, then the os.version property, then `uname -r`, then the
            // unknown text. Example: "Linux version 5.10.1-x (b@h) ..." gives "5.10.1-x". Without
            // "version ", substringAfter returns the raw text and its first token is used.
            val kernelVersion = run {
                val raw = runCatching { File(phonePath("/proc/version")).readText().trim() }.getOrElse { "" }
                val parsed = if (raw.isNotBlank()) raw.substringAfter("version ", raw).substringBefore(' ').trim() else ""
                if (parsed.isNotBlank()) parsed
                else System.getProperty("os.version").orEmpty().ifBlank {
                    ShellExecutor.execute("uname -r 2>/dev/null").trim().ifBlank { "未知" }
                }
            }
            return ModuleStatus(installed, requiredProcessesOk, moduleVersion, currentMode, hardwareModel, kernelVersion)
        }

        /**
         * Uses the first line starting with "version=". A missing file, a missing line or an empty
         * value all give the not-installed text.
         */
        fun getModuleVersion(): String {
            val prop = readFileText("$MODULE_ROOT/module.prop")
            val line = prop.lines().firstOrNull { it.startsWith("version=") }
            return line?.substringAfter("version=")?.ifBlank { "未安装" } ?: "未安装"
        }

        fun getCpuConfigPath(): String {
            return CpuTuningConfig.configPath(getHardwareModel())
        }

        fun getThreadsConfigPath(): String {
            return "$MODULE_ROOT/bin/cpu/${getHardwareModel()}.threads.json"
        }

        /**
         * The first non-empty line is the global mode, and an unknown value falls back to
         * powersave. Each later line "name mode" adds an override. Example: "balance\ncom.x
         * fast\ncom.y bad" gives ("balance", {com.x=fast}). An empty file gives ("powersave", {}).
         */
        fun loadModeState(): Pair<String, Map<String, String>> {
            val raw = readFileText("$MODULE_ROOT/config/mode.txt")
            val lines = raw.lines().map { it.trim() }.filter { it.isNotEmpty() }
            if (lines.isEmpty()) return "powersave" to emptyMap()

            val modes = listOf("powersave", "balance", "performance", "fast")
            val mode = lines.firstOrNull()?.takeIf { it in modes } ?: "powersave"
            val overrides = linkedMapOf<String, String>()
            lines.drop(1).forEach { line ->
                val parts = line.split(Regex("\\s+"), limit = 2)
                if (parts.size == 2 && modes.contains(parts[1])) {
                    overrides[parts[0]] = parts[1]
                }
            }
            return mode to overrides
        }

        /**
         * Calls the hidden SystemProperties.get through reflection. Any reflection failure or a
         * non-String result gives "".
         */
        fun getSystemProperty(key: String): String {
            return try {
                val systemProperties = Class.forName("android.os.SystemProperties")
                val get = systemProperties.getMethod("get", String::class.java)
                (get.invoke(null, key) as? String)?.trim()
            } catch (_: Exception) {
                null
            }.orEmpty()
        }

        /**
         * pgrep -f runs only when pidof exits non-zero, and it matches the full command line, so
         * it can return more processes than pidof. Only all-digit tokens are kept, so messages in
         * the output are discarded.
         */
        fun findPids(name: String): List<String> {
            if (name.isBlank()) return emptyList()
            val raw = ShellExecutor.execute(
                "pidof ${shellQuote(name)} 2>/dev/null || pgrep -f ${shellQuote(name)} 2>/dev/null"
            ).trim()
            return raw.split(Regex("\\s+")).map { it.trim() }.filter { it.isNotEmpty() && it.all(Char::isDigit) }.distinct()
        }

        /**
         * Scans /proc/<pid>/cmdline for the name as a substring. It falls back to pidof/pgrep when
         * the scan finds nothing, for example when other processes' cmdline files cannot be read.
         */
        fun isServiceRunning(name: String): Boolean {
            if (name.isBlank()) return false
            val procRunning = runCatching {
                val procDir = File(phonePath("/proc"))
                val dirs = procDir.listFiles() ?: emptyArray()
                dirs.asSequence()
                    .filter { it.name.all(Char::isDigit) }
                    .any { pidDir ->
                        val cmdFile = File(pidDir, "cmdline")
                        if (!cmdFile.exists() || !cmdFile.canRead()) return@any false
                        val content = cmdFile.readText()
                        // Arguments in cmdline are NUL-separated, so the second check, with NULs
                        // replaced by spaces, matches a name that spans two arguments.
                        content.contains(name) || content.replace('\u0000', ' ').contains(name)
                    }
            }.getOrDefault(false)
            if (procRunning) return true

            val out = ShellExecutor.execute(
                "pidof ${shellQuote(name)} 2>/dev/null || pgrep -f ${shellQuote(name)} 2>/dev/null"
            ).trim()
            return out.isNotEmpty()
        }

        /**
         * Checks the directory directly first, then with a root shell `[ -d ]` test for when the
         * app cannot see /data/adb.
         */
        fun isModuleInstalled(): Boolean {
            if (MODULE_ROOT.isBlank()) return false
            val dirFs = runCatching {
                val dir = File(phonePath(MODULE_ROOT))
                dir.exists() && dir.isDirectory
            }.getOrDefault(false)
            if (dirFs) return true

            val out = ShellExecutor.execute(
                "[ -d ${shellQuote(MODULE_ROOT)} ] && echo 1 || echo 0"
            ).trim()
            return out == "1"
        }

        /**
         * expires_at is compared against the current time in seconds. A missing file, a missing
         * key or a non-positive value becomes 0, which is never in the future, so the result is
         * false.
         */
        fun isRuntimeLicenseValid(): Boolean {
            val license = readRuntimeLicense()
            val expiresAt = (license?.optLong("expires_at", 0L) ?: 0L).takeIf { it > 0L } ?: 0L
            val now = System.currentTimeMillis() / 1000
            return expiresAt > now
        }

        /**
         * Wraps the value in single quotes and turns each inner ' into '"'"' (close the quote, a
         * double-quoted quote, reopen). Example: it's becomes 'it'"'"'s'.
         */
        fun shellQuote(value: String): String {
            return "'" + value.replace("'", "'\"'\"'") + "'"
        }

        /**
         * Returns the content with trailing whitespace trimmed on both paths, and "" for a blank
         * path or when both reads fail. A file that exists but is unreadable falls through to the
         * shell `cat`.
         */
        fun readFileText(path: String): String {
            if (path.isBlank()) return ""
            val direct = runCatching {
                val file = File(phonePath(path))
                if (file.exists() && file.canRead()) file.readText() else null
            }.getOrNull()
            if (direct != null) return direct.trimEnd()

            val out = ShellExecutor.execute("cat ${shellQuote(path)} 2>/dev/null")
            return out.trimEnd()
        }

        /**
         * The whole dumpsys output is lowercased and searched for "suspended=true" anywhere in it.
         * Empty output counts as not suspended.
         */
        fun isGameWatchSuspended(): Boolean {
            val raw = ShellExecutor.execute("dumpsys package ${shellQuote("com.vivo.gamewatch")} 2>/dev/null")
                .lowercase(Locale.ROOT)
            if (raw.isBlank()) return false
            return raw.contains("suspended=true")
        }

        /**
         * Can return a JSONObject, a JSONArray or a primitive, so callers cast the result. Blank
         * text or a parse error gives null.
         */
        fun parseJsonOrNull(text: String): Any? {
            val trimmed = text.trim()
            if (trimmed.isBlank()) return null
            return runCatching { JSONTokener(trimmed).nextValue() }.getOrNull()
        }

        /**
         * Mutates modeObj in place and returns its live "features" object, so later puts on the
         * returned object land in modeObj. Existing values are never overwritten. Example:
         * {dynamic_tuning: {...}} with no features gets scheduler_master, custom_thread,
         * dynamic_thread_scheduler, scene_category and base_profile, all set to true.
         */
        fun ensureFeatureDefaults(modeObj: JSONObject): JSONObject {
            val features = modeObj.optJSONObject("features") ?: JSONObject().also {
                modeObj.put("features", it)
            }
            if (features.has("fas_master_mode")) {
                features.remove("fas_master_mode")
            }
            if (!features.has("scheduler_master")) {
                features.put("scheduler_master", true)
            }
            // custom_thread is defaulted only when dynamic tuning or fas is present, either among
            // the features or as the mode's own dynamic_tuning object.
            if (!features.has("custom_thread") && (features.has("dynamic_tuning") || features.has("fas") || modeObj.has("dynamic_tuning"))) {
                features.put("custom_thread", true)
            }
            if (!features.has("dynamic_thread_scheduler")) features.put("dynamic_thread_scheduler", true)
            if (!features.has("scene_category")) features.put("scene_category", true)
            if (!features.has("base_profile")) features.put("base_profile", true)
            return features
        }

        /**
         * The thresholds are powers of 1024. Example: 1536 gives "1.5 KB" and 1048576 gives "1.00
         * MB". The default locale may print a comma as the decimal separator.
         */
        fun formatFileSize(bytes: Long): String {
            return when {
                bytes < 1024 -> "$bytes B"
                bytes < 1024 * 1024 -> String.format(Locale.getDefault(), "%.1f KB", bytes / 1024.0)
                else -> String.format(Locale.getDefault(), "%.2f MB", bytes / (1024.0 * 1024.0))
            }
        }

        /**
         * Returns null when the path is not a regular file, the content is blank, or it is not a
         * JSON object.
         */
        fun readRuntimeLicense(): JSONObject? {
            if (!isRegularFile(RUNTIME_LICENSE_PATH)) return null
            val raw = readFileText(RUNTIME_LICENSE_PATH).trim()
            if (raw.isBlank()) return null
            return runCatching { JSONObject(raw) }.getOrNull()
        }

        /**
         * A still-valid local license skips the search entirely, and both flags come back true. No
         * license in the response gives two false flags. Otherwise the first flag is true and the
         * second reflects whether the write was verified.
         */
        fun applyRuntimeLicense(root: JSONObject?, gameOptData: JSONObject?): RuntimeLicenseSyncResult {
            if (isRuntimeLicenseValid()) {
                return RuntimeLicenseSyncResult(
                    true,
                    true,
                    "本地 runtime_license.json 未过期，跳过下放"
                )
            }

            val runtimeLicense = findRuntimeLicense(root, gameOptData)
                ?: return RuntimeLicenseSyncResult(
                    false,
                    false,
                    "响应中未找到 runtime_license"
                )

            // Re-parsing produces a copy that is pretty-printed with 2-space indents.
            val pretty = JSONObject(runtimeLicense.toString()).toString(2)
            val ok = writeFileViaShell(RUNTIME_LICENSE_PATH, pretty)
            return RuntimeLicenseSyncResult(
                true,
                ok,
                if (ok) "runtime_license.json 已写入模块目录" else "已收到 runtime_license，但写入模块目录失败"
            )
        }

        /**
         * Accepts an object or an array and writes it as given, replacing the file without any
         * merge. Anything else returns false.
         */
        fun writeCategoriesJson(root: Any?): Boolean {
            val content = when (root) {
                is JSONObject -> root.toString(2)
                is JSONArray -> root.toString(2)
                else -> return false
            }
            return writeFileViaShell(CATEGORIES_CONFIG_PATH, content)
        }

        /**
         * Overwrites fas.json with the synced object, or appends to its "apps" the synced apps whose
         * packages it lacks. An unreadable local file is left as it is.
         */
        fun writeFasConfig(mode: WriteMode, payload: Any?): Boolean {
            // The copy keeps the caller's payload from being changed. A payload that is not an
            // object returns false.
            val remote = copyJsonValue(payload) as? JSONObject ?: return false
            val currentText = readFileText(FAS_CONFIG_PATH)
            // A missing or blank local file is treated like an overwrite.
            if (mode == WriteMode.OVERWRITE || currentText.isBlank()) {
                return writeFileViaShell(FAS_CONFIG_PATH, remote.toString(2))
            }
            val current = parseJsonOrNull(currentText) as? JSONObject ?: return false
            // Only "apps" is merged, and every other local key keeps its local value.
            current.put("apps", mergeArrays(current.optJSONArray("apps") ?: JSONArray(), remote.optJSONArray("apps") ?: JSONArray()))
            return writeFileViaShell(FAS_CONFIG_PATH, current.toString(2))
        }

        /**
         * Combines the comma-separated "package" string with the "packages" array, trimmed, in
         * order, without duplicates and case-sensitive. Example: {package: "a, b", packages: ["b",
         * "c"]} gives [a, b, c]. A missing "package" yields "", which the filter drops.
         */
        fun parsePackageList(item: JSONObject): List<String> {
            val result = linkedSetOf<String>()

            item.optString("package").split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { result.add(it) }

            val packages = item.optJSONArray("packages")
            if (packages != null) {
                for (i in 0 until packages.length()) {
                    val pkg = packages.optString(i).trim()
                    if (pkg.isNotEmpty()) result.add(pkg)
                }
            }

            return result.toList()
        }

        /**
         * Keeps every local item, and appends a copy of a remote item only if none of its
         * lowercased packages has been seen in the local items or in remote items appended
         * earlier. A remote item with no packages has an empty set and is always appended.
         * Example: local [{package: "A"}] with remote [{packages: ["a", "b"]}, {package: "c"}]
         * appends only the second.
         */
        fun mergeArrays(local: JSONArray, remote: JSONArray): JSONArray {
            val merged = JSONArray(local.toString())
            val existingPackages = collectPackageNames(local)
            // This is a mutable copy, so packages from newly appended items also block later
            // remote duplicates.
            val seenPackages = LinkedHashSet(existingPackages)

            for (i in 0 until remote.length()) {
                val item = remote.optJSONObject(i) ?: continue
                val itemPackages = parsePackageList(item).map { it.trim().lowercase(Locale.ROOT) }.filter { it.isNotEmpty() }.toSet()
                if (itemPackages.any { seenPackages.contains(it) }) continue
                merged.put(copyJsonObject(item))
                seenPackages.addAll(itemPackages)
            }
            return merged
        }

        /**
         * Returns the lowercased package names of all object items, and skips non-object entries.
         */
        fun collectPackageNames(array: JSONArray): LinkedHashSet<String> {
            val out = linkedSetOf<String>()
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i) ?: continue
                parsePackageList(item).map { it.trim().lowercase(Locale.ROOT) }.filter { it.isNotEmpty() }.forEach { out.add(it) }
            }
            return out
        }

        /**
         * Builds lowercased matching keys with pkg:, act: and proc: prefixes. With none found, it
         * falls back to one meta key. Example: {category: "Game", friendly: " X "} gives
         * "meta:game|x". Only friendly is trimmed, not category.
         */
        fun buildTargetKeys(item: JSONObject): LinkedHashSet<String> {
            val keys = linkedSetOf<String>()
            collectKeys(item, "packages", "pkg", keys)
            collectKeys(item, "activities", "act", keys)
            collectKeys(item, "processes", "proc", keys)

            if (keys.isEmpty()) {
                val category = item.optString("category").lowercase(Locale.ROOT)
                val friendly = item.optString("friendly").trim().lowercase(Locale.ROOT)
                val fallback = listOf(category, friendly).filter { it.isNotEmpty() }
                if (fallback.isNotEmpty()) {
                    keys.add("meta:${fallback.joinToString("|")}")
                }
            }
            return keys
        }

        /**
         * Like buildTargetKeys but for packages only, with a "friendly:" fallback. Here friendly
         * is lowercased but not trimmed.
         */
        fun buildPackageKeys(item: JSONObject): LinkedHashSet<String> {
            val keys = linkedSetOf<String>()
            item.optJSONArray("packages")?.let { arr ->
                for (i in 0 until arr.length()) {
                    val value = arr.optString(i).trim().lowercase(Locale.ROOT)
                    if (value.isNotEmpty()) keys.add("pkg:$value")
                }
            }

            // "packages" may also be a single string instead of an array.
            val singleField = item.opt("packages") as? String
            val single = singleField?.trim()?.lowercase(Locale.ROOT).orEmpty()
            if (single.isNotEmpty()) keys.add("pkg:$single")

            item.optString("package").lowercase(Locale.ROOT).split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
                keys.add("pkg:$it")
            }

            if (keys.isEmpty()) {
                val friendly = item.optString("friendly").lowercase(Locale.ROOT)
                if (friendly.isNotEmpty()) keys.add("friendly:$friendly")
            }
            return keys
        }

        /**
         * Both commands run in one shell call. Success is judged only by whether the output lacks
         * "exception" and "error" in any case, not by exit status.
         */
        fun setPackageEnabled(packageName: String, enabled: Boolean): Boolean {
            val output = ShellExecutor.execute(
                if (enabled) {
                    "pm enable ${shellQuote(packageName)}\npm enable --user 0 ${shellQuote(packageName)}"
                } else {
                    "pm disable --user 0 ${shellQuote(packageName)}\npm disable-user --user 0 ${shellQuote(packageName)}"
                }
            )
            return !output.contains("Exception", ignoreCase = true) && !output.contains("Error", ignoreCase = true)
        }

        fun isRegularFile(path: String): Boolean {
            if (path.isBlank()) return false
            val direct = runCatching {
                val file = File(phonePath(path))
                file.exists() && file.isFile
            }.getOrDefault(false)
            if (direct) return true

            // A root shell test, for paths the app cannot stat directly.
            val out = ShellExecutor.execute("[ -f ${shellQuote(path)} ] && echo 1 || echo 0").trim()
            return out == "1"
        }

        /**
         * Checks the fixed paths in list order and returns the first whose executable exists.
         * Failing that, it asks the shell's PATH and parses a "name|command" reply. An empty reply
         * gives null.
         */
        fun detectRootManager(): ModuleInstallerCommand? {
            val commandCandidates = listOf(
                ModuleInstallerCommand("Magisk", "/data/adb/magisk --install-module"),
                ModuleInstallerCommand("Magisk", "/sbin/magisk --install-module"),
                ModuleInstallerCommand("Magisk", "/system/bin/magisk --install-module"),
                ModuleInstallerCommand("Magisk", "/system/xbin/magisk --install-module"),
                ModuleInstallerCommand("KernelSU", "/data/adb/ksud module install"),
                ModuleInstallerCommand("KernelSU", "/data/adb/ksu/bin/ksud module install"),
                ModuleInstallerCommand("KernelSU", "/system/bin/ksud module install"),
                ModuleInstallerCommand("KernelSU", "/system/xbin/ksud module install"),
                ModuleInstallerCommand("APatch", "/data/adb/apd module install"),
                ModuleInstallerCommand("APatch", "/system/bin/apd module install"),
                ModuleInstallerCommand("APatch", "/system/xbin/apd module install")
            )

            for (candidate in commandCandidates) {
                // The executable is the text before the first space of the command.
                val executable = candidate.command.substringBefore(' ')
                if (File(phonePath(executable)).exists()) return candidate
            }

            val out = ShellExecutor.execute(
                "if command -v magisk >/dev/null 2>&1; then echo 'Magisk|magisk';" +
                    "elif command -v ksud >/dev/null 2>&1; then echo 'KernelSU|ksud module install';" +
                    "elif command -v apd >/dev/null 2>&1; then echo 'APatch|apd module install';" +
                    "else echo ''; fi"
            ).trim()

            // With limit 2 a '|' inside the command part would be kept intact.
            val parts = out.split('|', limit = 2)
            if (parts.size != 2 || parts[0].isBlank() || parts[1].isBlank()) return null
            return ModuleInstallerCommand(parts[0], parts[1])
        }

        // Searches the given objects, and their "data"/"payload" children, for a runtime license
        fun findRuntimeLicense(vararg roots: JSONObject?): JSONObject? {
            for (root in roots) {
                // A non-empty nested object wins. An empty object falls through to the later
                // checks.
                val direct = root?.optJSONObject("runtime_license")
                if (direct != null && direct.length() > 0) return direct

                val runtimeLicenseText = root?.optString("runtime_license").orEmpty().trim()
                // A brace-wrapped string ends the search, returning its parsed object, or null if
                // it does not parse, without trying later roots.
                if (runtimeLicenseText.startsWith("{") && runtimeLicenseText.endsWith("}")) {
                    return runCatching { JSONObject(runtimeLicenseText) }.getOrNull()
                }

                // The recursion checks "data" and then "payload" at any depth before looking at
                // this root's own fields.
                val nestedData = root?.optJSONObject("data")
                if (nestedData != null) {
                    findRuntimeLicense(nestedData)?.let { return it }
                }

                val nestedPayload = root?.optJSONObject("payload")
                if (nestedPayload != null) {
                    findRuntimeLicense(nestedPayload)?.let { return it }
                }

                // Handles a flat license whose fields sit on the root itself. Every needed field
                // must be present, otherwise the next root is tried.
                if (root != null && root.optString("signature").isNotBlank()) {
                    val needed = listOf(
                        "device_binding_id", "device_id", "current_version", "module_version",
                        "cpu_model", "policy", "fas_config_version"
                    )
                    if (!needed.all { root.has(it) }) continue

                    // The rebuilt object keeps version as an int, issued_at and expires_at as
                    // longs, and the needed fields and signature as strings. Without these three
                    // keys the search moves on to the next root.
                    if (root.has("version") && root.has("issued_at") && root.has("expires_at")) {
                        return JSONObject().apply {
                            put("version", root.optInt("version"))
                            put("issued_at", root.optLong("issued_at"))
                            put("expires_at", root.optLong("expires_at"))
                            needed.forEach { put(it, root.optString(it)) }
                            put("signature", root.optString("signature"))
                        }
                    }
                }
            }
            return null
        }

        /**
         * Base64 encoding lets arbitrary content pass through shell quoting unchanged. The target
         * is replaced by renaming the temp file rather than being written in place. Any exception,
         * or a read-back mismatch, returns false.
         */
        fun writeFileViaShell(path: String, content: String): Boolean {
            if (path.isBlank()) return false
            try {
                // readFileText trims trailing whitespace, so the expected text is trimmed the same
                // way before comparing.
                val expected = content.trimEnd()
                val base64 = Base64.encodeToString(content.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                // A path without '/' gives an empty parent.
                val parent = path.substringBeforeLast("/", missingDelimiterValue = "")
                val tmpPath = "$path.tmp"
                val script = """
                mkdir -p ${shellQuote(parent)}
                echo ${shellQuote(base64)} | base64 -d > ${shellQuote(tmpPath)}
                sync
                mv -f ${shellQuote(tmpPath)} ${shellQuote(path)}
                """.trimIndent()
                ShellExecutor.execute(script)

                // Verify the write by reading the file back
                if (isRegularFile(path) && readFileText(path) == expected) return true
            } catch (_: Exception) {
            }
            return false
        }

        /**
         * Deep-copies objects and arrays by serialising them. Any other value, including null,
         * gives null.
         */
        fun copyJsonValue(value: Any?): Any? {
            return when (value) {
                is JSONObject -> copyJsonObject(value)
                is JSONArray -> JSONArray(value.toString())
                else -> null
            }
        }

        fun copyJsonObject(item: JSONObject): JSONObject = JSONObject(item.toString())

        /**
         * Adds prefixed, lowercased keys from the field whether it is an array or a single string.
         * For "packages" it also reads the comma-separated "package" field. Example: {packages:
         * ["A"], package: "b,c"} with prefix pkg gives pkg:a, pkg:b, pkg:c.
         */
        fun collectKeys(item: JSONObject, field: String, prefix: String, keys: LinkedHashSet<String>) {
            item.optJSONArray(field)?.let { arr ->
                for (i in 0 until arr.length()) {
                    val value = arr.optString(i).trim().lowercase(Locale.ROOT)
                    if (value.isNotEmpty()) keys.add("$prefix:$value")
                }
            }

            val singleField = item.opt(field) as? String
            val single = singleField?.trim()?.lowercase(Locale.ROOT).orEmpty()
            if (single.isNotEmpty()) keys.add("$prefix:$single")

            if (field in listOf("packages", "activities", "processes")) {
                val legacyField = when (field) {
                    "packages" -> "package"
                    "activities" -> null
                    "processes" -> null
                    else -> null
                }
                if (legacyField != null) {
                    item.optString(legacyField).lowercase(Locale.ROOT).split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
                        keys.add("$prefix:$it")
                    }
                }
            }
        }

    }

    /**
     * getApplicationInfo throws when the package is absent or not visible to this app. In that
     * case `pm path` through the shell decides, and any non-blank output counts as installed.
     */
    fun isPackageInstalled(packageName: String): Boolean {
        return runCatching {
            context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            true
        }.getOrElse {
            ShellExecutor.execute("pm path ${shellQuote(packageName)} 2>/dev/null").trim().isNotBlank()
        }
    }

    /**
     * MATCH_DISABLED_COMPONENTS is needed so disabled services are listed too. Any failure in the
     * lookup gives an empty list.
     */
    fun getServices(packageName: String): List<OfficialComponentItem> {
        val pm = context.packageManager
        if (!isPackageInstalled(packageName)) return emptyList()
        val services = runCatching {
            val pkgInfo = pm.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(
                    (PackageManager.GET_SERVICES or PackageManager.MATCH_DISABLED_COMPONENTS).toLong()
                )
            )
            pkgInfo.services?.toList() ?: emptyList()
        }.getOrDefault(emptyList())

        // Services are sorted by class name, and the label is the part after the last dot, or the
        // whole name if it has no dot.
        val knownComponents = services.sortedBy { it.name }.map { service ->
            val componentString = ComponentName(packageName, service.name).flattenToShortString()
            val shortName = service.name.substringAfterLast('.', service.name)
            OfficialComponentItem(
                componentName = componentString,
                label = shortName.ifBlank { service.name },
                detail = service.name.orEmpty(),
                enabled = when (pm.getComponentEnabledSetting(ComponentName(service.packageName, service.name))) {
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED -> false
                    else -> service.isEnabled
                }
            )
        }

        return knownComponents
    }
}
