/*
 * Composes an app list area in one of three forms, chosen from captured state each time invoke
 * runs. While loadingState holds true, it emits a column holding a GlassCard with a
 * GlobalModeSectionLambda body, followed by a centered box. When not loading but appListState
 * holds an empty list, it emits the same column and card, followed by a centered hint text.
 * Otherwise it takes a grid path or a list path, picked by useGrid, and each hands a remembered
 * StrategyListContent to its builder call. All inputs are final fields set once in the constructor
 * and read only inside invoke.
 */
package aldalin.diaodu;

import java.util.List;

/**
 * Composable body invoked as a Function2 of (Composer, changed flags). It keeps no mutable state
 * of its own, so anything that must survive between compositions lives in the composer's
 * remembered slots or in the passed State objects.
 */
public final class AppListContent implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the grid path over the list path in the populated branch. In the loading and empty
     * branches it only decides the GlassCard's fourth argument: 46 when true, 0 when false.
     */
    public final boolean useGrid;
    /**
     * Read only in the populated branch, where both the grid and the list path pass it as
     * minWidthDp to u.b_2.c.
     */
    public final float minWidth;
    /**
     * Reused in several roles: GlassCard's third argument, the first argument of
     * GlobalModeSectionLambda and StrategyListContent, a changed() key in the populated branch,
     * and the int converted to a color in the loading branch.
     */
    public final int columns;
    public final long accentColor;
    /**
     * Never read directly here. It is passed to GlobalModeSectionLambda and StrategyListContent,
     * and in the populated branch it is one of the changed() keys.
     */
    public final androidx.compose.runtime.State selectedState;
    /**
     * Its value is cast to List and tested with isEmpty() only after loadingState reads false. A
     * null value would throw NullPointerException at the isEmpty() call.
     */
    public final androidx.compose.runtime.State appListState;
    public final long contentColor;
    public final androidx.compose.runtime.State searchState;
    /**
     * Compared with changedInstance, that is, by reference identity. Passing an equal but newly
     * allocated list still counts as a change and rebuilds the cached StrategyListContent.
     */
    public final java.util.List apps;
    public final AppStrategyViewModel viewModel;
    /**
     * Unboxed with booleanValue(), so its value must be a non-null Boolean, or invoke throws.
     */
    public final androidx.compose.runtime.State loadingState;
    /**
     * Handed on to the section and strategy content objects. It is not one of the changed() or
     * changedInstance() keys, so a different detailState instance alone does not rebuild the
     * remembered StrategyListContent.
     */
    public final androidx.compose.runtime.MutableState detailState;

    /**
     * Stores every argument unchanged, without checks. A null State only fails later, when invoke
     * reads it.
     */
    public AppListContent(boolean useGrid, float minWidth, int columns, long accentColor,
                          androidx.compose.runtime.State selectedState, androidx.compose.runtime.State appListState,
                          long contentColor, androidx.compose.runtime.State searchState,
                          java.util.List apps, AppStrategyViewModel viewModel,
                          androidx.compose.runtime.State loadingState, androidx.compose.runtime.MutableState detailState) {
        this.useGrid = useGrid;
        this.minWidth = minWidth;
        this.columns = columns;
        this.accentColor = accentColor;
        this.selectedState = selectedState;
        this.appListState = appListState;
        this.contentColor = contentColor;
        this.searchState = searchState;
        this.apps = apps;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
        this.detailState = detailState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        int flags = ((Number)changedArg).intValue();
        // When the low two bits of flags equal 2 and getSkipping() returns true, only skipToGroupEnd() runs
        // and none of the three layouts is emitted.
        if ((flags & 3) == 2 && ((androidx.compose.runtime.Composer)composer).getSkipping()) {
            ((androidx.compose.runtime.Composer)composer).skipToGroupEnd();
        } else {
            // Loading is tested first, so while it is true neither the empty hint nor the list
            // content is shown, whatever appListState holds.
            boolean isLoading = ((Boolean)this.loadingState.getValue()).booleanValue();
            if (isLoading) {
                androidx.compose.runtime.Composer r2 = (androidx.compose.runtime.Composer)composer;
                // Each of the three branches opens startReplaceGroup with its own key and ends with
                // endReplaceGroup(). The key values must stay distinct between branches.
                r2.startReplaceGroup(-1690006228);
                androidx.compose.ui.Modifier.Companion rowCompanion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier fillWidth = u.v0_2.c;
                rowCompanion.then(fillWidth);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceHoriz10 = u.h_2.g(10);
                androidx.compose.ui.Alignment.Horizontal vertCenter = androidx.compose.ui.Alignment.Companion.getStart();
                androidx.compose.ui.Alignment.Companion.getClass();
                // Column measure policy built from the 10-unit arrangement and the start
                // alignment, with change mask 6. It becomes the measure policy of the outer column
                // node below.
                androidx.compose.ui.layout.MeasurePolicy rowMeasure = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spaceHoriz10, vertCenter, composer, 6);
                // The composite key hash is read before startReusableNode, so it belongs to the
                // position of this column in the tree. It is then written into the new or reused
                // node through the composite-key-hash setter.
                int hashCode = Long.hashCode(r2.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap compositions = r2.getCurrentCompositionLocalMap();
                // materializeModifier resolves any composed parts of fillWidth against the current
                // composer before the node exists, so the resolved modifier can be set on the
                // node.
                androidx.compose.ui.Modifier mergedMod = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 setAttach = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // getInserting() is true when this slot is being composed for the first time. Then
                // createNode builds a fresh layout node with the ComposeUiNode constructor;
                // otherwise useNode keeps the existing one. Both cases then run the same setters,
                // so the node ends up with the current values either way.
                r2.startReusableNode();
                boolean restarted = r2.getInserting();
                if (restarted) {
                    r2.createNode(setAttach);
                } else {
                    r2.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                // The setters run in a fixed order: measure policy, resolved composition locals,
                // composite key hash, the attach step, and finally the modifier. The box node
                // below repeats this sequence.
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowMeasure);
                kotlin.jvm.functions.Function2 setCompositions = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                androidx.compose.runtime.s_2.D(setCompositions, composer, compositions);
                Integer hashCodeArg = hashCode;
                kotlin.jvm.functions.Function2 setModifiers = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                androidx.compose.runtime.s_2.w(composer, hashCodeArg, setModifiers);
                kotlin.jvm.functions.Function2 attachCallback = androidx.compose.ui.node.p_2.h;
                androidx.compose.runtime.s_2.z(composer, attachCallback);
                kotlin.jvm.functions.Function2 setContent = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                androidx.compose.runtime.s_2.D(setContent, composer, mergedMod);

                androidx.compose.ui.Modifier.Companion contentCompanion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier fillMod2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(contentCompanion, 1.0f);
                androidx.compose.foundation.shape.RoundedCornerShape verticalArrangement = x.e_2.a(18);
                // Example: useGrid true gives topPadding 46 and false gives 0. The same rule
                // appears in the empty branch, so the card looks the same in both branches.
                int topPadding = this.useGrid ? 46 : 0;
                // The content lambda is wrapped under key 644165012. Its last constructor
                // argument, 0, marks the loading variant; the empty branch passes 1 under a
                // different key, so the two cards stay separate groups.
                glass.GlassCardKt.GlassCard(fillMod2, verticalArrangement, this.columns, topPadding,
                    (kotlin.jvm.functions.Function2) L.r_2.d(644165012, new GlobalModeSectionLambda(
                        this.accentColor, this.contentColor, this.selectedState, this.columns,
                        (List)this.apps, this.viewModel, this.searchState, this.detailState, 0), composer),
                    composer, 24582, 0);

                // Indicator centered in a box
                androidx.compose.ui.layout.MeasurePolicy rowMeasure2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                // Read after the card has been emitted inside the column, so this hash belongs to
                // the box's own position as the column's next child.
                int hashCode2 = Long.hashCode(r2.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap compositions2 = r2.getCurrentCompositionLocalMap();
                // The box gets the same fillWidth modifier as the column, so it spans the column's
                // full width.
                androidx.compose.ui.Modifier boxMod = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
                r2.startReusableNode();
                boolean restarted2 = r2.getInserting();
                if (restarted2) {
                    // Reuses the ComposeUiNode constructor fetched for the column, because both
                    // nodes are plain layout nodes.
                    r2.createNode(setAttach);
                } else {
                    r2.useNode();
                }
                // The same setter objects captured for the column are applied to the box, in the
                // same order, apart from the shared call that handles key hash and attach
                // together.
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowMeasure2);
                androidx.compose.runtime.s_2.D(setCompositions, composer, compositions2);
                n.U0_2.d(hashCode2, composer, setModifiers, composer, attachCallback);
                androidx.compose.runtime.s_2.D(setContent, composer, boxMod);
                // ColorKt.Color(int) reads the int as a packed ARGB value. Here that int is
                // columns.
                long progressColor = androidx.compose.ui.graphics.ColorKt.Color(this.columns);
                androidx.compose.material3.A0_2.a(null, progressColor, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
                // Three closing calls in order: the inner box node, the row node, then the startReplaceGroup
                // group opened at the start of this branch.
                r2.endNode();
                r2.endNode();
                r2.endReplaceGroup();
            } else if (((List)this.appListState.getValue()).isEmpty()) {
                androidx.compose.runtime.Composer r2 = (androidx.compose.runtime.Composer)composer;
                // The key differs from both the loading key and the populated key, so moving
                // between these states replaces the subtree instead of reusing the nodes.
                r2.startReplaceGroup(-1687049820);
                androidx.compose.ui.Modifier.Companion rowCompanion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier fillWidth = u.v0_2.c;
                rowCompanion.then(fillWidth);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceHoriz10 = u.h_2.g(10);
                androidx.compose.ui.Alignment.Horizontal vertCenter = androidx.compose.ui.Alignment.Companion.getStart();
                androidx.compose.ui.Alignment.Companion.getClass();
                androidx.compose.ui.layout.MeasurePolicy rowMeasure = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spaceHoriz10, vertCenter, composer, 6);
                int hashCode = Long.hashCode(r2.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap compositions = r2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier mergedMod = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 setAttach = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                r2.startReusableNode();
                boolean restarted = r2.getInserting();
                if (restarted) {
                    r2.createNode(setAttach);
                } else {
                    r2.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                // Built the same way as in the loading branch: measure policy, composition locals,
                // key hash, attach, then modifier, applied after createNode or useNode.
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowMeasure);
                kotlin.jvm.functions.Function2 setCompositions = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                androidx.compose.runtime.s_2.D(setCompositions, composer, compositions);
                Integer hashCodeArg = hashCode;
                kotlin.jvm.functions.Function2 setModifiers = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                androidx.compose.runtime.s_2.w(composer, hashCodeArg, setModifiers);
                kotlin.jvm.functions.Function2 attachCallback = androidx.compose.ui.node.p_2.h;
                androidx.compose.runtime.s_2.z(composer, attachCallback);
                kotlin.jvm.functions.Function2 setContent = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                androidx.compose.runtime.s_2.D(setContent, composer, mergedMod);

                androidx.compose.ui.Modifier fillMod2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                androidx.compose.foundation.shape.RoundedCornerShape verticalArrangement = x.e_2.a(18);
                // Same rule as in the loading branch: 46 with useGrid, 0 without.
                int topPadding = this.useGrid ? 46 : 0;
                // Variant 1 of GlobalModeSectionLambda, under key 1896523581, which differs from
                // the loading card's key.
                glass.GlassCardKt.GlassCard(fillMod2, verticalArrangement, this.columns, topPadding,
                    (kotlin.jvm.functions.Function2) L.r_2.d(1896523581, new GlobalModeSectionLambda(
                        this.accentColor, this.contentColor, this.selectedState, this.columns,
                        (List)this.apps, this.viewModel, this.searchState, this.detailState, 1), composer),
                    composer, 24582, 0);

                // Empty-result hint centered in a box
                androidx.compose.ui.layout.MeasurePolicy rowMeasure2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                // Hash for the hint box, read once the card is in place, so it identifies the box
                // as the column's second child.
                int hashCode2 = Long.hashCode(r2.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap compositions2 = r2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMod = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
                r2.startReusableNode();
                boolean restarted2 = r2.getInserting();
                if (restarted2) {
                    r2.createNode(setAttach);
                } else {
                    r2.useNode();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowMeasure2);
                androidx.compose.runtime.s_2.D(setCompositions, composer, compositions2);
                n.U0_2.d(hashCode2, composer, setModifiers, composer, attachCallback);
                androidx.compose.runtime.s_2.D(setContent, composer, boxMod);
                // Fixed text. It is passed to the text call with contentColor as its color
                // argument and takes part in no change checks.
                String hint = "\u5f53\u524d\u6ca1\u6709\u5339\u914d\u7684\u5e94\u7528\uff0c\u53ef\u8c03\u6574\u641c\u7d22\u8bcd\u6216\u5207\u6362\u201c\u4ec5\u770b\u7528\u6237/\u5df2\u542b\u7cfb\u7edf\u201d\u3002";
                long whiteText = this.contentColor;
                androidx.compose.material3.A1_2.b(hint, null, whiteText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                // First endNode closes the hint box and the second closes the column, before the
                // replace group ends.
                r2.endNode();
                r2.endNode();
                r2.endReplaceGroup();
            } else {
                androidx.compose.runtime.Composer r2 = (androidx.compose.runtime.Composer)composer;
                // Inside this group, the grid and list paths open different sub-group keys
                // (-1683999885 and -1679245105). Toggling useGrid therefore discards the old
                // subtree instead of reusing it.
                r2.startReplaceGroup(-1683894826);
                float minWidthDp = this.minWidth;
                // Composer.Companion.getEmpty() is the marker that rememberedValue() returns for a
                // slot that has never been written. The paths below compare against it by
                // reference.
                Object fallbackProvider = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (this.useGrid) {
                    r2.startReplaceGroup(-1683999885);
                    // A new instance is created on every pass through the grid path; it is not
                    // stored with updateRememberedValue.
                    androidx.compose.foundation.lazy.grid.a_2 gridState = new androidx.compose.foundation.lazy.grid.a_2();
                    androidx.compose.ui.Modifier.Companion rowCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier fillWidth = u.v0_2.c;
                    rowCompanion.then(fillWidth);
                    androidx.compose.foundation.layout.PaddingValuesImpl columnSize = u.b_2.c(minWidthDp);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceMedium = u.h_2.g(10);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceLarge = u.h_2.g(10);
                    // Both paths open the same startReplaceGroup key, -1224400529, around the cached
                    // StrategyListContent.
                    r2.startReplaceGroup(-1224400529);
                    // Each changed() call compares its argument with the value stored in its own
                    // slot, records the new value, and returns true on a difference. The number
                    // and order of these calls must stay the same on every pass, or the calls
                    // would read each other's slots.
                    boolean cacheKey = r2.changed(this.columns);
                    boolean cacheColor = r2.changed(this.accentColor);
                    boolean cacheState1 = r2.changed(this.selectedState);
                    boolean cacheState2 = r2.changed(this.appListState);
                    boolean cacheContent = r2.changed(this.contentColor);
                    // All checks are combined with |, so every changed and changedInstance call runs on each
                    // pass. Their results only decide whether the cached content gets rebuilt.
                    cacheColor |= cacheKey | cacheState1 | cacheState2 | cacheContent;
                    boolean cacheBool = r2.changed(this.searchState);
                    cacheBool |= cacheColor;
                    // changedInstance compares by reference identity rather than equals, which
                    // matters for the apps list and the view model.
                    cacheBool |= r2.changedInstance(this.apps);
                    boolean cacheVm = r2.changedInstance(this.viewModel);
                    cacheBool |= cacheVm;
                    Object existingLambda = r2.rememberedValue();
                    // Rebuilt when any check returned true or rememberedValue() gave
                    // Composer.Companion.getEmpty(), and reused otherwise. The grid path passes 0 as the
                    // second argument and the list path passes 1; everything else is built the same way.
                    if (cacheBool || existingLambda == fallbackProvider) {
                        AppListContent outerContent = this;
                        // Captures the current field values. The cached object keeps these values
                        // until one of the keyed inputs changes and it is rebuilt.
                        StrategyListContent strategyLambda = new StrategyListContent(
                            outerContent.columns, 0, outerContent.accentColor, outerContent.contentColor,
                            outerContent.detailState, outerContent.selectedState, outerContent.appListState,
                            outerContent.searchState, outerContent.apps, outerContent.viewModel);
                        r2.updateRememberedValue(strategyLambda);
                        existingLambda = strategyLambda;
                    }
                    // The remembered value must be a Function1. The cast fails if a different kind
                    // of object was stored in this slot.
                    kotlin.jvm.functions.Function1 lazyFn = (kotlin.jvm.functions.Function1)existingLambda;
                    r2.endReplaceGroup();
                    boolean reverseArrangement = false;
                    // lazyFn is passed as the item content and fillWidth as the modifier. The
                    // 10-unit arrangements and columnSize fill the spacing and padding slots, with
                    // masks 1769520 and 916.
                    K1.v_2.a(gridState, fillWidth, null, columnSize, spaceLarge, spaceMedium,
                            null, reverseArrangement, null, lazyFn, composer, 1769520, 916);
                    r2.endReplaceGroup();
                } else {
                    // List sub-group, keyed differently from the grid sub-group. It holds its own
                    // copy of the remembered-slot sequence.
                    r2.startReplaceGroup(-1679245105);
                    androidx.compose.ui.Modifier.Companion rowCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier fillWidth = u.v0_2.c;
                    rowCompanion.then(fillWidth);
                    androidx.compose.foundation.layout.PaddingValuesImpl columnSize = u.b_2.c(minWidthDp);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceVert = u.h_2.g(10);
                    r2.startReplaceGroup(-1224400529);
                    boolean cacheKey = r2.changed(this.columns);
                    boolean cacheColor = r2.changed(this.accentColor);
                    boolean cacheState1 = r2.changed(this.selectedState);
                    boolean cacheState2 = r2.changed(this.appListState);
                    boolean cacheContent = r2.changed(this.contentColor);
                    // Same OR over the same five changed() results as in the grid path, grouped
                    // differently. The combined result is identical.
                    cacheKey |= cacheColor;
                    cacheKey |= cacheState1 | cacheState2 | cacheContent;
                    boolean cacheBool = r2.changed(this.searchState);
                    cacheBool |= cacheKey;
                    cacheBool |= r2.changedInstance(this.apps);
                    boolean cacheVm = r2.changedInstance(this.viewModel);
                    cacheBool |= cacheVm;
                    Object existingLambda = r2.rememberedValue();
                    if (cacheBool || existingLambda == fallbackProvider) {
                        AppListContent outerContent = this;
                        // Same capture as in the grid path; only the second argument differs.
                        StrategyListContent strategyLambda = new StrategyListContent(
                            outerContent.columns, 1, outerContent.accentColor, outerContent.contentColor,
                            outerContent.detailState, outerContent.selectedState, outerContent.appListState,
                            outerContent.searchState, outerContent.apps, outerContent.viewModel);
                        r2.updateRememberedValue(strategyLambda);
                        existingLambda = strategyLambda;
                    }
                    kotlin.jvm.functions.Function1 lazyFn = (kotlin.jvm.functions.Function1)existingLambda;
                    r2.endReplaceGroup();
                    // The remembered lazyFn, fillWidth, the 10-unit spacing and columnSize are
                    // passed to the list builder, with masks 24582 and 490.
                    T2.a_2.a(24582, 490, lazyFn, null, null, null, composer, null,
                            fillWidth, spaceVert, columnSize, false);
                    r2.endReplaceGroup();
                }
                // Closes the startReplaceGroup group opened at the start of this populated branch, after the
                // grid or list sub-group has been closed.
                r2.endReplaceGroup();
            }
        }
        // Every branch has closed its own groups and nodes by this point, so returning leaves the
        // composer's stack as it was at entry.
        return kotlin.Unit.INSTANCE;
    }
}
