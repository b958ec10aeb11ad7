package aldalin.diaodu

import androidx.compose.runtime.MutableState

fun ShowPopupEffect(
    id: String,
    state: MutableState<Boolean>
) {
    // Marks the popup visible first, then records its id in activePopupId.
    state.value = true
    val visibleState = activePopupId
    visibleState.value = id
}
