/*
 * Adapter standing for minified library code: TypographyKt's LocalTypography, read by the app as
 * `(G1_2) composer.consume(I1_2.a)`. A local whose value is always computed from the current
 * LocalTypography (it is provided nowhere), wrapped as G1_2 so the app's field reads work.
 * LocalTypography is internal to material3, hence the suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object I1_2 {
    @JvmField
    val a: ProvidableCompositionLocal<G1_2> = compositionLocalWithComputedDefaultOf { G1_2(LocalTypography.currentValue) }
}
