/*
 * Adapter standing for minified library code: TypographyKt's LocalTypography (a). b is the same read
 * as the minified Typography G1_2, for bodies that read its fields (`(G1_2) composer.consume(I1_2.b)`):
 * a local whose value is always computed from the current LocalTypography (it is provided nowhere).
 * LocalTypography is internal to material3, hence the suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object I1_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Typography> = LocalTypography

    @JvmField
    val b: ProvidableCompositionLocal<G1_2> = compositionLocalWithComputedDefaultOf { G1_2(LocalTypography.currentValue) }
}
