package aldalin.diaodu;

/**
 * Variant 0 draws item.content as text; variant 1 builds a variant-0 copy of itself and passes it
 * to c0_2.b.
 */
public final class TextContentLambda implements R2.e_2 {
    public final int variant;
    public final long color;
    public final LogSnapshot item;
    public final androidx.compose.foundation.L0_2 modifier;

    public TextContentLambda(LogSnapshot item, androidx.compose.foundation.L0_2 modifier, long color, int variant) {
        this.variant = variant;
        this.item = item;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        F2.I_2 unit = F2.I_2.a;
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    // When the low two changed bits equal 2 and E() passes, the body is skipped.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                        if (skipping.E()) {
                            skipping.W();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.k0_2 composeMarker = androidx.compose.runtime.t_2.a;
                    String content = this.item.content;
                    // Content that x1 rejects is replaced by a fixed placeholder, so this area
                    // never shows empty text.
                    String text = kotlin.text.s_2.x1(content) ? "\u6682\u65e0\u5185\u5bb9" : content;
                    // Factor 1.0 and 360 are applied before this.modifier and 12 after it; the
                    // nesting fixes that order.
                    androidx.compose.ui.s_2 textModifier = u.b_2.o(androidx.compose.foundation.x_2.q(u.v0_2.e(u.v0_2.c(androidx.compose.ui.s_2.Companion,
                            1.0f), 360), this.modifier), 12);
                    h0.Z style = ((androidx.compose.material3.G1_2) ((androidx.compose.runtime.r_2) composer).j(androidx.compose.material3.I1_2.a)).l;
                    androidx.compose.material3.A1_2.b(text, textModifier, this.color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0,
                            0, 131064);
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                        if (skipping.E()) {
                            skipping.W();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.k0_2 composeMarker = androidx.compose.runtime.t_2.a;
                    long color = this.color;
                    // The inner lambda gets the same item, modifier and colour, so both variants
                    // show identical text; nothing is drawn here directly.
                    androidx.compose.foundation.text.selection.c0_2.b(null,
                            L.r_2.d(-1260559581, new TextContentLambda(this.item, this.modifier, color, 0), composer), composer, 48);
                    return unit;
                }
        }
    }
}
