/*
 * Composable content for one app-config card, invoked with a Composer and a changed-flags int. It
 * emits an outer column node whose modifier combines the shared interactionSource, the ripple
 * indication and a click action cached across recompositions. Inside that column it emits an inner
 * column holding the app name and the package name. After the inner column, and still inside the
 * outer one, it places a line built from the config's profile count. All four fields are fixed at
 * construction and read on each invocation.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;

public final class ConfigCountItem implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;

    public final kotlin.jvm.functions.Function0 onClick;

    public final FasAppListItem config;

    public final int count;

    public ConfigCountItem(androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function0 onClick, FasAppListItem config, int count) {
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.config = config;
        this.count = count;
    }

    @Override
    public final Object invoke(Object objA, Object objB) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
        // When the low two bits of the flags equal 2 and the composer allows skipping, the whole
        // group is skipped and the earlier output kept. For example, flags 6 give 6 & 3 = 2 and
        // can skip, while flags 7 give 3 and force the body to run.
        if ((((Number) objB).intValue() & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        } else {
            androidx.compose.runtime.CompositionTracer runtimeLocal = androidx.compose.runtime.t_2.a;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.IndicationNodeFactory ripple = androidx.compose.material3.D0_2.a(7, 0.0f);
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            // The replace group scopes the remembered slot, so the cached click action is found at
            // the same position on every recomposition.
            composerImpl.startReplaceGroup(5004770);
            boolean changed = composerImpl.changed(this.onClick);
            Object cached = composerImpl.rememberedValue();
            // A new ActionRunner is built only when onClick changed or nothing was stored yet (the
            // Empty sentinel). Otherwise the stored instance is reused, so the modifier receives
            // the same action object as before.
            if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new ActionRunner(this.onClick, 4);
                composerImpl.updateRememberedValue(cached);
            }
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) cached;
            composerImpl.endReplaceGroup();
            // The interaction source, ripple and cached action are applied on top of the plain
            // Modifier, and the result is passed to u.b_2.p with 16 and 14. Only the outer node
            // gets this modifier.
            androidx.compose.ui.Modifier itemModifier = u.b_2.p(androidx.compose.foundation.x_2.i(modifier, this.interactionSource, ripple, false, clickAction, 28), 16, 14);
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
            // The outer column uses space-between arrangement with start alignment; the same
            // alignment object is reused for the inner column.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), alignment, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, itemModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // While inserting, a fresh node is created from the ComposeUiNode constructor; on
            // later passes the node already in the slot table is reused instead.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are set on the node just
            // opened, before any child is emitted, so the children below attach under it.
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnMeasurePolicy);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            Integer keyHash = compositeKeyHash;
            androidx.compose.runtime.s_2.w(composerImpl, keyHash, setCompositeKeyHash);
            kotlin.jvm.functions.Function2 nodeUpdater = androidx.compose.ui.node.p_2.h;
            androidx.compose.runtime.s_2.z(composerImpl, nodeUpdater);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            // The inner column takes its arrangement from u.h_2.g(4) and the bare Modifier, so it
            // carries no click handling of its own.
            androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(u.h_2.g(4), alignment, composerImpl, 6);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, innerMeasurePolicy);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, innerLocalMap);
            // Receives the inner key hash together with the same key-hash setter and node updater
            // used for the outer node.
            n.U0_2.d(innerKeyHash, composerImpl, setCompositeKeyHash, composerImpl, nodeUpdater);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, innerMaterialized);
            String appName = this.config.appName;
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.I1_2.b;
            // The title style is field h of the typography read from composition, and its color is
            // field q of the color scheme.
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).h;
            androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.getBold();
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.y_2.b;
            long titleColor = ((androidx.compose.material3.w_2) composerImpl.consume(colorSchemeLocal)).q;
            // The app name is passed with bold weight, the title style and color q.
            androidx.compose.material3.A1_2.b(appName, null, titleColor, 0L, fontWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 1572864, 24960, 110522);
            // The package name is passed with color field q combined with 0.6f through C.b, and
            // typography field l.
            androidx.compose.material3.A1_2.b(this.config.packageName, null, androidx.compose.ui.graphics.C.b(0.6f, ((androidx.compose.material3.w_2) composerImpl.consume(colorSchemeLocal)).q), 0L, null, 0L, null, 0L, 2, false, 2, 0, ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).l, composerImpl, 0, 24960, 110586);
            // Closing the inner node here keeps the two lines above as its children; the line
            // emitted next belongs to the outer column.
            composerImpl.endNode();
            // profileCount is passed to A0.l_2.k together with the two string pieces. The color
            // comes from Color(this.count), which reads count as a packed ARGB int; for example,
            // 0xFF00FF00 gives opaque green.
            androidx.compose.material3.A1_2.b(A0.l_2.k(this.config.profileCount, "包含 ", " 个配置"), null, androidx.compose.ui.graphics.ColorKt.Color(this.count), 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).o, composerImpl, 1572864, 0, 131002);
            // Closes the outer node, matching the first startReusableNode, so every opened node is
            // ended in reverse order.
            composerImpl.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
