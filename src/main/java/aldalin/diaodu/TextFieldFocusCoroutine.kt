/*
 * While the text field is unfocused, resets its value to the item's current value with the cursor
 * at the start; a focused field is left unchanged.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal suspend fun TextFieldFocusCoroutine(
    item: ConfigItem,
    textFieldFocused: MutableState<Boolean>,
    textFieldValue: MutableState<TextFieldValue>,
) {
    textFieldFocused.takeIf { !it.value }?.let { textFieldValue.value = TextFieldValue(item.value) }
}
