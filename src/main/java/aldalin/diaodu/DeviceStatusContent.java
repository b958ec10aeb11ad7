package aldalin.diaodu;

import aldalin.diaodu.utils.DeviceInfo;
import aldalin.diaodu.utils.DeviceInfoCompanion;

/**
 * Status row. Variant 0 shows the device name and the licence state;
 * any other variant shows the current schedule and the debug-log state.
 */
public final class DeviceStatusContent implements R2.e_2 {
    /**
     * Selects the branch in invoke: 0 draws the device row, every other value draws the schedule
     * row.
     */
    public final int variant;
    public final int labelColor;
    /**
     * Must be a ModuleManager when variant is 0 and a String otherwise; the casts in invoke throw
     * ClassCastException on a mismatch.
     */
    public final Object payload;
    public final long titleTextColor;
    /**
     * Means the licence state for variant 0 and the debug-log state for any other variant.
     */
    public final boolean enabled;
    public final long statusColor;

    public DeviceStatusContent(int labelColor, Object payload, long titleTextColor, boolean enabled, long statusColor,
            int variant) {
        this.variant = variant;
        this.labelColor = labelColor;
        this.payload = payload;
        this.titleTextColor = titleTextColor;
        this.enabled = enabled;
        this.statusColor = statusColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        F2.I_2 unit = F2.I_2.a;
        androidx.compose.ui.f_2 startAlignment = androidx.compose.ui.c_2.m;
        boolean enabled = this.enabled;
        Object payload = this.payload;
        int labelColor = this.labelColor;
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                    // When the low two bits of obj2 equal 2 and E() returns true, W() is called
                    // and nothing is emitted for this row.
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        androidx.compose.runtime.r_2 skippingComposer = (androidx.compose.runtime.r_2) composer;
                        if (skippingComposer.E()) {
                            skippingComposer.W();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.k0_2 traceKey = androidx.compose.runtime.t_2.a;
                    androidx.compose.ui.p_2 modifierCompanion = androidx.compose.ui.s_2.Companion;
                    androidx.compose.ui.s_2 paddedModifier = u.b_2.o(modifierCompanion, 16);
                    ModuleManager moduleManager = (ModuleManager) payload;
                    u.c_2 arrangement = u.h_2.c;
                    androidx.compose.ui.d_2.Companion.getClass();
                    u.s_2 measurePolicy = u.r_2.a(arrangement, startAlignment, composer, 0);
                    // Taken before the node is opened; it is written into the node at the w call
                    // below.
                    int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    androidx.compose.runtime.B0_2 localMap = composerImpl.l();
                    androidx.compose.ui.s_2 materializedModifier = androidx.compose.ui.a_2.c(composer, paddedModifier);
                    androidx.compose.ui.node.q_2.Companion.getClass();
                    androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
                    // The node opened here stays open until the p(true) at the end of this branch,
                    // so every path from here must reach that call.
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    // These five updates target the node opened just above, so they must stay
                    // between its opening and the closing p(true).
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap);
                    androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.p_2.g);
                    androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materializedModifier);
                    // labelColor is an int and goes through O_2.c; the two long colours are passed
                    // as they are.
                    long labelTextColor = androidx.compose.ui.graphics.O_2.c(labelColor);
                    androidx.compose.runtime.v1_2 typographyLocal = androidx.compose.material3.I1_2.a;
                    h0.Z labelStyle = ((androidx.compose.material3.G1_2) composerImpl.j(typographyLocal)).h;
                    l0.q_2.Companion.getClass();
                    l0.q_2 fontWeight = l0.q_2.i;
                    // Label and value share one font weight but take the h, g and l styles from
                    // the same typography local.
                    androidx.compose.material3.A1_2.b("当前设备", null, labelTextColor, 0L, fontWeight, 0L, null, 0L, 0,
                            false, 0, 0, labelStyle, composer, 1572870, 0, 131002);
                    u.b_2.d(composer, u.v0_2.e(modifierCompanion, 4));
                    // getClass throws NullPointerException when payload is null, although the name
                    // shown comes from DeviceInfoCompanion, not from this object.
                    moduleManager.getClass();
                    DeviceInfo.Companion.getClass();
                    String deviceName = DeviceInfoCompanion.getDeviceName();
                    h0.Z valueStyle = ((androidx.compose.material3.G1_2) composerImpl.j(typographyLocal)).g;
                    r0.P.Companion.getClass();
                    androidx.compose.material3.A1_2.b(deviceName, null, titleTextColor, 0L, fontWeight, 0L, null, 0L, 2,
                            false, 1, 0, valueStyle, composer, 1572864, 24960, 110522);
                    // The weight is the constant 1.0F, so this check always passes and v.a_2.a is
                    // not reached.
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    u.b_2.d(composer, new u.c0_2(1.0F, true));
                    // true shows the licensed text, false the free-version text.
                    String statusText = enabled ? "已授权" : "免费版本";
                    h0.Z statusStyle = ((androidx.compose.material3.G1_2) composerImpl.j(typographyLocal)).l;
                    androidx.compose.material3.A1_2.b(statusText, null, this.statusColor, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, statusStyle, composer, 0, 0, 131066);
                    // Closes the node opened by f0 above; leaving it out would leave the group
                    // open.
                    composerImpl.p(true);
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        androidx.compose.runtime.r_2 skippingComposer = (androidx.compose.runtime.r_2) composer;
                        if (skippingComposer.E()) {
                            skippingComposer.W();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.k0_2 traceKey = androidx.compose.runtime.t_2.a;
                    androidx.compose.ui.p_2 modifierCompanion = androidx.compose.ui.s_2.Companion;
                    androidx.compose.ui.s_2 paddedModifier = u.b_2.o(modifierCompanion, 16);
                    // A null here passes the cast and is then handed to x1.
                    String scheduleName = (String) payload;
                    u.c_2 arrangement = u.h_2.c;
                    androidx.compose.ui.d_2.Companion.getClass();
                    u.s_2 measurePolicy = u.r_2.a(arrangement, startAlignment, composer, 0);
                    int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    androidx.compose.runtime.B0_2 localMap = composerImpl.l();
                    androidx.compose.ui.s_2 materializedModifier = androidx.compose.ui.a_2.c(composer, paddedModifier);
                    androidx.compose.ui.node.q_2.Companion.getClass();
                    androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap);
                    androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.p_2.g);
                    androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materializedModifier);
                    long labelTextColor = androidx.compose.ui.graphics.O_2.c(labelColor);
                    androidx.compose.runtime.v1_2 typographyLocal = androidx.compose.material3.I1_2.a;
                    h0.Z labelStyle = ((androidx.compose.material3.G1_2) composerImpl.j(typographyLocal)).h;
                    l0.q_2.Companion.getClass();
                    l0.q_2 fontWeight = l0.q_2.i;
                    androidx.compose.material3.A1_2.b("当前调度", null, labelTextColor, 0L, fontWeight, 0L, null, 0L, 0,
                            false, 0, 0, labelStyle, composer, 1572870, 0, 131002);
                    u.b_2.d(composer, u.v0_2.e(modifierCompanion, 4));
                    // When x1 returns true for the schedule name, the fixed not-loaded text is
                    // shown in its place.
                    String scheduleText = kotlin.text.s_2.x1(scheduleName) ? "未加载" : scheduleName;
                    h0.Z valueStyle = ((androidx.compose.material3.G1_2) composerImpl.j(typographyLocal)).g;
                    r0.P.Companion.getClass();
                    androidx.compose.material3.A1_2.b(scheduleText, null, titleTextColor, 0L, fontWeight, 0L, null, 0L,
                            2, false, 1, 0, valueStyle, composer, 1572864, 24960, 110522);
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    u.b_2.d(composer, new u.c0_2(1.0F, true));
                    // true shows the debug-log-on text, false the debug-log-off text.
                    String debugLogText = enabled ? "调试日志已开启" : "调试日志未开启";
                    h0.Z statusStyle = ((androidx.compose.material3.G1_2) composerImpl.j(typographyLocal)).l;
                    androidx.compose.material3.A1_2.b(debugLogText, null, this.statusColor, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, statusStyle, composer, 0, 0, 131066);
                    // Closes the node opened by f0 in this branch.
                    composerImpl.p(true);
                    return unit;
                }
        }
    }
}
