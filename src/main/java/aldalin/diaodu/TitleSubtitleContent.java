/*
 * Composes a full-width column layout node that shows a title and, when present, a subtitle for
 * item, both obtained from the captured providers. The constructor used sets variant, and the two
 * variants differ in sizes, colors, text styles and how the space above the subtitle is made. In
 * both variants, selected switches the title's color, style and weight. Each call opens a layout
 * node, configures it, emits the texts inside replace groups and closes the node, unless the
 * changed flags and the composer allow the whole body to be skipped.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;

public final class TitleSubtitleContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors: the (boolean, Function1, Object, Function1) order gives 0 and
     * the (Function1, Object, boolean, Function1) order gives 1. invoke treats any value other
     * than 0 like 1.
     */
    public final int variant;
    /**
     * Called with item after the title is drawn; a null or blank result hides the subtitle.
     */
    public final kotlin.jvm.functions.Function1 subtitleProvider;
    /**
     * Untyped; it is only passed to the two providers, which must accept it.
     */
    public final Object item;
    /**
     * In variant 0 it also changes the second value passed to u.b_2.p; in both variants it picks
     * the title's color, style and weight.
     */
    public final boolean selected;
    /**
     * Its result is cast to String, so a provider that returns another type throws
     * ClassCastException inside invoke.
     */
    public final kotlin.jvm.functions.Function1 titleProvider;

    /**
     * Java overload resolution picks this constructor or the next one from the argument types, so
     * swapping the argument order changes the variant.
     */
    public TitleSubtitleContent(boolean selected, kotlin.jvm.functions.Function1 titleProvider, Object item, kotlin.jvm.functions.Function1 subtitleProvider) {
        this.variant = 0;
        this.selected = selected;
        this.titleProvider = titleProvider;
        this.item = item;
        this.subtitleProvider = subtitleProvider;
    }

    public TitleSubtitleContent(kotlin.jvm.functions.Function1 titleProvider, Object item, boolean selected, kotlin.jvm.functions.Function1 subtitleProvider) {
        this.variant = 1;
        this.titleProvider = titleProvider;
        this.item = item;
        this.selected = selected;
        this.subtitleProvider = subtitleProvider;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Read once before the switch and shared by both variants' columnMeasurePolicy calls.
        androidx.compose.ui.Alignment.Horizontal alignStart = androidx.compose.ui.Alignment.Companion.getStart();
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // When the low two changed bits equal 2 and getSkipping() passes, nothing is emitted and
                    // unit is returned.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // fillMaxWidth(1.0f) takes the whole available width; u.b_2.p then gets 12 and
                    // either 9 when selected or 8 otherwise, the only size here that depends on
                    // selection.
                    androidx.compose.ui.Modifier rowModifier = u.b_2.p(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 12, this.selected ? 9 : 8);
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.Alignment.Companion.getClass();
                    // Top arrangement with start alignment stacks the children from the top along
                    // the start edge in emission order: title, then subtitle.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignStart, composer, 0);
                    // The 64-bit value from s_2.t is folded to an int with Long.hashCode before
                    // s_2.w stores it through setCompositeKeyHash.
                    int compositeKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.Composer restartable = (androidx.compose.runtime.Composer) composer;
                    // The locals and the materialized modifier are read before the node is opened,
                    // and the setter calls below apply them to it.
                    androidx.compose.runtime.CompositionLocalMap localMap = restartable.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startReusableNode opens the node that endNode() closes at the end; getInserting()
                    // decides whether createNode(nodeFactory) or useNode() runs for it.
                    restartable.startReusableNode();
                    if (restartable.getInserting()) {
                        restartable.createNode(nodeFactory);
                    } else {
                        restartable.useNode();
                    }
                    // These setters run after createNode or useNode, so they configure the node
                    // just opened before any text child is emitted into it.
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    androidx.compose.runtime.s_2.w(composer, compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    String title = (String) this.titleProvider.invoke(this.item);
                    long titleColor;
                    if (this.selected) {
                        // Each colour branch opens its own group with a distinct key and closes it
                        // with endReplaceGroup() in the same branch.
                        restartable.startReplaceGroup(-1031112086);
                        // Selected titles use field q of the color object from composition local
                        // y_2.b directly; unselected titles pass q with 0.78f to C.b.
                        titleColor = ((androidx.compose.material3.w_2) restartable.consume(androidx.compose.material3.y_2.b)).q;
                        restartable.endReplaceGroup();
                    } else {
                        // The distinct keys -1031112086 and -1030999370 let the composer treat a
                        // selection change as a different group rather than an update of the same
                        // one.
                        restartable.startReplaceGroup(-1030999370);
                        titleColor = androidx.compose.ui.graphics.C.b(0.78f,
                                ((androidx.compose.material3.w_2) restartable.consume(androidx.compose.material3.y_2.b)).q);
                        restartable.endReplaceGroup();
                    }
                    androidx.compose.ui.text.style.TextAlign.Companion.getClass();
                    androidx.compose.ui.text.TextStyle titleStyle;
                    // Unlike the colour block, both branches share the single endReplaceGroup() after the
                    // if; a new branch must not add its own.
                    if (this.selected) {
                        restartable.startReplaceGroup(243845078);
                        // Selected titles take style l and unselected titles style n, both from
                        // composition local I1_2.b.
                        titleStyle = ((androidx.compose.material3.G1_2) restartable.consume(androidx.compose.material3.I1_2.b)).l;
                    } else {
                        restartable.startReplaceGroup(243846360);
                        titleStyle = ((androidx.compose.material3.G1_2) restartable.consume(androidx.compose.material3.I1_2.b)).n;
                    }
                    restartable.endReplaceGroup();
                    androidx.compose.ui.text.font.FontWeight.Companion.getClass();
                    // Selected titles pass FontWeight.Companion.getMedium() and unselected pass FontWeight.Companion.getSemiBold(); the other
                    // arguments are the same for both states.
                    androidx.compose.material3.A1_2.b(title, null, titleColor, 0L, this.selected ? FontWeight.Companion.getMedium() : FontWeight.Companion.getSemiBold(), 0L, new r0.y_2(5), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 129978);
                    // Read after the title has been emitted, so the subtitle text always follows
                    // the title inside the node.
                    String subtitle = (String) this.subtitleProvider.invoke(this.item);
                    // A null subtitle, or one that isBlank rejects, is dropped so no second text is
                    // drawn.
                    if (subtitle == null || kotlin.text.StringsKt.isBlank(subtitle)) {
                        // e.g. null, "" and "  " all end up null and emit no text, while "abc" is
                        // kept as is.
                        subtitle = null;
                    }
                    // This group opens even when the subtitle is null, so both cases keep the same
                    // group structure; the endReplaceGroup() after the if closes it.
                    restartable.startReplaceGroup(243854012);
                    if (subtitle != null) {
                        androidx.compose.ui.Modifier subtitleModifier = u.b_2.s(modifierCompanion, 0.0f, 2, 0.0f, 0.0f, 13);
                        // The subtitle color passes the same field q to C.b with 0.58f, lower than
                        // the 0.78f used for unselected titles.
                        long subtitleColor = androidx.compose.ui.graphics.C.b(0.58f,
                                ((androidx.compose.material3.w_2) restartable.consume(androidx.compose.material3.y_2.b)).q);
                        // Style o with the normal font weight is used in either selection state;
                        // only the title changes with selected.
                        androidx.compose.ui.text.TextStyle subtitleStyle = ((androidx.compose.material3.G1_2) restartable.consume(androidx.compose.material3.I1_2.b)).o;
                        androidx.compose.ui.text.font.FontWeight.Companion.getClass();
                        androidx.compose.material3.A1_2.b(subtitle, subtitleModifier, subtitleColor, 0L, FontWeight.Companion.getNormal(), 0L, new r0.y_2(5), 0L, 0, false, 0, 0, subtitleStyle, composer, 1572912, 0, 129976);
                    }
                    restartable.endReplaceGroup();
                    // Closes the node opened by startReusableNode above.
                    restartable.endNode();
                    return unit;
                }
            default:
                {
                    // Any variant other than 0 lands here, and only the second constructor sets
                    // one, namely 1.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // Unlike variant 0, the values 16 and 12 passed to u.b_2.p are fixed and do
                    // not depend on selected.
                    androidx.compose.ui.Modifier rowModifier = u.b_2.p(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 16, 12);
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.Alignment.Companion.getClass();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignStart, composer, 0);
                    int compositeKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.Composer restartable = (androidx.compose.runtime.Composer) composer;
                    androidx.compose.runtime.CompositionLocalMap localMap = restartable.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    restartable.startReusableNode();
                    if (restartable.getInserting()) {
                        restartable.createNode(nodeFactory);
                    } else {
                        restartable.useNode();
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    androidx.compose.runtime.s_2.w(composer, compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    String title = (String) this.titleProvider.invoke(this.item);
                    long titleColor;
                    if (this.selected) {
                        // This branch uses group keys distinct from those in variant 0; unselected
                        // titles pass q with 0.82f to C.b.
                        restartable.startReplaceGroup(1389198381);
                        titleColor = ((androidx.compose.material3.w_2) restartable.consume(androidx.compose.material3.y_2.b)).q;
                        restartable.endReplaceGroup();
                    } else {
                        restartable.startReplaceGroup(1389319033);
                        titleColor = androidx.compose.ui.graphics.C.b(0.82f,
                                ((androidx.compose.material3.w_2) restartable.consume(androidx.compose.material3.y_2.b)).q);
                        restartable.endReplaceGroup();
                    }
                    androidx.compose.ui.text.TextStyle titleStyle;
                    // Here each style branch closes its own group, unlike variant 0; selected
                    // titles take style k and unselected titles style i.
                    if (this.selected) {
                        restartable.startReplaceGroup(1389510861);
                        titleStyle = ((androidx.compose.material3.G1_2) restartable.consume(androidx.compose.material3.I1_2.b)).k;
                        restartable.endReplaceGroup();
                    } else {
                        restartable.startReplaceGroup(1389630893);
                        titleStyle = ((androidx.compose.material3.G1_2) restartable.consume(androidx.compose.material3.I1_2.b)).i;
                        restartable.endReplaceGroup();
                    }
                    androidx.compose.ui.text.font.FontWeight.Companion.getClass();
                    // No androidx.compose.ui.text.style.TextAlign argument is passed in this variant, unlike variant 0.
                    androidx.compose.material3.A1_2.b(title, null, titleColor, 0L, this.selected ? FontWeight.Companion.getMedium() : FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131002);
                    String subtitle = (String) this.subtitleProvider.invoke(this.item);
                    // Same rule as variant 0: a null or blank result drops the subtitle.
                    if (subtitle == null || kotlin.text.StringsKt.isBlank(subtitle)) {
                        subtitle = null;
                    }
                    // Opened even when the subtitle is null, so the group is present in both cases
                    // and is closed by the endReplaceGroup() after the block.
                    restartable.startReplaceGroup(-2033372028);
                    if (subtitle != null) {
                        // u.b_2.d is called with u.v0_2.e(modifierCompanion, 2) before the
                        // subtitle text, whereas variant 0 passes a u.b_2.s modifier to the text
                        // itself.
                        u.b_2.d(composer, u.v0_2.e(modifierCompanion, 2));
                        // The subtitle color passes q with 0.62f to C.b, and the text uses style o
                        // with no font weight or modifier.
                        androidx.compose.material3.A1_2.b(subtitle, null,
                                androidx.compose.ui.graphics.C.b(0.62f, ((androidx.compose.material3.w_2) restartable.consume(androidx.compose.material3.y_2.b)).q),
                                0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((androidx.compose.material3.G1_2) restartable.consume(androidx.compose.material3.I1_2.b)).o, composer, 0,
                                0, 131066);
                    }
                    restartable.endReplaceGroup();
                    // Closes the node opened by startReusableNode in this branch; every path past
                    // the skip check reaches it.
                    restartable.endNode();
                    return unit;
                }
        }
    }
}
