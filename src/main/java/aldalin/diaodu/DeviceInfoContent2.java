/*
 * Builds one of two Compose layouts, selected by which constructor created the object: kind 0 or
 * kind 1. Kind 0 emits a padded column with a bold title, a combined device-and-path line, and an
 * extra hint line when visible is false. Kind 1 emits a padded row: a weighted column holding the
 * title and deviceName, then a trailing control whose change callback is a remembered
 * ConditionalBoolCallback wrapping the caller's Function1. The payload field carries the path
 * string or the callback, depending on kind, and invoke casts it accordingly. Both kinds skip all
 * emission when the composer reports it can skip.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Immutable Function2 of (Composer, changed flags). Each constructor fixes kind, so one instance
 * always draws the same layout.
 */
public final class DeviceInfoContent2 implements kotlin.jvm.functions.Function2 {
    /**
     * In kind 0 it picks the padding pair 18 and 14 when true, or 16 and 12 when false. In kind 1
     * it is the first argument of the trailing control.
     */
    public final boolean enabled;
    /**
     * In kind 0, true suppresses the hint line. In kind 1 it is a changed() key and is captured
     * into ConditionalBoolCallback.
     */
    public final boolean visible;
    public final String title;
    /**
     * In kind 0 a blank value is shown as "default"; in kind 1 it is shown exactly as given.
     */
    public final String deviceName;
    /**
     * Holds the module path String when kind is 0 and the kotlin.jvm.functions.Function1 callback when kind is 1. invoke
     * casts it according to kind, so a mismatch would throw ClassCastException.
     */
    public final Object payload;
    public final int kind; // 0 = info column, 1 = row with a switch

    /**
     * Sets kind to 0 and stores the path string as payload. The argument order differs from the
     * other constructor: title and deviceName come before the path, and visible comes last.
     */
    public DeviceInfoContent2(boolean enabled, String title, String deviceName, String modulePath, boolean visible) {
        this.kind = 0;
        this.enabled = enabled;
        this.title = title;
        this.deviceName = deviceName;
        this.payload = modulePath;
        this.visible = visible;
    }

    /**
     * Sets kind to 1 and stores the callback as payload. title and deviceName are both Strings, so
     * passing them in swapped order still compiles and only shows the wrong text.
     */
    public DeviceInfoContent2(boolean enabled, boolean visible, kotlin.jvm.functions.Function1 callback, String title, String deviceName) {
        this.kind = 1;
        this.enabled = enabled;
        this.visible = visible;
        this.payload = callback;
        this.title = title;
        this.deviceName = deviceName;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        int flags = ((Number)changedArg).intValue();

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Computed once before the switch. Both kinds pass it to a column measure policy: kind 0
        // for its only column, kind 1 for the inner text column.
        androidx.compose.ui.Alignment.Horizontal vertCenter = androidx.compose.ui.Alignment.Companion.getStart();
        Object payload = this.payload;
        boolean visible = this.visible;

        // Only the value 0 selects the column layout. Any other value, which the constructors
        // limit to 1, takes the default row layout.
        switch (kind) {
            case 0: {
                // When the low two bits of flags equal 2 and getSkipping() returns true, nothing is emitted
                // and only skipToGroupEnd() runs.
                if ((flags & 3) != 2 || !((androidx.compose.runtime.Composer)composer).getSkipping()) {
                    androidx.compose.ui.Modifier.Companion rowCompanion = androidx.compose.ui.Modifier.Companion;

                    boolean enabled = this.enabled;
                    // Example: enabled true passes 18 and 14 to u.b_2.p; enabled false passes 16
                    // and 12.
                    androidx.compose.ui.Modifier lineMod = u.b_2.p(
                        rowCompanion, (float)(enabled ? 18 : 16), (float)(enabled ? 14 : 12));

                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceHoriz = u.h_2.g(4);
                    androidx.compose.ui.Alignment.Companion.getClass();

                    // Column measure policy with 4-unit spacing and start alignment, change mask
                    // 6. It is set on the single node this kind creates.
                    androidx.compose.ui.layout.MeasurePolicy colMeasure = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spaceHoriz, vertCenter, composer, 6);
                    int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.Composer r2 = (androidx.compose.runtime.Composer)composer;
                    androidx.compose.runtime.CompositionLocalMap compositions = r2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier mergedMod = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, lineMod);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 setAttach = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

                    // The branch on getInserting() chooses createNode(setAttach) or useNode(). The setter
                    // calls after it use the p_2 fields f, e, g, h and d in the same order as every other
                    // node in this file.
                    r2.startReusableNode();
                    boolean isRestarting = r2.getInserting();
                    if (isRestarting) {
                        r2.createNode(setAttach);
                    } else {
                        r2.useNode();
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, colMeasure);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositions);
                    androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, mergedMod);

                    androidx.compose.ui.text.TextStyle titleText = androidx.compose.material3.C0_2.i(composer).g;
                    androidx.compose.ui.text.font.FontWeight bold = FontWeight.Companion.getBold();
                    long accent = androidx.compose.material3.C0_2.h(composer).q;
                    // The title is drawn with FontWeight bold; mask 1572864 accompanies the
                    // font-weight argument.
                    androidx.compose.material3.A1_2.b(title, null, accent, 0L, bold, 0L, null, 0L, 0, false, 0, 0, titleText, composer, 1572864, 0, 131002);

                    String device = deviceName;
                    String deviceLabel = "\u8bbe\u5907";
                    // isBlank is true for empty or whitespace-only text. For example, "" or "   "
                    // shows "default", while "Pixel" is shown as is.
                    CharSequence deviceCs = !kotlin.text.StringsKt.isBlank(device) ? device : "default";
                    // Safe only because kind 0 always stores a String here. With kind 0, a null
                    // path would be appended by StringBuilder as the text "null".
                    String modulePath = (String)payload;
                    String pathLabel = "\u8def\u5f84: ";
                    // The result reads: device label, ": ", the device text, " | ", path label,
                    // then the path. For example, deviceName "" and path "/x" give the device
                    // label, ": default | ", the path label and "/x".
                    StringBuilder kvStr = new StringBuilder(deviceLabel).append(": ").append(deviceCs).append(" | ").append(pathLabel).append(modulePath);
                    androidx.compose.ui.text.TextStyle subHeadStyle = androidx.compose.material3.C0_2.i(composer).l;
                    long subHeadColor = androidx.compose.material3.C0_2.h(composer).q;
                    long subHeadColorAlpha = androidx.compose.ui.graphics.C.b(0.72f, subHeadColor);
                    // The combined line uses the typography style and color taken from the
                    // composer, with the color derived through C.b using 0.72f.
                    androidx.compose.material3.A1_2.b(kvStr.toString(), null, subHeadColorAlpha, 0L, null, 0L, null, 0L, 0, false, 0, 0, subHeadStyle, composer, 0, 0, 131066);

                    // The hint is emitted only when visible is false. This startReplaceGroup is closed by the
                    // endReplaceGroup() below whether or not the hint appears.
                    r2.startReplaceGroup(1785471434);
                    if (!visible) {
                        androidx.compose.ui.text.TextStyle hintStyle = androidx.compose.material3.C0_2.i(composer).l;
                        long hintColor = androidx.compose.material3.C0_2.h(composer).q;
                        long hintColorAlpha = androidx.compose.ui.graphics.C.b(0.72f, hintColor);
                        androidx.compose.material3.A1_2.b(
                            "\u514d\u8d39\u7248\u5df2\u9690\u85cf\u52a8\u6001\u8c03\u9891\u5b57\u6bb5\u3002", null, hintColorAlpha, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                    }
                    // endReplaceGroup() follows the startReplaceGroup above and endNode() follows the earlier
                    // startReusableNode. Any added startReplaceGroup or startReusableNode needs its own
                    // matching endReplaceGroup() or endNode() call at the same depth.
                    r2.endReplaceGroup();
                    r2.endNode();
                    // Normal exit for kind 0, after the single node and its inner group have both
                    // been closed.
                    return unit;
                }
                ((androidx.compose.runtime.Composer)composer).skipToGroupEnd();
                // Skipping path: nothing was opened, so only skipToGroupEnd runs before returning.
                return unit;
            }
            default: {
                // kind 1: title and text column followed by a switch
                if ((flags & 3) != 2 || !((androidx.compose.runtime.Composer)composer).getSkipping()) {
                    // Kind 1 fills the width and always passes 14 and 12 to u.b_2.p, whatever
                    // enabled holds.
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.ui.Modifier paddedMod = u.b_2.p(fillWidth, 14, 12);

                    androidx.compose.ui.Alignment.Companion.getClass();
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceVert = u.h_2.g(12);
                    // The cast happens before any node is opened. A wrong payload type throws
                    // ClassCastException while the composer's group stack is still untouched.
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)payload;
                    // Row measure policy with 12-unit spacing and vertical centering, mask 54. It
                    // is set on the outer row node opened just below.
                    androidx.compose.ui.layout.MeasurePolicy colMeasure = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spaceVert, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
                    int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.Composer r2 = (androidx.compose.runtime.Composer)composer;
                    androidx.compose.runtime.CompositionLocalMap compositions = r2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier mergedMod = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedMod);

                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 setAttach = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

                    r2.startReusableNode();
                    boolean isRestarting = r2.getInserting();
                    if (isRestarting) {
                        r2.createNode(setAttach);
                    } else {
                        r2.useNode();
                    }
                    kotlin.jvm.functions.Function2 setApplier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    androidx.compose.runtime.s_2.D(setApplier, composer, colMeasure);
                    kotlin.jvm.functions.Function2 setCompCtx = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    androidx.compose.runtime.s_2.D(setCompCtx, composer, compositions);
                    Integer hashCodeArg = hashCode;
                    kotlin.jvm.functions.Function2 setMods = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    androidx.compose.runtime.s_2.w(composer, hashCodeArg, setMods);
                    kotlin.jvm.functions.Function2 attachCallback = androidx.compose.ui.node.p_2.h;
                    androidx.compose.runtime.s_2.z(composer, attachCallback);
                    kotlin.jvm.functions.Function2 setContentNode = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    androidx.compose.runtime.s_2.D(setContentNode, composer, mergedMod);

                    // Inlined weight check on the constant 1.0f. The condition is false, so the
                    // exception call is never reached.
                    if (!(1.0f > 0.0f)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with fill true makes the text column take all row width left
                    // after the trailing control is measured.
                    androidx.compose.foundation.layout.LayoutWeightElement weightMod = new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpaceV = u.h_2.g(4);
                    // Inner column: 4-unit spacing and start alignment, holding the title and the
                    // device line.
                    androidx.compose.ui.layout.MeasurePolicy weightWrapMeasure = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(rowSpaceV, vertCenter, composer, 6);
                    // Read after the row node has been opened, so this hash identifies the inner
                    // column as the row's first child.
                    int hashCode2 = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.CompositionLocalMap compositions2 = r2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier weightedMod = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightMod);

                    r2.startReusableNode();
                    boolean restarted2 = r2.getInserting();
                    if (restarted2) {
                        r2.createNode(setAttach);
                    } else {
                        r2.useNode();
                    }
                    androidx.compose.runtime.s_2.D(setApplier, composer, weightWrapMeasure);
                    androidx.compose.runtime.s_2.D(setCompCtx, composer, compositions2);
                    A0.l_2.w(hashCode2, composer, setMods, composer, attachCallback);
                    androidx.compose.runtime.s_2.D(setContentNode, composer, weightedMod);

                    androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.I1_2.b;
                    // Typography and color scheme are read through consume on their
                    // CompositionLocals. Each of the two text lines reads them again.
                    androidx.compose.material3.G1_2 mmyTypo = (androidx.compose.material3.G1_2)((androidx.compose.runtime.Composer)composer).consume(typography);
                    androidx.compose.ui.text.TextStyle titleStyle = mmyTypo.l;
                    androidx.compose.runtime.ProvidableCompositionLocal colorScheme = androidx.compose.material3.y_2.b;
                    long titleColor = ((androidx.compose.material3.w_2)((androidx.compose.runtime.Composer)composer).consume(colorScheme)).q;
                    androidx.compose.ui.text.font.FontWeight semiBold = FontWeight.Companion.getSemiBold();
                    // SemiBold here, where kind 0 uses bold; mask 1572864 goes with the
                    // font-weight argument.
                    androidx.compose.material3.A1_2.b(title, null, titleColor, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);

                    androidx.compose.material3.G1_2 mmyTypo2 = (androidx.compose.material3.G1_2)((androidx.compose.runtime.Composer)composer).consume(typography);
                    androidx.compose.ui.text.TextStyle bodyStyle = mmyTypo2.o;
                    long bodyColor = ((androidx.compose.material3.w_2)((androidx.compose.runtime.Composer)composer).consume(colorScheme)).q;
                    long bodyColorAlpha = androidx.compose.ui.graphics.C.b(0.72f, bodyColor);
                    // deviceName is passed as is, so an empty string gives an empty line instead
                    // of "default".
                    androidx.compose.material3.A1_2.b(deviceName, null, bodyColorAlpha, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);

                    // Ends the inner text column opened at the second startReusableNode. The switch is then
                    // emitted into the outer row after that column.
                    r2.endNode();
                    // Replace group around the remembered callback slot, so its changed() and
                    // rememberedValue() calls keep the same slot positions on every pass.
                    r2.startReplaceGroup(-1633490746);
                    // changed(visible) and changed(callback) are joined with the non-short-circuit |, so both
                    // run on every pass even when the first returns true.
                    boolean boolCb = r2.changed(visible);
                    boolean fCb = r2.changed(callback);
                    Object cached = r2.rememberedValue();
                    androidx.compose.runtime.Composer.Companion.getClass();
                    Object fallback = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // A new ConditionalBoolCallback is built and passed to updateRememberedValue only when
                    // one of those calls returned true or rememberedValue() gave the
                    // Composer.Companion.getEmpty() value. Otherwise the object from rememberedValue() is
                    // reused.
                    if ((boolCb | fCb) || cached == fallback) {
                        // Constructed from the constant 1, the caller's callback and the current
                        // visible value, then stored so later passes can reuse it.
                        cached = new ConditionalBoolCallback(1, callback, visible);
                        r2.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function1 wrapped = (kotlin.jvm.functions.Function1)cached;
                    r2.endReplaceGroup();
                    // enabled goes first and the remembered wrapper second; the other arguments
                    // use defaults, covered by mask 124.
                    androidx.compose.material3.r1_2.a(
                        this.enabled, wrapped, null, false, null, composer, 0, 124);
                    // Closes the outer row node opened after the payload cast, which leaves the
                    // composer balanced for the return.
                    r2.endNode();
                    return unit;
                }
                ((androidx.compose.runtime.Composer)composer).skipToGroupEnd();
                // Skipping path for kind 1: no node was opened, so skipToGroupEnd alone keeps the
                // earlier output.
                return unit;
            }
        }
    }
}
