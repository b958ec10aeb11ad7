package aldalin.diaodu

import androidx.compose.runtime.MutableState
import cpufreq.SettingsHelper
import cpufreq.readCpuPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CollectPolicyOptions(
    item: ExtraConfigItemVisualState,
    policy: Int,
    detectedOptionsState: MutableState<List<DropdownOption>?>,
    detectErrorState: MutableState<String?>
) {
    // Any exception while reading or building the options goes to the error state, and the
    // detected options then keep their previous value.
    try {
        val options = buildList {
            if (item.fieldType == ExtraConfigFieldType.GOVERNOR) {
                val cpuPolicy = SettingsHelper.readCpuPolicyStructured(policy)
                if (cpuPolicy != null) {
                    // An entry is marked current if it matches either the live governor or the
                    // stored value, so two entries can be marked.
                    addAll(cpuPolicy.availableGovernors.map {
                        DropdownOption(
                            value = it,
                            label = it,
                            description = "",
                            isCurrent = it == cpuPolicy.currentGovernor || it == item.currentValue
                        )
                    })
                } else {
                    // When the policy cannot be read, a fixed list of common governor names is
                    // offered instead of an empty dropdown.
                    addAll(listOf(
                        "performance", "powersave", "userspace",
                        "ondemand", "conservative", "interactive", "schedutil"
                    ).map {
                        DropdownOption(value = it, label = it, description = "", isCurrent = it == item.currentValue)
                    })
                }
            } else if (item.fieldType == ExtraConfigFieldType.FREQUENCY ||
                item.fieldType == ExtraConfigFieldType.GOVERNOR_PARAM &&
                item.key.contains("freq", ignoreCase = true)
            ) {
                // FREQUENCY fields always land here. GOVERNOR_PARAM does only when its key
                // contains "freq" in any case, because && binds tighter than ||. Other parameters
                // get an empty list.
                val state = readCpuPolicy(policy)
                if (state != null) {
                    val freqs = state.availableFrequencies
                    // Boost frequencies and sorting only apply when regular frequencies were found
                    if (freqs.isNotEmpty()) {
                        addAll(freqs.map { value ->
                            DropdownOption(
                                value = value.toString(),
                                label = value.toString(),
                                description = "可用频率: ${value} khz",
                                isCurrent = value == state.scalingMaxFreq || value == state.scalingMinFreq
                                        || value.toString() == item.currentValue
                            )
                        })
                        addAll(state.boostFrequencies.map { value ->
                            DropdownOption(
                                value = value.toString(),
                                label = "$value（Boost）",
                                description = "加速频率: ${value} khz",
                                isCurrent = value.toString() == item.currentValue
                            )
                        })
                        // Sorting numerically interleaves boost entries with regular ones, e.g.
                        // 300000, 1800000, 2400000 (Boost). A value that is not a number sorts as
                        // 0.
                        if (size > 1) {
                            sortBy { it.value.toLongOrNull() ?: 0L }
                        }
                    }
                }
            }
        }
        // State writes are switched back to Main.
        withContext(Dispatchers.Main) {
            ApplyDetectedOptions(options, item, detectedOptionsState, detectErrorState)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            ReportDetectError(e, detectErrorState)
        }
    }
}
