package aldalin.diaodu;

import util.StringUtils;

/**
 * Card body for one ConfigItem: the key as title, an optional description, then an action row. A
 * null callback removes its button rather than disabling it.
 */
public final class AppRuleCardContent implements R2.e_2 {
    public final ConfigItem item;
    public final R2.a_2 onEdit;
    public final boolean isHighlighted;
    public final R2.a_2 onCopy;
    public final R2.a_2 onDelete;

    public AppRuleCardContent(boolean isHighlighted, ConfigItem item, R2.a_2 onEdit, R2.a_2 onCopy, R2.a_2 onDelete) {
        this.isHighlighted = isHighlighted;
        this.item = item;
        this.onEdit = onEdit;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2)composerArg;
        androidx.compose.runtime.r_2 composerImpl;
        if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.r_2)composer).E()) {
            composerImpl.W();
        } else {
            androidx.compose.runtime.k0_2 marker = androidx.compose.runtime.t_2.a;
            androidx.compose.ui.p_2 modifierCompanion = androidx.compose.ui.s_2.Companion;
            // The value passed is 18 for a highlighted card and 16 otherwise.
            androidx.compose.ui.s_2 cardModifier = u.b_2.o(modifierCompanion, this.isHighlighted ? 18 : 16);
            u.f_2 spacing = u.h_2.g(8);
            androidx.compose.ui.d_2.Companion.getClass();
            u.s_2 columnPolicy = u.r_2.a(spacing, androidx.compose.ui.c_2.m, composer, 6);
            int keyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
            androidx.compose.runtime.r_2 impl = (androidx.compose.runtime.r_2)composer;
            androidx.compose.runtime.B0_2 localMap = impl.l();
            androidx.compose.ui.s_2 columnModifier = androidx.compose.ui.a_2.c(composer, cardModifier);
            androidx.compose.ui.node.q_2.Companion.getClass();
            androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
            // Opens the column node, which the final p(true) closes. When S is true k(nodeFactory)
            // runs, otherwise p0(); the setter calls follow in either case.
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            androidx.compose.ui.node.l_2 setPolicy = androidx.compose.ui.node.p_2.f;
            androidx.compose.runtime.s_2.D(setPolicy, composer, columnPolicy);
            androidx.compose.ui.node.n_2 setLocalMap = androidx.compose.ui.node.p_2.e;
            androidx.compose.runtime.s_2.D(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            androidx.compose.ui.node.k setKeyHash = androidx.compose.ui.node.p_2.g;
            androidx.compose.runtime.s_2.w(composer, boxedKeyHash, setKeyHash);
            androidx.compose.ui.node.j applyKeyHash = androidx.compose.ui.node.p_2.h;
            androidx.compose.runtime.s_2.z(composer, applyKeyHash);
            androidx.compose.ui.node.m_2 setModifier = androidx.compose.ui.node.p_2.d;
            androidx.compose.runtime.s_2.D(setModifier, composer, columnModifier);
            ConfigItem item = this.item;
            String key = item.key;
            androidx.compose.runtime.v1_2 typographyLocal = androidx.compose.material3.I1_2.a;
            androidx.compose.runtime.r_2 themeReader = (androidx.compose.runtime.r_2)composer;
            h0.Z titleStyle = ((androidx.compose.material3.G1_2)themeReader.j(typographyLocal)).h;
            l0.q_2.Companion.getClass();
            l0.q_2 titleWeight = l0.q_2.i;
            androidx.compose.runtime.v1_2 colorsLocal = androidx.compose.material3.y_2.a;
            androidx.compose.material3.A1_2.b(key, null, ((androidx.compose.material3.w_2)themeReader.j(colorsLocal)).a, 0L, titleWeight, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // Each b0 group is closed by p(false) whether or not its body runs, so both outcomes
            // of the condition leave the same group structure. Keep them paired when adding
            // branches.
            impl.b0(-45739076);
            // The description is emitted only when x1 returns false for it.
            if (!kotlin.text.s_2.x1(item.description)) {
                String description = item.description;
                h0.Z descriptionStyle = ((androidx.compose.material3.G1_2)themeReader.j(typographyLocal)).l;
                androidx.compose.material3.A1_2.b(description, null, ((androidx.compose.material3.w_2)themeReader.j(colorsLocal)).s, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
            }
            impl.p(false);
            impl.b0(-45729236);
            boolean pathBlank = kotlin.text.s_2.x1(item.jsonPath);
            R2.a_2 onEdit = this.onEdit;
            R2.a_2 onCopy = this.onCopy;
            R2.a_2 onDelete = this.onDelete;
            // 路径非空或有任一操作回调时才绘制操作行
            if (!pathBlank || onEdit != null || onCopy != null || onDelete != null) {
                // The row gets fraction 1.0F and repeats the column's node setup. Its closing
                // p(true) sits just before the outer p(false).
                androidx.compose.ui.s_2 rowModifier = u.v0_2.c(modifierCompanion, 1.0F);
                u.r0_2 rowPolicy = u.q0_2.a(u.h_2.b, androidx.compose.ui.c_2.k, composer, 6);
                int rowKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.B0_2 rowLocalMap = impl.l();
                androidx.compose.ui.s_2 materializedRow = androidx.compose.ui.a_2.c(composer, rowModifier);
                impl.f0();
                if (impl.S) {
                    impl.k(nodeFactory);
                } else {
                    impl.p0();
                }
                androidx.compose.runtime.s_2.D(setPolicy, composer, rowPolicy);
                androidx.compose.runtime.s_2.D(setLocalMap, composer, rowLocalMap);
                StringUtils.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                androidx.compose.runtime.s_2.D(setModifier, composer, materializedRow);
                impl.b0(1035837814);
                // Edit needs both a callback and a headerActionLabel that passes the x1 check.
                // Copy and delete need only their callback.
                if (onEdit != null && !kotlin.text.s_2.x1(item.headerActionLabel)) {
                    androidx.compose.material3.C0_2.e(onEdit, null, false, null, null, null,
                            L.r_2.d(-734435812, new ConfigItemTextContent(item, 0), composer), composer, 805306368, 510);
                }
                impl.p(false);
                impl.b0(1035846171);
                if (onCopy != null) {
                    androidx.compose.material3.C0_2.e(onCopy, null, false, null, null, null, ComposableSingletons$AppRuleEditorScreenKt.copyButtonContent, composer, 805306368, 510);
                }
                impl.p(false);
                impl.b0(1035852742);
                if (onDelete != null) {
                    androidx.compose.material3.C0_2.e(onDelete, null, false, null, null, null, ComposableSingletons$AppRuleEditorScreenKt.deleteButtonContent, composer, 805306368, 510);
                }
                impl.p(false);
                impl.p(true);
            }
            impl.p(false);
            impl.p(true);
        }
        return F2.I_2.a;
    }
}
