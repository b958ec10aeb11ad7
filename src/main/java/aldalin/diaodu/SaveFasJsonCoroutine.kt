/*
 * Parses the raw JSON text off the main thread, refreshes the editor fields from the result, and
 * reports the outcome with toasts.
 */
package aldalin.diaodu

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SaveFasJsonCoroutine(
    context: Context,
    onConfigChanged: () -> Unit,
    onDismiss: () -> Unit,
    isSaving: MutableState<Boolean>,
    jsonText: MutableState<String>,
    statusText: MutableState<String>,
) {
    // isSaving stays raised only for the background parse.
    isSaving.value = true
    val state = withContext(Dispatchers.IO) { FasConfig.parseRawConfig(jsonText.value) }
    isSaving.value = false
    if (!state.valid) {
        Toast.makeText(context, "JSON 无效，无法保存", Toast.LENGTH_LONG).show()
        return
    }
    // Editor text is refreshed whenever parsing produced an editor state, even if the save then
    // fails.
    state.editorState?.let { fasEditorState ->
        assignPair(jsonText, statusText, fasEditorState)
    }
    if (!state.saved) {
        Toast.makeText(context, "FAS 原始 JSON 保存失败", Toast.LENGTH_LONG).show()
        return
    }
    // onConfigChanged and onDismiss run only when the JSON was valid and the save succeeded.
    onConfigChanged()
    Toast.makeText(context, "FAS 原始 JSON 已保存", Toast.LENGTH_SHORT).show()
    onDismiss()
}
