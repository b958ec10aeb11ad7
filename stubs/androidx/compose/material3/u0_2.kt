/*
 * Adapter standing for minified library code: OutlinedTextFieldKt.OutlinedTextField (String and
 * TextFieldValue overloads) after R8 dropped the always-default readOnly, five of the slot lambdas,
 * isError and the last $changed. For `b` the $default mask keeps the REAL 23-parameter numbering
 * (value 0, onValueChange 1, modifier 2, enabled 3, readOnly 4, textStyle 5, label 6, placeholder 7,
 * leadingIcon 8, trailingIcon 9, prefix 10, suffix 11, supportingText 12, isError 13,
 * visualTransformation 14, keyboardOptions 15, keyboardActions 16, singleLine 17, maxLines 18,
 * minLines 19, interactionSource 20, shape 21, colors 22); its two always-null slots stand for
 * defaulted ones (bits 7..13 and 20/22 are set by every caller). `a` had its $default folded away.
 * Both hand on to the real OutlinedTextField. b's onValueChange is typed Any: a Kotlin caller holds
 * it as a kotlin.jvm.functions.Function1, which Kotlin does not take for a function type. Keyboard
 * options and actions come as the real values or in the minified constructor classes b0_2 and Z.
 */
package androidx.compose.material3

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.Z
import androidx.compose.foundation.text.b0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import standin.callComposable
import standin.unchecked

object u0_2 {
    /**
     * The TextFieldValue overload as called: (value, onValueChange, modifier, enabled, null, null,
     * keyboardOptions, keyboardActions, singleLine, 0, maxLines, null, null, composer, 0); the null
     * and 0 slots are defaulted parameters.
     */
    @JvmStatic
    fun a(
        value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, slot1: Any?, slot2: Any?,
        keyboardOptions: Any, keyboardActions: Any, singleLine: Boolean, slot3: Int, maxLines: Int,
        slot4: Any?, slot5: Any?, composer: Composer, changed: Int,
    ) {
        val onChange: (TextFieldValue) -> Unit = unchecked(onValueChange)
        callComposable(composer) {
            OutlinedTextField(
                value = value,
                onValueChange = onChange,
                modifier = modifier,
                enabled = enabled,
                keyboardOptions = keyboardOptions(keyboardOptions),
                keyboardActions = keyboardActions(keyboardActions),
                singleLine = singleLine,
                maxLines = maxLines,
            )
        }
    }

    @JvmStatic
    fun b(
        value: String, onValueChange: Any, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        label: Function2<*, *, *>?, slot1: Function2<*, *, *>?, visualTransformation: VisualTransformation?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        shape: Shape?, slot2: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val onChange: (String) -> Unit = unchecked(onValueChange)
        val labelSlot: (@Composable () -> Unit)? = unchecked(label)
        callComposable(composer) {
            val isSingleLine = if (default and (1 shl 17) != 0) false else singleLine
            OutlinedTextField(
                value = value,
                onValueChange = onChange,
                modifier = if (default and (1 shl 2) != 0) Modifier else modifier ?: Modifier,
                enabled = if (default and (1 shl 3) != 0) true else enabled,
                textStyle = if (default and (1 shl 5) != 0) LocalTextStyle.current else textStyle!!,
                label = if (default and (1 shl 6) != 0) null else labelSlot,
                visualTransformation = if (default and (1 shl 14) != 0) VisualTransformation.None else visualTransformation!!,
                keyboardOptions = if (default and (1 shl 15) != 0) KeyboardOptions.Default else keyboardOptions(keyboardOptions),
                keyboardActions = if (default and (1 shl 16) != 0) KeyboardActions.Default else keyboardActions(keyboardActions),
                singleLine = isSingleLine,
                maxLines = if (default and (1 shl 18) != 0) (if (isSingleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (default and (1 shl 19) != 0) 1 else minLines,
                shape = if (default and (1 shl 21) != 0) OutlinedTextFieldDefaults.shape else shape!!,
            )
        }
    }

    /** The app holds its keyboard options and actions in the minified constructor classes b0_2 and Z. */
    private fun keyboardOptions(value: Any?): KeyboardOptions = if (value is b0_2) value.options else value as KeyboardOptions

    private fun keyboardActions(value: Any?): KeyboardActions = if (value is Z) value.actions else value as KeyboardActions
}
