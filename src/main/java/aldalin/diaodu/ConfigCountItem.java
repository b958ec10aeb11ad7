package aldalin.diaodu;

/**
 * Renders one config entry from config and count. onClick and interactionSource are used only in
 * the outer block's modifier.
 */
public final class ConfigCountItem implements R2.e_2 {

    public final androidx.compose.foundation.interaction.l_2 interactionSource;

    public final R2.a_2 onClick;

    public final FasAppListItem config;

    public final int count;

    public ConfigCountItem(androidx.compose.foundation.interaction.l_2 interactionSource, R2.a_2 onClick, FasAppListItem config, int count) {
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.config = config;
        this.count = count;
    }

    @Override
    public final Object invoke(Object objA, Object objB) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) objA;
        // When the low two bits of objB equal 2 (2 or 6 do, 3 does not) and E() is true, only W()
        // runs and nothing below is emitted.
        if ((((Number) objB).intValue() & 3) == 2 && ((androidx.compose.runtime.r_2) composer).E()) {
            ((androidx.compose.runtime.r_2) composer).W();
        } else {
            androidx.compose.runtime.k0_2 runtimeLocal = androidx.compose.runtime.t_2.a;
            androidx.compose.ui.p_2 modifier = androidx.compose.ui.s_2.Companion;
            androidx.compose.material3.E0_2 ripple = androidx.compose.material3.D0_2.a(7, 0.0f);
            androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
            // The b0 and p(false) calls bracket the cached click wrapper. A new ActionRunner is
            // built only when onClick changed or the stored value is the l_2.b marker; otherwise
            // the stored one is reused.
            composerImpl.b0(5004770);
            boolean changed = composerImpl.f(this.onClick);
            Object cached = composerImpl.Q();
            if (changed || cached == androidx.compose.runtime.l_2.b) {
                cached = new ActionRunner(this.onClick, 4);
                composerImpl.m0(cached);
            }
            R2.a_2 clickAction = (R2.a_2) cached;
            composerImpl.p(false);
            androidx.compose.ui.s_2 itemModifier = u.b_2.p(androidx.compose.foundation.x_2.i(modifier, this.interactionSource, ripple, false, clickAction, 28), 16, 14);
            androidx.compose.ui.f_2 alignment = androidx.compose.ui.c_2.m;
            u.s_2 columnMeasurePolicy = u.r_2.a(u.h_2.e, alignment, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.B0_2 localMap = composerImpl.l();
            androidx.compose.ui.s_2 materialized = androidx.compose.ui.a_2.c(composerImpl, itemModifier);
            androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
            // The node is either created through nodeFactory or reused, depending on S. Its
            // measure policy, locals, key hash and modifier are then set before any child is
            // emitted.
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composerImpl, columnMeasurePolicy);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composerImpl, localMap);
            androidx.compose.ui.node.k setCompositeKeyHash = androidx.compose.ui.node.p_2.g;
            Integer keyHash = compositeKeyHash;
            androidx.compose.runtime.s_2.w(composerImpl, keyHash, setCompositeKeyHash);
            androidx.compose.ui.node.j nodeUpdater = androidx.compose.ui.node.p_2.h;
            androidx.compose.runtime.s_2.z(composerImpl, nodeUpdater);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composerImpl, materialized);
            // The inner block repeats the outer setup with u.h_2.g(4) and the plain modifier, so
            // the click modifier stays on the outer block only.
            u.s_2 innerMeasurePolicy = u.r_2.a(u.h_2.g(4), alignment, composerImpl, 6);
            int innerKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.B0_2 innerLocalMap = composerImpl.l();
            androidx.compose.ui.s_2 innerMaterialized = androidx.compose.ui.a_2.c(composerImpl, modifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composerImpl, innerMeasurePolicy);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composerImpl, innerLocalMap);
            n.U0_2.d(innerKeyHash, composerImpl, setCompositeKeyHash, composerImpl, nodeUpdater);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composerImpl, innerMaterialized);
            String appName = this.config.appName;
            androidx.compose.runtime.v1_2 typographyLocal = androidx.compose.material3.I1_2.a;
            h0.Z titleStyle = ((androidx.compose.material3.G1_2) composerImpl.j(typographyLocal)).h;
            l0.q_2 fontWeight = l0.q_2.i;
            androidx.compose.runtime.v1_2 colorSchemeLocal = androidx.compose.material3.y_2.a;
            long titleColor = ((androidx.compose.material3.w_2) composerImpl.j(colorSchemeLocal)).q;
            androidx.compose.material3.A1_2.b(appName, null, titleColor, 0L, fontWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 1572864, 24960, 110522);
            // The package name's color comes from the same scheme color q as the title, passed
            // with 0.6f.
            androidx.compose.material3.A1_2.b(this.config.packageName, null, androidx.compose.ui.graphics.C.b(0.6f, ((androidx.compose.material3.w_2) composerImpl.j(colorSchemeLocal)).q), 0L, null, 0L, null, 0L, 2, false, 2, 0, ((androidx.compose.material3.G1_2) composerImpl.j(typographyLocal)).l, composerImpl, 0, 24960, 110586);
            // This closes the inner block opened by the second f0(). The profile-count text below
            // therefore belongs to the outer block.
            composerImpl.p(true);
            // The profile count is wrapped in the two fixed strings, and its color is taken from
            // count rather than the color scheme.
            androidx.compose.material3.A1_2.b(A0.l_2.k(this.config.profileCount, "包含 ", " 个配置"), null, androidx.compose.ui.graphics.O_2.c(this.count), 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.G1_2) composerImpl.j(typographyLocal)).o, composerImpl, 1572864, 0, 131002);
            // This closes the outer block opened by the first f0().
            composerImpl.p(true);
        }
        return F2.I_2.a;
    }
}
