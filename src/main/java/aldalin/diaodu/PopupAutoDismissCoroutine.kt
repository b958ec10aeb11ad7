/*
 * Dismisses this popup when it is still visible but activePopupId no longer equals its own id; in
 * every other case it does nothing.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal suspend fun PopupAutoDismissCoroutine(
    popupId: String,
    visible: MutableState<Boolean>,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
) {
    visible.takeIf { it.value && activePopupId.value != popupId }?.let {
        dismissSelectionPopup(popupId, scope, visible, onDismiss)
    }
}
