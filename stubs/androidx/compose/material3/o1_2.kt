/*
 * Adapter standing for minified library code: the SwitchColors constructor (16 colours packed in
 * longs: checked thumb, track, border, icon; unchecked thumb, track, border, icon; then the same for
 * disabled checked and disabled unchecked). SwitchColors takes Color values, so the app's variable
 * holds this o1_2 and the Switch adapter (r1_2) takes [colors] from it.
 */
package androidx.compose.material3

import androidx.compose.ui.graphics.Color

class o1_2(
    checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long,
    uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, uncheckedIcon: Long,
    disabledCheckedThumb: Long, disabledCheckedTrack: Long, disabledCheckedBorder: Long, disabledCheckedIcon: Long,
    disabledUncheckedThumb: Long, disabledUncheckedTrack: Long, disabledUncheckedBorder: Long, disabledUncheckedIcon: Long,
) {
    @JvmField
    val colors = SwitchColors(
        c(checkedThumb), c(checkedTrack), c(checkedBorder), c(checkedIcon),
        c(uncheckedThumb), c(uncheckedTrack), c(uncheckedBorder), c(uncheckedIcon),
        c(disabledCheckedThumb), c(disabledCheckedTrack), c(disabledCheckedBorder), c(disabledCheckedIcon),
        c(disabledUncheckedThumb), c(disabledUncheckedTrack), c(disabledUncheckedBorder), c(disabledUncheckedIcon),
    )

    private fun c(packed: Long) = Color(packed.toULong())
}
