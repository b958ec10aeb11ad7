package aldalin.diaodu;

/**
 * Draws a title and an optional subtitle for item in a row; variants 0 and 1 differ in spacing,
 * colour factors and text styles.
 */
public final class TitleSubtitleContent implements R2.e_2 {
    public final int variant;
    public final R2.c_2 subtitleProvider;
    public final Object item;
    public final boolean selected;
    public final R2.c_2 titleProvider;

    /**
     * Argument order selects the variant: selected first gives variant 0.
     */
    public TitleSubtitleContent(boolean selected, R2.c_2 titleProvider, Object item, R2.c_2 subtitleProvider) {
        this.variant = 0;
        this.selected = selected;
        this.titleProvider = titleProvider;
        this.item = item;
        this.subtitleProvider = subtitleProvider;
    }

    /**
     * titleProvider first gives variant 1.
     */
    public TitleSubtitleContent(R2.c_2 titleProvider, Object item, boolean selected, R2.c_2 subtitleProvider) {
        this.variant = 1;
        this.titleProvider = titleProvider;
        this.item = item;
        this.selected = selected;
        this.subtitleProvider = subtitleProvider;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        F2.I_2 unit = F2.I_2.a;
        androidx.compose.ui.f_2 alignStart = androidx.compose.ui.c_2.m;
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    // When the low two changed bits equal 2 and E() passes, nothing is emitted and
                    // unit is returned.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                        if (skipping.E()) {
                            skipping.W();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.k0_2 composeMarker = androidx.compose.runtime.t_2.a;
                    androidx.compose.ui.p_2 modifierCompanion = androidx.compose.ui.s_2.Companion;
                    // Selected rows pass 9 instead of 8 as the last spacing argument; all other
                    // sizing is the same for both states.
                    androidx.compose.ui.s_2 rowModifier = u.b_2.p(u.v0_2.c(modifierCompanion, 1.0f), 12, this.selected ? 9 : 8);
                    u.c_2 arrangement = u.h_2.c;
                    androidx.compose.ui.d_2.Companion.getClass();
                    u.s_2 measurePolicy = u.r_2.a(arrangement, alignStart, composer, 0);
                    // The composer's long key is folded to an int with Long.hashCode before being
                    // stored on the node.
                    int compositeKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.r_2 restartable = (androidx.compose.runtime.r_2) composer;
                    androidx.compose.runtime.B0_2 localMap = restartable.l();
                    androidx.compose.ui.s_2 materialized = androidx.compose.ui.a_2.c(composer, rowModifier);
                    androidx.compose.ui.node.q_2.Companion.getClass();
                    androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
                    // f0 opens the node that p(true) closes at the end; S decides whether
                    // k(nodeFactory) or p0() runs for it.
                    restartable.f0();
                    if (restartable.S) {
                        restartable.k(nodeFactory);
                    } else {
                        restartable.p0();
                    }
                    // These five setters run after that choice and before any child text, in this
                    // fixed order.
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap);
                    androidx.compose.runtime.s_2.w(composer, compositeKey, androidx.compose.ui.node.p_2.g);
                    androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized);
                    String title = (String) this.titleProvider.invoke(this.item);
                    long titleColor;
                    if (this.selected) {
                        // Each colour branch opens its own group with a distinct key and closes it
                        // with p(false) in the same branch.
                        restartable.b0(-1031112086);
                        titleColor = ((androidx.compose.material3.w_2) restartable.j(androidx.compose.material3.y_2.a)).q;
                        restartable.p(false);
                    } else {
                        restartable.b0(-1030999370);
                        // Unselected titles scale the theme colour q by 0.78 and the subtitle
                        // below uses 0.58, so selected, unselected and subtitle stay in that
                        // order.
                        titleColor = androidx.compose.ui.graphics.C.b(0.78f,
                                ((androidx.compose.material3.w_2) restartable.j(androidx.compose.material3.y_2.a)).q);
                        restartable.p(false);
                    }
                    r0.y_2.Companion.getClass();
                    h0.Z titleStyle;
                    // Unlike the colour block, both branches share the single p(false) after the
                    // if; a new branch must not add its own.
                    if (this.selected) {
                        restartable.b0(243845078);
                        titleStyle = ((androidx.compose.material3.G1_2) restartable.j(androidx.compose.material3.I1_2.a)).l;
                    } else {
                        restartable.b0(243846360);
                        titleStyle = ((androidx.compose.material3.G1_2) restartable.j(androidx.compose.material3.I1_2.a)).n;
                    }
                    restartable.p(false);
                    l0.q_2.Companion.getClass();
                    // Selected titles pass l0.q_2.g and unselected pass l0.q_2.h; the other
                    // arguments are the same for both states.
                    androidx.compose.material3.A1_2.b(title, null, titleColor, 0L, this.selected ? l0.q_2.g : l0.q_2.h, 0L, new r0.y_2(5), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 129978);
                    String subtitle = (String) this.subtitleProvider.invoke(this.item);
                    // A null subtitle, or one that x1 rejects, is dropped so no second text is
                    // drawn.
                    if (subtitle == null || kotlin.text.s_2.x1(subtitle)) {
                        subtitle = null;
                    }
                    // This group opens even when the subtitle is null, so both cases keep the same
                    // group structure; the p(false) after the if closes it.
                    restartable.b0(243854012);
                    if (subtitle != null) {
                        // The 2 is the only non-zero spacing value here; the gap below the title
                        // comes from this modifier, not from a separate element.
                        androidx.compose.ui.s_2 subtitleModifier = u.b_2.s(modifierCompanion, 0.0f, 2, 0.0f, 0.0f, 13);
                        long subtitleColor = androidx.compose.ui.graphics.C.b(0.58f,
                                ((androidx.compose.material3.w_2) restartable.j(androidx.compose.material3.y_2.a)).q);
                        h0.Z subtitleStyle = ((androidx.compose.material3.G1_2) restartable.j(androidx.compose.material3.I1_2.a)).o;
                        l0.q_2.Companion.getClass();
                        androidx.compose.material3.A1_2.b(subtitle, subtitleModifier, subtitleColor, 0L, l0.q_2.f, 0L, new r0.y_2(5), 0L, 0, false, 0, 0, subtitleStyle, composer, 1572912, 0, 129976);
                    }
                    restartable.p(false);
                    // Closes the node opened by f0 above.
                    restartable.p(true);
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    // Same skip rule as variant 0.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                        if (skipping.E()) {
                            skipping.W();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.k0_2 composeMarker = androidx.compose.runtime.t_2.a;
                    androidx.compose.ui.p_2 modifierCompanion = androidx.compose.ui.s_2.Companion;
                    // Variant 1 passes fixed values 16 and 12 whatever the selection state.
                    androidx.compose.ui.s_2 rowModifier = u.b_2.p(u.v0_2.c(modifierCompanion, 1.0f), 16, 12);
                    u.c_2 arrangement = u.h_2.c;
                    androidx.compose.ui.d_2.Companion.getClass();
                    u.s_2 measurePolicy = u.r_2.a(arrangement, alignStart, composer, 0);
                    int compositeKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.r_2 restartable = (androidx.compose.runtime.r_2) composer;
                    androidx.compose.runtime.B0_2 localMap = restartable.l();
                    androidx.compose.ui.s_2 materialized = androidx.compose.ui.a_2.c(composer, rowModifier);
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
                    String title = (String) this.titleProvider.invoke(this.item);
                    long titleColor;
                    if (this.selected) {
                        restartable.b0(1389198381);
                        titleColor = ((androidx.compose.material3.w_2) restartable.j(androidx.compose.material3.y_2.a)).q;
                        restartable.p(false);
                    } else {
                        restartable.b0(1389319033);
                        // Factor 0.82 here against 0.78 in variant 0; this variant's subtitle uses
                        // 0.62.
                        titleColor = androidx.compose.ui.graphics.C.b(0.82f,
                                ((androidx.compose.material3.w_2) restartable.j(androidx.compose.material3.y_2.a)).q);
                        restartable.p(false);
                    }
                    h0.Z titleStyle;
                    // Here each branch closes its own group, unlike the style block in variant 0.
                    if (this.selected) {
                        restartable.b0(1389510861);
                        titleStyle = ((androidx.compose.material3.G1_2) restartable.j(androidx.compose.material3.I1_2.a)).k;
                        restartable.p(false);
                    } else {
                        restartable.b0(1389630893);
                        titleStyle = ((androidx.compose.material3.G1_2) restartable.j(androidx.compose.material3.I1_2.a)).i;
                        restartable.p(false);
                    }
                    l0.q_2.Companion.getClass();
                    // No r0.y_2 argument is passed in this variant, unlike variant 0.
                    androidx.compose.material3.A1_2.b(title, null, titleColor, 0L, this.selected ? l0.q_2.g : l0.q_2.h, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131002);
                    String subtitle = (String) this.subtitleProvider.invoke(this.item);
                    if (subtitle == null || kotlin.text.s_2.x1(subtitle)) {
                        subtitle = null;
                    }
                    restartable.b0(-2033372028);
                    if (subtitle != null) {
                        // Variant 1 emits a separate element sized with 2 before the subtitle
                        // instead of putting the 2 in the subtitle's modifier.
                        u.b_2.d(composer, u.v0_2.e(modifierCompanion, 2));
                        androidx.compose.material3.A1_2.b(subtitle, null,
                                androidx.compose.ui.graphics.C.b(0.62f, ((androidx.compose.material3.w_2) restartable.j(androidx.compose.material3.y_2.a)).q),
                                0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((androidx.compose.material3.G1_2) restartable.j(androidx.compose.material3.I1_2.a)).o, composer, 0,
                                0, 131066);
                    }
                    restartable.p(false);
                    restartable.p(true);
                    return unit;
                }
        }
    }
}
