package aldalin.diaodu;

import android.content.Context;

import java.util.List;

/**
 * Card content for one app's strategy item, drawn in one of two layouts chosen by kind. Every
 * other field is a captured input shared by both layouts, and none is reassigned after
 * construction.
 */
public final class ModeSelectionContent implements R2.e_2 {
    public final int kind;
    public final AppStrategyItem $uiState;
    public final int $accentColor;
    public final R2.a_2 $onModeSelect;
    public final boolean $showAppPicker;
    public final List $appList;
    public final R2.a_2 $onPickerDismiss;
    public final R2.c_2 $onAppPicked;

    /**
     * The trailing int becomes kind. 0 selects the stacked layout; any other value selects the row
     * layout, with the chip column on the right.
     */
    public ModeSelectionContent(AppStrategyItem uiState, int accentColor, R2.a_2 onModeSelect, boolean showAppPicker, List appList, R2.a_2 onPickerDismiss, R2.c_2 onAppPicked, int i) {
        this.kind = i;
        this.$uiState = uiState;
        this.$accentColor = accentColor;
        this.$onModeSelect = onModeSelect;
        this.$showAppPicker = showAppPicker;
        this.$appList = appList;
        this.$onPickerDismiss = onPickerDismiss;
        this.$onAppPicked = onAppPicked;
    }

    /**
     * arg0 must be the composer, which is also cast to r_2, and arg1 must be a Number holding
     * change flags. Any other types throw ClassCastException at the casts below. Every path
     * returns the same kotlinUnit object.
     */
    @Override public final Object invoke(Object arg0, Object arg1) {
        int i = this.kind;
        F2.I_2 kotlinUnit = F2.I_2.a;
        androidx.compose.runtime.a0_2 emptySlot = androidx.compose.runtime.l_2.b;
        androidx.compose.ui.h_2 boxAlignment = androidx.compose.ui.c_2.b;
        androidx.compose.ui.f_2 columnAlignment = androidx.compose.ui.c_2.m;
        boolean showPicker = this.$showAppPicker;
        AppStrategyItem appStrategyItem = this.$uiState;
        androidx.compose.ui.g_2 rowAlignment = androidx.compose.ui.c_2.l;
        androidx.compose.ui.graphics.n0_2 backgroundShape = androidx.compose.ui.graphics.O_2.b;
        // The lambda class serves two card layouts; kind selects which one is emitted.
        switch (i) {
            case 0: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) arg0;
                // The early return happens only when the low two bits of the flags equal 2 and E()
                // reports true. In that case no node is emitted at all.
                if ((((Number) arg1).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 skippingComposer = (androidx.compose.runtime.r_2) composer;
                    if (skippingComposer.E()) {
                        skippingComposer.W();
                        return kotlinUnit;
                    }
                }
                androidx.compose.runtime.k0_2 composeMarker = androidx.compose.runtime.t_2.a;
                androidx.compose.ui.p_2 modifier = androidx.compose.ui.s_2.Companion;
                androidx.compose.ui.s_2 paddedModifier = u.b_2.p(u.v0_2.c(modifier, 1.0f), 16, 14);
                u.f_2 columnSpacing = u.h_2.g(10);
                androidx.compose.ui.d_2.Companion.getClass();
                u.s_2 columnPolicy = u.r_2.a(columnSpacing, columnAlignment, composer, 6);
                // Long.hashCode folds the 64-bit value to an int by XOR-ing its high and low
                // words. For example, 0x1_0000_0002 gives 1 ^ 2 = 3.
                int columnKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                androidx.compose.runtime.B0_2 columnLocals = composerImpl.l();
                androidx.compose.ui.s_2 columnModifier = androidx.compose.ui.a_2.c(composer, paddedModifier);
                androidx.compose.ui.node.q_2.Companion.getClass();
                androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
                // Every layout node below repeats the same steps: f0, then k with the node factory
                // when S is set or p0 otherwise, then measure policy, locals, key and modifier. In
                // this branch six f0 calls are matched by six later p(true) calls, closed in
                // reverse order of opening.
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.ui.node.l_2 setMeasurePolicy = androidx.compose.ui.node.p_2.f;
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, columnPolicy);
                androidx.compose.ui.node.n_2 setLocals = androidx.compose.ui.node.p_2.e;
                androidx.compose.runtime.s_2.D(setLocals, composer, columnLocals);
                Integer boxedKey = Integer.valueOf(columnKey);
                androidx.compose.ui.node.k setCompositeKey = androidx.compose.ui.node.p_2.g;
                androidx.compose.runtime.s_2.w(composer, boxedKey, setCompositeKey);
                androidx.compose.ui.node.j updateModifier = androidx.compose.ui.node.p_2.h;
                androidx.compose.runtime.s_2.z(composer, updateModifier);
                androidx.compose.ui.node.m_2 setModifier = androidx.compose.ui.node.p_2.d;
                androidx.compose.runtime.s_2.D(setModifier, composer, columnModifier);
                androidx.compose.ui.s_2 headerWidth = u.v0_2.c(modifier, 1.0f);
                u.r0_2 headerPolicy = u.q0_2.a(u.h_2.g(12), rowAlignment, composer, 54);
                int headerKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.B0_2 headerLocals = composerImpl.l();
                androidx.compose.ui.s_2 headerModifier = androidx.compose.ui.a_2.c(composer, headerWidth);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, headerPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, headerLocals);
                A0.l_2.w(headerKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, headerModifier);
                ActivationUiKt.showDrawable(appStrategyItem.icon, composer, 0);
                if (!(1.0f > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                u.c0_2 weightModifier = new u.c0_2(1.0f, true);
                u.s_2 textColumnPolicy = u.r_2.a(u.h_2.c, columnAlignment, composer, 0);
                int textColumnKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.B0_2 textColumnLocals = composerImpl.l();
                androidx.compose.ui.s_2 textColumnModifier = androidx.compose.ui.a_2.c(composer, weightModifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, textColumnPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, textColumnLocals);
                A0.l_2.w(textColumnKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, textColumnModifier);
                String appName = appStrategyItem.appName;
                h0.Z titleStyle = androidx.compose.material3.C0_2.i(composer).h;
                l0.q_2.Companion.getClass();
                l0.q_2 fontWeight = l0.q_2.i;
                long titleColor = androidx.compose.material3.C0_2.h(composer).q;
                r0.P.Companion.getClass();
                androidx.compose.material3.A1_2.b(appName, null, titleColor, 0L, fontWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110522);
                String packageName = appStrategyItem.packageName;
                h0.Z subtitleStyle = androidx.compose.material3.C0_2.i(composer).l;
                androidx.compose.material3.A1_2.b(packageName, null, androidx.compose.ui.graphics.C.b(0.6f, androidx.compose.material3.C0_2.h(composer).q), 0L, null, 0L, null, 0L, 2, false, 2, 0, subtitleStyle, composer, 0, 24960, 110586);
                // The first p(true) pairs with the text column opened at 103 and the second with
                // the header row opened at 84. Moving the icon or text out of this region must
                // keep both in place.
                composerImpl.p(true);
                composerImpl.p(true);
                androidx.compose.ui.s_2 badgeRowWidth = u.v0_2.c(modifier, 1.0f);
                float badgeSpacing = 6;
                u.f_2 badgeArrangement = u.h_2.g(badgeSpacing);
                androidx.compose.ui.g_2 badgeAlignment = androidx.compose.ui.c_2.k;
                u.r0_2 badgeRowPolicy = u.q0_2.a(badgeArrangement, badgeAlignment, composer, 6);
                int badgeRowKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.B0_2 badgeRowLocals = composerImpl.l();
                androidx.compose.ui.s_2 badgeRowModifier = androidx.compose.ui.a_2.c(composer, badgeRowWidth);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, badgeRowPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, badgeRowLocals);
                A0.l_2.w(badgeRowKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, badgeRowModifier);
                // The b0/p(false) pair surrounds the if, so both calls run whether or not the
                // badge is shown. Putting either call inside the branch would leave them
                // unbalanced on the other path. The FAS badge and the picker below follow the same
                // rule.
                composerImpl.b0(-1815150869);
                if (appStrategyItem.isSystemApp) {
                    long systemColor = androidx.compose.ui.graphics.O_2.c(this.$accentColor);
                    androidx.compose.material3.A1_2.b("系统", u.b_2.p(androidx.compose.foundation.x_2.g(androidx.compose.ui.draw.l_2.a(modifier, x.e_2.a(badgeSpacing)), androidx.compose.ui.graphics.C.b(0.15f, androidx.compose.ui.graphics.O_2.c(this.$accentColor)), backgroundShape), badgeSpacing, 2), systemColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, androidx.compose.material3.C0_2.i(composer).o, composer, 1572870, 0, 131000);
                }
                composerImpl.p(false);
                composerImpl.b0(-1815130685);
                if (appStrategyItem.hasFas) {
                    androidx.compose.runtime.v1_2 localContext = androidx.compose.ui.platform.F0.b;
                    // The FAS color is read from the Context on every composition, and the same
                    // lookup is repeated for the badge background.
                    long fasColor = androidx.compose.ui.graphics.O_2.c(((Context) composerImpl.j(localContext)).getColor(2131034177));
                    androidx.compose.material3.A1_2.b("FAS", u.b_2.p(androidx.compose.foundation.x_2.g(androidx.compose.ui.draw.l_2.a(modifier, x.e_2.a(badgeSpacing)), androidx.compose.ui.graphics.C.b(0.15f, androidx.compose.ui.graphics.O_2.c(((Context) composerImpl.j(localContext)).getColor(2131034177))), backgroundShape), badgeSpacing, 2), fasColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, androidx.compose.material3.C0_2.i(composer).o, composer, 1572870, 0, 131000);
                }
                composerImpl.p(false);
                // This closes the badge row opened at 133. The mode line that follows belongs to
                // the outer column.
                composerImpl.p(true);
                String modeText = "当前模式: ".concat(ActivationUiKt.modeLabel(appStrategyItem.mode));
                h0.Z modeStyle = androidx.compose.material3.C0_2.i(composer).l;
                androidx.compose.material3.A1_2.b(modeText, null, androidx.compose.ui.graphics.C.b(0.72f, androidx.compose.material3.C0_2.h(composer).q), 0L, null, 0L, null, 0L, 0, false, 0, 0, modeStyle, composer, 0, 0, 131066);
                androidx.compose.ui.s_2 chipRowWidth = u.v0_2.c(modifier, 1.0f);
                u.r0_2 chipRowPolicy = u.q0_2.a(u.h_2.b, badgeAlignment, composer, 6);
                int chipRowKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.B0_2 chipRowLocals = composerImpl.l();
                androidx.compose.ui.s_2 chipRowModifier = androidx.compose.ui.a_2.c(composer, chipRowWidth);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, chipRowPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, chipRowLocals);
                A0.l_2.w(chipRowKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, chipRowModifier);
                androidx.compose.ui.layout.X_2 boxPolicy = u.l_2.d(boxAlignment, false);
                int boxKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.B0_2 boxLocals = composerImpl.l();
                androidx.compose.ui.s_2 boxModifier = androidx.compose.ui.a_2.c(composer, modifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, boxPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, boxLocals);
                A0.l_2.w(boxKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, boxModifier);
                // This layout puts modeLabel(mode) on the chip, whereas the row layout passes the
                // raw mode string.
                ActivationUiKt.TextChip(ActivationUiKt.modeLabel(appStrategyItem.mode), this.$accentColor, null, this.$onModeSelect, composer, 0, 4);
                composerImpl.b0(-1183406444);
                // The popup is emitted inside the box right after the chip, and only while
                // showAppPicker is true. Dismissal and selection are forwarded to the captured
                // callbacks.
                if (showPicker) {
                    composerImpl.b0(1849434622);
                    // A new item mapper is built only when the stored slot equals the empty
                    // sentinel. On later passes the stored instance is reused, so the popup keeps
                    // receiving the same mapper object.
                    Object rememberedMapper = composerImpl.Q();
                    androidx.compose.runtime.m_2.Companion.getClass();
                    if (rememberedMapper == emptySlot) {
                        rememberedMapper = new h0.E_2(22);
                        composerImpl.m0(rememberedMapper);
                    }
                    R2.c_2 itemMapper = (R2.c_2) rememberedMapper;
                    composerImpl.p(false);
                    ActivationUiKt.SelectionPopup("选择应用模式", this.$accentColor, this.$appList, itemMapper, null, null, androidx.compose.ui.c_2.d, 0L, false, this.$onPickerDismiss, this.$onAppPicked, composer, 1575942, 0, 1968);
                }
                composerImpl.p(false);
                // These close, in order, the box opened at 179, the chip row opened at 165 and the
                // outer column opened at 62.
                composerImpl.p(true);
                composerImpl.p(true);
                composerImpl.p(true);
                return kotlinUnit;
            }
            // Row layout: icon, spacer, weighted text column, spacer, then a column holding the
            // mode chip and the optional FAS badge. Any kind other than 0 lands here. Five f0
            // calls are matched by five later p(true) calls.
            default: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) arg0;
                if ((((Number) arg1).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 skippingComposer = (androidx.compose.runtime.r_2) composer;
                    if (skippingComposer.E()) {
                        skippingComposer.W();
                        return kotlinUnit;
                    }
                }
                androidx.compose.runtime.k0_2 composeMarker = androidx.compose.runtime.t_2.a;
                androidx.compose.ui.p_2 modifier = androidx.compose.ui.s_2.Companion;
                androidx.compose.ui.s_2 fullWidth = u.v0_2.c(modifier, 1.0f);
                float cardPadding = 14;
                androidx.compose.ui.s_2 paddedModifier = u.b_2.o(fullWidth, cardPadding);
                androidx.compose.ui.d_2.Companion.getClass();
                u.p_2 startArrangement = u.h_2.a;
                u.r0_2 rowPolicy = u.q0_2.a(startArrangement, rowAlignment, composer, 48);
                int rowKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                androidx.compose.runtime.B0_2 rowLocals = composerImpl.l();
                androidx.compose.ui.s_2 rowModifier = androidx.compose.ui.a_2.c(composer, paddedModifier);
                androidx.compose.ui.node.q_2.Companion.getClass();
                androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.ui.node.l_2 setMeasurePolicy = androidx.compose.ui.node.p_2.f;
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowPolicy);
                androidx.compose.ui.node.n_2 setLocals = androidx.compose.ui.node.p_2.e;
                androidx.compose.runtime.s_2.D(setLocals, composer, rowLocals);
                Integer boxedKey = Integer.valueOf(rowKey);
                androidx.compose.ui.node.k setCompositeKey = androidx.compose.ui.node.p_2.g;
                androidx.compose.runtime.s_2.w(composer, boxedKey, setCompositeKey);
                androidx.compose.ui.node.j updateModifier = androidx.compose.ui.node.p_2.h;
                androidx.compose.runtime.s_2.z(composer, updateModifier);
                androidx.compose.ui.node.m_2 setModifier = androidx.compose.ui.node.p_2.d;
                androidx.compose.runtime.s_2.D(setModifier, composer, rowModifier);
                ActivationUiKt.showDrawable(appStrategyItem.icon, composer, 0);
                u.b_2.d(composer, u.v0_2.n(modifier, cardPadding));
                if (!(1.0f > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                u.c0_2 weightModifier = new u.c0_2(1.0f, true);
                u.c_2 topArrangement = u.h_2.c;
                u.s_2 textColumnPolicy = u.r_2.a(topArrangement, columnAlignment, composer, 0);
                int textColumnKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.B0_2 textColumnLocals = composerImpl.l();
                androidx.compose.ui.s_2 textColumnModifier = androidx.compose.ui.a_2.c(composer, weightModifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, textColumnPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, textColumnLocals);
                A0.l_2.w(textColumnKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, textColumnModifier);
                u.r0_2 titleRowPolicy = u.q0_2.a(startArrangement, rowAlignment, composer, 48);
                int titleRowKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.B0_2 titleRowLocals = composerImpl.l();
                androidx.compose.ui.s_2 titleRowModifier = androidx.compose.ui.a_2.c(composer, modifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, titleRowPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, titleRowLocals);
                A0.l_2.w(titleRowKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, titleRowModifier);
                String appName = appStrategyItem.appName;
                androidx.compose.runtime.v1_2 localColorScheme = androidx.compose.material3.y_2.a;
                androidx.compose.runtime.r_2 themeComposer = (androidx.compose.runtime.r_2) composer;
                long titleColor = ((androidx.compose.material3.w_2) themeComposer.j(localColorScheme)).q;
                l0.q_2.Companion.getClass();
                l0.q_2 fontWeight = l0.q_2.i;
                r0.P.Companion.getClass();
                androidx.compose.material3.A1_2.b(appName, null, titleColor, 0L, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241594);
                composerImpl.b0(-1391893341);
                if (appStrategyItem.isSystemApp) {
                    float badgePadding = 4;
                    u.b_2.d(composer, u.v0_2.n(modifier, badgePadding));
                    androidx.compose.ui.graphics.C.Companion.getClass();
                    long badgeTextColor = androidx.compose.ui.graphics.C.c;
                    // Here the badge background is the accent color itself, not the value derived
                    // from it with 0.15f as in the stacked layout. The text color is the fixed
                    // C.c.
                    androidx.compose.material3.A1_2.b("系统", u.b_2.p(androidx.compose.foundation.x_2.g(androidx.compose.ui.draw.l_2.a(modifier, x.e_2.a(badgePadding)), androidx.compose.ui.graphics.O_2.c(this.$accentColor), backgroundShape), badgePadding, 2), badgeTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.G1_2) themeComposer.j(androidx.compose.material3.I1_2.a)).o, composer, 390, 0, 131064);
                }
                composerImpl.p(false);
                // This closes the title row opened at 274. The package name then sits in the text
                // column, below the title row.
                composerImpl.p(true);
                String packageName = appStrategyItem.packageName;
                long subtitleColor = androidx.compose.ui.graphics.C.b(0.7f, ((androidx.compose.material3.w_2) themeComposer.j(localColorScheme)).q);
                androidx.compose.runtime.v1_2 localTypography = androidx.compose.material3.I1_2.a;
                androidx.compose.material3.A1_2.b(packageName, null, subtitleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((androidx.compose.material3.G1_2) themeComposer.j(localTypography)).l, composer, 0, 24960, 110586);
                // This closes the text column opened at 260; the chip column that follows is a
                // sibling inside the outer row.
                composerImpl.p(true);
                float chipSpacing = 8;
                u.b_2.d(composer, u.v0_2.n(modifier, chipSpacing));
                u.s_2 chipColumnPolicy = u.r_2.a(topArrangement, androidx.compose.ui.c_2.n, composer, 48);
                int chipColumnKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.B0_2 chipColumnLocals = composerImpl.l();
                androidx.compose.ui.s_2 chipColumnModifier = androidx.compose.ui.a_2.c(composer, modifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, chipColumnPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, chipColumnLocals);
                A0.l_2.w(chipColumnKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, chipColumnModifier);
                androidx.compose.ui.layout.X_2 boxPolicy = u.l_2.d(boxAlignment, false);
                int boxKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.B0_2 boxLocals = composerImpl.l();
                androidx.compose.ui.s_2 boxModifier = androidx.compose.ui.a_2.c(composer, modifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, boxPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, boxLocals);
                A0.l_2.w(boxKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, boxModifier);
                // The raw mode string goes on the chip here, not modeLabel(mode).
                ActivationUiKt.TextChip(appStrategyItem.mode, this.$accentColor, null, this.$onModeSelect, composer, 0, 4);
                composerImpl.b0(1592732126);
                // The picker branch matches the stacked layout except for the mapper argument, 23
                // instead of 22.
                if (showPicker) {
                    composerImpl.b0(1849434622);
                    Object rememberedMapper = composerImpl.Q();
                    androidx.compose.runtime.m_2.Companion.getClass();
                    if (rememberedMapper == emptySlot) {
                        rememberedMapper = new h0.E_2(23);
                        composerImpl.m0(rememberedMapper);
                    }
                    R2.c_2 itemMapper = (R2.c_2) rememberedMapper;
                    composerImpl.p(false);
                    ActivationUiKt.SelectionPopup("选择应用模式", this.$accentColor, this.$appList, itemMapper, null, null, androidx.compose.ui.c_2.d, 0L, false, this.$onPickerDismiss, this.$onAppPicked, composer, 1575942, 0, 1968);
                }
                composerImpl.p(false);
                // This closes only the box opened at 327. The FAS badge below therefore lands in
                // the chip column, under the chip.
                composerImpl.p(true);
                composerImpl.b0(934933689);
                // Unlike the stacked layout, where the FAS badge sits in the badge row beside the
                // system badge, here it follows the chip and a spacer call with 6.
                if (appStrategyItem.hasFas) {
                    u.b_2.d(composer, u.v0_2.e(modifier, 6));
                    androidx.compose.ui.graphics.C.Companion.getClass();
                    long fasTextColor = androidx.compose.ui.graphics.C.c;
                    androidx.compose.material3.A1_2.b("FAS", u.b_2.p(androidx.compose.foundation.x_2.g(androidx.compose.ui.draw.l_2.a(modifier, x.e_2.a(chipSpacing)), androidx.compose.ui.graphics.O_2.c(((Context) composerImpl.j(androidx.compose.ui.platform.F0.b)).getColor(2131034177)), backgroundShape), chipSpacing, 3), fasTextColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.G1_2) themeComposer.j(localTypography)).o, composer, 1573254, 0, 131000);
                }
                composerImpl.p(false);
                // These close the chip column opened at 313 and then the outer row opened at 232.
                composerImpl.p(true);
                composerImpl.p(true);
                return kotlinUnit;
            }
        }
    }
}
