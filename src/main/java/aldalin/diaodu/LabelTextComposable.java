package aldalin.diaodu;

/**
 * Composable label whose text color depends on the highlighted flag. The same colorValue feeds
 * both branches, so callers control only the base color.
 */
public final class LabelTextComposable implements R2.e_2 {
    public final boolean highlighted;
    public final int colorValue;
    public final String text;

    public LabelTextComposable(String text, int colorValue, boolean highlighted) {
        this.highlighted = highlighted;
        this.colorValue = colorValue;
        this.text = text;
    }

    @Override // R2.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        androidx.compose.runtime.r_2 composerImpl;
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.r_2) composer).E()) {
            composerImpl.W();
        } else {
            androidx.compose.runtime.k0_2 runtimeMarker = androidx.compose.runtime.t_2.a;
            // Not highlighted: the color is drawn with reduced alpha
            long textColor = androidx.compose.ui.graphics.O_2.c(this.highlighted ? this.colorValue : H0.a_2.f(this.colorValue, 92));
            androidx.compose.ui.s_2 modifier = u.b_2.p(androidx.compose.ui.s_2.Companion, 14, 10);
            h0.Z textStyle = ((androidx.compose.material3.G1_2) ((androidx.compose.runtime.r_2) composer).j(androidx.compose.material3.I1_2.a)).k;
            l0.q_2.Companion.getClass();
            // The last three integers describe which arguments are given and which fall back to
            // defaults. Update them whenever an argument is added, removed or moved.
            androidx.compose.material3.A1_2.b(this.text, modifier, textColor, 0L, l0.q_2.g, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572912, 0, 131000);
        }
        return F2.I_2.a;
    }
}
