/*
 * Builds dropdown options for CPU policy fields from readPolicyInfo and hands them to the UI state
 * on the main thread. Governor fields list the policy's available governors, or a fixed list of
 * common governors when the policy can't be read. Frequency fields, and governor parameters whose
 * key contains "freq", list the available and boost frequencies. Any other case yields an empty
 * list. An exception thrown while building the list becomes an error message through
 * ReportDetectError, also on the main thread.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState
import app.cpufreq.readPolicyInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CollectPolicyOptions(
    item: ConfigItem,
    policy: Int,
    detectedOptionsState: MutableState<List<DropdownOption>?>,
    detectErrorState: MutableState<String?>
) {
    try {
        val options = buildList {
            if (item.type == ConfigFieldType.GOVERNOR) {
                val cpuPolicy = readPolicyInfo(policy)
                if (cpuPolicy != null) {
                    // The governor in use and the item's stored value are both marked recommended,
                    // so up to two entries can be flagged.
                    addAll(cpuPolicy.availableGovernors.map {
                        DropdownOption(
                            value = it,
                            displayText = it,
                            description = "",
                            isSupported = true,
                            isRecommended = it == cpuPolicy.currentGovernor || it == item.value
                        )
                    })
                } else {
                    addAll(listOf(
                        "performance", "powersave", "userspace",
                        "ondemand", "conservative", "interactive", "schedutil"
                    ).map {
                        DropdownOption(value = it, displayText = it, description = "", isSupported = true,
                            isRecommended = it == item.value)
                    })
                }
            } else if (item.type == ConfigFieldType.FREQUENCY ||
                item.type == ConfigFieldType.GOVERNOR_PARAM &&
                item.key.contains("freq", ignoreCase = true)
            ) {
                val state = readPolicyInfo(policy)
                if (state != null) {
                    val freqs = state.availableFrequencies
                    // Boost frequencies and sorting only apply when regular frequencies were found
                    if (freqs.isNotEmpty()) {
                        // A regular step is recommended when it equals the policy's current max or
                        // min limit or the stored value.
                        addAll(freqs.map { value ->
                            DropdownOption(
                                value = value.toString(),
                                displayText = value.toString(),
                                description = "可用频率: ${value} khz",
                                isSupported = true,
                                isRecommended = value == state.currentMaxFreq || value == state.currentMinFreq
                                        || value.toString() == item.value
                            )
                        })
                        addAll(state.boostFrequencies.map { value ->
                            DropdownOption(
                                value = value.toString(),
                                displayText = "$value（Boost）",
                                description = "加速频率: ${value} khz",
                                isSupported = true,
                                isRecommended = value.toString() == item.value
                            )
                        })
                        // The sort is numeric, so 300000 comes before 1800000 even if boost
                        // entries were appended after larger regular steps; a value that doesn't
                        // parse as Long sorts as 0.
                        if (size > 1) {
                            sortBy { it.value.toLongOrNull() ?: 0L }
                        }
                    }
                }
            }
        }
        // The state writes switch to Main because DetectOptionsEffect runs this function on the IO
        // dispatcher.
        withContext(Dispatchers.Main) {
            ApplyDetectedOptions(options, item, detectedOptionsState, detectErrorState)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            ReportDetectError(e, detectErrorState)
        }
    }
}
