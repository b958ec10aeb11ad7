/*
 * Builds one of two card bodies, chosen by the variant that each constructor fixes: the
 * constructor taking a LogSnapshot sets 0 and the one taking two State objects sets 1. invoke
 * treats its arguments as a Composer and a changed mask. It may skip the whole group; otherwise it
 * opens a column node, fills it through A1_2.b and sibling helpers, and closes every node it
 * opened before returning Unit. The log layout nests a row holding the title and file name above a
 * card whose content is a TextContentLambda. The account layout reads an account string and a
 * granted flag from two State objects.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves both layouts. content and extra are typed Object because each variant stores
 * different objects in them, and invoke casts them back in its own branch. The casts hold because
 * each constructor pairs its objects with its own variant.
 */
public final class AccountInfoCard implements Function2 {
    /**
     * 0 picks the log layout. Any other value falls to the default branch, and the account
     * constructor sets 1.
     */
    public final int variant;
    /**
     * ARGB int that ColorKt.Color turns into a color for the bold heading of either layout: the
     * snapshot title or the fixed account label.
     */
    public final int color;
    /**
     * Passed straight into the same color slot that receives Color(color). It colors the file name
     * in the log layout and the account string in the account layout.
     */
    public final long subtle;
    /**
     * Colors the status line in the account layout; in the log layout it is only forwarded to
     * TextContentLambda.
     */
    public final long textMain;
    public final Object content;
    /**
     * In the log variant this is a ScrollState, forwarded untouched to TextContentLambda; in the
     * account variant it is a State holding a Boolean.
     */
    public final Object extra;

    /**
     * The two States are not read here but on every invoke, so each composition shows their
     * current values.
     */
    public AccountInfoCard(int color, long subtle, long textMain, androidx.compose.runtime.State accountState, androidx.compose.runtime.State grantedState) {
        this.variant = 1;
        this.color = color;
        this.subtle = subtle;
        this.textMain = textMain;
        this.content = accountState;
        this.extra = grantedState;
    }

    /**
     * The snapshot supplies the title and path; the scroll state is only passed on to the card
     * content.
     */
    public AccountInfoCard(LogSnapshot logSnapshot, int color, long subtle, androidx.compose.foundation.ScrollState foundationState, long textMain) {
        this.variant = 0;
        this.content = logSnapshot;
        this.color = color;
        this.subtle = subtle;
        this.extra = foundationState;
        this.textMain = textMain;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int classId = variant;
        Unit unit = Unit.INSTANCE;
        androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
        Object extra = this.extra;
        Object content = this.content;
        int color = this.color;
        // Example: an instance made with a LogSnapshot has variant 0 and takes the first case; one
        // made with two States has variant 1 and takes default.
        switch (classId) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Nothing changed and the group may be skipped
                    if ((((Number) changed).intValue() & 3) == 2) {
                        androidx.compose.runtime.Composer skipComposer = (androidx.compose.runtime.Composer) composer;
                        if (skipComposer.getSkipping()) {
                            skipComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // 16 feeds both paddedModifier and the corner shape of the card below, so
                    // changing it changes both.
                    float spacing = 16;
                    androidx.compose.ui.Modifier paddedModifier = u.b_2.o(modifierCompanion, spacing);
                    LogSnapshot logSnapshot = (LogSnapshot) content;
                    androidx.compose.foundation.ScrollState foundationState = (androidx.compose.foundation.ScrollState) extra;
                    androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.Alignment.Companion.getClass();
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    // The long from s_2.t(composer) is folded to an int by Long.hashCode, then
                    // handed with setHash to this column node.
                    int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // This startReusableNode() and the row's startReusableNode() below are matched by the two
                    // endNode() calls. The first comes after the path text and the last comes before
                    // returning. Each text must stay between its opening and closing call.
                    composerImpl.startReusableNode();
                    // On first composition getInserting() is true and createNode builds a fresh
                    // node from nodeFactory. On later passes useNode takes the node already there.
                    // Either way one current node is left for the setters that follow.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The four setters and nodeFactory are kept in locals because the row node
                    // below is set up with the same ones.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, columnPolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    androidx.compose.runtime.s_2.D(setLocalMap, composer, localMap);
                    Integer hashKey = hashCode;
                    kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    androidx.compose.runtime.s_2.w(composer, hashKey, setHash);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    androidx.compose.runtime.s_2.D(setModifier, composer, materialized);
                    // The row fills the width and uses SpaceBetween with vertical centering, so
                    // its two children, the title and the file name, sit at opposite ends.
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
                    int rowHashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowPolicy);
                    androidx.compose.runtime.s_2.D(setLocalMap, composer, rowLocalMap);
                    // The row's key hash goes through A0.l_2.w rather than the s_2.w call the
                    // column used; both receive the composer and setHash.
                    A0.l_2.w(rowHashCode, composer, setHash, composer, null);
                    androidx.compose.runtime.s_2.D(setModifier, composer, rowMaterialized);
                    String name = logSnapshot.getTitle();
                    // The title is drawn in this color, with bold weight and style field i of the
                    // object read from I1_2.b.
                    long nameColor = androidx.compose.ui.graphics.ColorKt.Color(color);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.I1_2.b;
                    androidx.compose.runtime.Composer styleComposer = (androidx.compose.runtime.Composer) composer;
                    androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.G1_2) styleComposer.consume(typographyLocal)).i;
                    androidx.compose.ui.text.font.FontWeight.Companion.getClass();
                    androidx.compose.material3.A1_2.b(name, null, nameColor, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            1572864, 0, 131002);
                    String path = logSnapshot.getPath();
                    // Keeps the text after the last '/', or the whole path when there is none. For
                    // example "/a/b/run.txt" gives "run.txt", "run.txt" stays "run.txt", and
                    // "/a/b/" gives an empty string.
                    String shortPath = kotlin.text.StringsKt.substringAfterLast(path, '/', path);
                    // The file name uses style field o and the subtle color, with no weight set.
                    androidx.compose.ui.text.TextStyle pathStyle = ((androidx.compose.material3.G1_2) styleComposer.consume(typographyLocal)).o;
                    androidx.compose.material3.A1_2.b(shortPath, null, subtle, 0L, null, 0L, null, 0L, 0, false, 0, 0, pathStyle, composer, 0, 0,
                            131066);
                    // Closes the row, so the calls after it become children of the column.
                    composerImpl.endNode();
                    // Placed between the row and the card, with a modifier built from 12.
                    u.b_2.d(composer, u.v0_2.e(modifierCompanion, 12));
                    // A RoundedCornerShape built from the same 16 as the column modifier.
                    androidx.compose.foundation.shape.RoundedCornerShape shape = x.e_2.a(spacing);
                    androidx.compose.ui.graphics.Color.Companion.getClass();
                    // The card content is a TextContentLambda in its variant 1, given the
                    // snapshot, the scroll state and textMain. It is wrapped by L.r_2.d under a
                    // fixed key; the shape and C.f go to n1_2.a directly.
                    androidx.compose.material3.n1_2.a(null, shape, androidx.compose.ui.graphics.C.f, 0.0F, 0.0F, null,
                            L.r_2.d(9461376, new TextContentLambda(logSnapshot, foundationState, textMain, 1), composer), composer, 12583296, 121);
                    composerImpl.endNode();
                    return unit;
                }
            // Only variant 1 is ever set for this layout. Its column has no inner row, so a single
            // endNode() closes it.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Example of the mask test: changed 6 gives 6 & 3 = 2, so getSkipping()
                    // decides; changed 1 gives 1, so the column is always rebuilt.
                    if ((((Number) changed).intValue() & 3) == 2) {
                        androidx.compose.runtime.Composer skipComposer = (androidx.compose.runtime.Composer) composer;
                        if (skipComposer.getSkipping()) {
                            skipComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // The same 16 as in the log layout, written inline because no shape reuses it
                    // here.
                    androidx.compose.ui.Modifier paddedModifier = u.b_2.o(modifierCompanion, 16);
                    androidx.compose.runtime.State accountState = (androidx.compose.runtime.State) content;
                    androidx.compose.runtime.State grantedState = (androidx.compose.runtime.State) extra;
                    androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.Alignment.Companion.getClass();
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // Heading: the fixed label meaning "current account", in the int color, bold,
                    // with style field h.
                    long labelColor = androidx.compose.ui.graphics.ColorKt.Color(color);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.I1_2.b;
                    androidx.compose.runtime.Composer styleComposer = (androidx.compose.runtime.Composer) composer;
                    androidx.compose.ui.text.TextStyle labelStyle = ((androidx.compose.material3.G1_2) styleComposer.consume(typographyLocal)).h;
                    androidx.compose.ui.text.font.FontWeight.Companion.getClass();
                    androidx.compose.ui.text.font.FontWeight bold = FontWeight.Companion.getBold();
                    androidx.compose.material3.A1_2.b("当前账号", null, labelColor, 0L, bold, 0L, null, 0L, 0,
                            false, 0, 0, labelStyle, composer, 1572870, 0, 131002);
                    // Sits between the label and the account value, with a modifier built from 4.
                    u.b_2.d(composer, u.v0_2.e(modifierCompanion, 4));
                    // Reading the State during composition ties this group to it, so a new account
                    // string recomposes the card. A value that is not a String fails the cast.
                    String value = (String) accountState.getValue();
                    androidx.compose.ui.text.TextStyle valueStyle = ((androidx.compose.material3.G1_2) styleComposer.consume(typographyLocal)).k;
                    androidx.compose.ui.text.style.TextOverflow.Companion.getClass();
                    androidx.compose.material3.A1_2.b(value, null, subtle, 0L, bold, 0L, null, 0L, 2, false, 7, 0, valueStyle, composer,
                            1572864, 24960, 110522);
                    // The weight is the constant 1.0, which passes this greater-than-zero check,
                    // so the throw is not reached.
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // A LayoutWeightElement with weight 1 and fill true is handed to u.b_2.d
                    // before the status text.
                    u.b_2.d(composer, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true));
                    // A null value in grantedState throws NullPointerException on unboxing. true
                    // selects the message meaning the authorization status is normal; false
                    // selects the one meaning the device is not yet authorized.
                    String status = ((Boolean) grantedState.getValue()).booleanValue() ? "授权状态正常"
                            : "尚未授权设备";
                    androidx.compose.ui.text.TextStyle statusStyle = ((androidx.compose.material3.G1_2) styleComposer.consume(typographyLocal)).l;
                    // The status uses textMain and style field l, without the bold weight.
                    androidx.compose.material3.A1_2.b(status, null, textMain, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0,
                            131066);
                    composerImpl.endNode();
                    return unit;
                }
        }
    }
}
