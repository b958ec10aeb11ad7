/*
 * Loads, edits and renders the JSON rule files for per-app thread placement and app categories,
 * turning each file into flat editable rows and summary texts for a settings screen. Every edit
 * method deep-copies the given root, changes the copy along a dotted path such as
 * "apps[0].main.cpus", and hands it to buildResult. buildResult normalizes the copy, renders the
 * text to store and rebuilds all rows, so the returned state carries a fresh root, text and row
 * list. Thread rules are edited in an expanded form, with roles as objects and extra rules in an
 * "extra_rules" array, and stored in a compact form where extra rules become "extra:[...]" keys.
 * Category rules are stored as a bare array of rule objects, and loading also folds older thread
 * layouts into the editing form. A null result from an edit method means the edit was refused and
 * the caller's state is unchanged.
 */
package aldalin.diaodu

import app.cpufreq.detectCpuClusters
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * Choices for MODE rows backed by booleans; coerceValue turns "true" in any case, or "1", into
 * true and any other text into false.
 */
private val boolOptions = listOf("true", "false")
private val scopeOptions = listOf("foreground", "persistent")
/**
 * The first entry is what currentSchedPolicy reports when a rule has none of fifo, rr or nice, and
 * choosing it through "__sched_kind" in updateRuleField removes all three keys without adding one.
 */
private val schedPolicies = listOf("关闭", "fifo", "rr", "nice")

/**
 * Rows shown under each thread app rule; keys are relative to the app object, so "scope" on rule 2
 * becomes the path "apps[2].scope". The "packages" row is read through readPackages, which also
 * merges the legacy comma-separated "package" field.
 */
val ruleFields = listOf(
    ExtraConfigFieldDefinition(key = "friendly", title = "friendly/应用名", description = "规则展示名；选择应用后，若这里为空或仍是默认占位名，会自动带出应用名。"),
    ExtraConfigFieldDefinition(key = "packages", title = "packages/包名", description = "支持一行一个包名，也可点“选择应用”自动追加并同步补全 friendly/应用名。", type = ConfigFieldType.MULTILINE, supportsAppPicker = true),
    ExtraConfigFieldDefinition(key = "scope", title = "scope/作用域", description = "前台应用通常用 foreground；常驻系统进程规则用 persistent。", type = ConfigFieldType.MODE)
)

/**
 * Fixed role order used for counting, rendering, normalizing and storing roles; any other object
 * key on an app is not treated as a role.
 */
private val threadRoles = listOf("main", "gfx", "render", "worker", "other")

private val threadMatchFields = listOf(
    ExtraConfigFieldDefinition(key = "match", title = "match", description = "一行一个线程名或模式，如 UnityMain、GameThread、RenderThread*。", type = ConfigFieldType.MULTILINE),
    ExtraConfigFieldDefinition(key = "limit", title = "limit", description = "该角色最多匹配多少线程。"),
    ExtraConfigFieldDefinition(key = "cpus", title = "cpus", description = "直接指定 CPU 掩码，如 6 或 2,4,5-6。"),
    ExtraConfigFieldDefinition(key = "clusters", title = "clusters", description = "也可直接指定 clusters。每行一个。", type = ConfigFieldType.MULTILINE),
    ExtraConfigFieldDefinition(key = "nice", title = "nice", description = "线程优先级微调；只建议小幅调整。"),
    ExtraConfigFieldDefinition(key = "rr", title = "rr", description = "直接填写 SCHED_RR 优先级；留空表示不用 RR。"),
    ExtraConfigFieldDefinition(key = "fifo", title = "fifo", description = "直接填写 SCHED_FIFO 优先级；留空表示不用 FIFO。")
)

private val threadExtraFields = listOf(
    ExtraConfigFieldDefinition(key = "key", title = "key", description = "直接写 `extra:[Thread-*]` 这种键名；模式就写在键里。"),
    ExtraConfigFieldDefinition(key = "limit", title = "limit", description = "该规则最多匹配多少线程。"),
    ExtraConfigFieldDefinition(key = "cpus", title = "cpus", description = "直接指定 CPU 掩码，如 4-5。"),
    ExtraConfigFieldDefinition(key = "clusters", title = "clusters", description = "也可直接指定 clusters。每行一个。", type = ConfigFieldType.MULTILINE),
    ExtraConfigFieldDefinition(key = "nice", title = "nice", description = "线程优先级微调；只建议小幅调整。"),
    ExtraConfigFieldDefinition(key = "rr", title = "rr", description = "直接填写 SCHED_RR 优先级；留空表示不用 RR。"),
    ExtraConfigFieldDefinition(key = "fifo", title = "fifo", description = "直接填写 SCHED_FIFO 优先级；留空表示不用 FIFO。")
)

/**
 * Keys may contain dots: readFieldValue and updateRuleField split them into nested objects, so
 * "features.fas" on rule 2 addresses rules[2].features.fas. The three keys accepted by
 * isFeatureKey are hidden when advanced switches are off.
 */
val categoryFields = listOf(
    ExtraConfigFieldDefinition(key = "friendly", title = "规则名", description = "分类规则的显示名。"),
    ExtraConfigFieldDefinition(key = "category", title = "分类键", description = "运行时使用的分类名，如 Game / Launcher / Scanner。"),
    ExtraConfigFieldDefinition(key = "game", title = "标记为游戏", description = "用于辅助识别是否属于游戏类规则。", type = ConfigFieldType.MODE),
    ExtraConfigFieldDefinition(key = "packages", title = "包名列表", description = "支持一行一个包名，可点“选择应用”追加。", type = ConfigFieldType.MULTILINE, supportsAppPicker = true),
    ExtraConfigFieldDefinition(key = "activities", title = "Activity 列表", description = "命中这些 Activity 时套用该分类。每行一个。", type = ConfigFieldType.MULTILINE),
    ExtraConfigFieldDefinition(key = "processes", title = "进程列表", description = "命中这些进程时套用该分类。每行一个。", type = ConfigFieldType.MULTILINE),
    ExtraConfigFieldDefinition(key = "features.dynamic_tuning", title = "动态调频", description = "分类命中后是否允许动态调频。", type = ConfigFieldType.MODE),
    ExtraConfigFieldDefinition(key = "features.fas", title = "FAS", description = "分类命中后是否允许 FAS。", type = ConfigFieldType.MODE),
    ExtraConfigFieldDefinition(key = "features.custom_thread", title = "自定义线程", description = "分类命中后是否允许静态自定义线程规则生效。", type = ConfigFieldType.MODE),
    ExtraConfigFieldDefinition(key = "features.dynamic_thread_scheduler", title = "动态线程", description = "分类命中后是否允许线程学习、守护和动态重打。", type = ConfigFieldType.MODE),
    ExtraConfigFieldDefinition(key = "session.learning_duration_ms", title = "学习时间(ms)", description = "分类命中后的线程学习时间。"),
    ExtraConfigFieldDefinition(key = "session.guard_interval_ms", title = "守护周期(ms)", description = "分类命中后的守护周期。"),
    ExtraConfigFieldDefinition(key = "default_action.cpus", title = "默认 CPU 掩码", description = "分类命中后的默认 CPU 掩码。"),
    ExtraConfigFieldDefinition(key = "default_action.clusters", title = "默认簇", description = "分类命中后的默认簇。每行一个。", type = ConfigFieldType.MULTILINE)
)

/**
 * Fixed choices for the category row, in display order; categoryDescription has a text for each of
 * these names and returns empty for any other.
 */
val categoryNames = listOf("Game", "HonorOfKings", "GenshinImpact", "Launcher", "Scanner", "Camera", "MiniProgram", "ScrollOpt", "WhiteList", "Custom")
/**
 * Matches one path segment: a name without brackets, optionally followed by a numeric index, so
 * "extra_rules[3]" gives name "extra_rules" with index 3 and "main" gives no index.
 */
private val pathPattern = Regex("""([^\[\]]+)(?:\[(\d+)])?""")

/**
 * Keeps no state between calls: every method works on the JSON passed in, or on file text read
 * through CpuTuningConfig, plus CPU cluster detection for the topology key, so calls may come in
 * any order.
 */
object ThreadConfigJson {
    // Reads the stored file for the CPU model, using "default" when the model is blank, and
    // returns the visual state. A blank text falls back to sampleConfig, and a categories file
    // that starts with "[" is the bare rules array buildResult writes, so it is wrapped back under
    // "rules".
    fun loadResult(cpuModel: String, kind: RuleKind, showAdvancedFeatureSwitches: Boolean): ExtraConfigVisualState {
        val normalizedCpuModel = cpuModel.trim().ifBlank { "default" }
        val existing = CpuTuningConfig.readFileText(configFilePath(normalizedCpuModel, kind))
        val config = runCatching {
            if (existing.isBlank()) JSONObject(sampleConfig(kind))
            else if (kind == RuleKind.CATEGORIES && existing.trimStart().startsWith("[")) JSONObject().apply { put("rules", JSONArray(existing)) }
            else JSONObject(existing)
        }.getOrElse {
            // A stored file that doesn't parse keeps its own text for the raw editor, which won't
            // save it until it parses, and the status says so; the visual pages show the sample.
            return buildResult(normalizedCpuModel, kind, JSONObject(sampleConfig(kind)), showAdvancedFeatureSwitches)
                .let { state -> state.copy(statusText = sizeDescription(state.configPath, existing) + "\nJSON 无效，未能解析已有配置", jsonText = existing) }
        }
        return buildResult(normalizedCpuModel, kind, normalizeConfig(kind, config), showAdvancedFeatureSwitches)
    }

    // Builds the state from the built-in sample; nothing is read from or written to the rule file
    // here.
    fun loadSample(cpuModel: String, kind: RuleKind, showAdvancedFeatureSwitches: Boolean): ExtraConfigVisualState {
        return buildResult(cpuModel.trim().ifBlank { "default" }, kind, JSONObject(sampleConfig(kind)), showAdvancedFeatureSwitches)
    }

    // Applies text typed in the raw editor and returns null when it doesn't parse, so the caller
    // can keep its previous state; for categories a leading "[" is read as the bare rules array,
    // as on load.
    fun loadRawConfig(cpuModel: String, kind: RuleKind, raw: String, showAdvancedFeatureSwitches: Boolean): ExtraConfigVisualState? {
        val normalizedCpuModel = cpuModel.trim().ifBlank { "default" }
        val config = parseJsonSafe(raw, kind) ?: return null
        return buildResult(normalizedCpuModel, kind, config, showAdvancedFeatureSwitches)
    }

    // Sets one value addressed by a dotted path on a copy of the root. On the threads page, paths
    // ending in the virtual keys "__sched_kind" or "__sched_value" choose between the fifo, rr and
    // nice keys of a role or extra rule. Every other path is walked segment by segment, creating
    // missing objects and arrays, and its last segment is set, removed, or replaced inside its
    // array when it carries an index.
    fun updateRuleField(cpuModel: String, kind: RuleKind, config: JSONObject, jsonPath: String, rawValue: String): ExtraConfigVisualState? {
        val next = JSONObject(config.toString())
        if (kind == RuleKind.THREADS && jsonPath.contains(".__sched_")) {
            // The last dotted part selects the action, e.g. "apps[0].main.__sched_kind" gives
            // "__sched_kind"; a path without a dot is used whole.
            val targetKind = jsonPath.substringAfterLast('.', jsonPath)
            // The virtual __sched_* key lives inside the role or extra rule that is being edited
            val container = navigatePath(next, jsonPath, true) ?: return null
            // Any other virtual name, such as a mistyped "__sched_x", rejects the edit with null.
            when (targetKind) {
                "__sched_kind" -> {
                    val nextPolicy = rawValue.trim()
                    // The number under the active policy carries over to the new one, so switching
                    // from fifo 5 to rr gives rr 5; with no active policy the new one starts at 0
                    // for nice and at 1 for fifo or rr.
                    val preservedPriority = currentPriority(container).ifBlank { if (nextPolicy == "nice") "0" else "1" }
                    // All three keys are removed first so a rule never keeps two policies at once;
                    // choosing "关闭", or any text that isn't a policy, leaves none of them.
                    container.remove("fifo")
                    container.remove("rr")
                    container.remove("nice")
                    when (nextPolicy) {
                        "nice" -> container.put("nice", parseScalar(preservedPriority))
                        "fifo" -> container.put("fifo", parseScalar(preservedPriority))
                        "rr" -> container.put("rr", parseScalar(preservedPriority))
                    }
                }
                "__sched_value" -> {
                    val trimmedValue = rawValue.trim()
                    val activePolicy = currentSchedPolicy(container)
                    // With no active policy there is no key to hold the number, so the typed value
                    // is ignored and the copy is rebuilt unchanged.
                    if (activePolicy != "关闭") {
                        // A blank value removes the active policy key, which leaves the rule with
                        // no scheduling policy.
                        if (trimmedValue.isBlank()) {
                            when (activePolicy) {
                                "nice" -> container.remove("nice")
                                "fifo" -> container.remove("fifo")
                                "rr" -> container.remove("rr")
                            }
                        } else {
                            // parseScalar keeps a lone sign such as "-" as text so a negative nice
                            // value can still be typed; other non-numbers are stored as 0, e.g.
                            // "abc" gives 0.
                            val parsed = parseScalar(trimmedValue)
                            when (activePolicy) {
                                "nice" -> container.put("nice", parsed)
                                "fifo" -> container.put("fifo", parsed)
                                "rr" -> container.put("rr", parsed)
                            }
                        }
                    }
                }
                else -> return null
            }
            // Passing true for the advanced flag doesn't change the threads rows, since no field
            // in ruleFields is a feature key.
            return buildResult(cpuModel.trim().ifBlank { "default" }, kind, next, true)
        }
        // An empty path, or one whose parts all fail pathPattern such as "[2]", yields no segments
        // and rejects the edit.
        val segments = parsePathSegments(jsonPath).ifEmpty { return null }
        var container = next
        // Every segment but the last must name an object; ensureChildObject creates missing ones,
        // so "rules[3].session.guard_interval_ms" creates rules[3] and its session object when
        // they are absent.
        segments.dropLast(1).forEach { segment ->
            container = ensureChildObject(container, segment)
        }
        val lastSegment = segments.last()
        val lastIndex = lastSegment.index
        // A blank value deletes the key, except on list paths, which become an empty array, and
        // feature paths, which become false; both of those go through coerceValue below.
        if (rawValue.isBlank() && !isListPath(jsonPath) && !isFeaturePath(jsonPath)) {
            if (lastIndex == null) container.remove(lastSegment.name)
            else {
                // Removing an element rebuilds the array without that index, so later elements
                // shift down by one; a missing array or an index past the end rejects the edit.
                val array = container.optJSONArray(lastSegment.name)
                if (array == null || lastIndex >= array.length()) return null
                container.put(lastSegment.name, JSONArray().apply {
                    for (arrayIndex in 0 until array.length()) if (arrayIndex != lastIndex) put(array.opt(arrayIndex))
                })
            }
        } else {
            if (lastIndex != null) {
                // The array is created when missing, and the element already at the index, if any,
                // guides coercion, e.g. an Int there makes "7" become the number 7.
                val array = getOrCreateArray(container, lastSegment)
                val previousValue = if (lastIndex < array.length()) array.opt(lastIndex) else null
                array.put(lastIndex, coerceValue(previousValue, rawValue, jsonPath))
            } else {
                // For a plain key the existing value decides the type when the path gives no hint,
                // so a boolean stays a boolean and an integer stays an integer.
                container.put(lastSegment.name, coerceValue(container.opt(lastSegment.name), rawValue, jsonPath))
            }
        }
        return buildResult(cpuModel.trim().ifBlank { "default" }, kind, next, true)
    }

    // Removes the element that the indexed last segment of path points at, e.g.
    // "apps[0].packages[2]" drops the third package of rule 0 and "rules[1]" drops the second
    // rule. Returns null when the path is empty, its last segment has no index, or no array exists
    // under that name.
    fun deleteArrayItem(cpuModel: String, kind: RuleKind, config: JSONObject, path: String): ExtraConfigVisualState? {
        val next = JSONObject(config.toString())
        val arrayPathSegments = parsePathSegments(path)
        // The array is looked up by name only, so the index on the last segment is used below;
        // intermediate objects are created in the copy while walking.
        val array = if (arrayPathSegments.isEmpty()) null
        else if (arrayPathSegments.size == 1) next.optJSONArray(arrayPathSegments.first().name)
        else arrayPathSegments.dropLast(1).fold(next) { container, segment ->
            ensureChildObject(container, segment)
        }.optJSONArray(arrayPathSegments.last().name)
        array ?: return null
        val lastSegment = parsePathSegments(path).lastOrNull() ?: return null
        val arrayIndex = lastSegment.index ?: return null
        // An index past the end keeps every element, so the result is a rebuilt copy with nothing
        // removed.
        val trimmedArray = JSONArray().apply {
            for (arrayIdx in 0 until array.length()) if (arrayIdx != arrayIndex) put(array.opt(arrayIdx))
        }
        // The path is walked a second time to store the trimmed array under the same name,
        // replacing the old array object.
        val targetSegments = parsePathSegments(path)
        val container: JSONObject? = if (targetSegments.isEmpty()) null
        else if (targetSegments.size == 1) next.apply { put(targetSegments.first().name, trimmedArray) }
        else {
            targetSegments.dropLast(1).fold(next) { previous, segment ->
                ensureChildObject(previous, segment)
            }.apply { put(targetSegments.last().name, trimmedArray) }
        }
        return container?.let { buildResult(cpuModel.trim().ifBlank { "default" }, kind, next, true) }
    }

    // Splits one package off an app rule: the package leaves rule appIndex and a copy of that rule
    // holding only this package is inserted right after it, keeping its roles, scope and extra
    // rules. For example packages [a, b, c] with sourcePackageIndex 1 leave [a, c] in place and
    // add a new rule with [b] at appIndex + 1. Returns null for a missing rule, fewer than two
    // packages, or a blank or out-of-range source.
    fun reorderPackage(cpuModel: String, config: JSONObject, appIndex: Int, sourcePackageIndex: Int): ExtraConfigVisualState? {
        val next = JSONObject(config.toString())
        val packages = next.optJSONArray("apps")?.optJSONObject(appIndex)?.optJSONArray("packages") ?: return null
        if (packages.length() <= 1) return null
        val sourcePackage = packages.optString(sourcePackageIndex).trim()
        if (sourcePackage.isBlank()) return null
        // The remaining packages are trimmed and blanks dropped; if none is left, e.g. [a, " "]
        // splitting off a, the split is refused so the source rule never ends up without packages.
        val updatedPackages = JSONArray().apply {
            for (packageIndex in 0 until packages.length()) if (packageIndex != sourcePackageIndex) {
                val packageName = packages.optString(packageIndex).trim()
                if (packageName.isNotBlank()) put(packageName)
            }
        }
        if (updatedPackages.length() == 0) return null
        // put returns the same object, so app is the rule already inside the array, now holding
        // the remaining packages; splitApp is copied from it after that change and then given the
        // single package.
        val app = next.optJSONArray("apps")!!.getJSONObject(appIndex).put("packages", updatedPackages)
        val splitApp = JSONObject(app.toString()).put("packages", JSONArray().put(sourcePackage))
        // A new array is built so the split rule sits directly after its source and every later
        // rule moves one index up.
        next.put("apps", JSONArray().apply {
            for (appRuleIndex in 0 until next.optJSONArray("apps")!!.length()) {
                put(next.optJSONArray("apps")!!.opt(appRuleIndex))
                if (appRuleIndex == appIndex) put(splitApp)
            }
        })
        return buildResult(cpuModel.trim().ifBlank { "default" }, RuleKind.THREADS, next, true)
    }

    // Appends a starter rule whose name carries its 1-based position, e.g. "新规则 3" when two app
    // rules exist; addPackageToRule recognises this placeholder and replaces it with the picked
    // app's name.
    fun addNewRule(cpuModel: String, kind: RuleKind, config: JSONObject): ExtraConfigVisualState? {
        val next = JSONObject(config.toString())
        return when (kind) {
            RuleKind.THREADS -> {
                // A missing array is created and attached to the root first, so the rule appended
                // below is part of the copy.
                val apps = next.optJSONArray("apps") ?: JSONArray().also { next.put("apps", it) }
                val index = apps.length() + 1
                val appObject = JSONObject().apply {
                    put("friendly", "新规则 $index")
                    put("packages", JSONArray())
                    put("scope", "foreground")
                    put("main", JSONObject().apply {
                        put("match", JSONArray().put("UnityMain").put("GameThread"))
                        put("cpus", "6")
                        put("fifo", 1)
                    })
                    put("other", JSONObject().apply {
                        put("cpus", "1-4")
                    })
                    put("extra_rules", JSONArray())
                }
                apps.put(appObject)
                buildResult(cpuModel.trim().ifBlank { "default" }, kind, next, true)
            }
            // New category rules start as "Custom" with all four feature switches on and the same
            // session and cluster defaults as the categories sample.
            RuleKind.CATEGORIES -> {
                val rules = next.optJSONArray("rules") ?: JSONArray().also { next.put("rules", it) }
                val index = rules.length() + 1
                val ruleObject = JSONObject().apply {
                    put("friendly", "新分类 $index")
                    put("category", "Custom")
                    put("packages", JSONArray())
                    put("activities", JSONArray())
                    put("processes", JSONArray())
                    put("game", false)
                    put("features", JSONObject().apply {
                        put("dynamic_tuning", true)
                        put("fas", true)
                        put("custom_thread", true)
                        put("dynamic_thread_scheduler", true)
                    })
                    put("session", JSONObject().apply {
                        put("learning_duration_ms", 120000)
                        put("guard_interval_ms", 1000)
                    })
                    put("default_action", JSONObject().apply {
                        put("clusters", JSONArray().put("middle").put("big"))
                    })
                }
                rules.put(ruleObject)
                buildResult(cpuModel.trim().ifBlank { "default" }, kind, next, true)
            }
        }
    }

    // Adds a picked package to the list named by the last segment of actionPath, e.g.
    // "apps[0].packages" adds to apps[0]. A package already present is not added twice, the legacy
    // "package" string is merged into the list and removed, and a non-blank appName becomes the
    // friendly name when that is empty or still a "新规则 N" or "新分类 N" placeholder. Returns null for
    // a blank package or a path with no segments.
    fun addPackageToRule(
        cpuModel: String,
        kind: RuleKind,
        config: JSONObject,
        actionPath: String,
        packageName: String,
        appName: String
    ): ExtraConfigVisualState? {
        val trimmedPackage = packageName.trim()
        if (trimmedPackage.isBlank()) return null
        val next = JSONObject(config.toString())
        val target = navigatePath(next, actionPath, true) ?: return null
        val packageKey = parsePathSegments(actionPath).lastOrNull()?.name ?: return null
        // readPackageList also folds in the comma-separated "package" field, which is why that
        // field can be removed below without losing any names.
        val packages = readPackageList(target, packageKey).toMutableList()
        if (trimmedPackage !in packages) packages += trimmedPackage
        target.remove("package")
        target.put(packageKey, toPackageArray(packages))
        val trimmedAppName = appName.trim()
        if (trimmedAppName.isNotBlank()) {
            val currentFriendly = target.optString("friendly")
            // Only empty or placeholder names are replaced, so a name the user typed survives
            // picking more apps for the same rule.
            if (currentFriendly.isBlank() || currentFriendly.matches(Regex("""新(?:规则|分类)\s*\d+"""))) {
                target.put("friendly", trimmedAppName)
            }
        }
        return buildResult(cpuModel.trim().ifBlank { "default" }, kind, next, true)
    }

    // Appends a sample extra rule numbered after the existing ones, e.g. the third becomes
    // "extra:[Thread-3*]"; returns null when appIndex has no app object.
    fun addExtraRule(cpuModel: String, config: JSONObject, appIndex: Int): ExtraConfigVisualState? {
        val next = JSONObject(config.toString())
        val app = next.optJSONArray("apps")?.optJSONObject(appIndex) ?: return null
        val extraRules = app.optJSONArray("extra_rules") ?: JSONArray().also { app.put("extra_rules", it) }
        extraRules.put(sampleExtraRule(extraRules.length() + 1))
        return buildResult(cpuModel.trim().ifBlank { "default" }, RuleKind.THREADS, next, true)
    }

    // Render step used by every load and edit: normalizes the root into editing form, converts it
    // to the stored form for jsonText, and rebuilds the flat rows, whose jsonPath values point
    // into the editing form for the edit methods. The root in the returned state is the normalized
    // editing form, not the stored form.
    fun buildResult(cpuModel: String, kind: RuleKind, config: JSONObject, showAdvancedFeatureSwitches: Boolean): ExtraConfigVisualState {
        val normalizedConfig = normalizeConfig(kind, config)
        // configFilePath reads the candidate files on each call, so this path follows whichever
        // candidate currently has content.
        val fileName = configFilePath(cpuModel, kind)
        val storedConfig = when (kind) {
            RuleKind.THREADS -> convertThreadsConfig(normalizedConfig)
            RuleKind.CATEGORIES -> convertToStorage(kind, normalizedConfig)
        }
        val jsonText = when (kind) {
            RuleKind.THREADS -> storedConfig.toString(2)
            // For categories only the rules array is written out, matching the "[" check in
            // loadResult and parseJsonSafe; other top-level keys stay in the editing root only.
            RuleKind.CATEGORIES -> (storedConfig.optJSONArray("rules") ?: JSONArray()).toString(2)
        }
        val summary = summaryText(cpuModel, kind, normalizedConfig)
        // The size shown is that of jsonText, the same text evaluateConfig writes.
        val sizeText = sizeDescription(fileName, jsonText)
        val items = mutableListOf<ConfigItem>()

        when (kind) {
            RuleKind.THREADS -> {
                items += ConfigItem("BPF自定义线程", "", "当前线程页已按新的紧凑 JSON 结构适配。这里直接编辑应用名、包名、作用域，以及 main / gfx / render / worker / other / extra:[pattern]。", editable = false, isHeader = true)
                val apps = normalizedConfig.optJSONArray("apps") ?: JSONArray()
                items += ConfigItem("应用规则", "", "这里可直接编辑应用名、包名、作用域，并继续展开编辑各线程角色和额外线程规则。", editable = false, isHeader = true)
                for (appIndex in 0 until apps.length()) {
                    val app = apps.optJSONObject(appIndex) ?: continue
                    val rawFriendly = app.optString("friendly")
                    val friendly = rawFriendly.ifBlank { "规则 ${appIndex + 1}" }
                    val packages = readPackages(app)
                    val scope = app.optString("scope").ifBlank { "foreground" }
                    // Counts only roles present as objects with at least one key; an empty role
                    // object is not counted.
                    val roleCount = threadRoles.count { role -> (app.optJSONObject(role)?.length() ?: 0) > 0 }
                    val extraCount = app.optJSONArray("extra_rules")?.length() ?: 0
                    // The header's jsonPath names the whole rule, so actions on it can address
                    // "apps[i]" directly.
                    items += ConfigItem("$friendly (${appIndex + 1})", "", buildString {
                        append("scope: ").append(scope).append(" | 线程角色: ").append(roleCount)
                        if (extraCount > 0) append(" | extra: ").append(extraCount)
                        if (packages.isNotBlank()) append("\npackages:\n").append(packages)
                    }, editable = false, isHeader = true, jsonPath = "apps[${appIndex}]")
                    ruleFields.forEach { field ->
                        if (!showAdvancedFeatureSwitches && isFeatureKey(field.key)) return@forEach
                        items += ConfigItem(
                            field.title,
                            readFieldValue(app, field),
                            field.description,
                            type = field.type,
                            options = if (field.key == "scope") scopeOptions else emptyList(),
                            jsonPath = "apps[${appIndex}].${field.key}"
                        )
                    }
                    // Package rows come before role rows, and both are built from this app object
                    // alone.
                    items += packageEditorItems(appIndex, app)
                    items += roleEditorItems(appIndex, app)
                }
            }
            RuleKind.CATEGORIES -> {
                val rules = normalizedConfig.optJSONArray("rules") ?: JSONArray()
                items += ConfigItem("分类规则", "", "当前页面直连 categories.json。这里可视化编辑分类名、命中条件、features、session、default_action；常见 category 也已提供固定选项。", editable = false, isHeader = true)
                for (ruleIndex in 0 until rules.length()) {
                    val rule = rules.optJSONObject(ruleIndex) ?: continue
                    val friendly = rule.optString("friendly").ifBlank { "规则 ${ruleIndex + 1}" }
                    val category = rule.optString("category").ifBlank { "未命名分类" }
                    val packageCount = rule.optJSONArray("packages")?.length() ?: 0
                    val activityCount = rule.optJSONArray("activities")?.length() ?: 0
                    val processCount = rule.optJSONArray("processes")?.length() ?: 0
                    val features = rule.optJSONObject("features")
                    val session = rule.optJSONObject("session")
                    val defaultAction = rule.optJSONObject("default_action")
                    items += ConfigItem("$friendly (${ruleIndex + 1})", "", buildString {
                        append("category: ").append(category).append(" | 包名: ").append(packageCount)
                        if (activityCount > 0) append(" | Activity: ").append(activityCount)
                        if (processCount > 0) append(" | 进程: ").append(processCount)
                        // Only names known to categoryDescription add a description line, since it
                        // returns empty text for any other name.
                        categoryDescription(category).takeIf(String::isNotBlank)?.let { append("\n说明: ").append(it) }
                        if (features != null) {
                            append("\nfeatures: ")
                            if (showAdvancedFeatureSwitches) {
                                append("dynamic_tuning=").append(features.optBoolean("dynamic_tuning", true))
                                append(" | fas=").append(features.optBoolean("fas", true))
                                // custom_thread falls back to the dynamic_thread_scheduler value
                                // when absent, and both default to true when neither is set.
                                append(" | custom_thread=").append(features.optBoolean("custom_thread", features.optBoolean("dynamic_thread_scheduler", true)))
                                append(" | dynamic_thread=").append(features.optBoolean("dynamic_thread_scheduler", true))
                            } else {
                                append("dynamic_thread=").append(features.optBoolean("dynamic_thread_scheduler", true))
                            }
                        }
                        if (session != null) {
                            // Missing session values show as 0 in this summary, while the matching
                            // field rows read through readFieldValue show them as empty.
                            append("\nsession: learning=").append(session.optLong("learning_duration_ms", 0)).append(" | guard=").append(session.optLong("guard_interval_ms", 0))
                        }
                        if (defaultAction != null) {
                            val cpus = defaultAction.optString("cpus")
                            val clusters = joinArrayLines(defaultAction.optJSONArray("clusters")).replace('\n', ',')
                            append("\ndefault_action: ")
                            // cpus wins over clusters when both are set, and an action with
                            // neither still reports that it exists.
                            when {
                                cpus.isNotBlank() -> append("cpus=").append(cpus)
                                clusters.isNotBlank() -> append("clusters=").append(clusters)
                                else -> append("已配置")
                            }
                        }
                    }, editable = false, isHeader = true, jsonPath = "rules[${ruleIndex}]")
                    categoryFields.forEach { field ->
                        if (!showAdvancedFeatureSwitches && isFeatureKey(field.key)) return@forEach
                        items += ConfigItem(
                            field.title,
                            readFieldValue(rule, field),
                            field.description,
                            type = field.type,
                            options = when (field.key) {
                                "category" -> categoryNames
                                "features.dynamic_tuning",
                                "features.fas",
                                "features.custom_thread",
                                "features.dynamic_thread_scheduler",
                                "game" -> boolOptions
                                else -> emptyList()
                            },
                            jsonPath = "rules[${ruleIndex}].${field.key}"
                        )
                    }
                }
            }
        }

        // items is copied into a new ArrayList, so the state holds a list of its own.
        return ExtraConfigVisualState(
            cpuModel = cpuModel,
            configPath = fileName,
            root = normalizedConfig,
            summaryText = summary,
            statusText = sizeText,
            jsonText = jsonText,
            items = ArrayList(items)
        )
    }

    // Builds entries for the rule list. Thread rules give one row per bound package, so a rule
    // with packages a and b gives rows "threads-0-0" and "threads-0-1", both pointing at app index
    // 0; category rules give one row each, labelled with their category.
    fun ruleListItems(kind: RuleKind, config: JSONObject): List<ExtraConfigRuleListItem> = when (kind) {
        RuleKind.THREADS -> {
            val apps = config.optJSONArray("apps") ?: JSONArray()
            buildList {
                for (appIndex in 0 until apps.length()) {
                    val app = apps.optJSONObject(appIndex) ?: continue
                    val friendly = app.optString("friendly").ifBlank { "规则 ${appIndex + 1}" }
                    val packagesText = readPackages(app)
                    val packageNames = packagesText.lines().map { it.trim() }.filter { it.isNotBlank() }
                    val roleCount = threadRoles.count { role -> (app.optJSONObject(role)?.length() ?: 0) > 0 }
                    val extraCount = app.optJSONArray("extra_rules")?.length() ?: 0
                    val scope = app.optString("scope").ifBlank { "foreground" }
                    // One row per bound package; a rule without packages still gets a single row
                    val rows: List<String?> = packageNames.ifEmpty { listOf(null) }
                    rows.forEachIndexed { rowIndex, packageName ->
                        val subtitle = buildString {
                            // packageName is null only on the single row of a rule without
                            // packages, whose package text is then blank, so "无" is shown.
                            append("packages: ").append(packageName ?: packagesText.ifBlank { "无" })
                            append(" | 作用域: ").append(scope)
                            append(" | 角色: ").append(roleCount)
                            if (extraCount > 0) append(" | extra: ").append(extraCount)
                        }
                        // Any scope other than "persistent", including an unknown one, gets the
                        // foreground badge here.
                        val badge = if (scope == "persistent") "常驻" else "前台"
                        // searchText combines the name, the scope, this row's package and every
                        // package of the rule, so searching for any one package finds all rows of
                        // that rule.
                        val searchText = "$friendly\n$scope\n${packageName.orEmpty()}\n$packagesText"
                        add(ExtraConfigRuleListItem("threads-$appIndex-$rowIndex", appIndex, friendly, subtitle, badge, scope, searchText))
                    }
                }
            }
        }
        RuleKind.CATEGORIES -> {
            val rules = config.optJSONArray("rules") ?: JSONArray()
            buildList {
                for (ruleIndex in 0 until rules.length()) {
                    val rule = rules.optJSONObject(ruleIndex) ?: continue
                    val friendly = rule.optString("friendly").ifBlank { "规则 ${ruleIndex + 1}" }
                    // A missing category falls back to "Custom" here, while buildResult's header
                    // shows it as unnamed; the category is then passed both as the badge and in
                    // the position where thread rows pass their scope.
                    val category = rule.optString("category").ifBlank { "Custom" }
                    val packageCount = rule.optJSONArray("packages")?.length() ?: 0
                    val activityCount = rule.optJSONArray("activities")?.length() ?: 0
                    val processCount = rule.optJSONArray("processes")?.length() ?: 0
                    val subtitle = buildString {
                        append("category: ").append(category).append(" | 包名: ").append(packageCount)
                        if (activityCount > 0) append(" | Activity: ").append(activityCount)
                        if (processCount > 0) append(" | 进程: ").append(processCount)
                        val description = categoryDescription(category)
                        if (description.isNotBlank()) append("\n").append(description)
                    }
                    val searchText = buildString {
                        append(friendly).append('\n').append(category).append('\n')
                        // Arrays are added as their JSON text, brackets and quotes included.
                        append(rule.optJSONArray("packages")?.toString().orEmpty()).append('\n')
                        append(rule.optJSONArray("activities")?.toString().orEmpty()).append('\n')
                        append(rule.optJSONArray("processes")?.toString().orEmpty())
                    }
                    add(ExtraConfigRuleListItem("categories-$ruleIndex", ruleIndex, friendly, subtitle, category, category, searchText))
                }
            }
        }
    }

    // Builds the two-line page summary. For threads it counts rules, non-empty roles across all
    // rules and extra rules, e.g. two rules each with main and other plus one extra rule give 4
    // roles and 1 extra; for categories it counts rules and distinct non-blank category names.
    fun summaryText(cpuModel: String, kind: RuleKind, config: JSONObject): String = when (kind) {
        RuleKind.THREADS -> {
            val appRules = config.optJSONArray("apps")
            val appCount = appRules?.length() ?: 0
            val apps = config.optJSONArray("apps") ?: JSONArray()
            var roleCount = 0
            var extraCount = 0
            for (appIndex in 0 until apps.length()) {
                val app = apps.optJSONObject(appIndex) ?: continue
                threadRoles.forEach { role ->
                    if ((app.optJSONObject(role)?.length() ?: 0) > 0) roleCount++
                }
                extraCount += app.optJSONArray("extra_rules")?.length() ?: 0
            }
            // The topology key is recomputed from the detected clusters on every call, and left
            // out of the text when it is blank.
            val cpuKey = cpuTopologyKey()
            "设备: $cpuModel${if (cpuKey.isNotBlank()) " | 拓扑: ${cpuKey}核" else ""} | 页面: ${kind.displayName} | 应用规则: ${appCount} 个\n共 ${roleCount} 个角色配置、${extraCount} 条额外线程规则。支持 main / gfx / render / worker / other 角色 + extra:[pattern] 手写补充。"
        }
        RuleKind.CATEGORIES -> {
            val rules = config.optJSONArray("rules") ?: JSONArray()
            // A linked set counts each name once, so categories Game, Game, Camera give 2.
            val categories = linkedSetOf<String>()
            for (ruleIndex in 0 until rules.length()) {
                val rule = rules.optJSONObject(ruleIndex) ?: continue
                val category = rule.optString("category")
                if (category.isNotBlank()) categories += category
            }
            "页面: ${kind.displayName} | 分类规则: ${rules.length()} 个 | 分类键: ${categories.size} 种\n用于分类命中与功能开关覆写，运行时会先吃模式默认值，再叠加 categories 和 app 规则；当前已支持常见 category 固定选项与命中条件可视化编辑。"
        }
    }

    // Returns the packages of the object holding the path's last segment as newline-separated
    // text, without creating anything; an unreachable or empty path gives an empty string.
    fun packageTextAt(config: JSONObject, path: String): String {
        val target = navigatePath(config, path, false)
        val packages = if (target == null) emptyList()
        else {
            val lastSegment = parsePathSegments(path).lastOrNull()
            if (lastSegment == null) emptyList() else readPackageList(target, lastSegment.name)
        }
        return packages.joinToString("\n")
    }

    // Rebuilds the state from config and writes its jsonText to its configPath, so the saved text
    // is the stored form: the compact threads object or the bare categories array. The result of
    // the write call is passed through unchanged.
    fun evaluateConfig(cpuModel: String, kind: RuleKind, config: JSONObject, showAdvancedFeatureSwitches: Boolean): ExtraConfigSaveResult {
        val state = buildResult(cpuModel.trim().ifBlank { "default" }, kind, config, showAdvancedFeatureSwitches)
        val written = CpuTuningConfig.writeFileText(
            state.configPath,
            state.jsonText
        )
        return ExtraConfigSaveResult(state, true, written)
    }

    // Reads a field's current value as editor text by walking its dotted key. A missing or null
    // value shows the field's default: foreground scope, game off, features on, or the sample
    // extra key; multiline fields join their arrays one item per line.
    private fun readFieldValue(config: JSONObject, field: ExtraConfigFieldDefinition): String {
        if (field.key == "packages") return readPackages(config)
        val segments = parsePathSegments(field.key)
        var current: Any? = if (segments.isEmpty()) null else config
        // Any dead end along the path yields no value
        segmentLoop@ for ((index, segment) in segments.withIndex()) {
            val parent = current
            when (parent) {
                is JSONObject -> {
                    current = parent.opt(segment.name)
                    val arrayIndex = segment.index
                    if (arrayIndex != null) current = (current as? JSONArray)?.opt(arrayIndex)
                }
                is JSONArray -> {
                    val arrayIndex = segment.index
                    if (arrayIndex == null) {
                        current = null
                        break@segmentLoop
                    }
                    val element = parent.opt(arrayIndex)
                    current = if (segment.name.isNotBlank() && element is JSONObject) element.opt(segment.name) else element
                }
                else -> {
                    current = null
                    break@segmentLoop
                }
            }
            // A missing value before the last segment stops the walk, so
            // "session.guard_interval_ms" without a session object reads as empty.
            if (current == null && index < segments.lastIndex) break@segmentLoop
        }
        val value = current
        return when {
            // A multiline field whose value is not an array, such as a plain string under "match",
            // shows as empty.
            field.type == ConfigFieldType.MULTILINE -> joinArrayLines(value as? JSONArray)
            // MODE fields holding a boolean show "true" or "false"; a stored string reaches the
            // last branch and shows as it is.
            field.type == ConfigFieldType.MODE && value is Boolean -> value.toString()
            value == null || value == JSONObject.NULL -> when {
                field.key == "scope" -> "foreground"
                field.key == "game" -> "false"
                field.key.startsWith("features.") -> "true"
                field.key == "key" -> "extra:[Thread-*]"
                else -> ""
            }
            else -> value.toString()
        }
    }

    // Merges the legacy comma-separated "package" string with the "packages" array, trimmed,
    // blanks dropped, duplicates removed in first-seen order, e.g. package "a, b" and packages [b,
    // c] give "a\nb\nc".
    private fun readPackages(config: JSONObject): String {
        val packages = linkedSetOf<String>()
        config.optString("package").split(',').map { it.trim() }.filter { it.isNotBlank() }.forEach { packages += it }
        val packageArray = config.optJSONArray("packages")
        if (packageArray != null) for (packageIndex in 0 until packageArray.length()) {
            packageArray.optString(packageIndex).trim().takeIf { it.isNotBlank() }?.let { packages += it }
        }
        return packages.joinToString("\n")
    }

    // Same merge as readPackages but reads the array from key and returns a list; the legacy field
    // read is "package" whatever key is given.
    private fun readPackageList(config: JSONObject, key: String): List<String> {
        val packages = linkedSetOf<String>()
        config.optString("package").split(',').map { it.trim() }.filter { it.isNotBlank() }.forEach { packages += it }
        val packageArray = config.optJSONArray(key)
        if (packageArray != null) for (packageIndex in 0 until packageArray.length()) {
            packageArray.optString(packageIndex).trim().takeIf { it.isNotBlank() }?.let { packages += it }
        }
        return packages.toList()
    }

    // Returns the object at segment, creating it when missing; for an indexed segment such as
    // "rules[2]" both the array and the object at index 2 are created, and a non-object element at
    // that index is replaced by a new empty object.
    private fun ensureChildObject(container: JSONObject, segment: PathSegment): JSONObject {
        val index = segment.index
        if (index != null) {
            val array = getOrCreateArray(container, segment)
            return array.optJSONObject(index) ?: JSONObject().also { array.put(index, it) }
        }
        return container.optJSONObject(segment.name) ?: JSONObject().also { container.put(segment.name, it) }
    }

    // An existing non-array value under the name is replaced by a new empty array.
    private fun getOrCreateArray(container: JSONObject, segment: PathSegment): JSONArray {
        return container.optJSONArray(segment.name) ?: JSONArray().also { container.put(segment.name, it) }
    }

    // Splits on dots and parses each part with pathPattern; parts that don't match or have a blank
    // name are dropped, so "apps[0]..main" gives apps[0] and main. An index too large for Int
    // becomes no index.
    private fun parsePathSegments(path: String): List<PathSegment> = path.split('.').mapNotNull { raw ->
        val token = raw.trim()
        val match = pathPattern.matchEntire(token) ?: return@mapNotNull null
        val name = match.groupValues[1]
        if (name.isBlank()) return@mapNotNull null
        PathSegment(name, match.groups[2]?.value?.takeIf { it.isNotBlank() }?.toIntOrNull())
    }

    // Turns editor text into the JSON value for path, checking in this order: list paths split
    // lines into a string array; feature paths, or a previous boolean, give true only for "true"
    // in any case or "1"; text paths keep the raw string; numeric paths go through parseScalar;
    // otherwise the previous value's type decides. For example ".limit" with "3" gives 3, ".fas"
    // with "yes" gives false, and ".match" with "A\n\nB" gives ["A","B"].
    private fun coerceValue(previous: Any?, rawValue: String, path: String): Any? {
        val isListField = isListPath(path)
        val isTextField = path.endsWith(".friendly") ||
            path.endsWith(".key") ||
            path.endsWith(".scope") ||
            path.endsWith(".category") ||
            path.endsWith(".default_action.cpus") ||
            path.endsWith(".cpus")
        // These fields always become whole numbers, except a lone sign or dot, which stays text;
        // "default_action.cpus" and other ".cpus" paths are handled above as text, so "1-4" is
        // kept as it is.
        val isRealtimeField = path.endsWith(".learning_duration_ms") ||
            path.endsWith(".guard_interval_ms") ||
            path.endsWith(".limit") ||
            path.endsWith(".nice") ||
            path.endsWith(".rr") ||
            path.endsWith(".fifo") ||
            path.endsWith(".rt_max_threads") ||
            path.endsWith(".rt_priority_min") ||
            path.endsWith(".rt_priority_max")
        return when {
            isListField -> JSONArray().also { array ->
                rawValue.lines().map { it.trim() }.filter { it.isNotEmpty() }.forEach { array.put(it) }
            }
            isFeaturePath(path) || previous is Boolean -> rawValue.equals("true", true) || rawValue == "1"
            isTextField -> rawValue
            isRealtimeField -> parseScalar(rawValue)
            else -> if (rawValue.isBlank()) rawValue else when (previous) {
                is Int, is Long -> parseScalar(rawValue)
                is Float, is Double -> if (isSignOnly(rawValue)) rawValue else rawValue.toDoubleOrNull() ?: 0.0
                // An explicit JSON null keeps the text; with no previous value the next branch
                // tries a whole number, then a decimal, then true or false, and keeps the text
                // otherwise, e.g. "12" gives 12, "1.5" gives 1.5 and "False" gives false.
                JSONObject.NULL -> rawValue
                else -> rawValue.toLongOrNull() ?: rawValue.toDoubleOrNull() ?: rawValue.equals("true", true).let { if (it) true else if (rawValue.equals("false", true)) false else rawValue }
            }
        }
    }

    // Returns the object that holds the path's last segment, or null when it cannot be reached
    private fun navigatePath(root: JSONObject, path: String, createIfMissing: Boolean): JSONObject? {
        val segments = parsePathSegments(path)
        if (segments.isEmpty()) return null
        var current = root
        // Only the segments before the last are walked; without createIfMissing a missing step or
        // a non-object returns null, e.g. "apps[5].packages" when only two apps exist.
        for (segmentIndex in 0 until segments.lastIndex) {
            val segment = segments[segmentIndex]
            current = if (createIfMissing) {
                ensureChildObject(current, segment)
            } else {
                val arrayIndex = segment.index
                (if (arrayIndex != null) current.optJSONArray(segment.name)?.optJSONObject(arrayIndex)
                else current.optJSONObject(segment.name)) ?: return null
            }
        }
        return current
    }

    // For categories, rebuilds each rule with its known keys in a fixed order, package lists
    // merged from the legacy "package" field, string arrays trimmed, and unknown keys copied after
    // the known ones; non-object rules are skipped. Threads go to normalizeThreadsConfig.
    private fun convertToStorage(kind: RuleKind, config: JSONObject): JSONObject {
        return when (kind) {
            RuleKind.THREADS -> normalizeThreadsConfig(config)
            RuleKind.CATEGORIES -> {
                val normalizedConfig = config
                val normalized = JSONObject().apply {
                    val rules = normalizedConfig.optJSONArray("rules") ?: JSONArray()
                    val result = JSONArray()
                    for (ruleIndex in 0 until rules.length()) {
                        val rule = rules.optJSONObject(ruleIndex) ?: continue
                        result.put(JSONObject().apply {
                            val packageNames = readPackageList(rule, "packages")
                            putIfPresent(this, "friendly", rule.opt("friendly"))
                            putIfPresent(this, "category", rule.opt("category"))
                            // packages, activities and processes are always written, as empty
                            // arrays when absent.
                            put("packages", toPackageArray(packageNames))
                            put("activities", cleanStringArray(rule.optJSONArray("activities")))
                            put("processes", cleanStringArray(rule.optJSONArray("processes")))
                            putIfPresent(this, "game", rule.opt("game"))
                            val features = rule.optJSONObject("features")
                            if (features != null) {
                                put("features", JSONObject().apply {
                                    listOf("dynamic_tuning", "fas", "custom_thread", "dynamic_thread_scheduler").forEach { featureKey ->
                                        putIfPresent(this, featureKey, features.opt(featureKey))
                                    }
                                    // fas_master_mode is in the skip list and not written above,
                                    // so it is not carried into the stored features.
                                    copyUnknownKeys(features, this, setOf("dynamic_tuning", "fas", "custom_thread", "dynamic_thread_scheduler", "fas_master_mode"))
                                })
                            }
                            val session = rule.optJSONObject("session")
                            if (session != null) {
                                put("session", JSONObject().apply {
                                    listOf("learning_duration_ms", "guard_interval_ms").forEach { sessionKey ->
                                        putIfPresent(this, sessionKey, session.opt(sessionKey))
                                    }
                                    copyUnknownKeys(session, this, setOf("learning_duration_ms", "guard_interval_ms"))
                                })
                            }
                            val action = rule.optJSONObject("default_action")
                            if (action != null) {
                                put("default_action", JSONObject().apply {
                                    putIfPresent(this, "cpus", action.opt("cpus"))
                                    val clusters = cleanStringArray(action.optJSONArray("clusters"))
                                    // An empty cluster list is left out rather than written as an
                                    // empty array.
                                    if (clusters.length() > 0) put("clusters", clusters)
                                    copyUnknownKeys(action, this, setOf("cpus", "clusters"))
                                })
                            }
                            // The legacy "package" key is skipped because its names were already
                            // merged into "packages".
                            copyUnknownKeys(rule, this, setOf("friendly", "category", "package", "packages", "activities", "processes", "game", "features", "session", "default_action"))
                        })
                    }
                    put("rules", result)
                    // Other top-level keys are copied, but buildResult writes only the rules
                    // array, so they stay in the editing root only.
                    copyUnknownKeys(normalizedConfig, this, setOf("rules"))
                }
                normalized
            }
        }
    }

    // Compact on-disk form: roles as objects and extra rules as "extra:[...]" keys on each app
    private fun convertThreadsConfig(config: JSONObject): JSONObject {
        val normalizedConfig = config
        val normalized = JSONObject().apply {
            // The stored form always gets version 3, whatever version the editing root holds.
            put("version", 3)
            val apps = normalizedConfig.optJSONArray("apps") ?: JSONArray()
            val normalizedApps = JSONArray()
            for (appIndex in 0 until apps.length()) {
                val app = apps.optJSONObject(appIndex) ?: continue
                val normalizedApp = JSONObject().apply {
                    putIfPresent(this, "friendly", app.opt("friendly"))
                    put("packages", toPackageArray(readPackageList(app, "packages")))
                    putIfPresent(this, "scope", app.opt("scope"))
                    threadRoles.forEach { roleName ->
                        val roleValue = app.optJSONObject(roleName) ?: return@forEach
                        // Roles with no keys are left out; inside a role only match, limit, cpus,
                        // clusters, nice, rr and fifo are written, so other role keys don't reach
                        // the stored text.
                        if (roleValue.length() > 0) {
                            put(roleName, JSONObject().apply {
                                val matchPatterns = cleanStringArray(roleValue.optJSONArray("match"))
                                if (matchPatterns.length() > 0) put("match", matchPatterns)
                                putIfPresent(this, "limit", roleValue.opt("limit"))
                                putIfPresent(this, "cpus", roleValue.opt("cpus"))
                                val clusters = cleanStringArray(roleValue.optJSONArray("clusters"))
                                if (clusters.length() > 0) put("clusters", clusters)
                                putIfPresent(this, "nice", roleValue.opt("nice"))
                                putIfPresent(this, "rr", roleValue.opt("rr"))
                                putIfPresent(this, "fifo", roleValue.opt("fifo"))
                            })
                        }
                    }
                    val extraRules = app.optJSONArray("extra_rules") ?: JSONArray()
                    for (extraIndex in 0 until extraRules.length()) {
                        val extraObject = extraRules.optJSONObject(extraIndex) ?: continue
                        // toExtraKey never returns blank text, so the key check below always
                        // passes and an extra rule is dropped only when it has no values; two
                        // extra rules with the same key end up as one key, the later one winning.
                        val key = toExtraKey(extraObject.optString("key").trim())
                        val normalizedExtra = JSONObject().apply {
                            putIfPresent(this, "cpus", extraObject.opt("cpus"))
                            val clusters = cleanStringArray(extraObject.optJSONArray("clusters"))
                            if (clusters.length() > 0) put("clusters", clusters)
                            putIfPresent(this, "limit", extraObject.opt("limit"))
                            putIfPresent(this, "nice", extraObject.opt("nice"))
                            putIfPresent(this, "rr", extraObject.opt("rr"))
                            putIfPresent(this, "fifo", extraObject.opt("fifo"))
                        }
                        if (key.isNotBlank() && normalizedExtra.length() > 0) put(key, normalizedExtra)
                    }
                }
                // Only friendly, packages, scope, roles and extra keys reach the stored app; other
                // app keys kept by normalization are not written.
                normalizedApps.put(normalizedApp)
            }
            put("apps", normalizedApps)
        }
        return normalized
    }

    // Editing form: also accepts the older "threads", "default_action", "selectors" and bracket-key layouts
    private fun normalizeThreadsConfig(config: JSONObject): JSONObject {
        val normalized = JSONObject()
        val version = config.opt("version") as? Number
        // A numeric version is kept as an Int, and anything else becomes 3.
        normalized.put("version", version?.toInt() ?: 3)
        val apps = config.optJSONArray("apps") ?: JSONArray()
        val normalizedApps = JSONArray()
        for (appIndex in 0 until apps.length()) {
            val app = apps.optJSONObject(appIndex) ?: continue
            val normalizedApp = JSONObject()
            val packages = readPackageList(app, "packages")
            val legacyThreads = app.optJSONObject("threads")
            putIfPresent(normalizedApp, "friendly", app.opt("friendly"))
            normalizedApp.put("packages", toPackageArray(packages))
            putIfPresent(normalizedApp, "scope", app.opt("scope"))
            threadRoles.forEach { roleName ->
                val roleValue = app.optJSONObject(roleName) ?: legacyThreads?.optJSONObject(roleName)
                val normalizedRole = if (roleValue != null) normalizeNewThreadRole(roleName, roleValue) else JSONObject()
                if (normalizedRole.length() > 0) normalizedApp.put(roleName, normalizedRole)
            }
            // With no "other" role, a legacy app-level default_action becomes it, e.g.
            // default_action {cpus: "1-4"} gives other {cpus: "1-4"}.
            if (!normalizedApp.has("other")) {
                val fallback = actionToRule(app.optJSONObject("default_action"))
                if (fallback.length() > 0) normalizedApp.put("other", fallback)
            }
            val extraRules = JSONArray()
            val legacyExtras = app.optJSONArray("extra_rules")
            if (legacyExtras != null) {
                // Extra rules are rebuilt through actionToRule, so only cpus, clusters, nice, rr,
                // fifo, a normalized key and a positive limit are kept; a rule without a key keeps
                // none here and gets the default key from toExtraKey when stored.
                for (extraIndex in 0 until legacyExtras.length()) {
                    val extraObject = legacyExtras.optJSONObject(extraIndex) ?: continue
                    val extraRule = actionToRule(extraObject)
                    val key = extraObject.optString("key")
                    if (key.isNotBlank()) extraRule.put("key", toExtraKey(key))
                    positiveLimit(extraObject)?.let { extraRule.put("limit", it) }
                    extraRules.put(extraRule)
                }
            }
            // Keys containing both brackets, such as "extra:[Thread-*]" or "[Foo]", are the stored
            // form of extra rules; they are read back into extra_rules after the array entries,
            // which is how a saved file returns to editing form. Non-object values under such keys
            // are skipped.
            val appKeys = app.keys()
            while (appKeys.hasNext()) {
                val key = appKeys.next()
                if (key.contains('[') && key.contains(']')) {
                    val extraObject = app.optJSONObject(key) ?: continue
                    val extraRule = actionToRule(extraObject)
                    extraRule.put("key", toExtraKey(key))
                    positiveLimit(extraObject)?.let { extraRule.put("limit", it) }
                    extraRules.put(extraRule)
                }
            }
            // Legacy threads.custom entries become extra rules keyed by their first selector
            // pattern, or by their name when there is none; an entry with neither is dropped.
            val customRules = legacyThreads?.optJSONArray("custom") ?: JSONArray()
            for (customIndex in 0 until customRules.length()) {
                val customRule = customRules.optJSONObject(customIndex) ?: continue
                val extraRule = JSONObject()
                val firstPattern = customRule.optJSONArray("selectors")?.optJSONObject(0)?.optJSONArray("patterns")?.optString(0)?.trim().orEmpty()
                val pattern = firstPattern.ifBlank { customRule.optString("name") }
                if (pattern.isNotBlank()) {
                    extraRule.put("key", toExtraKey("extra:[$pattern]"))
                    putIfPresent(extraRule, "limit", customRule.opt("limit"))
                    // copyUnknownKeys with an empty skip set adds the action's scheduling fields
                    // without overwriting the key and limit set just above.
                    copyUnknownKeys(actionToRule(customRule.optJSONObject("action")), extraRule, emptySet())
                }
                if (extraRule.length() > 0) extraRules.put(extraRule)
            }
            normalizedApp.put("extra_rules", extraRules)
            // `features`, `session`, `safety` and `threads` are in the skip list, so they are not
            // carried into the normalized app; nor are the bracket keys, read into `extra_rules` above.
            copyUnknownKeys(app, normalizedApp, setOf("friendly", "package", "packages", "scope", "features", "session", "default_action", "safety", "threads", "extra_rules") +
                app.keys().asSequence().filter { it.contains('[') && it.contains(']') })
            normalizedApps.put(normalizedApp)
        }
        normalized.put("apps", normalizedApps)
        // signatures is dropped from the editing root, together with the keys rebuilt above.
        copyUnknownKeys(config, normalized, setOf("version", "signatures", "apps"))
        return normalized
    }

    // Works on a copy, makes sure the top-level array exists (and the version, for threads) and
    // then runs the per-kind normalization; a non-array "apps" or "rules" is replaced by an empty
    // array.
    private fun normalizeConfig(kind: RuleKind, config: JSONObject): JSONObject {
        val normalized = JSONObject(config.toString())
        return when (kind) {
            RuleKind.THREADS -> {
                normalized.let { root ->
                    if (!root.has("version")) root.put("version", 3)
                    if (root.opt("apps") !is JSONArray) root.put("apps", JSONArray())
                    normalizeThreadsConfig(root)
                }
            }
            RuleKind.CATEGORIES -> {
                normalized.let { root ->
                    if (root.opt("rules") !is JSONArray) root.put("rules", JSONArray())
                    convertToStorage(kind, root)
                }
            }
        }
    }

    // Trims every element and drops blanks and duplicates; non-string elements become their text,
    // e.g. [" a", 3, "", "a"] gives ["a", "3"].
    private fun cleanStringArray(array: JSONArray?): JSONArray {
        val values = mutableListOf<String>()
        if (array != null) for (index in 0 until array.length()) {
            array.optString(index).trim().takeIf { it.isNotBlank() }?.let(values::add)
        }
        return toPackageArray(values)
    }

    // Converts a role in any supported layout to editing form: match may be an array, a single
    // string, or legacy selectors whose patterns are collected in order; cpus, clusters and nice
    // may sit on the role or inside a legacy action, and rr or fifo may come from a legacy
    // scheduler. main, gfx and render with patterns but no positive limit get limit 1.
    private fun normalizeNewThreadRole(roleName: String, roleValue: JSONObject): JSONObject {
        val rawMatch = roleValue.opt("match")
        val matchPatterns = when {
            rawMatch is JSONArray -> cleanStringArray(rawMatch)
            rawMatch is String && rawMatch.isNotBlank() -> JSONArray().put(rawMatch.trim())
            roleValue.optJSONArray("selectors") != null -> {
                val oldSelectors = roleValue.optJSONArray("selectors") ?: JSONArray()
                val collected = JSONArray()
                for (selectorIndex in 0 until oldSelectors.length()) {
                    val selector = oldSelectors.optJSONObject(selectorIndex) ?: continue
                    val patterns = selector.optJSONArray("patterns") ?: continue
                    for (patternIndex in 0 until patterns.length()) {
                        patterns.optString(patternIndex).trim().takeIf { it.isNotBlank() }?.let { collected.put(it) }
                    }
                }
                cleanStringArray(collected)
            }
            else -> JSONArray()
        }
        val action = roleValue.optJSONObject("action")
        return JSONObject().apply {
            if (matchPatterns.length() > 0) put("match", matchPatterns)
            val limit = positiveLimit(roleValue)
            if (limit != null) put("limit", limit)
            else if (matchPatterns.length() > 0 && roleName in setOf("main", "gfx", "render")) put("limit", 1)
            putIfPresent(this, "cpus", roleValue.opt("cpus") ?: action?.opt("cpus"))
            val clusters = cleanStringArray(roleValue.opt("clusters") as? JSONArray ?: action?.optJSONArray("clusters"))
            if (clusters.length() > 0) put("clusters", clusters)
            putIfPresent(this, "nice", roleValue.opt("nice") ?: action?.opt("nice"))
            // A legacy scheduler {policy: "fifo", priority: 3} yields fifo 3 and no rr, since
            // schedulerPriority only answers for the matching policy.
            putIfPresent(this, "rr", roleValue.opt("rr") ?: schedulerPriority(action?.optJSONObject("scheduler"), "rr"))
            putIfPresent(this, "fifo", roleValue.opt("fifo") ?: schedulerPriority(action?.optJSONObject("scheduler"), "fifo"))
        }
    }

    // Copies the placement and scheduling fields of a rule or legacy action into a new object; a
    // null action gives an empty object, which callers read as nothing to add.
    private fun actionToRule(action: JSONObject?): JSONObject {
        val rule = JSONObject()
        if (action == null) return rule
        putIfPresent(rule, "cpus", action.opt("cpus"))
        val clusters = cleanStringArray(action.optJSONArray("clusters"))
        if (clusters.length() > 0) rule.put("clusters", clusters)
        putIfPresent(rule, "nice", action.opt("nice"))
        putIfPresent(rule, "rr", action.opt("rr") ?: schedulerPriority(action.optJSONObject("scheduler"), "rr"))
        putIfPresent(rule, "fifo", action.opt("fifo") ?: schedulerPriority(action.optJSONObject("scheduler"), "fifo"))
        return rule
    }

    // Compares the policy name case-insensitively after trimming, so " RR " matches "rr"; any
    // other policy gives null.
    private fun schedulerPriority(scheduler: JSONObject?, policy: String): Any? {
        if (scheduler != null && scheduler.optString("policy").trim().equals(policy, ignoreCase = true)) {
            return scheduler.opt("priority")
        }
        return null
    }

    // Non-numeric, zero or negative limits give null, so both the string "2" and -1 are ignored; a
    // decimal such as 2.7 is truncated to 2.
    private fun positiveLimit(source: JSONObject): Int? {
        val limit = (source.opt("limit") as? Number)?.toInt()
        return limit?.takeIf { it > 0 }
    }

    // Keeps the first occurrence of each trimmed, non-blank value, in the original order.
    private fun toPackageArray(values: List<String>): JSONArray = JSONArray().also { array ->
        values.map { it.trim() }.filter { it.isNotBlank() }.distinct().forEach { array.put(it) }
    }

    // Brings a key into "extra:[...]" form: "" gives "extra:[Thread-*]", "[Foo*]" gives
    // "extra:[Foo*]", "Foo*" gives "extra:[Foo*]" and "x[1]" gives "extra:x[1]"; a key already
    // starting with "extra:[" is kept.
    private fun toExtraKey(raw: String): String {
        val key = raw.trim()
        return when {
            key.isBlank() -> "extra:[Thread-*]"
            key.startsWith("extra:[") -> key
            key.startsWith("[") -> "extra:$key"
            key.contains('[') && key.contains(']') -> "extra:$key"
            else -> "extra:[$key]"
        }
    }

    // Skips both missing values and JSON null, and deep-copies objects and arrays so the target
    // holds its own nodes.
    private fun putIfPresent(target: JSONObject, key: String, value: Any?) {
        if (value != null && value != JSONObject.NULL) target.put(key, deepCopy(value))
    }

    // Keys already in target or listed in skipKeys are left alone, so values written before this
    // call take precedence.
    private fun copyUnknownKeys(source: JSONObject, target: JSONObject, skipKeys: Set<String>) {
        val keys = source.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            if (key in skipKeys || target.has(key)) continue
            target.put(key, deepCopy(source.opt(key)))
        }
    }

    // Copies objects and arrays through their JSON text; strings, numbers and booleans are
    // returned as they are.
    private fun deepCopy(value: Any?): Any? = when (value) {
        null, JSONObject.NULL -> value
        is JSONObject -> JSONObject(value.toString())
        is JSONArray -> JSONArray(value.toString())
        else -> value
    }

    private fun joinArrayLines(array: JSONArray?): String {
        if (array == null || array.length() == 0) return ""
        return buildList { for (index in 0 until array.length()) add(array.optString(index).orEmpty()) }.joinToString("\n")
    }

    // Measures UTF-8 bytes, so each Chinese character counts three; 500 bytes show as "500 B",
    // 1536 as "1.5 KB" and 3145728 as "3.00 MB", with the decimal separator of the default locale.
    private fun sizeDescription(fileName: String, jsonText: String): String {
        val sizeBytes = jsonText.toByteArray(Charsets.UTF_8).size.toLong()
        val readableSize = when {
            sizeBytes < 1024L -> "$sizeBytes B"
            else -> (sizeBytes / 1024.0).let { kb ->
                if (kb < 1024.0) String.format(Locale.getDefault(), "%.1f KB", kb)
                else String.format(Locale.getDefault(), "%.2f MB", kb / 1024.0)
            }
        }
        return "路径: $fileName\n大小: $readableSize"
    }

    // Returns empty text for names not in categoryNames, which callers use to skip the description
    // line.
    private fun categoryDescription(category: String): String = when (category.trim()) {
        "Game" -> "通用游戏分类，适合没有专门大类名的普通游戏。"
        "HonorOfKings" -> "王者荣耀及其国际服专用分类，通常会配更激进的功能开关与簇策略。"
        "GenshinImpact" -> "原神系重负载游戏分类，可单独给更长学习期或更高默认簇。"
        "Launcher" -> "桌面、App 启动器和首页场景，目标是提升回桌面和冷启动响应。"
        "Scanner" -> "扫码场景，通常偏向瞬时响应和相机预览稳定。"
        "Camera" -> "相机与拍摄场景，重点照顾预览、拍摄和视频录制的交互稳定性。"
        "MiniProgram" -> "微信/QQ 小程序等轻应用容器场景，通常介于普通应用和游戏之间。"
        "ScrollOpt" -> "信息流和商城滑动优化场景，重点提升滚动、列表和图文混排的流畅度。"
        "WhiteList" -> "白名单应用，尽量避免过度线程干预，适合备份、迁移、更新等敏感流程。"
        "Custom" -> "自定义分类，可按你的场景需要自由定义命中条件和功能覆写。"
        else -> ""
    }

    // Maps a role to its display label; an unknown role is shown as its own name.
    private fun threadRoleLabel(role: String): String = when (role) {
        "main" -> "主线程"
        "gfx" -> "渲染线程"
        "render" -> "Render线程"
        "worker" -> "Worker线程"
        "other" -> "其他线程"
        else -> role
    }

    // Guidance text for the scheduler value row; "关闭" and any other text get the prompt to choose
    // a policy first.
    private fun limitHint(policyLabel: String): String = when (policyLabel) {
        "fifo" -> "合法值通常为 `1-99`，当前更推荐 `1-10`；数值越大越激进，过高容易抢占系统线程，严重时会卡死。"
        "rr" -> "合法值通常为 `1-99`，当前更推荐 `1-10`；数值越大越激进，过高容易抢占系统线程，严重时会卡死。"
        "nice" -> "合法值通常为 `-20..19`，更推荐 `-2..2` 或 `-4..0`；过于激进会影响系统交互。"
        else -> "先选择 `fifo / rr / nice` 之一，再填写参数。"
    }

    // Matched by suffix only, so a path ending in one of these names at any depth is treated as a
    // boolean switch by updateRuleField and coerceValue.
    private fun isFeaturePath(path: String): Boolean = path.endsWith(".dynamic_tuning") || path.endsWith(".fas") || path.endsWith(".custom_thread") || path.endsWith(".dynamic_thread_scheduler") || path.endsWith(".allow_rt") || path.endsWith(".allow_fifo") || path.endsWith(".reset_on_background") || path.endsWith(".game")

    // Suffix checks mean an indexed element such as "packages[0]" is not a list path and is set as
    // a single value.
    private fun isListPath(path: String): Boolean = path.endsWith(".packages") || path.endsWith(".activities") || path.endsWith(".processes") || path.endsWith(".clusters") || path.endsWith(".match")

    // Only these three are hidden when advanced switches are off;
    // "features.dynamic_thread_scheduler" is always shown.
    fun isFeatureKey(key: String): Boolean = key == "features.dynamic_tuning" || key == "features.fas" || key == "features.custom_thread"

    // Partial numbers a user may be in the middle of typing; they are stored as text instead of
    // becoming 0.
    private fun isSignOnly(value: String): Boolean = value == "-" || value == "+" || value == "." || value == "-." || value == "+."

    fun isPackagesPath(jsonPath: String, kind: RuleKind): Boolean = when (kind) {
        RuleKind.THREADS, RuleKind.CATEGORIES -> jsonPath.endsWith(".packages")
    }

    // True when the last segment carries an index, e.g. "apps[0].packages[2]" gives true and
    // "apps[0].packages" gives false.
    fun hasIndexSegment(path: String, kind: RuleKind): Boolean = when (kind) {
        RuleKind.THREADS, RuleKind.CATEGORIES -> path.isNotBlank() && parsePathSegments(path).lastOrNull()?.index != null
    }

    // Whole numbers become Long and a lone sign stays text; anything else, decimals and blank text
    // included, becomes 0, e.g. "2.5" gives 0.
    private fun parseScalar(rawValue: String): Any? = if (isSignOnly(rawValue)) rawValue else rawValue.toLongOrNull() ?: 0L

    // The order decides when several keys exist: a rule with both fifo and rr reports "fifo".
    private fun currentSchedPolicy(config: JSONObject): String = when {
        config.has("fifo") -> "fifo"
        config.has("rr") -> "rr"
        config.has("nice") -> "nice"
        else -> "关闭"
    }

    // Reads the value under the active policy as text, e.g. {rr: 5} gives "5"; with no policy it
    // gives empty text.
    private fun currentPriority(config: JSONObject): String = when (currentSchedPolicy(config)) {
        "nice" -> config.opt("nice")?.toString().orEmpty()
        "rr" -> config.opt("rr")?.toString().orEmpty()
        "fifo" -> config.opt("fifo")?.toString().orEmpty()
        else -> ""
    }

    // Builds a header for the package list, one row per entry of "packages", and rows without a
    // path for legacy "package" names not already in the list. The split label appears only when
    // the list has more than one package, the same minimum reorderPackage accepts.
    private fun packageEditorItems(appIndex: Int, app: JSONObject): List<ConfigItem> = buildList {
        val packagesArray = app.optJSONArray("packages")
        val packageList = buildList<String> {
            if (packagesArray != null) for (packageIndex in 0 until packagesArray.length()) {
                packagesArray.optString(packageIndex).trim().takeIf { it.isNotBlank() }?.let { add(it) }
            }
        }
        val legacyPackages = buildList<String> {
            app.optString("package").split(',').map { it.trim() }.filter { it.isNotBlank() && it !in packageList }.forEach { add(it) }
        }
        val totalCount = packageList.size + legacyPackages.size
        add(ConfigItem(
            "packages/包名清单",
            "",
            when {
                totalCount == 0 -> "当前规则组还没有绑定应用，可点右侧选择应用自动填入。"
                // A non-empty list wins over the legacy-field hint even when legacy names also
                // exist; the total counts both kinds.
                packageList.isNotEmpty() -> "当前规则组已绑定 ${totalCount} 个应用；可继续点右侧选择应用追加。"
                else -> "当前规则组已绑定 ${totalCount} 个应用；当前仍是旧 package 写法，建议补到 packages 列表后再做单条删除。"
            },
            editable = false,
            isHeader = true,
            jsonPath = "apps[${appIndex}].packages",
            headerActionLabel = "选择应用"
        ))
        packageList.forEachIndexed { packageIndex, packageName ->
            add(ConfigItem(
                "packages[${packageIndex}]/包名",
                "",
                "$packageName\n点击删除可将该应用移出当前规则组。",
                editable = false,
                isHeader = true,
                jsonPath = "apps[${appIndex}].packages[${packageIndex}]",
                headerActionLabel = if (packageList.size > 1) "拆分" else ""
            ))
        }
        legacyPackages.forEach { packageName ->
            add(ConfigItem(
                "package/旧字段包名",
                "",
                "$packageName\n当前来自旧 package 写法；如需单独删除，可先迁到上面的包名列表。",
                editable = false,
                isHeader = true
            ))
        }
    }

    // For each of the five roles emits a summary header and five editable rows: match patterns,
    // cpus, scheduler policy, its value and limit; the policy and value rows use the virtual
    // "__sched_kind" and "__sched_value" paths that updateRuleField resolves. Then comes an
    // extra-rules header and, for each extra rule, a header and five rows of the same kind, with
    // key in place of match.
    private fun roleEditorItems(appIndex: Int, app: JSONObject): List<ConfigItem> = buildList {
        add(ConfigItem("main / gfx / render / worker / other", "", "这里按固定顺序编辑 main / gfx / render / worker / other。主角色优先命中，额外手写线程单独放到下方 extra 区块。", editable = false, isHeader = true))
        threadRoles.forEach { role ->
            val config = app.optJSONObject(role)
            add(ConfigItem(role, "", buildString {
                append(describeRule(config))
                when (role) {
                    "main" -> append("\n▶ main 只占主规则名额；同名线程多条时，main 只捕获第一条，其余流向 extra 或 other。")
                    "other" -> append("\n▶ other 是兜底角色，未命中任何主角色或 extra 的线程会归入 here。")
                }
            }, editable = false, isHeader = true))
            // An absent role is read as an empty object, so its rows show empty values and editing
            // one creates the role through its path.
            val roleObject = config ?: JSONObject()
            val policy = currentSchedPolicy(roleObject)
            val priority = currentPriority(roleObject)
            // The shown value pairs policy and number, e.g. "fifo 1"; with no policy it shows the
            // default text.
            val policyDisplay = when (policy) {
                "" -> "默认（无需调度参数）"
                "nice" -> "nice $priority"
                "fifo" -> "fifo $priority"
                "rr" -> "rr $priority"
                "关闭" -> "默认（无需调度参数）"
                else -> "$policy $priority"
            }.trim()
            val roleCpu = threadRoleLabel(role)
            val path = "apps[${appIndex}].$role"
            add(ConfigItem("${role}/${
                when (role) {
                    "main" -> "主线程名"
                    "gfx" -> "渲染线程名"
                    "render" -> "Render线程名"
                    "worker" -> "Worker线程名"
                    "other" -> "其他线程"
                    else -> role
                }
            }", joinArrayLines(roleObject.optJSONArray("match")), when (role) {
                "main" -> "填写主线程候选名；`main` 只占主规则名额，同线程名不会被全部吞进 main。"
                "gfx" -> "填写图形驱动链或 Gfx 相关线程名，如 `UnityGfx*`、`GfxDevice*`。"
                "render" -> "填写渲染核心链线程名，如 `RenderThread*`、`RHIThread*`。"
                "worker" -> "填写工作线程名，如 `*worker*`、`Job.worker*`。"
                "other" -> "这是兜底线程规则；通常不写线程名，留给剩余线程回落。"
                else -> "一行一个线程名或模式。"
            }, type = ConfigFieldType.MULTILINE, jsonPath = "$path.match"))
            add(ConfigItem("cpus/${
                when (role) {
                    "main" -> "主线程分配核心"
                    "gfx" -> "渲染线程分配核心"
                    "render" -> "Render线程分配核心"
                    "worker" -> "Worker线程分配核心"
                    "other" -> "其他线程分配核心"
                    else -> "$role 分配核心"
                }
            }", roleObject.optString("cpus"), "CPU 核心编号，支持 `6`、`1-4`、`2,4,5-6`、`2-4,7`。留空使用系统默认分配。", jsonPath = "$path.cpus"))
            add(ConfigItem("${roleCpu}调度器", policyDisplay, "实时调度（RT）优先级方案。选 fifo / rr / nice 后自动带出参数；\"关闭\" 表示不干预调度。", type = ConfigFieldType.MODE, options = schedPolicies, jsonPath = "$path.__sched_kind"))
            add(ConfigItem("${roleCpu}调度参数", priority, limitHint(policy), jsonPath = "$path.__sched_value"))
            add(ConfigItem("limit/线程数上限", roleObject.opt("limit")?.toString().orEmpty(), if (role == "main") "推荐保持 1，只占主规则一个名额。" else "选填；留空不限制。", jsonPath = "$path.limit"))
        }
        val extraRules = app.optJSONArray("extra_rules") ?: JSONArray()
        val extraIntro = if (extraRules.length() == 0) "这里专门放 `extra:[pattern]` 这类手写补充线程规则。当前还没有 extra，直接点右侧新增即可。"
        else "这里专门放 `extra:[pattern]` 这类手写补充线程规则，用来承接主角色之外的特殊线程，或主规则名额之外的同名线程。"
        add(ConfigItem("extra/手写补充", "", extraIntro, editable = false, isHeader = true, jsonPath = "apps[${appIndex}].extra_rules", headerActionLabel = "添加 extra/手写补充"))
        for (extraIndex in 0 until extraRules.length()) {
            val extraRule = extraRules.optJSONObject(extraIndex) ?: continue
            // The header falls back to the default key text, while the key row below shows the
            // stored key, which may be empty.
            val extraKey = extraRule.optString("key").ifBlank { "extra:[Thread-*]" }
            val extraPath = "apps[${appIndex}].extra_rules[${extraIndex}]"
            add(ConfigItem(extraKey, "", "这是一个手写 `extra:[pattern]` 规则。\n" + describeRule(extraRule), editable = false, isHeader = true, jsonPath = extraPath))
            add(ConfigItem("extra/手写补充线程名", extraRule.optString("key"), "直接填写 `extra:[Thread-*]` 这类键名，模式就写在 key 里面。", jsonPath = "$extraPath.key"))
            add(ConfigItem("cpus/补充线程分配核心", extraRule.optString("cpus"), "支持 `6`、`1-4`、`2,4,5-6`、`2-4,7` 这类写法。", jsonPath = "$extraPath.cpus"))
            add(ConfigItem("补充线程实时调度选择", currentSchedPolicy(extraRule), "在 `fifo / rr / nice` 之间选择一种；RT 过高会明显增加卡死和抢占风险。", type = ConfigFieldType.MODE, options = schedPolicies, jsonPath = "$extraPath.__sched_kind"))
            add(ConfigItem("补充线程实时调度参数", currentPriority(extraRule), limitHint(currentSchedPolicy(extraRule)), jsonPath = "$extraPath.__sched_value"))
            add(ConfigItem("limit/数量上限", extraRule.opt("limit")?.toString().orEmpty(), "可选项；留空表示不限制。", jsonPath = "$extraPath.limit"))
        }
    }

    // Thread rules use the first candidate file with content: the model file, then the
    // topology-named files. If none has content the model path is used, so the first save targets
    // it. distinct() drops a repeat when the model string equals the topology key. Category rules
    // always use one fixed path.
    private fun configFilePath(cpuModel: String, kind: RuleKind): String {
        val normalizedCpuModel = cpuModel.trim().ifBlank { "default" }
        return when (kind) {
            RuleKind.THREADS -> {
                val topology = cpuTopologyKey()
                val candidates = buildList {
                    add("/data/adb/modules/muronggameopt/bin/cpu/$normalizedCpuModel.threads.json")
                    if (topology.isNotBlank()) {
                        add("/data/adb/modules/muronggameopt/bin/cpu/$topology.threads.json")
                        add("/data/adb/modules/muronggameopt/bin/cpu/$topology.json")
                    }
                }.distinct()
                // Prefer the first candidate that already has content on disk
                candidates.firstOrNull { CpuTuningConfig.readFileText(it).isNotBlank() } ?: candidates.first()
            }
            RuleKind.CATEGORIES -> "/data/adb/modules/muronggameopt/config/categories.json"
        }
    }

    // Orders clusters by their lowest core number and joins their core counts with "+", e.g.
    // clusters {0-3}, {4-6}, {7} give "4+3+1"; with no clusters detected the key is empty, which
    // callers read as no topology.
    fun cpuTopologyKey(): String {
        val clusterSizes = detectCpuClusters()
            .sortedBy { cluster -> cluster.cpuCores.minOrNull() }
            .map { cluster -> cluster.cpuCores.size }
        return when (clusterSizes) {
            listOf(2, 3, 2, 1) -> "2+3+2+1"
            listOf(3, 4, 1) -> "3+4+1"
            listOf(4, 3, 1) -> "4+3+1"
            listOf(6, 2) -> "6+2"
            else -> clusterSizes.joinToString("+")
        }
    }

    // Summarizes a role or extra rule in one line, e.g. {match: [a, b], cpus: "6", fifo: 1, limit:
    // 1} gives "▸ match: 2个 │ cpus: 6 │ 调度: fifo=1 │ 上限: 1"; cpus shows the cluster count when
    // only clusters are set.
    private fun describeRule(config: JSONObject?): String {
        if (config == null || config.length() == 0) return "◇ 未配置；编辑下方字段创建该角色。"
        val matchArray = config.optJSONArray("match")
        val matchCount = matchArray?.length() ?: 0
        val limit = config.opt("limit")?.toString().orEmpty().ifBlank { "-" }
        val rawCpus = config.optString("cpus")
        val clusters = config.optJSONArray("clusters")?.length() ?: 0
        val nice = config.opt("nice")?.toString().orEmpty().ifBlank { "-" }
        val rr = config.opt("rr")?.toString().orEmpty().ifBlank { "-" }
        val fifo = config.opt("fifo")?.toString().orEmpty().ifBlank { "-" }
        val key = config.optString("key")
        return buildString {
            if (key.isNotBlank()) append("key: ").append(key).append(" │ ")
            append("▸ match: ").append(matchCount).append("个 │ cpus: ").append(rawCpus.ifBlank { if (clusters > 0) "集群=$clusters" else "默认" })
            // Only one policy is shown, in the same fifo, rr, nice order as currentSchedPolicy.
            append(" │ 调度: ").append(if (fifo != "-") "fifo=$fifo" else if (rr != "-") "rr=$rr" else if (nice != "-") "nice=$nice" else "默认")
            if (limit != "-") append(" │ 上限: ").append(limit)
        }
    }

    // Returns the sample as JSON text that callers parse again; the threads sample includes one
    // extra rule, "extra:[Thread-1*]", which buildResult stores as a key on the app.
    private fun sampleConfig(kind: RuleKind): String {
        return when (kind) {
            RuleKind.THREADS -> JSONObject().apply {
                put("version", 3)
                put("apps", JSONArray().put(JSONObject().apply {
                    put("friendly", "示例游戏")
                    put("packages", JSONArray().put("com.example.game"))
                    put("scope", "foreground")
                    put("main", JSONObject().apply {
                        put("match", JSONArray().put("UnityMain").put("GameThread"))
                        put("cpus", "6")
                        put("fifo", 1)
                    })
                    put("gfx", JSONObject().apply {
                        put("match", JSONArray().put("UnityGfx*").put("GfxDevice*"))
                        put("cpus", "1-4")
                        put("rr", 10)
                    })
                    put("worker", JSONObject().apply {
                        put("match", JSONArray().put("*worker*"))
                        put("limit", 2)
                        put("cpus", "4-5")
                        put("rr", 5)
                    })
                    put("extra_rules", JSONArray().put(sampleExtraRule(1)))
                    put("other", JSONObject().apply {
                        put("cpus", "1-4")
                    })
                }))
            }
            RuleKind.CATEGORIES -> JSONObject().apply {
                put("rules", JSONArray().put(JSONObject().apply {
                    put("friendly", "示例分类")
                    put("category", "Game")
                    put("packages", JSONArray().put("com.example.game"))
                    put("features", JSONObject().apply {
                        put("dynamic_tuning", true)
                        put("fas", true)
                        put("custom_thread", true)
                        put("dynamic_thread_scheduler", true)
                    })
                    put("session", JSONObject().apply {
                        put("learning_duration_ms", 120000)
                        put("guard_interval_ms", 1000)
                    })
                    put("default_action", JSONObject().apply {
                        put("clusters", JSONArray().put("middle").put("big"))
                    })
                }))
            }
        }.toString(2)
    }

    private fun sampleExtraRule(index: Int): JSONObject = JSONObject().apply {
        put("key", "extra:[Thread-$index*]")
        put("cpus", "1-4")
        put("rr", 5)
    }

    // Returns null instead of throwing on invalid text; for categories a top-level array becomes
    // the rules of a new root.
    fun parseJsonSafe(raw: String, kind: RuleKind): JSONObject? {
        return runCatching {
            if (kind == RuleKind.CATEGORIES && raw.trimStart().startsWith("[")) JSONObject().apply {
                put("rules", JSONArray(raw))
            } else JSONObject(raw)
        }.getOrNull()
    }
}
