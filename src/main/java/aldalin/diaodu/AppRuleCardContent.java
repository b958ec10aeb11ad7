/*
 * Composable lambda that lays out one ConfigItem as a column node. It passes the item key with a
 * bold weight to A1_2.b, then the description when it is not blank, then an end-aligned row that
 * holds up to three C0_2.e calls. The row is emitted only when the JSON path is not blank or at
 * least one of the edit, copy and delete callbacks is non-null. Each action appears only when its
 * callback is set, and edit also needs a non-blank headerActionLabel. For example, a blank path
 * with only onCopy set yields the title, the description if any, and a row containing only the
 * copy action.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;
import util.StringUtils;

public final class AppRuleCardContent implements kotlin.jvm.functions.Function2 {
    public final ConfigItem item;
    /**
     * Each callback may be null; a null callback leaves its action out, and if all three are null
     * and the path is blank the whole row is dropped.
     */
    public final kotlin.jvm.functions.Function0 onEdit;
    /**
     * Chooses the value given to u.b_2.o for the column modifier: 18 when true, 16 otherwise.
     */
    public final boolean isHighlighted;
    public final kotlin.jvm.functions.Function0 onCopy;
    public final kotlin.jvm.functions.Function0 onDelete;

    public AppRuleCardContent(boolean isHighlighted, ConfigItem item, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onCopy, kotlin.jvm.functions.Function0 onDelete) {
        this.isHighlighted = isHighlighted;
        this.item = item;
        this.onEdit = onEdit;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // The body is skipped only when the low two bits of changedArg equal 2 (for example 6 & 3
        // = 2) and getSkipping() is true; otherwise the body runs.
        if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier cardModifier = u.b_2.o(modifierCompanion, this.isHighlighted ? 18 : 16);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = u.h_2.g(8);
            androidx.compose.ui.Alignment.Companion.getClass();
            // Column children are spaced by the value from u.h_2.g(8) and aligned to the start
            // edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            // Long.hashCode folds the long from s_2.t(composer) into an int by xoring its high and
            // low halves.
            int keyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
            androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer)composer;
            androidx.compose.runtime.CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // The node factory and setter functions fetched here are reused for the inner row, so
            // both nodes are set up the same way.
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the column node, which the final endNode() closes. When getInserting() is true
            // createNode(nodeFactory) runs, otherwise useNode(); the setter calls follow in either case.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setters run in a fixed order: measure policy, resolved composition locals,
            // composite key hash, then the materialized modifier.
            androidx.compose.runtime.s_2.D(setPolicy, composer, columnPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            androidx.compose.runtime.s_2.D(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            androidx.compose.runtime.s_2.w(composer, boxedKeyHash, setKeyHash);
            kotlin.jvm.functions.Function2 applyKeyHash = androidx.compose.ui.node.p_2.h;
            androidx.compose.runtime.s_2.z(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            androidx.compose.runtime.s_2.D(setModifier, composer, columnModifier);
            ConfigItem item = this.item;
            String key = item.key;
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.I1_2.b;
            androidx.compose.runtime.Composer themeReader = (androidx.compose.runtime.Composer)composer;
            // The title style is field h of the G1_2 value consumed from I1_2.b, and its color is
            // field a of the w_2 value consumed from y_2.b; both locals are consumed again for the
            // description.
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.G1_2)themeReader.consume(typographyLocal)).h;
            androidx.compose.ui.text.font.FontWeight.Companion.getClass();
            androidx.compose.ui.text.font.FontWeight titleWeight = FontWeight.Companion.getBold();
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = androidx.compose.material3.y_2.b;
            androidx.compose.material3.A1_2.b(key, null, ((androidx.compose.material3.w_2)themeReader.consume(colorsLocal)).a, 0L, titleWeight, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // Each startReplaceGroup group is closed by endReplaceGroup() whether or not its body runs, so
            // both outcomes of the condition leave the same group structure. Keep them paired when adding
            // branches.
            impl.startReplaceGroup(-45739076);
            // A description that is empty or contains only whitespace is skipped entirely.
            if (!kotlin.text.StringsKt.isBlank(item.description)) {
                String description = item.description;
                androidx.compose.ui.text.TextStyle descriptionStyle = ((androidx.compose.material3.G1_2)themeReader.consume(typographyLocal)).l;
                // The description takes style field l and color field s, so its style and color
                // both differ from the title's.
                androidx.compose.material3.A1_2.b(description, null, ((androidx.compose.material3.w_2)themeReader.consume(colorsLocal)).s, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
            }
            impl.endReplaceGroup();
            impl.startReplaceGroup(-45729236);
            // Read once and used only in the row condition; the actions depend on their callbacks,
            // not on the path, so a non-blank path with no callbacks still emits an empty row.
            boolean pathBlank = kotlin.text.StringsKt.isBlank(item.jsonPath);
            kotlin.jvm.functions.Function0 onEdit = this.onEdit;
            kotlin.jvm.functions.Function0 onCopy = this.onCopy;
            kotlin.jvm.functions.Function0 onDelete = this.onDelete;
            // 路径非空或有任一操作回调时才绘制操作行
            if (!pathBlank || onEdit != null || onCopy != null || onDelete != null) {
                // The row gets fraction 1.0F and repeats the column's node setup. Its closing
                // endNode() sits just before the outer endReplaceGroup().
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                // Row children are pushed to the end edge and aligned to the top, inside a
                // full-width modifier.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                int rowKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedRow = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                androidx.compose.runtime.s_2.D(setPolicy, composer, rowPolicy);
                androidx.compose.runtime.s_2.D(setLocalMap, composer, rowLocalMap);
                // This single call takes the key hash together with the same setter and apply
                // function that the column passed separately to s_2.w and s_2.z.
                StringUtils.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                androidx.compose.runtime.s_2.D(setModifier, composer, materializedRow);
                // Each action sits in its own replace group with its own key, so showing or hiding
                // one leaves the others' group positions intact.
                impl.startReplaceGroup(1035837814);
                // Edit needs both onEdit and a non-blank headerActionLabel; its content comes from
                // OptionActionLabel with this item, wrapped by L.r_2.d under key -734435812.
                if (onEdit != null && !kotlin.text.StringsKt.isBlank(item.headerActionLabel)) {
                    androidx.compose.material3.C0_2.e(onEdit, null, false, null, null, null,
                            L.r_2.d(-734435812, (kotlin.jvm.functions.Function3) (scope, c, changed) -> {
                        ButtonLabelContent2Kt.OptionActionLabel((androidx.compose.foundation.layout.RowScope) scope, item, (androidx.compose.runtime.Composer) c, 0);
                        return kotlin.Unit.INSTANCE;
                    }, composer), composer, 805306368, 510);
                }
                impl.endReplaceGroup();
                impl.startReplaceGroup(1035846171);
                if (onCopy != null) {
                    // The copy and delete actions take fixed content from
                    // ComposableLambdas.lambda1 and lambda2 and depend only on their callbacks.
                    androidx.compose.material3.C0_2.e(onCopy, null, false, null, null, null, ComposableLambdas.lambda1, composer, 805306368, 510);
                }
                impl.endReplaceGroup();
                impl.startReplaceGroup(1035852742);
                if (onDelete != null) {
                    androidx.compose.material3.C0_2.e(onDelete, null, false, null, null, null, ComposableLambdas.lambda2, composer, 805306368, 510);
                }
                impl.endReplaceGroup();
                // Closes the row node opened in this branch, so it runs only when the row was
                // started.
                impl.endNode();
            }
            impl.endReplaceGroup();
            // Closes the outer column node; it must stay after the outer endReplaceGroup so that
            // the groups nest inside the node.
            impl.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
