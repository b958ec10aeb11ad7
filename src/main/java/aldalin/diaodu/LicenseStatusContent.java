/*
 * Draws one layout node holding a bold title in the accent color, a second text line and a third
 * line from expiryState, for Compose to call with a Composer and a changed int. Variant 0 shows a
 * fixed title and one of two fixed status strings picked by readBoolean(licenseState), and passes
 * the expiry value together with a fixed label to A0.l_2.m. Every other variant shows a different
 * fixed title and the raw String values of both states. Both paths share the same skip check, node
 * setup and lookups, open the node with startReusableNode, close it with endNode, and return
 * kotlin.Unit.INSTANCE.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;

import app.cpufreq.AppStrategyScreenKt;

public final class LicenseStatusContent implements kotlin.jvm.functions.Function2 {
    /**
     * Packed ARGB int, turned into a Compose color by ColorKt.Color and used only for the title
     * line.
     */
    public final int accentColorArgb;
    public final androidx.compose.runtime.State expiryState;
    public final androidx.compose.runtime.State licenseState;
    /**
     * Passed to the third-line text call in the argument slot where the title call passes
     * accentColor.
     */
    public final long subtitleFontSize;
    /**
     * Passed to the second-line text call in that same slot, next to the bold font weight.
     */
    public final long titleFontSize;
    /**
     * 0 picks the first branch of invoke, and any other value, negatives included, picks the
     * default branch.
     */
    public final int variant;

    /**
     * Both states are read each time the row is drawn.
     */
    public LicenseStatusContent(int accentColorArgb, long titleFontSize, long subtitleFontSize, androidx.compose.runtime.State licenseState, androidx.compose.runtime.State expiryState, int variant) {
        this.variant = variant;
        this.accentColorArgb = accentColorArgb;
        this.titleFontSize = titleFontSize;
        this.subtitleFontSize = subtitleFontSize;
        // The State objects are kept rather than their current values, so a later invoke sees
        // whatever they hold by then.
        this.licenseState = licenseState;
        this.expiryState = expiryState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields are copied into locals once per call, and both branches read only these copies
        // apart from the two font-size fields.
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Despite the local's name this is Alignment.Start, the horizontal alignment both branches
        // hand to columnMeasurePolicy.
        androidx.compose.ui.Alignment.Horizontal centerVertically = androidx.compose.ui.Alignment.Companion.getStart();
        androidx.compose.runtime.State expiryState = this.expiryState;
        androidx.compose.runtime.State licenseState = this.licenseState;
        int accentColorArgb = this.accentColorArgb;
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // When the low two bits of changedArg equal 2 and getSkipping() is true, skipToGroupEnd() runs and none
                // of the row is built.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipComposer = (androidx.compose.runtime.Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier paddedModifier = u.b_2.o(modifierCompanion, 16);
                androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                // Despite its name this is a column policy: children stack top to bottom with
                // Arrangement.top and start alignment.
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, centerVertically, composer, 0);
                int compositeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // Every startReusableNode here is matched by the endNode at the end of this
                // branch. The skip path above returns before any node is started, so it owes no
                // endNode.
                composerImpl.startReusableNode();
                // Inserting creates a new layout node, otherwise the existing one is reused
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // Measure policy, composition locals, key hash and modifier are applied in this
                // order to the node just created or reused.
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowMeasurePolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                androidx.compose.runtime.s_2.w(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                // ColorKt.Color(int) reads the int as ARGB, so 0xFFFF0000 gives opaque red, and a
                // zero alpha byte makes the title fully transparent.
                long accentColor = androidx.compose.ui.graphics.ColorKt.Color(accentColorArgb);
                androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.I1_2.b;
                // The composition local is consumed once per line, and a different field of the
                // consumed value styles each of the three lines.
                androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).h;
                // The title and the second line get the same bold weight, while the third-line
                // call passes null in that slot.
                androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.getBold();
                androidx.compose.material3.A1_2.b("\u6388\u6743\u4e0e\u8fd0\u884c", null, accentColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                u.b_2.d(composer, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true));
                // Only the result of readBoolean(licenseState) is shown here, as one of two fixed
                // strings. The license text itself is not displayed in this variant.
                String status = AppStrategyScreenKt.readBoolean(licenseState) ? "\u5df2\u6388\u6743" : "\u514d\u8d39\u7528\u6237";
                androidx.compose.ui.text.TextStyle statusStyle = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).j;
                // titleFontSize is passed in the slot that holds accentColor in the title call
                // above.
                androidx.compose.material3.A1_2.b(status, null, this.titleFontSize, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 1572864, 0, 131002);
                u.b_2.d(composer, u.v0_2.e(modifierCompanion, 2));
                // expiryState.getValue() is cast to String, so any other value type throws
                // ClassCastException before the line is drawn.
                String expiry = A0.l_2.m("\u6709\u6548\u81f3: ", (String) expiryState.getValue());
                androidx.compose.ui.text.TextStyle expiryStyle = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).l;
                // Compared with the default branch's third line, this call differs only in its
                // text and in the eleventh argument, which is 2 here against 1 there.
                androidx.compose.material3.A1_2.b(expiry, null, this.subtitleFontSize, 0L, null, 0L, null, 0L, 2, false, 2, 0, expiryStyle, composer, 0, 24960, 110586);
                // Closes the node opened by startReusableNode; without it the node group would
                // still be open when invoke returns.
                composerImpl.endNode();
                return unit;
            }
            default: {
                // Every variant other than 0 arrives here. The layout matches variant 0, and only
                // the title and the two lower lines differ.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Same skip rule as variant 0: nothing is built when the low two bits equal 2 and
                // getSkipping() is true.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipComposer = (androidx.compose.runtime.Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier paddedModifier = u.b_2.o(modifierCompanion, 16);
                androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, centerVertically, composer, 0);
                int compositeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                // Inserting creates a new layout node, otherwise the existing one is reused
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowMeasurePolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                androidx.compose.runtime.s_2.w(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                long accentColor = androidx.compose.ui.graphics.ColorKt.Color(accentColorArgb);
                androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.I1_2.b;
                androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).h;
                androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.getBold();
                androidx.compose.material3.A1_2.b("\u65e5\u5fd7\u8ffd\u8e2a", null, accentColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                u.b_2.d(composer, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true));
                // Here licenseState is read as a String, while variant 0 reads the same field
                // through readBoolean, so the State given must suit the variant in use.
                String license = (String) licenseState.getValue();
                androidx.compose.ui.text.TextStyle licenseStyle = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).j;
                // Unlike variant 0's status line, this call passes 2 in the ninth and eleventh
                // slots and 24960 and 110522 in the last two, where variant 0 passes 0, 0, 0 and
                // 131002.
                androidx.compose.material3.A1_2.b(license, null, this.titleFontSize, 0L, fontWeight, 0L, null, 0L, 2, false, 2, 0, licenseStyle, composer, 1572864, 24960, 110522);
                u.b_2.d(composer, u.v0_2.e(modifierCompanion, 2));
                // The expiry string is shown as is, with no label in front of it.
                String expiry = (String) expiryState.getValue();
                androidx.compose.ui.text.TextStyle expiryStyle = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).l;
                androidx.compose.material3.A1_2.b(expiry, null, this.subtitleFontSize, 0L, null, 0L, null, 0L, 2, false, 1, 0, expiryStyle, composer, 0, 24960, 110586);
                composerImpl.endNode();
                return unit;
            }
        }
    }
}
