/*
 * Reads, normalizes, summarizes, edits and writes a JSON frame-rate tuning config kept at one
 * fixed module path. Text from readConfigFile is parsed and passed through normalizeConfig, which
 * fills defaults and migrates jank_multiplier, before summarize counts apps and profiles.
 * buildEditorState turns one app of the tree into ConfigItem rows whose jsonPath strings, such as
 * apps[0].fps_profiles[1].kp, are built from segments of the form PATH_PATTERN matches. Typed
 * edits go through coerceValue, and package lists go through readPackages and writePackages.
 * saveConfigFile tries direct file I/O first, then the shell, and verifies by reading back; the
 * object holds no mutable state of its own.
 */
package aldalin.diaodu

import aldalin.diaodu.utils.phonePath

import android.content.Context
import android.util.Base64
import java.io.File
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import com.omarea.common.shell.ShellExecutor

object FasConfig {
    /**
     * Java File access goes through phonePath(FAS_JSON_PATH), while every shell command uses this
     * path unchanged.
     */
    private const val FAS_JSON_PATH = "/data/adb/modules/muronggameopt/bin/cpu/fas.json"
    /**
     * Used when neither a profile nor the defaults supply kp, and when normalizeConfig finds a
     * missing or non-positive defaults.kp.
     */
    private const val DEFAULT_KP = 3.0

    /**
     * Group 1 is a run of characters without brackets and group 2 an optional digit index, so
     * "fps_profiles[2]" gives "fps_profiles" and "2", while "friendly" gives "friendly" and no
     * index.
     */
    val PATH_PATTERN = Regex("([^\\[\\]]+)(?:\\[(\\d+)])?")

    fun describeContent(content: String): String {
        // Blank text counts as zero lines; otherwise lineSequence counts the piece after a final
        // newline too, so "a\nb\n" gives 3.
        val lineCount = if (content.isBlank()) 0 else content.lineSequence().count()
        // Size is in UTF-8 bytes, so each Chinese character adds 3 bytes rather than 1.
        val bytes = content.toByteArray(Charsets.UTF_8).size.toLong()
        // 1023 bytes shows as "1023 B" and 2048 as "2.0 KB"; the decimal separator follows the
        // device locale.
        val sizeText = when {
            bytes < 1024L -> "${bytes} B"
            bytes < 1024L * 1024L -> String.format(Locale.getDefault(), "%.1f KB", bytes / 1024.0)
            else -> String.format(Locale.getDefault(), "%.2f MB", bytes / 1024.0 / 1024.0)
        }
        return "路径: $FAS_JSON_PATH\n行数: $lineCount | 大小: $sizeText"
    }

    /**
     * Every value falls back rather than throwing, so an empty object gives "60FPS", 0 apps and 0
     * profiles.
     */
    fun summarize(root: JSONObject): String {
        val apps = root.optJSONArray("apps")
        val defaults = root.optJSONObject("defaults")
        val appCount = apps?.length() ?: 0
        // Apps [{fps_profiles:[a,b]}, {}] give 2 apps and 3 profiles: an app without fps_profiles
        // is a single profile and adds 1, and a non-object entry adds 0.
        val profileCount = (0 until appCount).sumOf { index ->
            val app = apps?.optJSONObject(index) ?: return@sumOf 0
            app.optJSONArray("fps_profiles")?.length() ?: 1
        }
        val defaultTarget = defaults?.optInt("default_target_fps", 60) ?: 60
        return "默认 ${defaultTarget}FPS | 应用 $appCount 个 | 档位 $profileCount 个"
    }

    /**
     * The target type is taken from the value currently at the path, not from the text, so the
     * same "1" becomes true for a Boolean and 1 for a number.
     */
    fun coerceValue(currentValue: Any?, raw: String): Any {
        // Without this early return, typing "-" into an Int field would fail both number parses
        // and become 0L.
        if (raw.isBlank() || raw == "-" || raw == "." || raw == "-.") {
            return raw
        }
        // A Boolean is true only for "true" in any case or "1"; any other text, including "yes",
        // gives false.
        return when (currentValue) {
            is Boolean -> raw.equals("true", ignoreCase = true) || raw == "1"
            // A whole number may take a decimal: org.json writes 3.0 as 3, which reads back as an Int.
            is Int, is Long -> raw.toLongOrNull() ?: raw.toDoubleOrNull() ?: 0L
            is Float, is Double -> raw.toDoubleOrNull() ?: 0.0
            // A JSON null keeps the raw text as a string.
            JSONObject.NULL -> raw
            else -> {
                // For a string or unknown current value, "42" becomes 42L, "4.5" becomes 4.5,
                // "TRUE" becomes true, and anything else stays text, so a string field holding
                // digits turns into a number.
                raw.toLongOrNull()
                    ?: raw.toDoubleOrNull()
                    ?: when {
                        raw.equals("true", ignoreCase = true) -> true
                        raw.equals("false", ignoreCase = true) -> false
                        else -> raw
                    }
            }
        }
    }

    /**
     * target_fps, margin_fps and kp each take the source value, then the defaults value under
     * default_target_fps, base_margin_fps or kp, then 60, 1.0 or DEFAULT_KP.
     */
    fun buildProfile(defaults: JSONObject?, source: JSONObject?): JSONObject {
        val defaultsObj = defaults ?: JSONObject()
        return JSONObject().apply {
            val base = source ?: JSONObject()
            put("target_fps", base.optInt("target_fps", defaultsObj.optInt("default_target_fps", 60)))
            put("margin_fps", base.optDouble("margin_fps", defaultsObj.optDouble("base_margin_fps", 1.0)))
            put("kp", base.optDouble("kp", defaultsObj.optDouble("kp", DEFAULT_KP)))
            // The two threshold keys are copied only when present, so no default threshold is ever
            // invented.
            listOf("sweet_spot_threshold", "avalanche_threshold").forEach { key -> base.opt(key)?.let { put(key, it) } }
            // fallback is read only from the source and defaults to true.
            put("fallback", base.optBoolean("fallback", true))
        }
    }

    /**
     * One app with one profile, indented by 2; all its defaults are positive, so normalizeConfig
     * leaves it as it is.
     */
    fun sampleConfig(): String {
        return JSONObject().apply {
            put("defaults", JSONObject().apply {
                put("default_target_fps", 60)
                put("base_margin_fps", 1.0)
                put("kp", DEFAULT_KP)
            })
            put("apps", JSONArray().put(JSONObject().apply {
                put("friendly", "示例游戏")
                put("package", "com.example.game")
                put("fps_profiles", JSONArray().put(JSONObject().apply {
                    put("target_fps", 60)
                    put("kp", 1.92)
                    put("fallback", true)
                }))
            }))
        }.toString(2)
    }

    fun defaultSelection(): FasEditorActionResult {
        return FasEditorActionResult(editorState = null, applied = false, message = "请先选择应用")
    }

    // 将旧字段 jank_multiplier 迁移到新的 kp 字段。
    fun migrateJankMultiplier(entry: JSONObject) {
        // {kp:0, jank_multiplier:2.5} becomes {kp:2.5}, while {kp:4, jank_multiplier:2} becomes
        // {kp:4}: the old key is removed even when kp is kept.
        val kp = entry.optDouble("kp", 0.0)
        if (kp <= 0.0) {
            val jank = entry.optDouble("jank_multiplier", 0.0)
            if (jank > 0.0) entry.put("kp", jank)
        }
        entry.remove("jank_multiplier")
    }

    // 规范化配置：补默认值并迁移旧字段。
    fun normalizeConfig(root: JSONObject): JSONObject {
        // The string round trip gives a deep copy, so the caller's root is never modified.
        return JSONObject(root.toString()).apply {
            // A missing defaults object is created and attached before the checks below write into
            // it.
            val defaults = optJSONObject("defaults") ?: JSONObject().also { put("defaults", it) }
            // Missing, zero, negative or non-numeric values are all replaced, since each opt call
            // falls back to 0.
            if (defaults.optInt("default_target_fps", 0) <= 0) defaults.put("default_target_fps", 60)
            if (defaults.optDouble("base_margin_fps", 0.0) <= 0.0) defaults.put("base_margin_fps", 1.0)
            if (defaults.optDouble("kp", 0.0) <= 0.0) defaults.put("kp", DEFAULT_KP)
            val apps = optJSONArray("apps") ?: JSONArray().also { put("apps", it) }
            for (i in 0 until apps.length()) {
                // Entries that are not objects are skipped and left in place.
                val app = apps.optJSONObject(i) ?: continue
                val profiles = app.optJSONArray("fps_profiles")
                if (profiles != null) {
                    for (j in 0 until profiles.length()) {
                        profiles.optJSONObject(j)?.let(::migrateJankMultiplier)
                    }
                } else {
                    // An app without fps_profiles is itself the single profile, so its own fields
                    // are migrated.
                    migrateJankMultiplier(app)
                }
            }
        }
    }

    /**
     * Merges the comma-separated "package" string with the "packages" array, trimmed, with blanks
     * dropped and duplicates removed in first-seen order: "a, b" plus ["b","c"] gives [a, b, c].
     */
    fun readPackages(app: JSONObject): List<String> = buildList {
        app.optString("package")
            .split(',')
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .forEach(::add)
        app.optJSONArray("packages")?.let { packages ->
            for (index in 0 until packages.length()) {
                packages.optString(index).trim().takeIf { it.isNotBlank() }?.let(::add)
            }
        }
    }.distinct()

    /**
     * Both keys are cleared first so no stale form survives; zero packages leave neither key, one
     * writes a plain "package" string, and more write a "packages" array, so readPackages returns
     * the same list.
     */
    fun writePackages(app: JSONObject, packages: List<String>) {
        val cleaned = packages.map { it.trim() }.filter { it.isNotBlank() }.distinct()
        app.remove("package")
        app.remove("packages")
        if (cleaned.isEmpty()) {
            return
        }
        if (cleaned.size == 1) {
            app.put("package", cleaned.first())
            return
        }
        app.put("packages", JSONArray().apply {
            cleaned.forEach(::put)
        })
    }

    /**
     * Each ' becomes '"'"' (close, a double-quoted quote, reopen), so it's turns into 'it'"'"'s'
     * and the shell sees one literal word.
     */
    fun shellQuote(value: String): String {
        return "'" + value.replace("'", "'\"'\"'") + "'"
    }

    fun readConfigFile(): String {
        // A missing or unreadable file, or a failed read, falls through to cat via the shell; a
        // shell failure gives "" and stderr is discarded.
        return runCatching { File(phonePath(FAS_JSON_PATH)).takeIf(File::exists)?.takeIf(File::canRead)?.readText() }
            .getOrNull()
            ?: runCatching { ShellExecutor.execute("cat ${shellQuote(FAS_JSON_PATH)} 2>/dev/null") }.getOrDefault("")
    }

    // 保存配置，失败时尝试通过 shell 写入并回读校验。
    fun saveConfigFile(content: String): Boolean {
        // Read-back checks compare trimmed text, so trailing whitespace alone never fails a save.
        val trimmedContent = content.trim()
        // A direct write counts only if the file then reads back equal; any exception counts as
        // failure and moves on to the shell route.
        val writeByJava = runCatching {
            File(phonePath(FAS_JSON_PATH)).apply {
                parentFile?.mkdirs()
                writeText(content)
            }.let { file ->
                file.isFile && file.readText().trim() == trimmedContent
            }
        }.getOrDefault(false)
        if (writeByJava) {
            return true
        }

        // The parent directory is created by the shell as well when the direct write could not
        // create it.
        val parentDir = File(phonePath(FAS_JSON_PATH)).parent?.takeIf { it.isNotBlank() }
        if (!parentDir.isNullOrBlank()) {
            ShellExecutor.execute("mkdir -p ${shellQuote(parentDir)}")
        }
        // Base64 with NO_WRAP keeps the whole JSON as one line with no quotes or newlines in the
        // shell command.
        val encoded = Base64.encodeToString(content.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        val encodedRef = shellQuote(encoded)
        val backupPathRef = shellQuote("$FAS_JSON_PATH.tmp")
        val pathRef = shellQuote(FAS_JSON_PATH)
        val normalizedPathRef = shellQuote("$FAS_JSON_PATH.tmp")
        // The content is decoded into the .tmp file, flushed with sync, and then moved over the
        // target path.
        ShellExecutor.execute(
            """
            echo $encodedRef | base64 -d > $backupPathRef
            sync
            mv -f $normalizedPathRef $pathRef
            """.trimIndent()
        )
        // Success is judged by re-reading through readConfigFile, which itself may take either the
        // direct or the shell route.
        return readConfigFile().trim() == trimmedContent
    }

    /**
     * Invalid JSON returns (null, false, false) and nothing is written; valid JSON is re-indented
     * by 2, so the saved text is the reformatted one, not the raw input.
     */
    fun parseRawConfig(raw: String): FasRawSaveResult {
        val pretty = runCatching { JSONObject(raw).toString(2) }.getOrNull()
            ?: return FasRawSaveResult(null, false, false)
        val saved = saveConfigFile(pretty)
        return FasRawSaveResult(createDocument(pretty), true, saved)
    }

    /**
     * Any lookup failure, including a package that is not installed or an empty name, gives null,
     * as does a null applicationInfo.
     */
    fun loadAppInfo(context: Context, packageName: String): AppInfo? {
        return runCatching {
            val pm = context.packageManager
            val appInfo = pm.getPackageInfo(packageName, 0).applicationInfo ?: return null
            AppInfo(
                packageName = packageName,
                appName = pm.getApplicationLabel(appInfo).toString(),
                icon = pm.getApplicationIcon(appInfo),
            )
        }.getOrNull()
    }

    /**
     * apps comes from the copied root, so edits through it change updatedRoot and never source;
     * app is null when the resolved index is -1.
     */
    fun buildEditSession(selectedIndex: Int, source: JSONObject): FasEditableAppTarget {
        val root = JSONObject(source.toString())
        val apps = root.optJSONArray("apps") ?: JSONArray()
        val targetIndex = resolveEditableAppIndex(selectedIndex, apps)
        return FasEditableAppTarget(
            updatedRoot = root,
            apps = apps,
            resolvedIndex = targetIndex,
            app = apps.optJSONObject(targetIndex),
        )
    }

    // 下标越界时回退到第一个应用，没有应用时返回 -1。
    fun resolveEditableAppIndex(selectedIndex: Int, apps: JSONArray): Int {
        // With 3 apps, index 5 resolves to 0; with no apps, any index gives -1.
        return when {
            selectedIndex >= 0 && selectedIndex < apps.length() -> selectedIndex
            apps.length() > 0 -> 0
            else -> -1
        }
    }

    fun createDocument(content: String): RawEditorUiState = RawEditorUiState(
        content = content,
        statusText = describeContent(content),
    )

    // 生成配置摘要与文件信息。
    fun loadConfig(content: String): EntryUiState {
        // Any parse failure yields the fallback summary, while statusText still describes the raw
        // text, valid or not.
        val summary = runCatching { summarize(normalizeConfig(JSONObject(content))) }
            .getOrElse { "未读取到有效 FAS 配置，进入修改页后可继续调整" }
        return EntryUiState(summaryText = summary, statusText = describeContent(content))
    }

    // 构建编辑态，包括目标应用与编辑器界面状态。
    fun buildEditorState(
        context: Context,
        root: JSONObject,
        selectedIndex: Int,
    ): FasEditorState {
        val defaults = root.optJSONObject("defaults") ?: JSONObject()
        val apps = root.optJSONArray("apps") ?: JSONArray()
        val targetIndex = resolveEditableAppIndex(selectedIndex, apps)
        // optJSONObject gives null for index -1 or a non-object entry, which selects the "no app"
        // branches below.
        val targetApp = apps.optJSONObject(targetIndex)
        val profiles = targetApp?.optJSONArray("fps_profiles")
        // The first profile stands for the app, or the app itself when it has no fps_profiles
        // array.
        val representativeProfile = profiles?.optJSONObject(0) ?: targetApp
        val packages = targetApp?.let(::readPackages).orEmpty()
        val primaryPackage = packages.firstOrNull().orEmpty()
        val packageSummary = packages.joinToString("\n").ifBlank { "未选择应用" }
        // An empty primary package makes loadAppInfo return null.
        val targetAppInfo = loadAppInfo(context, primaryPackage)
        val friendlyName = targetApp?.optString("friendly")?.trim().orEmpty()
        val statusText = buildString {
            if (targetApp == null) {
                append("当前没有可编辑应用，请先从入口页新增应用，或回上一级选择已有应用。")
            } else {
                // The name prefers friendly, then the installed label, then the first package,
                // then a fixed placeholder.
                val displayName = when {
                    friendlyName.isNotBlank() -> friendlyName
                    targetAppInfo?.appName != null -> targetAppInfo.appName
                    primaryPackage.isNotBlank() -> primaryPackage
                    else -> "未安装应用"
                }
                append(displayName)
                if (friendlyName.isNotBlank() && targetAppInfo?.appName?.isNotBlank() == true) {
                    append(" | ")
                    append(targetAppInfo.appName)
                }
                append("\n包名:\n")
                append(packageSummary)
                append("\n档位 ")
                // Counts 1 for an app without fps_profiles, matching summarize.
                append(profiles?.length() ?: 1)
                append(" 个 | 默认 ")
                append(defaults.optInt("default_target_fps", 60))
                append("FPS")
                representativeProfile?.let { profile ->
                    append(" | 当前 ")
                    append(profile.optInt("target_fps", defaults.optInt("default_target_fps", 60)))
                    append("FPS")
                }
                if (targetAppInfo == null && primaryPackage.isNotBlank()) {
                    append("\n该包当前未安装，所以列表页只能显示默认图标和包名。")
                }
            }
        }
        // The root is pretty-printed only to measure lines and size here; it is not normalized.
        val normalizedContent = root.toString(2)
        val contentSummary = describeContent(normalizedContent)
        val fields = ArrayList<ConfigItem>()
        if (targetApp == null) {
            fields.add(
                ConfigItem(
                    key = "暂无应用",
                    value = "",
                    description = "请先新增应用，或从上一页选择一个已有应用",
                    editable = false,
                )
            )
        } else {
            val appPath = "apps[$targetIndex]"
            val packageEditorValue = packages.joinToString("\n")
            val packageHelpText = "支持一行一个包名，也支持用英文逗号分隔。保存时会自动转换为新调度支持的 packages 数组。"
            // An app with no packages falls back to a title such as "app_2" built from its index.
            val fallbackTitle = primaryPackage.ifBlank { "app_$targetIndex" }
            val friendlyValue = targetApp.optString("friendly")
            val appTitle = friendlyValue.ifBlank {
                loadAppInfo(context, fallbackTitle)?.appName ?: fallbackTitle
            }
            val appSummary = buildString {
                append(appTitle)
                if (packages.isNotEmpty()) {
                    append('\n')
                    append(packages.joinToString("\n"))
                }
            }
            fields.add(
                ConfigItem(
                    key = "应用信息",
                    value = "",
                    description = appSummary,
                    editable = false,
                )
            )
            fields.add(
                ConfigItem(
                    key = "friendly",
                    value = friendlyValue,
                    description = "应用显示名。优先展示这个名字，适合填游戏中文名。",
                    jsonPath = "$appPath.friendly",
                )
            )
            // The value is the merged package list joined by newlines, and the path uses a key
            // that this function never reads from the JSON.
            fields.add(
                ConfigItem(
                    key = "packages",
                    value = packageEditorValue,
                    description = packageHelpText,
                    type = ConfigFieldType.MULTILINE,
                    jsonPath = "$appPath.__packages_input",
                )
            )
            // Each profile gets a non-editable header row followed by its fields; a skipped
            // non-object entry still uses up its index, so every path matches its position in the
            // array.
            targetApp.optJSONArray("fps_profiles")?.let { fpsProfiles ->
                for (i in 0 until fpsProfiles.length()) {
                    val profile = fpsProfiles.optJSONObject(i) ?: continue
                    val profilePath = "$appPath.fps_profiles[$i]"
                    fields.add(
                        ConfigItem(
                            key = "档位 ${i + 1}",
                            value = "",
                            description = "该档位的目标 FPS、容差和回退参数。可点击标题，或点右侧操作按钮处理该挡位。",
                            editable = false,
                            isHeader = true,
                            jsonPath = profilePath,
                            headerActionLabel = "删除",
                        )
                    )
                    addProfileFields(fields, profile, profilePath)
                }
            } ?: addProfileFields(fields, targetApp, appPath)
        }
        return FasEditorState(
            root = root,
            summaryText = statusText,
            statusText = contentSummary,
            items = fields,
            hasSelectedApp = targetApp != null,
        )
    }

    fun addProfileFields(fields: MutableList<ConfigItem>, source: JSONObject, path: String) {
        // Keys appear in this fixed order and only when the source has them, except fallback,
        // which is always listed and shows "" when absent, since opt returns null.
        listOf("target_fps", "margin_fps", "kp", "sweet_spot_threshold", "avalanche_threshold", "fallback").forEach { key ->
            val value = if (source.has(key) || key == "fallback") source.opt(key)?.toString().orEmpty() else null
            if (value != null) {
                fields.add(
                    ConfigItem(
                        key = key,
                        value = value,
                        description = when (key) {
                            "target_fps" -> "目标帧率，建议范围 30-165。常见值如 60 / 90 / 120 / 144。"
                            "margin_fps" -> "帧率容差，建议范围 1-10。值越小越激进，过小更容易频繁拉频。"
                            "kp" -> "比例增益，建议范围 0.5-8。值越大升频越积极，过高可能带来抖动和功耗上升。"
                            "sweet_spot_threshold" -> "甜点阈值(千分比)，常见范围 300-600。达到此阈值前，频率平滑上升至最佳频率。"
                            "avalanche_threshold" -> "雪崩阈值(千分比)，常见范围 600-800。必须大于甜点阈值，超过此阈值将触发激进升频救场。"
                            "fallback" -> "是否作为兜底档位。通常保留一个 true 作为未命中时的回退配置。"
                            else -> ""
                        },
                        type = if (key == "fallback") ConfigFieldType.MODE else ConfigFieldType.TEXT,
                        options = if (key == "fallback") listOf("true", "false") else emptyList(),
                        jsonPath = "$path.$key",
                    )
                )
            }
        }
    }
}
