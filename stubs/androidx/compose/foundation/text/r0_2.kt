/*
 * Adapter standing for minified library code: TextFieldDelegateKt.computeSizeForDefaultText$default
 * (internal to foundation, hence the suppression) with the text and maxLines defaults. Hands on to
 * computeSizeForDefaultText(style, density, resolver) and returns the packed IntSize the app keeps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

object r0_2 {
    @JvmStatic
    fun b(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long =
        computeSizeForDefaultText(style, density, fontFamilyResolver).packedValue
}
