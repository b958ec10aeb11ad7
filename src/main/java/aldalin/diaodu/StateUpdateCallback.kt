package aldalin.diaodu

import androidx.compose.runtime.MutableState

/** Handles a string result: branches 0 and 4 forward it, the others store it and raise the flag. */
class StateUpdateCallback(
    private val holder: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val branch: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Branch 0 parses the string first. Branch 4 passes it on unparsed.
        when (branch) {
            0 -> applyParsedValue(holder, loadingState, parseValue(value))
            4 -> handleValueInput(holder, loadingState, value)
            else -> {
                holder.value = value
                loadingState.value = true
            }
        }
    }
}

// Branches 0 and 4 store the string as the other branches do.
private fun parseValue(value: String): String? = value

private fun applyParsedValue(holder: MutableState<String?>, loadingState: MutableState<Boolean>, value: String?) {
    holder.value = value
    loadingState.value = true
}

private fun handleValueInput(holder: MutableState<String?>, loadingState: MutableState<Boolean>, value: String) = applyParsedValue(holder, loadingState, value)
