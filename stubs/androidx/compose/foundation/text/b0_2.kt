/*
 * Adapter standing for minified library code: the KeyboardOptions constructor as R8 left it,
 * `b0_2(keyboardType, imeAction, mask)`: the $default mask keeps the real numbering of
 * KeyboardOptions(capitalization 0, autoCorrectEnabled 1, keyboardType 2, imeAction 3, ...); a
 * capitalization that is given was folded to None. KeyboardOptions is final, so the app's variable
 * holds this b0_2 and the text-field adapters (u0_2) take [options] from it.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

class b0_2(keyboardType: Int, imeAction: Int, mask: Int) {
    @JvmField
    val options = KeyboardOptions(
        capitalization = if (mask and 1 == 0) KeyboardCapitalization.None else KeyboardCapitalization.Unspecified,
        keyboardType = if (mask and 4 == 0) keyboardType(keyboardType) else KeyboardType.Unspecified,
        imeAction = if (mask and 8 == 0) imeAction(imeAction) else ImeAction.Unspecified,
    )

    // The values' own constructors are internal to ui-text: the app's ints are their values.
    private fun keyboardType(value: Int) = when (value) {
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    }

    private fun imeAction(value: Int) = when (value) {
        0 -> ImeAction.None
        1 -> ImeAction.Default
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Unspecified
    }
}
