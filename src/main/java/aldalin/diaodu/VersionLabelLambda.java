package aldalin.diaodu;

public final class VersionLabelLambda implements R2.e_2 {
    public final int colorArgb;
    public final String text;

    /**
     * Parameters arrive as text, then colorArgb, the reverse of the field order.
     */
    public VersionLabelLambda(String text, int colorArgb) {
        this.colorArgb = colorArgb;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        // If the low two bits of obj2 equal 2 and E() is true, only W() runs and no label is
        // drawn.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.r_2 composer2 = (androidx.compose.runtime.r_2) composer;
            if (composer2.E()) {
                composer2.W();
                return F2.I_2.a;
            }
        }
        androidx.compose.runtime.k0_2 traceMarker = androidx.compose.runtime.t_2.a;
        androidx.compose.runtime.r_2 composer3 = (androidx.compose.runtime.r_2) composer;
        // colorArgb is converted by O_2.c on every pass, and the text gets p padding of 14 and 8.
        long color = androidx.compose.ui.graphics.O_2.c(this.colorArgb);
        androidx.compose.ui.s_2 modifierBase = androidx.compose.ui.s_2.Companion;
        androidx.compose.ui.s_2 padding = u.b_2.p(modifierBase, 14, 8);
        androidx.compose.material3.A1_2.b(this.text, padding, color, 0L, l0.q_2.g, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.G1_2) composer3.j(androidx.compose.material3.I1_2.a)).k, composer, 1572912, 0, 131000);
        return F2.I_2.a;
    }
}
