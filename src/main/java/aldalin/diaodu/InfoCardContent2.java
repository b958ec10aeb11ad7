/*
 * Composable content lambda that emits one layout node spanning the full width, using a Column
 * measure policy that stacks from the top and aligns to the start. Inside the node, title goes out
 * first in bold with a theme color and style. Next comes the call to d with a modifier built from
 * 10, and last the captured content lambda, invoked with ColumnScopeInstance as its receiver. p is
 * read only when the column modifier is built.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;

public final class InfoCardContent2 implements kotlin.jvm.functions.Function2 {
    public final float p;
    public final String title;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    public InfoCardContent2(float p, String title, androidx.compose.runtime.internal.ComposableLambdaImpl content) {
        this.p = p;
        this.title = title;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // fillMaxWidth with fraction 1.0 takes all the width offered; that modifier and p go
            // through o to give the column its modifier.
            androidx.compose.ui.Modifier columnModifier = u.b_2.o(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), this.p);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // Long.hashCode folds the 64-bit key to an int by XOR of its high and low halves, the
            // form the node's key-hash setter takes.
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
            androidx.compose.runtime.Composer layoutComposer = (androidx.compose.runtime.Composer) composer;
            androidx.compose.runtime.CompositionLocalMap localMap = layoutComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // createNode runs only while the composer is inserting a new group; on later passes
            // useNode keeps the existing node. The endNode below must close what startReusableNode
            // opens.
            layoutComposer.startReusableNode();
            if (layoutComposer.getInserting()) {
                layoutComposer.createNode(nodeFactory);
            } else {
                layoutComposer.useNode();
            }
            // Each pass reapplies the measure policy, the current composition locals, the key hash
            // and the materialized modifier to the node.
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            androidx.compose.runtime.s_2.w(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.y_2.b;
            androidx.compose.runtime.Composer themeComposer = (androidx.compose.runtime.Composer) composer;
            long textColor = ((androidx.compose.material3.w_2) themeComposer.consume(colorSchemeLocal)).q;
            androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.G1_2) themeComposer.consume(androidx.compose.material3.I1_2.b)).i;
            androidx.compose.ui.text.font.FontWeight.Companion.getClass();
            // Bold overrides the weight of the theme text style picked from field i.
            androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.getBold();
            androidx.compose.material3.A1_2.b(this.title, null, textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131002);
            u.b_2.d(composer, u.v0_2.e(modifierCompanion, 10));
            Integer contentFlags = 6;
            // The content runs inside the node, so whatever it emits becomes children measured by
            // the column policy.
            this.content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, contentFlags);
            layoutComposer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
