/*
 * Serves as a string callback that writes an edited value into a config item and forwards it to
 * the view model when the item has a JSON path.
 */
package aldalin.diaodu

import android.content.Context
import android.widget.Toast

class ModeItemEditHandler(
    private val item: ConfigItem,
    private val context: Context,
    private val viewModel: CpuViewModel,
    private val moduleId: String,
    private val modeKey: String,
    private val enabled: Boolean
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Non-editable items only get a toast, and their value stays unchanged.
        if (!item.editable) {
            Toast.makeText(context, "该项当前不可编辑", Toast.LENGTH_SHORT).show()
        } else {
            // Set locally first, so edits on items with a blank jsonPath stay local and never
            // reach the view model.
            item.value = newValue
            if (item.jsonPath.isNotBlank()) {
                // The names differ here: moduleId maps to modeName, modeKey maps to modeLabel, and
                // enabled maps to hasPaidAccess.
                viewModel.applyModeItemChange(
                    modeName = moduleId,
                    modeLabel = modeKey,
                    jsonPath = item.jsonPath,
                    rawValue = newValue,
                    hasPaidAccess = enabled
                )
            }
        }
    }
}
