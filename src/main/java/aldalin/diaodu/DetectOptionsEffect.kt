/*
 * Fills the dropdown options for a config item. Governor, frequency and governor-parameter fields
 * are detected on the IO dispatcher through CollectPolicyOptions, and every other type reuses the
 * item's own option strings.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DetectOptionsEffect(
    item: ConfigItem,
    policyNum: Int,
    detectedOptionsState: MutableState<List<DropdownOption>?>,
    detectErrorState: MutableState<String?>
) {
    when {
        item.type == ConfigFieldType.GOVERNOR || item.type == ConfigFieldType.FREQUENCY || item.type == ConfigFieldType.GOVERNOR_PARAM -> {
            // A negative policy number skips detection and leaves both states as they were.
            if (policyNum >= 0) {
                withContext(Dispatchers.IO) {
                    CollectPolicyOptions(item, policyNum, detectedOptionsState, detectErrorState)
                }
            }
        }

        else -> {
            // When the item has no options, the state is left untouched rather than set to an
            // empty list.
            if (item.options.isNotEmpty()) {
                detectedOptionsState.value = item.options.map { opt ->
                    DropdownOption(
                        value = opt,
                        displayText = opt,
                        description = "",
                        isSupported = true,
                        isRecommended = opt == item.value
                    )
                }
            }
        }
    }
}
