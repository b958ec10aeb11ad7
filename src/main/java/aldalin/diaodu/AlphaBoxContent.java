/*
 * Composes a column layout node holding two Box children, a shorter bar at 38% width and a longer
 * one at 72%, each clipped and filled with a shade derived from the captured color. invoke opens
 * the node and sets its measure policy, composition locals, key hash and modifier. It then emits
 * both boxes and closes the node, unless the changed flags and the composer allow skipping, in
 * which case it emits nothing.
 */
package aldalin.diaodu;

public final class AlphaBoxContent implements kotlin.jvm.functions.Function2 {
    /**
     * Captured once; on every call that is not skipped, both fills are computed from it through
     * C.b, with factors 0.12f and 0.08f.
     */
    public final long color;

    public AlphaBoxContent(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer skipping;
        // When the low two changed bits equal 2 and getSkipping() passes, nothing is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The same 18 goes to u.b_2.p for the column modifier and to u.v0_2.e for the first
            // bar, so changing it affects both.
            float spacing = (float) 18;
            androidx.compose.ui.Modifier columnModifier = u.b_2.p(companion, spacing, 16);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = u.h_2.g(8);
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            // Long.hashCode folds the 64-bit value from s_2.t into the int that the later s_2.w
            // call stores through setCompositeKeyHash.
            int compositeKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
            androidx.compose.runtime.Composer restartable = (androidx.compose.runtime.Composer) composer;
            // The locals and the materialized modifier are read before the node is opened, and the
            // setter calls below write them into it.
            androidx.compose.runtime.CompositionLocalMap localMap = restartable.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            restartable.startReusableNode();
            // On first composition getInserting() is true and a fresh node is built from the
            // ComposeUiNode constructor; later compositions reuse the existing node.
            if (restartable.getInserting()) {
                restartable.createNode(nodeFactory);
            } else {
                restartable.useNode();
            }
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            androidx.compose.runtime.s_2.w(composer, compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // fillMaxWidth(0.38f) takes 38% of the available width, e.g. 114 px of 300 px, where
            // the second bar at 0.72f takes 216 px.
            androidx.compose.ui.Modifier firstBar = androidx.compose.ui.draw.ClipKt.clip(u.v0_2.e(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 0.38f), spacing), x.e_2.a(9));
            long color = this.color;
            long firstColor = androidx.compose.ui.graphics.C.b(0.12f, color);
            androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.x_2.g(firstBar, firstColor, shape), composer, 0);
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.x_2.g(androidx.compose.ui.draw.ClipKt.clip(u.v0_2.e(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 0.72f), 12),
                    x.e_2.a(6)), androidx.compose.ui.graphics.C.b(0.08f, color), shape), composer, 0);
            // Closes the node opened by startReusableNode.
            restartable.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
