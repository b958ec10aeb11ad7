package aldalin.diaodu;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable row content: an optional label and spacer, then the icon, in a full-width row sized
 * by size.
 */
public final class IconLabelContent implements Function2 {
    public final float size;
    public final boolean showLabel;
    public final int iconColor;
    public final String label;
    public final L.k icon;

    public IconLabelContent(float size, boolean showLabel, int iconColor, String label, L.k icon) {
        this.size = size;
        this.showLabel = showLabel;
        this.iconColor = iconColor;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p0;
        androidx.compose.runtime.r_2 composerImpl;
        // Skips the body when the low two bits of the mask are 2 and the composer can skip.
        if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.r_2) composer).E()) {
            composerImpl.W();
        } else {
            androidx.compose.runtime.k0_2 traceMarker = androidx.compose.runtime.t_2.a;
            androidx.compose.ui.p_2 modifierCompanion = androidx.compose.ui.s_2.Companion;
            androidx.compose.ui.s_2 modifier = u.b_2.o(u.v0_2.c(modifierCompanion, 1.0F), size);
            u.c_2 arrangement = u.h_2.c;
            u.s_2 measurePolicy = u.r_2.a(arrangement, androidx.compose.ui.c_2.m, composer, 0);
            // The key hash is read before the node is emitted and written into it below.
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
            androidx.compose.runtime.r_2 impl = (androidx.compose.runtime.r_2) composer;
            androidx.compose.runtime.B0_2 localMap = impl.l();
            androidx.compose.ui.s_2 materialized = androidx.compose.ui.a_2.c(composer, modifier);
            androidx.compose.ui.node.M_2 constructor = androidx.compose.ui.node.p_2.b;
            // Emit the layout node, creating it only while inserting.
            impl.f0();
            if (impl.S) {
                impl.k(constructor);
            } else {
                impl.p0();
            }
            // These setters run for both newly created and reused nodes, so every node gets the
            // current policy, locals, key hash and modifier.
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap);
            androidx.compose.runtime.s_2.w(composer, compositeKeyHash, androidx.compose.ui.node.p_2.g);
            androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized);
            // Group for the optional label. It is closed before the icon, so showing or hiding the
            // label does not shift the icon's slots.
            impl.b0(-945982951);
            if (showLabel) {
                long tint = androidx.compose.ui.graphics.O_2.c(iconColor);
                androidx.compose.runtime.v1_2 typographyLocal = androidx.compose.material3.I1_2.a;
                h0.Z typography = ((androidx.compose.material3.G1_2) ((androidx.compose.runtime.r_2) composer)
                        .j(typographyLocal)).h;
                l0.q_2 fontWeight = l0.q_2.i;
                androidx.compose.material3.A1_2.b(label, null, tint, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                        typography, composer, 1572864, 0, 131002);
                // The spacer exists only when the label is shown, so without a label the icon sits
                // alone in the row.
                u.b_2.d(composer, u.v0_2.e(modifierCompanion, 12));
            }
            impl.p(false);
            Integer changed = 6;
            // The icon is invoked with the row scope and this composer, inside the row node.
            this.icon.invoke(u.t_2.a, composer, changed);
            // p(true) closes the node group opened by f0 above.
            impl.p(true);
        }
        return Unit.INSTANCE;
    }
}
