package aldalin.diaodu

import androidx.compose.runtime.MutableState

/** Handles a string result: branches 0 and 4 forward it, the others store it and raise the flag. */
class StateUpdateCallback(
    private val holder: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val branch: Int
) : (String) -> Unit {
    override fun invoke(s: String) {
        // Branch 0 parses the string first. Branch 4 passes it on unparsed.
        when (branch) {
            0 -> applyParsedValue(holder, loadingState, parseValue(s))
            4 -> handleValueInput(holder, loadingState, s)
            else -> {
                holder.value = s
                loadingState.value = true
            }
        }
    }
}
