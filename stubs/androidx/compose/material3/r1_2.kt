/*
 * Adapter standing for minified library code: SwitchKt.Switch after R8 dropped the always-default
 * thumbContent and interactionSource. The $default mask keeps the REAL numbering (checked 0,
 * onCheckedChange 1, modifier 2, thumbContent 3, enabled 4, colors 5, interactionSource 6); the
 * adapter applies it and hands on to the real Switch. colors comes as SwitchColors or as the
 * minified constructor class o1_2.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import standin.callComposable
import standin.unchecked

object r1_2 {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int, default: Int) {
        val onChange: ((Boolean) -> Unit)? = unchecked(onCheckedChange)
        callComposable(composer) {
            Switch(
                checked = checked,
                onCheckedChange = onChange,
                modifier = if (default and (1 shl 2) != 0) Modifier else modifier ?: Modifier,
                thumbContent = null,
                enabled = if (default and (1 shl 4) != 0) true else enabled,
                colors = if (default and (1 shl 5) != 0) SwitchDefaults.colors() else if (colors is o1_2) colors.colors else colors as SwitchColors,
                interactionSource = null,
            )
        }
    }
}
