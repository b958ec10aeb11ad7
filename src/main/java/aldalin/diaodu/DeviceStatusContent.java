/*
 * Emits one status row per invoke: after an optional skip, it opens a single ComposeUiNode with a
 * column measure policy, sets its policy, locals, key hash and modifier, makes three A1_2.b calls
 * separated by u.b_2.d calls, and closes the node. The variant picks the label string, how payload
 * is cast and turned into the value string, and which pair of status strings enabled chooses
 * between. Colors come from the stored fields, while text styles are read from the value provided
 * for I1_2.b.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;
import aldalin.diaodu.utils.DeviceInfoKt;

/**
 * Status row. Variant 0 shows the device name and the licence state;
 * any other variant shows the current schedule and the debug-log state.
 */
public final class DeviceStatusContent implements kotlin.jvm.functions.Function2 {
    /**
     * Any value other than 0, negatives included, selects the schedule branch; there is no range
     * check.
     */
    public final int variant;
    /**
     * ARGB int turned into a Compose color by ColorKt.Color on every call; for example 0xFF0000FF
     * yields opaque blue for the label line.
     */
    public final int labelColor;
    /**
     * Read as ModuleManager when variant is 0 and as String otherwise; the cast happens only
     * inside the chosen branch, so a mismatched type throws ClassCastException during composition,
     * not at construction.
     */
    public final Object payload;
    public final long titleTextColor;
    /**
     * Chooses between two fixed status strings: licence wording for variant 0, debug-log wording
     * in the other branch.
     */
    public final boolean enabled;
    /**
     * Color long for the status line; the label line uses labelColor and the value line
     * titleTextColor instead.
     */
    public final long statusColor;

    /**
     * Parameter order differs from field order: variant is the last argument, so call sites pass
     * it after statusColor.
     */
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
    public final Object invoke(Object composerArg, Object changed) {
        // Fields are copied into locals once and both branches read these copies, while
        // titleTextColor and statusColor are read straight from the fields.
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
        boolean enabled = this.enabled;
        Object payload = this.payload;
        int labelColor = this.labelColor;
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // When the low two bits of changed equal 2 and getSkipping() returns true, skipToGroupEnd()
                    // is called and nothing is emitted for this row.
                    if ((((Number) changed).intValue() & 3) == 2) {
                        androidx.compose.runtime.Composer skippingComposer = (androidx.compose.runtime.Composer) composer;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // This modifier, built from 16, is the only one materialized onto the node;
                    // the modifiers built later are passed to u.b_2.d calls instead.
                    androidx.compose.ui.Modifier paddedModifier = u.b_2.o(modifierCompanion, 16);
                    ModuleManager moduleManager = (ModuleManager) payload;
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.Alignment.Companion.getClass();
                    // Top arrangement stacks the children from the top edge; 0 is passed as the
                    // changed flags of columnMeasurePolicy.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, startAlignment, composer, 0);
                    // Long.hashCode XORs the high and low 32-bit halves, so 0x0000000100000002
                    // gives 3; the int is stored on the node through setCompositeKeyHash.
                    int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    // Captured before the node is opened and applied to it through
                    // setResolvedCompositionLocals below.
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // The factory is invoked only while the composer is inserting; on
                    // recomposition the existing node is reused.
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // The node opened here stays open until the endNode() at the end of this branch,
                    // so every path from here must reach that call.
                    composerImpl.startReusableNode();
                    // In the first composition the slot table holds no node yet, so one is
                    // created; later passes call useNode to adopt the node already there.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These five updates target the node opened just above, so they must stay
                    // between its opening and the closing endNode().
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    long labelTextColor = androidx.compose.ui.graphics.ColorKt.Color(labelColor);
                    // Read three times below; fields h, g and l supply the label, value and status
                    // styles respectively.
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.I1_2.b;
                    androidx.compose.ui.text.TextStyle labelStyle = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).h;
                    androidx.compose.ui.text.font.FontWeight.Companion.getClass();
                    // Bold weight is shared by the label and value calls; the status call passes
                    // null.
                    androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.getBold();
                    // Label call with a fixed string and labelTextColor; the int arguments after
                    // composer are the same constants in both branches.
                    androidx.compose.material3.A1_2.b("当前设备", null, labelTextColor, 0L, fontWeight, 0L, null, 0L, 0,
                            false, 0, 0, labelStyle, composer, 1572870, 0, 131002);
                    // This u.b_2.d call receives a modifier built from 4 and sits between the
                    // label and the value calls.
                    u.b_2.d(composer, u.v0_2.e(modifierCompanion, 4));
                    // getClass throws NullPointerException when payload is null, although the name
                    // shown comes from getHardwareModel, not from this object.
                    moduleManager.getClass();
                    // Fetched on each pass that reaches this line; the value is not remembered.
                    String deviceName = DeviceInfoKt.getHardwareModel();
                    androidx.compose.ui.text.TextStyle valueStyle = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).g;
                    androidx.compose.ui.text.style.TextOverflow.Companion.getClass();
                    // Differs from the label call in the 2 and 1 arguments and in its trailing
                    // constants; its color is titleTextColor.
                    androidx.compose.material3.A1_2.b(deviceName, null, titleTextColor, 0L, fontWeight, 0L, null, 0L, 2,
                            false, 1, 0, valueStyle, composer, 1572864, 24960, 110522);
                    // The weight is the constant 1.0F, so this check always passes and androidx.compose.foundation.layout.internal.InlineClassHelperKt.a is
                    // not reached.
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // A LayoutWeightElement with weight 1.0 and fill true is handed to u.b_2.d
                    // just before the status call.
                    u.b_2.d(composer, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true));
                    // enabled true selects the first string and false the second; nothing else
                    // changes the status text.
                    String statusText = enabled ? "已授权" : "免费版本";
                    androidx.compose.ui.text.TextStyle statusStyle = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).l;
                    // Uses statusColor and style l with a null weight; its trailing constants
                    // differ from those of the first two calls.
                    androidx.compose.material3.A1_2.b(statusText, null, this.statusColor, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, statusStyle, composer, 0, 0, 131066);
                    // Closes the node opened by startReusableNode above; leaving it out would leave the group
                    // open.
                    composerImpl.endNode();
                    return unit;
                }
            // Same node structure as variant 0; only the label string, the payload cast, the value
            // text and the two status strings differ.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Example: changed = 6 gives 6 & 3 = 2, so a skipping composer skips; changed
                    // = 1 gives 1 and the row is always composed.
                    if ((((Number) changed).intValue() & 3) == 2) {
                        androidx.compose.runtime.Composer skippingComposer = (androidx.compose.runtime.Composer) composer;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier paddedModifier = u.b_2.o(modifierCompanion, 16);
                    // Throws ClassCastException here if variant is nonzero but payload is not a
                    // String.
                    String scheduleName = (String) payload;
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.Alignment.Companion.getClass();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, startAlignment, composer, 0);
                    int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The same four setters as in variant 0, applied in the same order to the node
                    // just opened.
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    long labelTextColor = androidx.compose.ui.graphics.ColorKt.Color(labelColor);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.I1_2.b;
                    androidx.compose.ui.text.TextStyle labelStyle = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).h;
                    androidx.compose.ui.text.font.FontWeight.Companion.getClass();
                    androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.getBold();
                    // Label call with this branch's fixed string; same color, weight, style and
                    // constants as the variant 0 label.
                    androidx.compose.material3.A1_2.b("当前调度", null, labelTextColor, 0L, fontWeight, 0L, null, 0L, 0,
                            false, 0, 0, labelStyle, composer, 1572870, 0, 131002);
                    u.b_2.d(composer, u.v0_2.e(modifierCompanion, 4));
                    // isBlank is true for empty or whitespace-only text, so both "" and "   " show
                    // the fallback string; any other name is shown as given.
                    String scheduleText = kotlin.text.StringsKt.isBlank(scheduleName) ? "未加载" : scheduleName;
                    androidx.compose.ui.text.TextStyle valueStyle = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).g;
                    androidx.compose.ui.text.style.TextOverflow.Companion.getClass();
                    androidx.compose.material3.A1_2.b(scheduleText, null, titleTextColor, 0L, fontWeight, 0L, null, 0L,
                            2, false, 1, 0, valueStyle, composer, 1572864, 24960, 110522);
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    u.b_2.d(composer, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true));
                    // Same two-way choice as the licence text, but with debug-log strings.
                    String debugLogText = enabled ? "调试日志已开启" : "调试日志未开启";
                    androidx.compose.ui.text.TextStyle statusStyle = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).l;
                    androidx.compose.material3.A1_2.b(debugLogText, null, this.statusColor, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, statusStyle, composer, 0, 0, 131066);
                    // Closes the node opened by startReusableNode in this branch.
                    composerImpl.endNode();
                    return unit;
                }
        }
    }
}
