/*
 * Passes a picked option or edited text to onSelect, and mode decides how the option is read.
 * Modes 0 and 2 cast it to DropdownOption, set the shared flag to false and forward the option's
 * value. Mode 1 stores a TextFieldValue in the shared state and forwards its text. Every other
 * mode stores and forwards a plain String.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.cpufreq.AppUiHelpers

// One handler class serves several pickers and text fields; mode selects which one.
class OptionSelectHandler(
    private val onSelect: (Any?) -> Unit,
    private val expanded: MutableState<*>,
    private val mode: Int
) : (Any?) -> Unit {
    constructor(
        onSelect: (Any?) -> Unit,
        group: ConfigItem,
        index: Int,
        expanded: MutableState<*>,
        mode: Int
    ) : this(onSelect, expanded, mode)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(option: Any?) {
        // The same state holds a Boolean dropdown flag or the current text, depending on mode, and
        // an option of the wrong type for the mode throws ClassCastException.
        val state = expanded as MutableState<Any?>
        when (mode) {
            0 -> {
                val selected = option as DropdownOption
                AppUiHelpers.setBooleanState(expanded as MutableState<Boolean>, false)
                onSelect(selected.value)
            }
            1 -> {
                val value = option as TextFieldValue
                state.value = value
                onSelect(value.text)
            }
            2 -> {
                val selected = option as DropdownOption
                AppUiHelpers.setBooleanState(expanded as MutableState<Boolean>, false)
                onSelect(selected.value)
            }
            3 -> {
                val text = option as String
                state.value = text
                onSelect(text)
            }
            else -> {
                val text = option as String
                state.value = text
                onSelect(text)
            }
        }
    }
}
