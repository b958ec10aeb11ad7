package aldalin.diaodu

import android.content.Context
import androidx.compose.runtime.MutableState

class ItemNameChangeHandler(
    private val item: ConfigItem,
    private val viewModel: FasViewModel,
    private val context: Context,
    private val index: Int,
    private val refreshState: MutableState<Any?>
) : (String) -> Unit {

    /**
     * The item value and the refresh state change on every edit. Only items with a non-blank JSON
     * path are passed on to the view model.
     */
    override fun invoke(newValue: String) {
        item.value = newValue
        refreshState.value = emptyMap<Any?, Any?>()
        val key = item.jsonPath
        if (!key.isBlank()) {
            viewModel.applyItemChange(
                context,
                index,
                key,
                newValue
            )
        }
    }
}
