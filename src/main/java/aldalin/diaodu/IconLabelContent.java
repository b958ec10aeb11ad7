/*
 * Composable content that emits a Column-measured layout node filling the full width. Inside it,
 * an optional label call is made, followed by the captured icon content called in the column
 * scope. When the change bits report no changed input and the composer is skipping, the whole
 * group is skipped. The label sits in its own replace group, so toggling showLabel swaps only that
 * group and does not shift the icon content after it.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLabelContent implements Function2 {
    public final float size;
    public final boolean showLabel;
    public final int iconColor;
    public final String label;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl icon;

    public IconLabelContent(float size, boolean showLabel, int iconColor, String label, androidx.compose.runtime.internal.ComposableLambdaImpl icon) {
        this.size = size;
        this.showLabel = showLabel;
        this.iconColor = iconColor;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // Low two bits equal to 2 mean no input changed. Only then, and only if the composer
        // allows skipping, is the earlier output kept.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier = u.b_2.o(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), size);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The composite key hash identifies this call site in the composition and is written
            // onto the node a few steps below.
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
            androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
            androidx.compose.runtime.CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Emit the layout node, creating it only while inserting.
            impl.startReusableNode();
            // getInserting is true on first composition, so createNode builds the node. On later
            // passes useNode reuses the node already stored at this position.
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are applied to the
            // node after it is opened and before any child content is emitted.
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            androidx.compose.runtime.s_2.w(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The group key is a fixed constant that the composer uses to match this group across
            // recompositions.
            impl.startReplaceGroup(-945982951);
            if (showLabel) {
                // Color(int) reads iconColor as a packed ARGB int; for example, 0xFF000000 gives
                // opaque black.
                long tint = androidx.compose.ui.graphics.ColorKt.Color(iconColor);
                androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.I1_2.b;
                androidx.compose.ui.text.TextStyle typography = ((androidx.compose.material3.G1_2) ((androidx.compose.runtime.Composer) composer).consume(typographyLocal)).h;
                androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.getBold();
                // The label, the tint, bold weight and a typography style taken from a composition
                // local are passed here. Only when showLabel is true is a second call with 12 made
                // after it.
                androidx.compose.material3.A1_2.b(label, null, tint, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                        typography, composer, 1572864, 0, 131002);
                u.b_2.d(composer, u.v0_2.e(modifierCompanion, 12));
            }
            impl.endReplaceGroup();
            Integer changed = 6;
            // The icon content receives ColumnScopeInstance as its receiver and the constant 6 as
            // its change bits.
            this.icon.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, changed);
            // endNode() closes the node group opened by startReusableNode above.
            impl.endNode();
        }
        return Unit.INSTANCE;
    }
}
