package aldalin.diaodu;

import widgets.SettingsHelper;

/**
 * Draws one row padded by 16, with a title in the accent color followed by two texts. variant 0
 * shows an authorization status and a prefixed expiry; any other variant shows the raw license and
 * expiry strings from the two states.
 */
public final class LicenseStatusContent implements R2.e_2 {
    public final int $accentColorArgb;
    public final androidx.compose.runtime.u1_2 $expiryState;
    public final androidx.compose.runtime.u1_2 $licenseState;
    public final long $subtitleFontSize;
    public final long $titleFontSize;
    public final int variant;

    /**
     * The constructor takes h0_2 states but stores them in u1_2 fields, so h0_2 must be assignable
     * to u1_2.
     */
    public LicenseStatusContent(int accentColorArgb, long titleFontSize, long subtitleFontSize, androidx.compose.runtime.h0_2 licenseState, androidx.compose.runtime.h0_2 expiryState, int variant) {
        this.variant = variant;
        this.$accentColorArgb = accentColorArgb;
        this.$titleFontSize = titleFontSize;
        this.$subtitleFontSize = subtitleFontSize;
        this.$licenseState = licenseState;
        this.$expiryState = expiryState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        F2.I_2 unit = F2.I_2.a;
        androidx.compose.ui.f_2 centerVertically = androidx.compose.ui.c_2.m;
        androidx.compose.runtime.u1_2 expiryState = this.$expiryState;
        androidx.compose.runtime.u1_2 licenseState = this.$licenseState;
        int accentColorArgb = this.$accentColorArgb;
        switch (variant) {
            case 0: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                // When the low two bits of changedArg equal 2 and E() is true, W() runs and none
                // of the row is built.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 skipComposer = (androidx.compose.runtime.r_2) composer;
                    if (skipComposer.E()) {
                        skipComposer.W();
                        return unit;
                    }
                }
                androidx.compose.runtime.k0_2 traceMarker = androidx.compose.runtime.t_2.a;
                androidx.compose.ui.p_2 modifierCompanion = androidx.compose.ui.s_2.Companion;
                androidx.compose.ui.s_2 paddedModifier = u.b_2.o(modifierCompanion, 16);
                u.c_2 arrangement = u.h_2.c;
                u.s_2 rowMeasurePolicy = u.r_2.a(arrangement, centerVertically, composer, 0);
                // Long.hashCode folds the high and low 32 bits with XOR, so a value of 0x100000002
                // gives 3.
                int compositeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                androidx.compose.runtime.B0_2 localMap = composerImpl.l();
                androidx.compose.ui.s_2 materializedModifier = androidx.compose.ui.a_2.c(composer, paddedModifier);
                androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
                composerImpl.f0();
                // Inserting creates a new layout node, otherwise the existing one is reused
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                // These calls follow the branch above so they act on whichever node it created or
                // reused.
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, rowMeasurePolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap);
                androidx.compose.runtime.s_2.w(composer, compositeKeyHash, androidx.compose.ui.node.p_2.g);
                androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materializedModifier);
                // The int ARGB value is converted to the long color form, which only the title
                // text receives.
                long accentColor = androidx.compose.ui.graphics.O_2.c(accentColorArgb);
                androidx.compose.runtime.v1_2 typographyLocal = androidx.compose.material3.I1_2.a;
                h0.Z titleStyle = ((androidx.compose.material3.G1_2) composerImpl.j(typographyLocal)).h;
                l0.q_2 fontWeight = l0.q_2.i;
                androidx.compose.material3.A1_2.b("\u6388\u6743\u4e0e\u8fd0\u884c", null, accentColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                u.b_2.d(composer, new u.c0_2(1.0F, true));
                // Only the result of isAuthorized(licenseState) is shown here, as one of two fixed
                // strings. The license text itself is not displayed in this variant.
                String status = SettingsHelper.isAuthorized(licenseState) ? "\u5df2\u6388\u6743" : "\u514d\u8d39\u7528\u6237";
                h0.Z statusStyle = ((androidx.compose.material3.G1_2) composerImpl.j(typographyLocal)).j;
                androidx.compose.material3.A1_2.b(status, null, this.$titleFontSize, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 1572864, 0, 131002);
                u.b_2.d(composer, u.v0_2.e(modifierCompanion, 2));
                // expiryState must hold a String or null; the cast throws ClassCastException
                // otherwise.
                String expiry = A0.l_2.m("\u6709\u6548\u81f3: ", (String) expiryState.getValue());
                h0.Z expiryStyle = ((androidx.compose.material3.G1_2) composerImpl.j(typographyLocal)).l;
                androidx.compose.material3.A1_2.b(expiry, null, this.$subtitleFontSize, 0L, null, 0L, null, 0L, 2, false, 2, 0, expiryStyle, composer, 0, 24960, 110586);
                composerImpl.p(true);
                return unit;
            }
            default: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                // Same skip rule as variant 0: nothing is built when the low two bits equal 2 and
                // E() is true.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 skipComposer = (androidx.compose.runtime.r_2) composer;
                    if (skipComposer.E()) {
                        skipComposer.W();
                        return unit;
                    }
                }
                androidx.compose.runtime.k0_2 traceMarker = androidx.compose.runtime.t_2.a;
                androidx.compose.ui.p_2 modifierCompanion = androidx.compose.ui.s_2.Companion;
                androidx.compose.ui.s_2 paddedModifier = u.b_2.o(modifierCompanion, 16);
                u.c_2 arrangement = u.h_2.c;
                u.s_2 rowMeasurePolicy = u.r_2.a(arrangement, centerVertically, composer, 0);
                int compositeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                androidx.compose.runtime.B0_2 localMap = composerImpl.l();
                androidx.compose.ui.s_2 materializedModifier = androidx.compose.ui.a_2.c(composer, paddedModifier);
                androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
                composerImpl.f0();
                // Inserting creates a new layout node, otherwise the existing one is reused
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, rowMeasurePolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap);
                androidx.compose.runtime.s_2.w(composer, compositeKeyHash, androidx.compose.ui.node.p_2.g);
                androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materializedModifier);
                long accentColor = androidx.compose.ui.graphics.O_2.c(accentColorArgb);
                androidx.compose.runtime.v1_2 typographyLocal = androidx.compose.material3.I1_2.a;
                h0.Z titleStyle = ((androidx.compose.material3.G1_2) composerImpl.j(typographyLocal)).h;
                l0.q_2 fontWeight = l0.q_2.i;
                androidx.compose.material3.A1_2.b("\u65e5\u5fd7\u8ffd\u8e2a", null, accentColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                u.b_2.d(composer, new u.c0_2(1.0F, true));
                // licenseState must hold a String or null; the cast throws ClassCastException
                // otherwise.
                String license = (String) licenseState.getValue();
                h0.Z licenseStyle = ((androidx.compose.material3.G1_2) composerImpl.j(typographyLocal)).j;
                androidx.compose.material3.A1_2.b(license, null, this.$titleFontSize, 0L, fontWeight, 0L, null, 0L, 2, false, 2, 0, licenseStyle, composer, 1572864, 24960, 110522);
                u.b_2.d(composer, u.v0_2.e(modifierCompanion, 2));
                // The expiry is shown as stored, without the prefix that variant 0 adds.
                String expiry = (String) expiryState.getValue();
                h0.Z expiryStyle = ((androidx.compose.material3.G1_2) composerImpl.j(typographyLocal)).l;
                androidx.compose.material3.A1_2.b(expiry, null, this.$subtitleFontSize, 0L, null, 0L, null, 0L, 2, false, 1, 0, expiryStyle, composer, 0, 24960, 110586);
                composerImpl.p(true);
                return unit;
            }
        }
    }
}
