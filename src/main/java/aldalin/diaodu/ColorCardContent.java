package aldalin.diaodu;

import app.rules.ui.RuleUiKt;

/**
 * Re-invokes ColorCard with the arguments captured at construction.
 */
public final class ColorCardContent implements R2.e_2 {
    public final x.d_2 state;
    public final Float maxAlpha;
    public final L.k content;
    public final int width;
    public final androidx.compose.ui.s_2 modifier;
    public final int height;
    public final androidx.compose.ui.graphics.C color;
    public final Float minAlpha;
    public final s0.h_2 brush;

    /**
     * The changed parameter is not stored. Invoke passes the fixed value 100663297 to G whatever
     * was given here.
     */
    public ColorCardContent(androidx.compose.ui.s_2 modifier, x.d_2 state, int width, int height, androidx.compose.ui.graphics.C color, Float minAlpha, Float maxAlpha, s0.h_2 brush, L.k content, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.width = width;
        this.height = height;
        this.color = color;
        this.minAlpha = minAlpha;
        this.maxAlpha = maxAlpha;
        this.brush = brush;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2)composerArg;
        ((Integer)changedArg).getClass();
        int changedFlags = androidx.compose.runtime.s_2.G(100663297);
        RuleUiKt.ColorCard(this.modifier, this.state, this.width, this.height, this.color, this.minAlpha, this.maxAlpha, this.brush, this.content, composer, changedFlags);
        return F2.I_2.a;
    }
}
