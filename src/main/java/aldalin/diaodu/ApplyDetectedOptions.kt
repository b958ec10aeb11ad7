/*
 * Publishes the detected options and sets a no-options message when the list is empty, unless the
 * field is GOVERNOR_PARAM, whose empty list clears the error instead.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState

internal fun ApplyDetectedOptions(
    options: List<DropdownOption>,
    item: ConfigItem,
    detectedOptionsState: MutableState<List<DropdownOption>?>,
    detectErrorState: MutableState<String?>
) {
    detectedOptionsState.value = options
    if (options.isEmpty() && item.type != ConfigFieldType.GOVERNOR_PARAM) {
        detectErrorState.value = "未检测到可用选项"
    } else {
        detectErrorState.value = null
    }
}
