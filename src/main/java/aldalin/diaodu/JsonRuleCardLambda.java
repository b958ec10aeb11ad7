/*
 * Supplies Compose content for three cases picked by variant, and all three share one set of
 * fields whose meaning changes with the case. Variant 0 builds a row with a title at the start and
 * a switch at the end, with the switch colors derived from accentColor and the scheme read from
 * y_2.b. Variant 1 emits two ClickableCard entries: one runs the source callback and the other
 * sets a delete flag, and both are disabled while either busy state is true. Any other variant
 * puts an UpdateContentLambda inside RuleChipSurface. Each case first applies the skip check on
 * changed and returns kotlin.Unit.
 */
package aldalin.diaodu;

import android.content.Context;

import java.util.LinkedHashMap;

import aldalin.diaodu.utils.VersionInfo;

public final class JsonRuleCardLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch of invoke: 0 for the switch row, 1 for the card pair, and any other value
     * for the chip surface. The six-argument constructor fixes it at 0.
     */
    public final int variant;
    /**
     * This is an ARGB int, not a Compose color. Variant 0 turns it into track and thumb colors,
     * and the other variants pass it on unchanged to ClickableCard or to UpdateContentLambda and
     * RuleChipSurface.
     */
    public final int accentColor;
    /**
     * Variant 0 casts it to PaddingValuesImpl, variant 1 to a Function0 run by the first card, and
     * the default branch to VersionInfo. A value of another type fails with ClassCastException
     * only when invoke runs.
     */
    public final Object source;
    /**
     * Holds the switch position in variant 0, an extra condition for enabling the delete card in
     * variant 1, and the flag handed to UpdateContentLambda in the default branch.
     */
    public final boolean checked;
    /**
     * Per variant, labelOrState, styleOrState and handlerOrContext hold the title, its TextStyle
     * and the onCheckedChange callback (0); the delete, first busy and second busy MutableState
     * values (1); or the two Function0 actions and the Context (default).
     */
    public final Object labelOrState;
    public final Object styleOrState;
    public final Object handlerOrContext;

    /**
     * Typed entry point for the switch row. It fills the same fields as the general constructor
     * with variant set to 0, and invoke later casts them back to these types.
     */
    public JsonRuleCardLambda(androidx.compose.foundation.layout.PaddingValuesImpl padding, String title, androidx.compose.ui.text.TextStyle titleStyle, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, int accentColor) {
        this.variant = 0;
        this.source = padding;
        this.labelOrState = title;
        this.styleOrState = titleStyle;
        this.checked = checked;
        this.handlerOrContext = onCheckedChange;
        this.accentColor = accentColor;
    }

    /**
     * General constructor for every variant. The caller must pass objects whose types match what
     * the chosen branch casts them to, because nothing is checked here.
     */
    public JsonRuleCardLambda(int accentColor, Object source, boolean checked, Object labelOrState, Object styleOrState, Object handlerOrContext, int variant) {
        this.variant = variant;
        this.accentColor = accentColor;
        this.source = source;
        this.checked = checked;
        this.labelOrState = labelOrState;
        this.styleOrState = styleOrState;
        this.handlerOrContext = handlerOrContext;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // With changed = 6 the low bits are 6 & 3 = 2, so the group is skipped if the
                // composer reports getSkipping(). With changed = 0 or 1 the row is emitted again
                // regardless of getSkipping().
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                // Padding from source comes first in the chain, and u.v0_2.c is appended after it
                // with then().
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier, (androidx.compose.foundation.layout.PaddingValuesImpl) source).then(u.v0_2.c);
                androidx.compose.ui.Alignment.Companion.getClass();
                String title = (String) labelOrState;
                androidx.compose.ui.text.TextStyle titleStyle = (androidx.compose.ui.text.TextStyle) styleOrState;
                kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) handlerOrContext;
                // SpaceBetween with two children puts the title against the start edge and the
                // switch against the end edge. CenterVertically lines them up when their heights
                // differ.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
                // Long.hashCode folds the 64-bit value to an int as (int)(v ^ (v >>> 32)). For v =
                // 0x100000001 both halves are 1, so the key is 0.
                int compositeKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.Composer runtime = (androidx.compose.runtime.Composer) composer;
                androidx.compose.runtime.CompositionLocalMap locals = runtime.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                // Node setup runs in a fixed order: start the reusable node, create or reuse it
                // according to getInserting(), then apply the measure policy, locals, key hash and
                // modifier. The endNode() call after the switch closes this node, so the title and
                // switch become its children.
                runtime.startReusableNode();
                if (runtime.getInserting()) {
                    runtime.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                } else {
                    runtime.useNode();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                androidx.compose.runtime.s_2.w(composer, compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                androidx.compose.runtime.ProvidableCompositionLocal colorScheme = androidx.compose.material3.y_2.b;
                // titleColor and, further down, uncheckedThumb both read field q of the same
                // scheme object, so the title and the unchecked thumb share one color.
                long titleColor = ((androidx.compose.material3.w_2) runtime.consume(colorScheme)).q;
                androidx.compose.material3.A1_2.b(title, null, titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                androidx.compose.ui.Modifier switchModifier = u.b_2.s(u.v0_2.k(modifier, 36, 20), 4, 0.0f, 0.0f, 0.0f, 14);
                int color = this.accentColor;
                // Keeps the accent's RGB but replaces its alpha with 180 of 255, so 0xFF2196F3
                // becomes 0xB42196F3.
                long trackColor = androidx.compose.ui.graphics.ColorKt.Color(androidx.core.graphics.ColorUtils.setAlphaComponent(color, 180));
                LinkedHashMap backgrounds = ThemeColors.accentColors;
                // Thumb contrasts with the accent: white on dark colors, black on light ones
                long thumbColor = androidx.compose.ui.graphics.ColorKt.Color(androidx.core.graphics.ColorUtils.calculateLuminance(color) < 0.45 ? -1 : -16777216);
                long uncheckedTrack = ((androidx.compose.material3.w_2) runtime.consume(colorScheme)).p;
                long uncheckedThumb = ((androidx.compose.material3.w_2) runtime.consume(colorScheme)).q;
                androidx.compose.ui.graphics.Color.Companion.getClass();
                // transparent fills two of the sixteen positional slots of o1_2 below, the third
                // and the eleventh.
                long transparent = androidx.compose.ui.graphics.C.f;
                long iconColor = androidx.compose.material3.y_2.e(E.y_2.q, composer);
                long uncheckedBorder = androidx.compose.material3.y_2.e(E.y_2.x, composer);
                long uncheckedIcon = androidx.compose.material3.y_2.e(E.y_2.A, composer);
                long disabledCheckedThumbBase = androidx.compose.material3.y_2.e(E.y_2.a, composer);
                // Each disabled color below follows one pattern: a token read through y_2.e,
                // passed with an E.y_2 float to C.b, and the result combined with scheme field p
                // by O_2.k. disabledAlpha is the float shared by the checked track, the unchecked
                // track and the unchecked border.
                long disabledCheckedThumb = androidx.compose.ui.graphics.O_2.k(androidx.compose.ui.graphics.C.b(E.y_2.b, disabledCheckedThumbBase), ((androidx.compose.material3.w_2) runtime.consume(colorScheme)).p);
                long disabledCheckedTrackBase = androidx.compose.material3.y_2.e(E.y_2.e, composer);
                float disabledAlpha = E.y_2.f;
                long disabledCheckedTrack = androidx.compose.ui.graphics.O_2.k(androidx.compose.ui.graphics.C.b(disabledAlpha, disabledCheckedTrackBase), ((androidx.compose.material3.w_2) runtime.consume(colorScheme)).p);
                long disabledCheckedIconBase = androidx.compose.material3.y_2.e(E.y_2.c, composer);
                long disabledCheckedIcon = androidx.compose.ui.graphics.O_2.k(androidx.compose.ui.graphics.C.b(E.y_2.d, disabledCheckedIconBase), ((androidx.compose.material3.w_2) runtime.consume(colorScheme)).p);
                long disabledUncheckedThumbBase = androidx.compose.material3.y_2.e(E.y_2.g, composer);
                long disabledUncheckedThumb = androidx.compose.ui.graphics.O_2.k(androidx.compose.ui.graphics.C.b(E.y_2.h, disabledUncheckedThumbBase), ((androidx.compose.material3.w_2) runtime.consume(colorScheme)).p);
                long disabledUncheckedTrack = androidx.compose.ui.graphics.O_2.k(androidx.compose.ui.graphics.C.b(disabledAlpha, androidx.compose.material3.y_2.e(E.y_2.k, composer)), ((androidx.compose.material3.w_2) runtime.consume(colorScheme)).p);
                long disabledUncheckedBorder = androidx.compose.ui.graphics.O_2.k(androidx.compose.ui.graphics.C.b(disabledAlpha, androidx.compose.material3.y_2.e(E.y_2.l, composer)), ((androidx.compose.material3.w_2) runtime.consume(colorScheme)).p);
                long disabledUncheckedIconBase = androidx.compose.material3.y_2.e(E.y_2.i, composer);
                long disabledUncheckedIcon = androidx.compose.ui.graphics.O_2.k(androidx.compose.ui.graphics.C.b(E.y_2.j, disabledUncheckedIconBase), ((androidx.compose.material3.w_2) runtime.consume(colorScheme)).p);
                // o1_2 takes its sixteen colors by position, with the accent-derived thumb and
                // track first and disabledUncheckedIcon last, so reordering the arguments swaps
                // colors silently.
                androidx.compose.material3.o1_2 switchColors = new androidx.compose.material3.o1_2(thumbColor, trackColor, transparent, iconColor, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
                // checked and onCheckedChange come straight from the final fields, so the row
                // keeps no switch state of its own.
                androidx.compose.material3.r1_2.a(checked, onCheckedChange, switchModifier, false, switchColors, composer, 384, 88);
                runtime.endNode();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changedFlags = ((Number) changed).intValue();
                androidx.compose.runtime.MutableState deleteState = (androidx.compose.runtime.MutableState) labelOrState;
                androidx.compose.runtime.MutableState secondBusyState = (androidx.compose.runtime.MutableState) handlerOrContext;
                androidx.compose.runtime.MutableState firstBusyState = (androidx.compose.runtime.MutableState) styleOrState;
                if ((changedFlags & 3) == 2) {
                    androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // The raw JSON card is enabled only while both busy states hold false, and either
                // one being true disables it.
                boolean rawEnabled = !((Boolean) firstBusyState.getValue()).booleanValue() && !((Boolean) secondBusyState.getValue()).booleanValue();
                ActivationUiKt.ClickableCard("原始 JSON", this.accentColor, null, rawEnabled, (kotlin.jvm.functions.Function0) source, composer, 6, 4);
                // The delete card needs the same two false busy states plus checked. With both
                // busy states false and checked false it still stays disabled.
                boolean deleteEnabled = !((Boolean) firstBusyState.getValue()).booleanValue() && !((Boolean) secondBusyState.getValue()).booleanValue() && checked;
                androidx.compose.runtime.Composer runtime = (androidx.compose.runtime.Composer) composer;
                // Group key 5004770 and the endReplaceGroup() after the cast bracket only the
                // remembered deleteAction. Dropping either call leaves the composer's groups
                // unbalanced.
                runtime.startReplaceGroup(5004770);
                boolean stateChanged = runtime.changed(deleteState);
                Object deleteAction = runtime.rememberedValue();
                // The delete action is rebuilt only when deleteState changes or rememberedValue() returns
                // Composer.Companion.getEmpty().
                if (stateChanged || deleteAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Asks for the delete: the owner of deleteState shows its confirmation.
                    deleteAction = (kotlin.jvm.functions.Function0) () -> {
                        deleteState.setValue(true);
                        return kotlin.Unit.INSTANCE;
                    };
                    runtime.updateRememberedValue(deleteAction);
                }
                kotlin.jvm.functions.Function0 onDelete = (kotlin.jvm.functions.Function0) deleteAction;
                runtime.endReplaceGroup();
                // Both cards use accentColor and differ only in label, enabled flag and click
                // action.
                ActivationUiKt.ClickableCard("删除规则", this.accentColor, null, deleteEnabled, onDelete, runtime, 6, 4);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // x.e_2.a(24) yields the RoundedCornerShape that RuleChipSurface receives below.
                androidx.compose.foundation.shape.RoundedCornerShape shape = x.e_2.a(24);
                VersionInfo versionInfo = (VersionInfo) source;
                kotlin.jvm.functions.Function0 primaryAction = (kotlin.jvm.functions.Function0) labelOrState;
                kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) styleOrState;
                Context context = (Context) handlerOrContext;
                boolean flag = checked;
                int color = this.accentColor;
                // Every field except variant goes into UpdateContentLambda, which L.r_2.d receives
                // with the fixed key 1473835985. The result is cast to Function3 and passed to
                // RuleChipSurface along with the shape and accentColor.
                app.rules.ui.RuleUiKt.RuleChipSurface(null, shape, color, 0, (kotlin.jvm.functions.Function3) L.r_2.d(1473835985, new UpdateContentLambda(versionInfo, flag, primaryAction, secondaryAction, context, color), composer), composer, 24576, 9);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
