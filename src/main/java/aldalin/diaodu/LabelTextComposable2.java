package aldalin.diaodu;

/**
 * Mode 0 draws the text. Any other mode wraps a new mode-0 instance in c0_2.b, so the text is
 * drawn once through the inner instance.
 */
public final class LabelTextComposable2 implements R2.e_2 {
    public final int mode;
    public final String text;

    public LabelTextComposable2(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        F2.I_2 unit = F2.I_2.a;
        switch (mode) {
            case 0: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                // The skip needs both conditions: the low two bits equal 2 and E() returns true.
                // Otherwise the text is drawn again.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return unit;
                    }
                }
                androidx.compose.runtime.k0_2 anonymousKey = androidx.compose.runtime.t_2.a;
                // Full width, height limited to 120..360, vertically scrollable, padded
                androidx.compose.ui.s_2 textModifier = u.b_2.o(androidx.compose.foundation.x_2.q(u.v0_2.f(u.v0_2.c(androidx.compose.ui.s_2.Companion,
                        1.0F), 120, 360), androidx.compose.foundation.x_2.n(composer)), 14);
                androidx.compose.runtime.v1_2 colorsKey = androidx.compose.material3.y_2.a;
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                // Color and style are read through the composer on each pass rather than stored in
                // fields.
                long textColor = ((androidx.compose.material3.w_2) composerImpl.j(colorsKey)).q;
                h0.Z textStyle = ((androidx.compose.material3.G1_2) composerImpl.j(androidx.compose.material3.I1_2.a)).l;
                androidx.compose.material3.A1_2.b(this.text, textModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                        131064);
                return unit;
            }
            default: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return unit;
                    }
                }
                androidx.compose.runtime.k0_2 anonymousKey = androidx.compose.runtime.t_2.a;
                // The inner instance must use mode 0. Passing this.mode would nest without end for
                // any mode but 0.
                androidx.compose.foundation.text.selection.c0_2.b(null, L.r_2.d(1102333880, new LabelTextComposable2(this.text, 0), composer), composer,
                        48);
                return unit;
            }
        }
    }
}
