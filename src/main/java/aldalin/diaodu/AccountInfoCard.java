package aldalin.diaodu;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Card body with two layouts chosen by the constructor. The LogSnapshot constructor sets variant
 * 0: a header row with name and path, then a nested surface. The state constructor sets variant 1:
 * account name and grant status. content and extra hold different types per variant, so their
 * casts hold only for the constructor that set the variant.
 */
public final class AccountInfoCard implements Function2 {
    public final int variant;
    public final int color;
    public final long subtle;
    public final long textMain;
    public final Object content;
    public final Object extra;

    /**
     * Variant 1. accountState must hold a String and grantedState a non-null Boolean. Both are
     * read with getValue() each time the card is drawn.
     */
    public AccountInfoCard(int color, long subtle, long textMain, androidx.compose.runtime.h0_2 accountState, androidx.compose.runtime.h0_2 grantedState) {
        this.variant = 1;
        this.color = color;
        this.subtle = subtle;
        this.textMain = textMain;
        this.content = accountState;
        this.extra = grantedState;
    }

    /**
     * Variant 0. subtle and textMain are both long, so passing them in swapped order still
     * compiles but swaps the path and inner-content colours.
     */
    public AccountInfoCard(LogSnapshot logSnapshot, int color, long subtle, androidx.compose.foundation.L0_2 foundationState, long textMain) {
        this.variant = 0;
        this.content = logSnapshot;
        this.color = color;
        this.subtle = subtle;
        this.extra = foundationState;
        this.textMain = textMain;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = variant;
        Unit unit = Unit.INSTANCE;
        androidx.compose.ui.f_2 start = androidx.compose.ui.c_2.m;
        Object extra = this.extra;
        Object content = this.content;
        int color = this.color;
        switch (classId) {
            case 0:
                {
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                    // Nothing changed and the group may be skipped
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        androidx.compose.runtime.r_2 skipComposer = (androidx.compose.runtime.r_2) composer;
                        if (skipComposer.E()) {
                            skipComposer.W();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.k0_2 sourceInfo = androidx.compose.runtime.t_2.a;
                    androidx.compose.ui.p_2 modifierCompanion = androidx.compose.ui.s_2.Companion;
                    // 16 is both the outer padding and the inner surface's corner size; changing
                    // it changes both.
                    float spacing = 16;
                    androidx.compose.ui.s_2 paddedModifier = u.b_2.o(modifierCompanion, spacing);
                    LogSnapshot logSnapshot = (LogSnapshot) content;
                    androidx.compose.foundation.L0_2 foundationState = (androidx.compose.foundation.L0_2) extra;
                    u.c_2 top = u.h_2.c;
                    androidx.compose.ui.d_2.Companion.getClass();
                    u.s_2 columnPolicy = u.r_2.a(top, start, composer, 0);
                    int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    androidx.compose.runtime.B0_2 localMap = composerImpl.l();
                    androidx.compose.ui.s_2 materialized = androidx.compose.ui.a_2.c(composer, paddedModifier);
                    androidx.compose.ui.node.q_2.Companion.getClass();
                    androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
                    // This f0() and the row's f0() below are matched by the two p(true) calls. The
                    // first comes after the path text and the last comes before returning. Each
                    // text must stay between its opening and closing call.
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    androidx.compose.ui.node.l_2 setMeasurePolicy = androidx.compose.ui.node.p_2.f;
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, columnPolicy);
                    androidx.compose.ui.node.n_2 setLocalMap = androidx.compose.ui.node.p_2.e;
                    androidx.compose.runtime.s_2.D(setLocalMap, composer, localMap);
                    Integer hashKey = hashCode;
                    androidx.compose.ui.node.k setHash = androidx.compose.ui.node.p_2.g;
                    androidx.compose.runtime.s_2.w(composer, hashKey, setHash);
                    androidx.compose.ui.node.j updateHook = androidx.compose.ui.node.p_2.h;
                    androidx.compose.runtime.s_2.z(composer, updateHook);
                    androidx.compose.ui.node.m_2 setModifier = androidx.compose.ui.node.p_2.d;
                    androidx.compose.runtime.s_2.D(setModifier, composer, materialized);
                    // The header row takes the full width (fraction 1.0) of the padded column.
                    androidx.compose.ui.s_2 rowModifier = u.v0_2.c(modifierCompanion, 1.0F);
                    u.r0_2 rowPolicy = u.q0_2.a(u.h_2.e, androidx.compose.ui.c_2.l, composer, 54);
                    int rowHashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.B0_2 rowLocalMap = composerImpl.l();
                    androidx.compose.ui.s_2 rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowPolicy);
                    androidx.compose.runtime.s_2.D(setLocalMap, composer, rowLocalMap);
                    A0.l_2.w(rowHashCode, composer, setHash, composer, updateHook);
                    androidx.compose.runtime.s_2.D(setModifier, composer, rowMaterialized);
                    String name = logSnapshot.name;
                    long nameColor = androidx.compose.ui.graphics.O_2.c(color);
                    androidx.compose.runtime.v1_2 typographyLocal = androidx.compose.material3.I1_2.a;
                    androidx.compose.runtime.r_2 styleComposer = (androidx.compose.runtime.r_2) composer;
                    h0.Z titleStyle = ((androidx.compose.material3.G1_2) styleComposer.j(typographyLocal)).i;
                    l0.q_2.Companion.getClass();
                    androidx.compose.material3.A1_2.b(name, null, nameColor, 0L, l0.q_2.i, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            1572864, 0, 131002);
                    String path = logSnapshot.path;
                    String shortPath = kotlin.text.s_2.I1(path, '/', path);
                    h0.Z pathStyle = ((androidx.compose.material3.G1_2) styleComposer.j(typographyLocal)).o;
                    androidx.compose.material3.A1_2.b(shortPath, null, subtle, 0L, null, 0L, null, 0L, 0, false, 0, 0, pathStyle, composer, 0, 0,
                            131066);
                    composerImpl.p(true);
                    // A 12-unit spacer separates the header row from the inner surface.
                    u.b_2.d(composer, u.v0_2.e(modifierCompanion, 12));
                    x.d_2 shape = x.e_2.a(spacing);
                    androidx.compose.ui.graphics.C.Companion.getClass();
                    // The nested content gets the same snapshot, foundationState and textMain, so
                    // header and body always describe one snapshot.
                    androidx.compose.material3.n1_2.a(null, shape, androidx.compose.ui.graphics.C.f, 0.0F, 0.0F, null,
                            L.r_2.d(9461376, new LogSnapshotCardContent(logSnapshot, foundationState, textMain, 1), composer), composer, 12583296, 121);
                    composerImpl.p(true);
                    return unit;
                }
            // Only variant 1 is ever set for this layout. Its column has no inner row, so a single
            // p(true) closes it.
            default:
                {
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        androidx.compose.runtime.r_2 skipComposer = (androidx.compose.runtime.r_2) composer;
                        if (skipComposer.E()) {
                            skipComposer.W();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.k0_2 sourceInfo = androidx.compose.runtime.t_2.a;
                    androidx.compose.ui.p_2 modifierCompanion = androidx.compose.ui.s_2.Companion;
                    androidx.compose.ui.s_2 paddedModifier = u.b_2.o(modifierCompanion, 16);
                    androidx.compose.runtime.u1_2 accountState = (androidx.compose.runtime.u1_2) content;
                    androidx.compose.runtime.u1_2 grantedState = (androidx.compose.runtime.h0_2) extra;
                    u.c_2 top = u.h_2.c;
                    androidx.compose.ui.d_2.Companion.getClass();
                    u.s_2 columnPolicy = u.r_2.a(top, start, composer, 0);
                    int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    androidx.compose.runtime.B0_2 localMap = composerImpl.l();
                    androidx.compose.ui.s_2 materialized = androidx.compose.ui.a_2.c(composer, paddedModifier);
                    androidx.compose.ui.node.q_2.Companion.getClass();
                    androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, columnPolicy);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap);
                    androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.p_2.g);
                    androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized);
                    long labelColor = androidx.compose.ui.graphics.O_2.c(color);
                    androidx.compose.runtime.v1_2 typographyLocal = androidx.compose.material3.I1_2.a;
                    androidx.compose.runtime.r_2 styleComposer = (androidx.compose.runtime.r_2) composer;
                    h0.Z labelStyle = ((androidx.compose.material3.G1_2) styleComposer.j(typographyLocal)).h;
                    l0.q_2.Companion.getClass();
                    l0.q_2 bold = l0.q_2.i;
                    androidx.compose.material3.A1_2.b("当前账号", null, labelColor, 0L, bold, 0L, null, 0L, 0,
                            false, 0, 0, labelStyle, composer, 1572870, 0, 131002);
                    u.b_2.d(composer, u.v0_2.e(modifierCompanion, 4));
                    // A non-String value here fails the cast while the card is drawn.
                    String value = (String) accountState.getValue();
                    h0.Z valueStyle = ((androidx.compose.material3.G1_2) styleComposer.j(typographyLocal)).k;
                    r0.P.Companion.getClass();
                    androidx.compose.material3.A1_2.b(value, null, subtle, 0L, bold, 0L, null, 0L, 2, false, 7, 0, valueStyle, composer,
                            1572864, 24960, 110522);
                    // The weight literal is 1.0, so this message is not reached. A weight of zero
                    // or less would reach it.
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    u.b_2.d(composer, new u.c0_2(1.0F, true));
                    // A null value fails the unboxing. True shows the authorized-normal text,
                    // false the not-yet-authorized text.
                    String status = ((Boolean) grantedState.getValue()).booleanValue() ? "授权状态正常"
                            : "尚未授权设备";
                    h0.Z statusStyle = ((androidx.compose.material3.G1_2) styleComposer.j(typographyLocal)).l;
                    androidx.compose.material3.A1_2.b(status, null, textMain, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0,
                            131066);
                    composerImpl.p(true);
                    return unit;
                }
        }
    }
}
