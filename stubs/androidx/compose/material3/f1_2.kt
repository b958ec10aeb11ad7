/*
 * Adapter standing for minified library code: SliderKt.Slider (value overload) after R8 dropped the
 * always-default steps. The $default mask keeps the REAL numbering (value 0, onValueChange 1,
 * modifier 2, enabled 3, valueRange 4, steps 5, onValueChangeFinished 6, colors 7,
 * interactionSource 8); the adapter applies it and hands on to the real Slider.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import standin.callComposable
import standin.unchecked

object f1_2 {
    @JvmStatic
    fun b(
        value: Float, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>?,
        onValueChangeFinished: Function0<*>?, colors: SliderColors?, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int, default: Int,
    ) {
        val onChange: (Float) -> Unit = unchecked(onValueChange)
        val onFinished: (() -> Unit)? = unchecked(onValueChangeFinished)
        callComposable(composer) {
            Slider(
                value = value,
                onValueChange = onChange,
                modifier = if (default and (1 shl 2) != 0) Modifier else modifier ?: Modifier,
                enabled = if (default and (1 shl 3) != 0) true else enabled,
                valueRange = if (default and (1 shl 4) != 0) 0f..1f else valueRange!!,
                steps = 0,
                onValueChangeFinished = if (default and (1 shl 6) != 0) null else onFinished,
                colors = if (default and (1 shl 7) != 0) SliderDefaults.colors() else colors!!,
                interactionSource = if (default and (1 shl 8) != 0) remember { MutableInteractionSource() } else interactionSource!!,
            )
        }
    }
}
