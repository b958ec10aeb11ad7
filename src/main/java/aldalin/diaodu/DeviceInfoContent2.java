package aldalin.diaodu;

/**
 * Content for one device entry, drawn in one of two layouts picked by kind. Every field is final,
 * so an instance never changes after construction.
 */
public final class DeviceInfoContent2 implements R2.e_2 {
    public final boolean enabled;
    public final boolean visible;
    public final String title;
    public final String deviceName;
    /**
     * Holds the module path String when kind is 0 and the R2.c_2 callback when kind is 1. invoke
     * casts it according to kind, so a mismatch would throw ClassCastException.
     */
    public final Object payload;
    public final int kind; // 0 = info column, 1 = row with a switch

    /**
     * Info-column form. It fixes kind to 0 and stores modulePath in payload.
     */
    public DeviceInfoContent2(boolean enabled, String title, String deviceName, String modulePath, boolean visible) {
        this.kind = 0;
        this.enabled = enabled;
        this.title = title;
        this.deviceName = deviceName;
        this.payload = modulePath;
        this.visible = visible;
    }

    /**
     * Switch-row form. It fixes kind to 1 and stores callback in payload. Its parameter order
     * differs from the other constructor, with visible second and title fourth.
     */
    public DeviceInfoContent2(boolean enabled, boolean visible, R2.c_2 callback, String title, String deviceName) {
        this.kind = 1;
        this.enabled = enabled;
        this.visible = visible;
        this.payload = callback;
        this.title = title;
        this.deviceName = deviceName;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2)composerArg;
        int flags = ((Number)changedArg).intValue();

        F2.I_2 unit = F2.I_2.a;
        androidx.compose.ui.f_2 vertCenter = androidx.compose.ui.c_2.m;
        Object payload = this.payload;
        boolean visible = this.visible;

        // Any kind other than 0 takes the default branch, although the constructors only ever set
        // 0 or 1.
        switch (kind) {
            case 0: {
                // When the low two bits of flags equal 2 and E() returns true, nothing is emitted
                // and only W() runs.
                if ((flags & 3) != 2 || !((androidx.compose.runtime.r_2)composer).E()) {
                    androidx.compose.runtime.k0_2 localCtx = androidx.compose.runtime.t_2.a;
                    androidx.compose.ui.p_2 rowCompanion = androidx.compose.ui.s_2.Companion;

                    boolean enabled = this.enabled;
                    // Padding depends on enabled: 18 by 14 when true, 16 by 12 when false.
                    androidx.compose.ui.s_2 lineMod = u.b_2.p(
                        rowCompanion, (float)(enabled ? 18 : 16), (float)(enabled ? 14 : 12));

                    u.f_2 spaceHoriz = u.h_2.g(4);
                    androidx.compose.ui.d_2.Companion.getClass();

                    u.s_2 colMeasure = u.r_2.a(spaceHoriz, vertCenter, composer, 6);
                    int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.r_2 r2 = (androidx.compose.runtime.r_2)composer;
                    androidx.compose.runtime.B0_2 compositions = r2.l();
                    androidx.compose.ui.s_2 mergedMod = androidx.compose.ui.a_2.c(composer, lineMod);
                    androidx.compose.ui.node.q_2.Companion.getClass();
                    androidx.compose.ui.node.M_2 setAttach = androidx.compose.ui.node.p_2.b;

                    // The branch on S chooses k(setAttach) or p0(). The setter calls after it use
                    // the p_2 fields f, e, g, h and d in the same order as every other node in
                    // this file.
                    r2.f0();
                    boolean isRestarting = r2.S;
                    if (isRestarting) {
                        r2.k(setAttach);
                    } else {
                        r2.p0();
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, colMeasure);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, compositions);
                    androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.p_2.g);
                    androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, mergedMod);

                    h0.Z titleText = androidx.compose.material3.C0_2.i(composer).g;
                    l0.q_2 bold = l0.q_2.i;
                    long accent = androidx.compose.material3.C0_2.h(composer).q;
                    androidx.compose.material3.A1_2.b(title, null, accent, 0L, bold, 0L, null, 0L, 0, false, 0, 0, titleText, composer, 1572864, 0, 131002);

                    String device = deviceName;
                    String deviceLabel = "\u8bbe\u5907";
                    // When x1 returns true for the device name, the literal "default" is shown in
                    // its place.
                    CharSequence deviceCs = !kotlin.text.s_2.x1(device) ? device : "default";
                    String modulePath = (String)payload;
                    String pathLabel = "\u8def\u5f84: ";
                    // Built as deviceLabel + ": " + device + " | " + pathLabel + modulePath. For
                    // device "dev0" and path "/m", the text runs the device label, ": dev0 | ",
                    // the path label, then "/m".
                    StringBuilder kvStr = new StringBuilder(deviceLabel).append(": ").append(deviceCs).append(" | ").append(pathLabel).append(modulePath);
                    h0.Z subHeadStyle = androidx.compose.material3.C0_2.i(composer).l;
                    long subHeadColor = androidx.compose.material3.C0_2.h(composer).q;
                    // Derived from the same q color as the title, with factor 0.72. The hint below
                    // uses the same factor.
                    long subHeadColorAlpha = androidx.compose.ui.graphics.C.b(0.72f, subHeadColor);
                    androidx.compose.material3.A1_2.b(kvStr.toString(), null, subHeadColorAlpha, 0L, null, 0L, null, 0L, 0, false, 0, 0, subHeadStyle, composer, 0, 0, 131066);

                    // The hint is emitted only when visible is false. This b0 is closed by the
                    // p(false) below whether or not the hint appears.
                    r2.b0(1785471434);
                    if (!visible) {
                        h0.Z hintStyle = androidx.compose.material3.C0_2.i(composer).l;
                        long hintColor = androidx.compose.material3.C0_2.h(composer).q;
                        long hintColorAlpha = androidx.compose.ui.graphics.C.b(0.72f, hintColor);
                        androidx.compose.material3.A1_2.b(
                            "\u514d\u8d39\u7248\u5df2\u9690\u85cf\u52a8\u6001\u8c03\u9891\u5b57\u6bb5\u3002", null, hintColorAlpha, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                    }
                    // p(false) follows the b0 above and p(true) follows the earlier f0. Any added
                    // b0 or f0 needs its own matching p call at the same depth.
                    r2.p(false);
                    r2.p(true);
                    return unit;
                }
                ((androidx.compose.runtime.r_2)composer).W();
                return unit;
            }
            default: {
                // kind 1: title and text column followed by a switch
                if ((flags & 3) != 2 || !((androidx.compose.runtime.r_2)composer).E()) {
                    androidx.compose.runtime.k0_2 localCtx = androidx.compose.runtime.t_2.a;
                    // The outer row is full width with fixed padding of 14 by 12. Unlike kind 0,
                    // it does not vary with enabled.
                    androidx.compose.ui.s_2 fillWidth = u.v0_2.c(androidx.compose.ui.s_2.Companion, 1.0f);
                    androidx.compose.ui.s_2 paddedMod = u.b_2.p(fillWidth, 14, 12);

                    androidx.compose.ui.d_2.Companion.getClass();
                    u.f_2 spaceVert = u.h_2.g(12);
                    R2.c_2 callback = (R2.c_2)payload;
                    // Places 12 of spacing between the text column and the switch that follows it.
                    u.r0_2 colMeasure = u.q0_2.a(spaceVert, androidx.compose.ui.c_2.l, composer, 54);
                    int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.r_2 r2 = (androidx.compose.runtime.r_2)composer;
                    androidx.compose.runtime.B0_2 compositions = r2.l();
                    androidx.compose.ui.s_2 mergedMod = androidx.compose.ui.a_2.c(composer, paddedMod);

                    androidx.compose.ui.node.q_2.Companion.getClass();
                    androidx.compose.ui.node.M_2 setAttach = androidx.compose.ui.node.p_2.b;

                    r2.f0();
                    boolean isRestarting = r2.S;
                    if (isRestarting) {
                        r2.k(setAttach);
                    } else {
                        r2.p0();
                    }
                    androidx.compose.ui.node.l_2 setApplier = androidx.compose.ui.node.p_2.f;
                    androidx.compose.runtime.s_2.D(setApplier, composer, colMeasure);
                    androidx.compose.ui.node.n_2 setCompCtx = androidx.compose.ui.node.p_2.e;
                    androidx.compose.runtime.s_2.D(setCompCtx, composer, compositions);
                    Integer hashCodeArg = hashCode;
                    androidx.compose.ui.node.k setMods = androidx.compose.ui.node.p_2.g;
                    androidx.compose.runtime.s_2.w(composer, hashCodeArg, setMods);
                    androidx.compose.ui.node.j attachCallback = androidx.compose.ui.node.p_2.h;
                    androidx.compose.runtime.s_2.z(composer, attachCallback);
                    androidx.compose.ui.node.m_2 setContentNode = androidx.compose.ui.node.p_2.d;
                    androidx.compose.runtime.s_2.D(setContentNode, composer, mergedMod);

                    if (!(1.0f > 0.0f)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    u.c0_2 weightMod = new u.c0_2(1.0f, true);
                    u.f_2 rowSpaceV = u.h_2.g(4);
                    u.s_2 weightWrapMeasure = u.r_2.a(rowSpaceV, vertCenter, composer, 6);
                    int hashCode2 = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.B0_2 compositions2 = r2.l();
                    androidx.compose.ui.s_2 weightedMod = androidx.compose.ui.a_2.c(composer, weightMod);

                    r2.f0();
                    boolean restarted2 = r2.S;
                    if (restarted2) {
                        r2.k(setAttach);
                    } else {
                        r2.p0();
                    }
                    androidx.compose.runtime.s_2.D(setApplier, composer, weightWrapMeasure);
                    androidx.compose.runtime.s_2.D(setCompCtx, composer, compositions2);
                    A0.l_2.w(hashCode2, composer, setMods, composer, attachCallback);
                    androidx.compose.runtime.s_2.D(setContentNode, composer, weightedMod);

                    androidx.compose.runtime.v1_2 typography = androidx.compose.material3.I1_2.a;
                    androidx.compose.material3.G1_2 mmyTypo = (androidx.compose.material3.G1_2)((androidx.compose.runtime.r_2)composer).j(typography);
                    h0.Z titleStyle = mmyTypo.l;
                    androidx.compose.runtime.v1_2 colorScheme = androidx.compose.material3.y_2.a;
                    long titleColor = ((androidx.compose.material3.w_2)((androidx.compose.runtime.r_2)composer).j(colorScheme)).q;
                    l0.q_2 semiBold = l0.q_2.h;
                    androidx.compose.material3.A1_2.b(title, null, titleColor, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);

                    androidx.compose.material3.G1_2 mmyTypo2 = (androidx.compose.material3.G1_2)((androidx.compose.runtime.r_2)composer).j(typography);
                    h0.Z bodyStyle = mmyTypo2.o;
                    long bodyColor = ((androidx.compose.material3.w_2)((androidx.compose.runtime.r_2)composer).j(colorScheme)).q;
                    long bodyColorAlpha = androidx.compose.ui.graphics.C.b(0.72f, bodyColor);
                    androidx.compose.material3.A1_2.b(deviceName, null, bodyColorAlpha, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);

                    // Ends the inner text column opened at the second f0. The switch is then
                    // emitted into the outer row after that column.
                    r2.p(true);
                    r2.b0(-1633490746);
                    // g and f are joined with the non-short-circuit |, so both run on every pass
                    // even when the first returns true.
                    boolean boolCb = r2.g(visible);
                    boolean fCb = r2.f(callback);
                    Object cached = r2.Q();
                    androidx.compose.runtime.m_2.Companion.getClass();
                    androidx.compose.runtime.a0_2 fallback = androidx.compose.runtime.l_2.b;
                    // A new ConditionalBoolCallback is built and passed to m0 only when one of
                    // those calls returned true or Q() gave the l_2.b value. Otherwise the object
                    // from Q() is reused.
                    if ((boolCb | fCb) || cached == fallback) {
                        cached = new ConditionalBoolCallback(1, callback, visible);
                        r2.m0(cached);
                    }
                    R2.c_2 wrapped = (R2.c_2)cached;
                    r2.p(false);
                    // enabled goes in as the first argument, and the cached wrapper, not the raw
                    // callback, goes in second.
                    androidx.compose.material3.r1_2.a(
                        this.enabled, wrapped, null, false, null, composer, 0, 124);
                    r2.p(true);
                    return unit;
                }
                ((androidx.compose.runtime.r_2)composer).W();
                return unit;
            }
        }
    }
}
