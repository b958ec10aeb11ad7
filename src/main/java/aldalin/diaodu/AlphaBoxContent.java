package aldalin.diaodu;

/**
 * Draws two bars in a column, both coloured from the same color.
 */
public final class AlphaBoxContent implements R2.e_2 {
    public final long color;

    public AlphaBoxContent(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        androidx.compose.runtime.r_2 skipping;
        // When the low two changed bits equal 2 and E() passes, nothing is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.r_2) composer).E()) {
            skipping.W();
        } else {
            androidx.compose.runtime.k0_2 composeMarker = androidx.compose.runtime.t_2.a;
            androidx.compose.ui.p_2 companion = androidx.compose.ui.s_2.Companion;
            // 18 is both the first spacing argument and the first bar's size argument; changing it
            // changes both.
            float spacing = (float) 18;
            androidx.compose.ui.s_2 columnModifier = u.b_2.p(companion, spacing, 16);
            // Children are separated by the value 8.
            u.f_2 arrangement = u.h_2.g(8);
            androidx.compose.ui.d_2.Companion.getClass();
            u.s_2 measurePolicy = u.r_2.a(arrangement, androidx.compose.ui.c_2.m, composer, 6);
            int compositeKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
            androidx.compose.runtime.r_2 restartable = (androidx.compose.runtime.r_2) composer;
            androidx.compose.runtime.B0_2 localMap = restartable.l();
            androidx.compose.ui.s_2 materialized = androidx.compose.ui.a_2.c(composer, columnModifier);
            androidx.compose.ui.node.q_2.Companion.getClass();
            androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
            restartable.f0();
            if (restartable.S) {
                restartable.k(nodeFactory);
            } else {
                restartable.p0();
            }
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap);
            androidx.compose.runtime.s_2.w(composer, compositeKey, androidx.compose.ui.node.p_2.g);
            androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized);
            // First bar: factor 0.38, size 18, shape argument 9 (half of 18).
            androidx.compose.ui.s_2 firstBar = androidx.compose.ui.draw.l_2.a(u.v0_2.e(u.v0_2.c(companion, 0.38f), spacing), x.e_2.a(9));
            long color = this.color;
            // The second bar uses factor 0.08 against 0.12 here; both start from color.
            long firstColor = androidx.compose.ui.graphics.C.b(0.12f, color);
            androidx.compose.ui.graphics.n0_2 shape = androidx.compose.ui.graphics.O_2.b;
            u.l_2.a(androidx.compose.foundation.x_2.g(firstBar, firstColor, shape), composer, 0);
            // Second bar: factor 0.72, size 12, shape argument 6, again half its size.
            u.l_2.a(androidx.compose.foundation.x_2.g(androidx.compose.ui.draw.l_2.a(u.v0_2.e(u.v0_2.c(companion, 0.72f), 12),
                    x.e_2.a(6)), androidx.compose.ui.graphics.C.b(0.08f, color), shape), composer, 0);
            // Closes the node opened by f0.
            restartable.p(true);
        }
        return F2.I_2.a;
    }
}
