/* Adapter standing for minified library code: TypographyKt's LocalTypography as a static field. */
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class I1_2 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private I1_2() {
    }
}
