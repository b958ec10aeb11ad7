package aldalin.diaodu;

/**
 * Composable card that emits the title first and the caller's content after it, so the title
 * always comes before the content. The padding p applies around both.
 */
public final class InfoCardContent2 implements R2.e_2 {
    public final float p;
    public final String title;
    public final L.k content;

    public InfoCardContent2(float p, String title, L.k content) {
        this.p = p;
        this.title = title;
        this.content = content;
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
            androidx.compose.ui.p_2 modifierCompanion = androidx.compose.ui.s_2.Companion;
            // p is the same value on every side of the card, so there is no separate horizontal or
            // vertical inset.
            androidx.compose.ui.s_2 columnModifier = u.b_2.o(u.v0_2.c(modifierCompanion, 1.0f), this.p);
            u.c_2 arrangement = u.h_2.c;
            androidx.compose.ui.d_2.Companion.getClass();
            u.s_2 measurePolicy = u.r_2.a(arrangement, androidx.compose.ui.c_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
            androidx.compose.runtime.r_2 layoutComposer = (androidx.compose.runtime.r_2) composer;
            androidx.compose.runtime.B0_2 localMap = layoutComposer.l();
            androidx.compose.ui.s_2 materializedModifier = androidx.compose.ui.a_2.c(composer, columnModifier);
            androidx.compose.ui.node.q_2.Companion.getClass();
            androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
            layoutComposer.f0();
            if (layoutComposer.S) {
                layoutComposer.k(nodeFactory);
            } else {
                layoutComposer.p0();
            }
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap);
            androidx.compose.runtime.s_2.w(composer, compositeKeyHash, androidx.compose.ui.node.p_2.g);
            androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materializedModifier);
            androidx.compose.runtime.v1_2 colorSchemeLocal = androidx.compose.material3.y_2.a;
            androidx.compose.runtime.r_2 themeComposer = (androidx.compose.runtime.r_2) composer;
            long textColor = ((androidx.compose.material3.w_2) themeComposer.j(colorSchemeLocal)).q;
            h0.Z textStyle = ((androidx.compose.material3.G1_2) themeComposer.j(androidx.compose.material3.I1_2.a)).i;
            l0.q_2.Companion.getClass();
            l0.q_2 fontWeight = l0.q_2.i;
            // Text is emitted with the theme style and a fixed font weight. Only the color follows
            // the color scheme.
            androidx.compose.material3.A1_2.b(this.title, null, textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131002);
            u.b_2.d(composer, u.v0_2.e(modifierCompanion, 10));
            Integer contentFlags = 6;
            // The content lambda runs inside the same group as the title. It must stay before the
            // closing call below, or it would be emitted outside the card.
            this.content.invoke(u.t_2.a, composer, contentFlags);
            layoutComposer.p(true);
        }
        return F2.I_2.a;
    }
}
