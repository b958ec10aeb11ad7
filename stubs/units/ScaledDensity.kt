/*
 * Adapter standing for library code under a name the rewrite gave it: DensityKt.Density(density,
 * fontScale), which Java cannot construct with `new`. A Density handing on to Density(density, fontScale).
 */
package units

import androidx.compose.ui.unit.Density

class ScaledDensity(density: Float, fontScale: Float) : Density by Density(density, fontScale)
