/*
 * Adapter standing for minified library code under a name a rewrite invented: ColorUtils.blendARGB
 * (androidx.core) with its arguments reordered, `blend(ratio, color1, color2)`. Hands on to
 * ColorUtils.blendARGB(color1, color2, ratio).
 */
package colors

import androidx.core.graphics.ColorUtils

object ColorBlender {
    @JvmStatic
    fun blend(ratio: Float, color1: Int, color2: Int): Int = ColorUtils.blendARGB(color1, color2, ratio)
}
