/*
 * Builds, reads and writes per-model CPU tuning JSON configs with four modes, and flattens one
 * mode section into editor rows. generateConfig turns detected cluster profiles from
 * loadClusterInfo and the preset tables into a mode object: per-cluster governor and frequency
 * rows, plus cpuset, dynamic_tuning and other groups filled with -1 markers. buildConfigJson and
 * ensureModes place those objects under mode keys beside a version field. buildPage calls
 * ensureModeSection, then walks the mode's JSON with addJsonItems and maps clusters to sysfs
 * policy paths through resolvePolicy. File I/O tries direct java.io access first and falls back to
 * shell commands.
 */
package aldalin.diaodu

import aldalin.diaodu.utils.phonePath

import android.util.Base64
import app.cpufreq.detectCpuClusters
import app.cpufreq.readPolicyInfo
import com.omarea.common.shell.ShellExecutor
import java.io.File
import java.util.Locale
import kotlin.math.roundToLong
import org.json.JSONArray
import org.json.JSONObject

object CpuTuningConfig {
    @JvmField
    val modes: List<String> = listOf("powersave", "balance", "performance", "fast")

    @JvmField
    val modeLabels: Map<String, String> = mapOf(
        "powersave" to "省电",
        "balance" to "均衡",
        "performance" to "性能",
        "fast" to "极速"
    )

    /**
     * Splits one dot-separated path segment into a name and an optional bracket index. For
     * example, "cpu_policies[2]" gives name "cpu_policies" and group 2 "2", and "params" gives an
     * empty group 2.
     */
    val pathSegmentPattern = Regex("([^\\[\\]]+)(?:\\[(\\d+)])?")
    /**
     * Matches the governor jsonPath strings that buildPage emits, such as
     * "balance.cpu_policies[0].governor", and captures the mode name and the policy index.
     */
    val governorPathPattern = Regex("([^.]+)\\.cpu_policies\\[(\\d+)]\\.governor$")

    /**
     * Four presets per mode, which generateConfig's mapping picks by index. Their ratios are
     * passed to interpolateFreq as fractions of each cluster's frequency span.
     */
    val presets: Map<String, List<ModePolicyPreset>> = mapOf(
        "powersave" to listOf(
            ModePolicyPreset("walt", 0.62, 0.08, 85, 10),
            ModePolicyPreset("walt", 0.72, 0.20, 75, 5),
            ModePolicyPreset("walt", 0.68, 0.20, 85, 10),
            ModePolicyPreset("walt", 0.74, 0.22, 80, 5)
        ),
        "balance" to listOf(
            ModePolicyPreset("walt", 0.68, 0.25, 80, 5),
            ModePolicyPreset("walt", 0.84, 0.28, 70, 5),
            ModePolicyPreset("walt", 0.80, 0.24, 80, 5),
            ModePolicyPreset("walt", 0.84, 0.26, 70, 5)
        ),
        "performance" to listOf(
            ModePolicyPreset("performance", 0.80, 0.35, 75, 5),
            ModePolicyPreset("performance", 0.93, 0.42, 65, 5),
            ModePolicyPreset("performance", 0.92, 0.34, 75, 5),
            ModePolicyPreset("performance", 0.96, 0.38, 70, 5)
        ),
        "fast" to listOf(
            ModePolicyPreset("performance", 1.00, 0.50, 65, 10),
            ModePolicyPreset("performance", 1.00, 0.56, 55, 10),
            ModePolicyPreset("performance", 1.00, 0.50, 65, 10),
            ModePolicyPreset("performance", 1.00, 0.58, 45, 10)
        )
    )

    /**
     * Only three presets per mode, so generateConfig's MT mapping uses indices 0 to 2. A single
     * cluster gets the last entry, index 2.
     */
    val mtPresets: Map<String, List<ModePolicyPreset>> = mapOf(
        "powersave" to listOf(
            ModePolicyPreset("sugov_ext", 0.62, 0.08, 85, 10),
            ModePolicyPreset("sugov_ext", 0.72, 0.20, 75, 5),
            ModePolicyPreset("sugov_ext", 0.74, 0.22, 80, 5)
        ),
        "balance" to listOf(
            ModePolicyPreset("sugov_ext", 0.68, 0.25, 80, 5),
            ModePolicyPreset("sugov_ext", 0.84, 0.28, 70, 5),
            ModePolicyPreset("sugov_ext", 0.84, 0.26, 70, 5)
        ),
        "performance" to listOf(
            ModePolicyPreset("performance", 0.80, 0.35, 75, 5),
            ModePolicyPreset("performance", 0.92, 0.34, 75, 5),
            ModePolicyPreset("performance", 0.96, 0.38, 70, 5)
        ),
        "fast" to listOf(
            ModePolicyPreset("performance", 1.00, 0.50, 65, 10),
            ModePolicyPreset("performance", 1.00, 0.56, 55, 10),
            ModePolicyPreset("performance", 1.00, 0.58, 45, 10)
        )
    )

    /**
     * Appends a header row and then one row per key of group, recursing into nested objects with
     * the title extended by ".key". Arrays become read-only rows, and scalars become rows with a
     * hint, a field type and a sysfs path built from base. A null or empty group adds nothing, not
     * even the header.
     */
    fun addJsonItems(
        items: ArrayList<ConfigItem>,
        title: String,
        path: String,
        group: JSONObject?,
        base: String,
        isPurchased: Boolean
    ) {
        if (group == null || group.length() == 0) return
        // This is a substring test, so every group at or below a dynamic_tuning segment is hidden
        // for free users, including the recursive calls made for its child objects.
        val isAdvanced = path.contains(".dynamic_tuning")
        // 免费版不显示动态调频分组
        if (isAdvanced && !isPurchased) return
        items.add(
            ConfigItem(
                key = title,
                value = "",
                description = "直接编辑该分组的字段值",
                editable = false,
                isHeader = true,
                jsonPath = path
            )
        )
        val keys = group.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // A key holding JSON null yields JSONObject.NULL here, not Kotlin null, so it lands in
            // the scalar branch and shows as the text "null".
            val child = group.opt(key)
            val childPath = "$path.$key"
            val childAdvanced = childPath.contains(".dynamic_tuning")
            if (child is JSONObject) {
                addJsonItems(items, "$title.$key", childPath, child, base, isPurchased)
            } else if (child is JSONArray) {
                items.add(
                    ConfigItem(
                        key = key,
                        value = child.toString(),
                        description = if (childAdvanced && !isPurchased) "动态调频为付费功能，免费版仅查看。" else "数组字段请在原始 JSON 页编辑",
                        editable = false,
                        jsonPath = childPath
                    )
                )
            } else {
                val value = child?.toString() ?: ""
                // Keys are matched case-insensitively for hints and types, but the row keeps the
                // key's original spelling.
                val lowerKey = key.lowercase(Locale.getDefault())
                items.add(
                    ConfigItem(
                        key = key,
                        value = value,
                        description = when {
                            // The paywall hint is checked first so that it overrides every
                            // key-specific hint for locked fields.
                            childAdvanced && !isPurchased -> "动态调频为付费功能，免费版仅查看。"
                            lowerKey == "enabled" -> "开关项，填写 1/true 表示开启，0/false 表示关闭。"
                            lowerKey == "load_margin" -> "负载余量，建议范围 0-30。值越大越保守，常用 5-10。"
                            lowerKey == "target_load" -> "目标负载，建议范围 1-100。值越低越积极，常用 65-85。"
                            lowerKey == "target_loads" -> "分段控顶规则，如 80 1574400:90。建议按“低锁、中限、高放”思路填写。"
                            lowerKey == "latency_sensitive" -> "布尔/开关型参数，常用 -1 / 0 / 1。-1 表示不写该项。"
                            lowerKey == "debug_log" -> "调试日志开关，填写 1/true 开启，0/false 关闭。"
                            lowerKey == "min_freq" -> "最低频率，建议不高于 max_freq；留空可交由配置默认值处理。"
                            lowerKey == "max_freq" -> "最高频率，建议不低于 min_freq，通常直接从可选频率列表中选择。"
                            lowerKey == "optimum_freq" -> "最佳频率（甜点频率），用于 FAS 平滑映射和性能约束，请填写频率表中的实际值。-1 或不填表示不启用甜点特性。"
                            lowerKey == "uclamp_min" -> "uclamp 范围建议 0-1024，-1 表示不写该项。"
                            lowerKey == "uclamp_max" -> "uclamp 范围建议 0-1024，-1 表示不写该项。"
                            lowerKey == "shares" -> "CPU shares 权重，建议为正整数；-1 表示不写该项。"
                            // This must stay above the plain "boost" case, because a boost key
                            // under sched_boost would otherwise get the governor boost hint.
                            lowerKey == "boost" && childPath.contains("sched_boost") -> "全局调度提升值，常见范围 -1 到 100，-1 表示不写该项。"
                            lowerKey == "boost" -> "调速器提升值，允许负值（负值表示压制，正值表示激进）。"
                            lowerKey == "top_boost" -> "Top-app 提升值，常见范围 -1 到 100，-1 表示不写该项。"
                            lowerKey == "upmigrate" -> "迁移阈值通常填写正整数；若不确定建议保持 -1 交给系统默认。"
                            lowerKey == "downmigrate" -> "迁移阈值通常填写正整数；若不确定建议保持 -1 交给系统默认。"
                            lowerKey == "group_upmigrate" -> "迁移阈值通常填写正整数；若不确定建议保持 -1 交给系统默认。"
                            lowerKey == "group_downmigrate" -> "迁移阈值通常填写正整数；若不确定建议保持 -1 交给系统默认。"
                            lowerKey == "prefer_idle" -> "布尔/开关型参数，常用 -1 / 0 / 1。-1 表示不写该项。"
                            // Any key under dynamic_tuning that has no specific hint above gets
                            // this group hint before the generic frequency hints are tried.
                            childPath.contains(".dynamic_tuning") -> "该参数属于动态调频分组，建议结合当前 SoC 和游戏场景逐步微调。"
                            lowerKey.contains("freq") -> "频率类参数建议使用频率表中的实际值，避免手填不存在的档位。"
                            lowerKey.contains("khz") -> "频率类参数建议使用频率表中的实际值，避免手填不存在的档位。"
                            else -> ""
                        },
                        editable = isPurchased || !childAdvanced,
                        type = when {
                            // The order decides the type. A "governor" key inside params is typed
                            // GOVERNOR, and a freq-named key under params is GOVERNOR_PARAM rather
                            // than FREQUENCY.
                            lowerKey == "governor" -> ConfigFieldType.GOVERNOR
                            childPath.contains(".params.") -> ConfigFieldType.GOVERNOR_PARAM
                            lowerKey.contains("freq") || lowerKey.contains("khz") -> ConfigFieldType.FREQUENCY
                            else -> ConfigFieldType.TEXT
                        },
                        path = if (base.isBlank()) "" else "$base/$key",
                        jsonPath = childPath
                    )
                )
            }
        }
    }

    /**
     * Trims the model and falls back to "default" when it is blank, so "" gives
     * ".../cpu/default.json".
     */
    fun configPath(model: String): String = "/data/adb/modules/muronggameopt/bin/cpu/${model.trim().ifBlank { "default" }}.json"

    /**
     * Flattens one mode section of root into editor rows. First come the cluster rows, each with
     * fixed governor and frequency fields followed by its params and dynamic_tuning groups, and
     * then the mode-level groups in a fixed order. Root is modified in place, because a missing
     * mode section is created.
     */
    fun buildPage(root: JSONObject, model: String, title: String, isPurchased: Boolean): CpuModeEditorState {
        ensureModeSection(root, model)
        val resolvedTitle = title.ifBlank { model.ifBlank { "模式编辑" } }
        // A blank model gives the key "MODE"; otherwise the model name is upper-cased with the
        // root locale, for example "balance" gives "BALANCE".
        val modeKey = (model.ifBlank { "MODE" }).uppercase(Locale.ROOT)
        ensureModeSection(root, model)
        val items = ArrayList<ConfigItem>()

        val modeObj = root.optJSONObject(model) ?: JSONObject()
        val policies = modeObj.optJSONArray("cpu_policies") ?: JSONArray()
        items.add(
            ConfigItem(
                key = "CPU 策略",
                value = "",
                description = "先调 governor 和频率，再往下看 params",
                editable = false,
                isHeader = true
            )
        )
        // Entries that are not objects are skipped, but the loop index still counts them, so the
        // jsonPath indices match positions in the array.
        for (index in 0 until policies.length()) {
            val policy = policies.optJSONObject(index) ?: continue
            // A policy entry without a "cluster" field uses its array position as the cluster
            // slot.
            val cluster = policy.optInt("cluster", index)
            // Maps the cluster slot to a cpufreq policy number. This re-runs cluster detection on
            // every loop pass.
            val policyId = resolvePolicy(cluster)
            val base = if (policyId >= 0) "/sys/devices/system/cpu/cpufreq/policy$policyId" else ""
            val clusterTitle = "Cluster $cluster / policy${if (policyId < 0) "?" else "$policyId"}"
            items.add(
                ConfigItem(
                    key = clusterTitle,
                    value = "",
                    description = "该簇的核心调速参数",
                    editable = false,
                    isHeader = true
                )
            )
            val governor = policy.optString("governor")
            items.add(
                ConfigItem(
                    key = "governor",
                    value = governor,
                    type = ConfigFieldType.GOVERNOR,
                    path = "$base/scaling_governor",
                    jsonPath = "$model.cpu_policies[$index].governor"
                )
            )
            // Frequencies are read with opt and converted to text, so numbers and strings both
            // display. A missing field shows as an empty value.
            val max = policy.opt("max_freq")?.toString() ?: ""
            items.add(
                ConfigItem(
                    key = "max_freq",
                    value = max,
                    type = ConfigFieldType.FREQUENCY,
                    path = "$base/scaling_max_freq",
                    jsonPath = "$model.cpu_policies[$index].max_freq"
                )
            )
            val min = policy.opt("min_freq")?.toString() ?: ""
            items.add(
                ConfigItem(
                    key = "min_freq",
                    value = min,
                    type = ConfigFieldType.FREQUENCY,
                    path = "$base/scaling_min_freq",
                    jsonPath = "$model.cpu_policies[$index].min_freq"
                )
            )
            val optimum = policy.opt("optimum_freq")?.toString() ?: ""
            items.add(
                ConfigItem(
                    key = "optimum_freq",
                    value = optimum,
                    type = ConfigFieldType.FREQUENCY,
                    path = "$base/scaling_min_freq",
                    jsonPath = "$model.cpu_policies[$index].optimum_freq"
                )
            )

            val params = policy.optJSONObject("params")
            if (params != null) {
                // The params base includes the configured governor name, which gives governor
                // tunables their own sysfs directory under the policy.
                addJsonItems(items, "Cluster $cluster Governor 参数", "$model.cpu_policies[$index].params", params, "$base/${policy.optString("governor")}", isPurchased)
            }
            val tuning = policy.optJSONObject("dynamic_tuning")
            if (tuning != null) {
                addJsonItems(items, "Cluster $cluster 动态参数", "$model.cpu_policies[$index].dynamic_tuning", tuning, base, isPurchased)
            }
        }

        // Mode-level groups that are absent from the JSON produce no rows, because addJsonItems
        // returns early on null.
        addJsonItems(items, "模式动态调频", "$model.dynamic_tuning", modeObj.optJSONObject("dynamic_tuning"), "", isPurchased)
        addJsonItems(items, "Cpuset", "$model.cpuset", modeObj.optJSONObject("cpuset"), "", isPurchased)
        addJsonItems(items, "Sched Boost", "$model.sched_boost", modeObj.optJSONObject("sched_boost"), "", isPurchased)
        addJsonItems(items, "Sched Config", "$model.sched_config", modeObj.optJSONObject("sched_config"), "", isPurchased)
        addJsonItems(items, "Stune TopApp", "$model.stune_topapp", modeObj.optJSONObject("stune_topapp"), "", isPurchased)
        addJsonItems(items, "CPUCTL", "$model.cpuctl", modeObj.optJSONObject("cpuctl"), "", isPurchased)
        addJsonItems(items, "GPU", "$model.gpu", modeObj.optJSONObject("gpu"), "", isPurchased)
        addJsonItems(items, "DDR", "$model.ddr", modeObj.optJSONObject("ddr"), "", isPurchased)

        return CpuModeEditorState(root, resolvedTitle, modeKey, items)
    }

    /**
     * ensureModes may probe the hardware and generate any mode sections that are missing. The
     * summary counts the entries of the modes list, not the sections present in root.
     */
    fun buildModelInfo(model: String, source: String, root: JSONObject): CpuConfigPageState {
        ensureModes(root, model)
        val summary = "机型: $model\n路径: $source\n模式: ${modes.size} 个"
        return CpuConfigPageState(model, source, root, summary)
    }

    /**
     * Converts the edited text back to the JSON type of the original value so that numbers and
     * booleans are not saved as strings.
     */
    fun coerceToType(original: Any?, value: String): Any {
        // Blank text and partial numbers such as "-" or "-." stay as text, so a value still being
        // typed is not replaced by 0.
        if (value.isBlank() || value == "-" || value == "." || value == "-.") return value
        return when (original) {
            is Boolean -> value.equals("true", true) || value == "1"
            is Int, is Long -> value.toLongOrNull() ?: 0L
            is Float, is Double -> value.toDoubleOrNull() ?: 0.0
            JSONObject.NULL -> value
            else -> value.toLongOrNull() ?: value.toDoubleOrNull() ?: when {
                value.equals("true", true) -> true
                value.equals("false", true) -> false
                else -> value
            }
        }
    }

    /**
     * Returns a new object on each call so that the four cpuctl groups do not share one instance.
     * The editor hints describe -1 as leaving the item unwritten.
     */
    fun defaultUnsetFields(): JSONObject = JSONObject().apply {
        put("uclamp_min", -1)
        put("uclamp_max", -1)
        put("latency_sensitive", -1)
        put("shares", -1)
    }

    /**
     * Derives one mode object from the cluster profiles. Presets are mapped onto clusters by count
     * and kernel type, and min/max frequencies come from interpolation over each cluster's
     * frequency pool. The governor is the first preferred name that the cluster offers, and the
     * cpuset masks come from the core groups sorted by cluster.
     */
    fun generateConfig(
        model: String,
        mode: String,
        policies: List<PolicyProfile>
    ): JSONObject {
        // With no detected clusters, a single profile for cores 0-3 with no frequencies is used,
        // so both max_freq and min_freq come out as 0.
        val available = if (policies.isEmpty()) {
            listOf(PolicyProfile(0, 0, listOf(0, 1, 2, 3), emptyList(), emptyList(), listOf("walt", "schedutil", "performance", "powersave"), "walt"))
        } else {
            policies
        }
        val m = model.uppercase(Locale.getDefault())
        // 型号以 MT 开头或存在 sugov_ext 调速器时使用 mtPresets
        val isMtKernel = m.startsWith("MT") || available.any { p ->
            p.availableGovernors.any { it.endsWith("sugov_ext") }
        }
        val rows = JSONArray()
        val count = available.size
        // A mode missing from mtPresets falls back to presets; a mode missing from both makes
        // getValue throw.
        val presetList = (if (isMtKernel) mtPresets else presets)[mode] ?: presets.getValue(mode)
        // Picks preset slots by cluster count. For non-MT kernels, 3 clusters use 0,1,3, 2
        // clusters use 1,3, and 1 cluster uses only the last entry. For MT kernels, 2 clusters use
        // 0,2.
        val mapping = if (isMtKernel && count >= 3) listOf(0, 1, 2)
                      else if (isMtKernel && count == 2) listOf(0, 2)
                      else if (count >= 4) listOf(0, 1, 2, 3)
                      else if (count == 3) listOf(0, 1, 3)
                      else if (count == 2) listOf(1, 3)
                      else listOf(presetList.lastIndex)
        val chosen = ArrayList<ModePolicyPreset>()
        for (rawIndex in mapping) {
            // Clamps each index into the chosen list, which guards against a mapping longer than a
            // three-entry MT list.
            chosen.add(presetList[rawIndex.coerceIn(0, presetList.lastIndex)])
        }

        for ((order, p) in available.withIndex()) {
            // Clusters beyond the mapping reuse the last chosen preset. For example, a fifth
            // non-MT cluster gets preset 3, and a fourth MT cluster gets MT preset 2.
            val preset = chosen.getOrElse(order) { chosen.last() }
            // 所有频率候选池：普通频率 + boost frequencies
            val freqPool = (p.availableFrequencies + p.boostFrequencies).distinct().sorted()
            val maxFreq = interpolateFreq(freqPool, preset.maxRatio)
            // Clamping keeps min_freq from ever exceeding max_freq when the ratios land on the
            // same or a crossing table step.
            val minFreq = interpolateFreq(freqPool, preset.minRatio).let { if (it > maxFreq) maxFreq else it }
            // The insertion-ordered set keeps the preset governor first, removes duplicates, and
            // puts the cluster's current governor last as a final preference.
            val preferred = linkedSetOf<String>().apply {
                add(preset.governor)
                when (mode) {
                    "powersave" -> addAll(listOf("powersave", "schedutil", "walt", "sugov_ext"))
                    "balance" -> addAll(listOf("walt", "sugov_ext", "uag", "schedutil"))
                    else -> addAll(listOf("performance", "walt", "sugov_ext", "uag", "schedutil"))
                }
                if (p.currentGovernor.isNotBlank()) {
                    add(p.currentGovernor)
                }
            }
            // Names are matched by suffix, so an available governor whose name ends in "walt"
            // satisfies "walt". With no match, the first available governor is used, and with none
            // available, the preset's own governor.
            val governor = preferred.firstOrNull { pref ->
                p.availableGovernors.any { available -> available.endsWith(pref) }
            } ?: p.availableGovernors.firstOrNull() ?: preset.governor
            // Generated rows carry no params group, so buildPage shows only the fixed fields and
            // dynamic_tuning for fresh configs.
            val row = JSONObject().apply {
                put("cluster", p.clusterIndex)
                put("governor", governor)
                put("max_freq", maxFreq)
                put("min_freq", minFreq)
                put("dynamic_tuning", JSONObject().apply {
                    put("target_load", preset.targetLoad)
                    put("load_margin", preset.loadMargin)
                })
            }
            rows.put(row)
        }
        val cpuPolicies = rows

        val sortedPolicies = available.sortedBy { it.clusterIndex }
        val allCpus = sortedPolicies.flatMap { it.cpuCores }.distinct().sorted()
        val topApp = allCpus
        // With four or more clusters, background gets the two lowest clusters' cores; otherwise it
        // gets only the lowest cluster's cores.
        val background = if (sortedPolicies.size >= 4) {
            sortedPolicies.take(2).flatMap { it.cpuCores }.distinct().sorted()
        } else {
            (sortedPolicies.firstOrNull()?.cpuCores ?: emptyList()).distinct().sorted()
        }
        val systembackground = sortedPolicies.firstOrNull()?.cpuCores ?: emptyList()
        // Powersave with three or more clusters drops the lowest cluster from foreground. For
        // example, clusters 0-3, 4-6 and 7 give "4-7".
        val foreground = if (mode == "powersave" && sortedPolicies.size >= 3) {
            sortedPolicies.drop(1).flatMap { it.cpuCores }.distinct().sorted()
        } else {
            allCpus
        }

        // Each triple is target_load, load_margin and a target_loads rule in the "default
        // freq:load" form described by the editor hint.
        val dynamicMap: Map<String, Triple<Int, Int, String>> = mapOf(
            "performance" to Triple(65, 5, "72 2419200:86 3187200:93"),
            "balance" to Triple(75, 5, "78 1766400:88 2419200:94"),
            "fast" to Triple(65, 10, "68 2419200:82 3187200:90"),
            "powersave" to Triple(80, 10, "80 1574400:90")
        )
        // An unknown mode gets the same values as balance.
        val dp = dynamicMap[mode] ?: Triple(75, 5, "78 1766400:88 2419200:94")

        val config = JSONObject().apply {
            put("cpu_policies", cpuPolicies)
            put("cpuset", JSONObject().apply {
                // Empty core lists fall back to all CPUs; formatCpuList itself turns an empty list
                // into "0".
                put("background", formatCpuList(if (background.isEmpty()) allCpus else background))
                put("systembackground", formatCpuList(if (systembackground.isEmpty()) allCpus else systembackground))
                put("foreground", formatCpuList(if (foreground.isEmpty()) allCpus else foreground))
                put("topapp", formatCpuList(topApp))
            })
            put("dynamic_tuning", JSONObject().apply {
                put("enabled", true)
                put("target_load", dp.first)
                put("load_margin", dp.second)
                put("target_loads", dp.third)
                put("debug_log", 0)
            })
            put("sched_boost", JSONObject().apply {
                put("top_boost", -1)
                put("boost", -1)
            })
            put("sched_config", JSONObject().apply {
                put("downmigrate", -1)
                put("upmigrate", -1)
                put("group_downmigrate", -1)
                put("group_upmigrate", -1)
            })
            put("stune_topapp", JSONObject().apply {
                put("prefer_idle", -1)
                put("boost", -1)
            })
            put("cpuctl", JSONObject().apply {
                put("background", defaultUnsetFields())
                put("systembackground", defaultUnsetFields())
                put("foreground", defaultUnsetFields())
                put("topapp", defaultUnsetFields())
            })
            put("gpu", JSONObject().apply {
                put("min_pl", -1)
                put("max_pl", -1)
            })
            put("ddr", JSONObject().apply {
                put("min_freq", 0)
                put("max_freq", 0)
            })
            put("extra_writes", JSONArray())
        }
        return config
    }

    /**
     * Probes the clusters once and reuses them for every mode. The JSON is pretty-printed with an
     * indent of 2.
     */
    fun buildConfigJson(cpuModel: String): String {
        val policies = loadClusterInfo()

        val root = JSONObject().apply {
            put("version", "5.8")
        }

        modes.forEach { mode ->
            root.put(mode, generateConfig(cpuModel, mode, policies))
        }
        return root.toString(2)
    }

    /**
     * Clusters are ordered by primaryFreq, so clusterIndex 0 is the lowest-frequency cluster. A
     * cluster with no policy is dropped, but it still consumes an index, which can leave gaps. If
     * readPolicyInfo returns null, the profile gets empty lists.
     */
    fun loadClusterInfo(): List<PolicyProfile> {
        return detectCpuClusters()
            .sortedBy { it.primaryFreq }
            .mapIndexedNotNull { index, cluster ->
                val policyId = cluster.policies.firstOrNull() ?: return@mapIndexedNotNull null
                val p = readPolicyInfo(policyId)
                PolicyProfile(
                    clusterIndex = index,
                    policyNum = policyId,
                    cpuCores = cluster.cpuCores.sorted(),
                    availableFrequencies = p?.availableFrequencies ?: emptyList(),
                    boostFrequencies = p?.boostFrequencies ?: emptyList(),
                    availableGovernors = p?.availableGovernors ?: emptyList(),
                    currentGovernor = p?.currentGovernor.orEmpty()
                )
            }
            .sortedBy { it.clusterIndex }
    }

    /**
     * Unlike ensureModes, this only inserts an empty cpu_policies array and never probes the
     * hardware. It also replaces a mode key whose value is not an object.
     */
    fun ensureModeSection(root: JSONObject, mode: String) {
        if (root.optJSONObject(mode) == null) {
            root.put(mode, JSONObject().apply {
                put("cpu_policies", JSONArray())
            })
        }
        if (!root.has("version")) {
            root.put("version", "5.8")
        }
    }

    @JvmStatic
    fun ensureModes(root: JSONObject, model: String) {
        modes.forEach { mode ->
            if (!root.has(mode) || root.optJSONObject(mode) == null) {
                root.put(mode, generateConfig(model, mode, loadClusterInfo()))
            }
        }
        if (!root.has("version")) {
            root.put("version", "5.8")
        }
    }

    /**
     * Maps a ratio onto the span between the lowest and highest table entries, then rounds up to
     * the next real step. For example, with the table [300000, 1000000, 2000000] and a ratio of
     * 0.5, the target is 1150000, which gives 2000000.
     */
    fun interpolateFreq(freqTable: List<Long>, ratio: Double): Long {
        if (freqTable.isEmpty()) return 0L
        val sorted = freqTable.distinct().sorted()
        val minFreq = sorted.first()
        val maxFreq = sorted.last()
        // A single distinct frequency is returned for any ratio; an empty table gives 0.
        if (minFreq == maxFreq) return minFreq
        val target = (minFreq + ((maxFreq - minFreq) * ratio)).roundToLong()
        return sorted.firstOrNull { it >= target } ?: maxFreq
    }

    /**
     * Wraps the text in single quotes and turns each embedded quote into '"'"', so a'b becomes
     * 'a'"'"'b' for the shell.
     */
    fun shellQuote(text: String): String = "'" + text.replace("'", "'\"'\"'") + "'"

    fun readFileText(path: String): String {
        if (path.isBlank()) return ""
        // A missing, unreadable or failing direct read falls through to a cat command passed to
        // ShellExecutor.execute. If that throws too, the result is "".
        return try {
            // A readable empty file returns "", which is not null, so the shell fallback runs only
            // on missing, unreadable or failing files.
            File(phonePath(path)).takeIf { it.exists() && it.canRead() }?.readText()
        } catch (_: Exception) {
            null
        } ?: try {
            ShellExecutor.execute("cat ${shellQuote(path)} 2>/dev/null")
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Slot is a position in primaryFreq order, the same order that loadClusterInfo uses. For
     * example, clusters with policies [0], [4] and [7] map slot 2 to 7, and an out-of-range slot 5
     * returns 5 unchanged.
     */
    fun resolvePolicy(slot: Int): Int {
        return detectCpuClusters().sortedBy { it.primaryFreq }.getOrNull(slot)?.policies?.firstOrNull() ?: slot
    }

    /**
     * Collapses runs of consecutive cores into ranges after removing duplicates and sorting. For
     * example, [0,1,2,3,7,6,5] gives "0-3,5-7", and an empty list gives "0".
     */
    fun formatCpuList(cores: List<Int>): String {
        if (cores.isEmpty()) return "0"
        val sorted = cores.distinct().sorted()
        val groups = ArrayList<String>()
        var start = sorted.first()
        var end = start
        for (index in 1 until sorted.size) {
            val current = sorted[index]
            if (current == end + 1) {
                end = current
            } else {
                groups.add(if (start == end) "$start" else "$start-$end")
                start = current
                end = current
            }
        }
        groups.add(if (start == end) "$start" else "$start-$end")
        return groups.joinToString(",")
    }

    /**
     * Splits on dots, so "balance.cpu_policies[1].params" gives balance, cpu_policies with index
     * 1, and params. Empty segments are dropped, and segments the pattern rejects, such as "a[x]",
     * are kept whole as a name.
     */
    fun parsePathSegments(path: String): ArrayList<ModePathToken> {
        return path.split('.').mapNotNullTo(ArrayList()) { raw ->
            val match = pathSegmentPattern.matchEntire(raw)
            if (match != null) {
                ModePathToken(
                    name = match.groupValues[1],
                    index = match.groupValues[2].toIntOrNull()
                )
            } else if (raw.isNotBlank()) {
                ModePathToken(name = raw, index = null)
            } else {
                null
            }
        }
    }

    /**
     * First writes directly and verifies by reading back with surrounding whitespace trimmed. On a
     * mismatch or an exception, it writes through the shell instead and returns whether a final
     * read matches the trimmed content.
     */
    fun writeFileText(path: String, content: String): Boolean {
        if (path.isBlank()) return false
        val normalizedContent = content.trim()
        try {
            File(phonePath(path)).also { file ->
                file.parentFile?.mkdirs()
                file.writeText(content)
                if (file.isFile && file.readText().trim() == normalizedContent) {
                    return true
                }
            }
        } catch (_: Exception) {
        }
        File(phonePath(path)).parent?.takeIf { it.isNotBlank() }?.let { parent ->
            ShellExecutor.execute("mkdir -p ${shellQuote(parent)}")
        }
        // Base64 with NO_WRAP gives a single quoted token, so the content's quotes and newlines
        // cannot break the shell command.
        val encoded = Base64.encodeToString(content.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        // The data goes to a .tmp file first and is then moved over the target, so the target is
        // replaced in one mv step rather than written piece by piece.
        val tmpPath = path + ".tmp"
        ShellExecutor.execute(
            """
            echo ${shellQuote(encoded)} | base64 -d > ${shellQuote(tmpPath)}
            sync
            mv -f ${shellQuote(tmpPath)} ${shellQuote(path)}
            """.trimIndent()
        )
        return readFileText(path).trim() == normalizedContent
    }

}
