/*
 * Turns one input value into a key, label, flag, shell command or parsed JSON object, choosing the
 * conversion from the integer kind fixed at construction. invoke casts its argument to the type
 * the chosen branch expects, so a value of another type throws ClassCastException. Several kinds
 * share identical branches. Kind 10 and any kind above 28 fall through to the JSON-parsing branch.
 * Kind 19 calls ModuleManager.findPids.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import java.io.File

import org.json.JSONObject

/**
 * kind cannot change after construction, so each instance always performs the same conversion.
 */
class ValueMapper(val kind: Int) : Function1<Any?, Any?> {
    // The second argument is accepted and ignored.
    constructor(kind: Int, extra: Any?) : this(kind)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // For package a.b with appIndex 2 this gives "a.b-2", so one package under different
            // indexes yields distinct keys.
            0 -> {
                val item = value as FasAppListItem
                "${item.packageName}-${item.appIndex}"
            }
            1 -> {
                val item = value as FasAppListItem
                "${item.packageName}-${item.appIndex}"
            }
            2 -> {
                // The three parts are joined with no separator, so different splits of the same
                // characters produce equal keys.
                val item = value as ConfigItem
                "${item.path}${item.key}${item.jsonPath}"
            }
            // Returns Unit for any input without casting it.
            3 -> Unit
            4 -> {
                val item = value as AppInfo
                item.packageName
            }
            5 -> {
                val item = value as FreeModuleVersion
                // Section headers show only the version. Other rows append two spaces and the size
                // label.
                if (item.isSectionHeader) item.version else "${item.version}  ${item.fileSizeLabel}"
            }
            6 -> {
                val item = value as FreeModuleVersion
                // A non-header entry with a blank update log yields null. A header yields its size
                // label instead.
                val text = if (item.isSectionHeader) item.fileSizeLabel else item.updateLog.takeIf { it.isBlank() == false }
                text
            }
            7 -> {
                val item = value as FreeModuleVersion
                // True only for a non-header entry whose download URL is not blank.
                item.isSectionHeader == false && !item.downloadUrl.isBlank()
            }
            8 -> {
                val item = value as String
                // With no slash the whole string is returned. "a/b/c" gives "c", "abc" gives "abc"
                // and "a/" gives "".
                item.substringAfterLast('/', item)
            }
            9 -> {
                val item = value as String
                item.substringAfterLast('/', item)
            }
            11 -> {
                val item = value as AppStrategyItem
                item.packageName
            }
            12 -> {
                val item = value as AppStrategyItem
                item.packageName
            }
            13 -> {
                val item = value as String
                modeLabel(item)
            }
            14 -> {
                val item = value as String
                modeLabel(item)
            }
            15 -> {
                val item = value as String
                modeLabel(item)
            }
            16 -> {
                val item = value as String
                modeLabel(item)
            }
            17 -> {
                val item = value as FrequencyInfo
                val max = item.currentMaxFreq
                val min = item.currentMinFreq
                val sb = StringBuilder()
                // An empty core list produces the fallback text rather than an empty field.
                val cores = item.cpuCores.joinToString(" ").takeUnless { it.isBlank() } ?: "未知"
                sb.append("策略 ${item.policyNum} (核心: $cores)\n")
                val availableFreqs = item.availableFrequencies.joinToString(" / ") { freq -> "${freq} khz" }.takeUnless { it.isBlank() } ?: "不可用"
                sb.append("支持频率: $availableFreqs")
                if (item.boostFrequencies.isNotEmpty()) {
                    sb.append("\nBoost频率: ")
                    sb.append(item.boostFrequencies.joinToString(" / ") { freq -> "${freq} khz" })
                }
                // The range line appears when at least one bound is positive. For example, min 0
                // and max 1800000 gives "0 khz - 1800000 khz".
                if (min > 0L || max > 0L) {
                    sb.append("\n当前范围: ")
                    sb.append("${min} khz")
                    sb.append(" - ")
                    sb.append("${max} khz")
                }
                sb.toString()
            }
            18 -> {
                // True for a directory whose name consists only of digits.
                val file = value as File
                // For a directory with an empty name the loop never runs, so the result stays
                // true.
                if (!file.isDirectory) false else {
                    val name = file.name
                    var index = 0
                    var result = true
                    while (result && index < name.length) {
                        // The loop stops at the first non-digit, so "123" gives true and "12a"
                        // gives false. Character.isDigit also accepts non-ASCII digits.
                        result = Character.isDigit(name[index]) && result
                        index += 1
                    }
                    result
                }
            }
            19 -> {
                val pkg = value as String
                // The default separator is ", ", so pids 12 and 34 give "12, 34". No pids gives
                // "".
                val pids = ModuleManager.findPids(pkg).joinToString()
                pids
            }
            20 -> "${value as Long} khz"
            21 -> "${value as Long} khz"
            22 -> {
                // The text is inserted as given, so "12 34" becomes "kill -9 12 34".
                val pids = value as String
                "kill -9 $pids"
            }
            23 -> {
                val pids = value as String
                "kill -9 $pids"
            }
            24 -> {
                // Only the Pair type is checked at runtime. Its element types are not checked.
                val data = value as Pair<String, String>
                "${data.first} ${data.second}"
            }
            25 -> {
                val data = value as Pair<String, String>
                data.first
            }
            26 -> {
                val data = value as Pair<String, String>
                data.first
            }
            27 -> {
                val data = value as Pair<String, String>
                data.first
            }
            // A null value gives an empty string.
            28 -> value?.toString() ?: ""
            else -> {
                // Tries the text itself, its outermost braces and the text wrapped in braces as JSON.
                val text = (value as String).trim().toString()
                // Text without the case-sensitive word "version" returns null without any parsing.
                if (text.isBlank() || !text.contains("version", ignoreCase = false)) null else {
                    // A linked set keeps insertion order and drops duplicates, so the raw text is
                    // tried first, then the brace slice, then the wrapped text.
                    val candidates = linkedSetOf(text)
                    val firstBrace = text.indexOf('{')
                    val lastBrace = text.lastIndexOf('}')
                    if (firstBrace >= 0 && lastBrace > firstBrace) candidates.add(text.substring(firstBrace, lastBrace + 1))
                    // For example, "\"version\":1" becomes "{\"version\":1}".
                    if (!text.startsWith("{") && text.contains(':')) candidates.add("{$text}")
                    for (candidate in candidates) {
                        // Parse failures are swallowed, and the first object that parses is
                        // returned from invoke at once.
                        val parsed = runCatching { JSONObject(candidate) }.getOrNull()
                        if (parsed != null) {
                            return parsed
                        }
                    }
                    null
                }
            }
        }
    }
}
