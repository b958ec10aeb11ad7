/*
 * Draws one app's strategy card with Jetpack Compose, taking the captured `uiState`, colours and
 * callbacks and turning them into nested layout nodes on the `Composer` passed to `invoke`. The
 * `kind` field picks the layout. A value of 0 gives a stacked column: a header row with the icon
 * and texts, a badge row, a mode line, and a trailing chip row. Any other value gives a single
 * row: the icon, a weighted text column, and a column holding the chip and the optional FAS badge.
 * Both layouts end in a box that holds the mode chip and, when `showAppPicker` is true, a
 * selection popup wired to the picker callbacks. The Compose runtime must see every node and
 * replace group closed in the order it was opened, so the open and close calls in each branch must
 * stay paired.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;
import android.content.Context;

import java.util.List;

/**
 * Compose calls this as a two-argument lambda. Every field is final and set once in the
 * constructor, so each recomposition of this instance reads the same captured values.
 */
public final class ModeSelectionContent implements kotlin.jvm.functions.Function2 {
    /**
     * Layout selector read by `invoke`. A value of 0 picks the stacked column and every other
     * value falls to the row layout.
     */
    public final int kind;
    /**
     * Supplies the icon, app name, package name, system flag, FAS flag and mode that both layouts
     * render.
     */
    public final AppStrategyItem uiState;
    /**
     * Packed colour int. It is turned into a Compose colour with `ColorKt.Color` for the system
     * badge, and passed as is to `TextChip` and `SelectionPopup`.
     */
    public final int accentColor;
    /**
     * Passed unchanged to `TextChip` in both layouts. This class never calls it itself.
     */
    public final kotlin.jvm.functions.Function0 onModeSelect;
    /**
     * Checked once per `invoke`. When true, a `SelectionPopup` is emitted inside the chip's box.
     */
    public final boolean showAppPicker;
    /**
     * Raw list handed straight to `SelectionPopup`. This class never reads its elements.
     */
    public final List appList;
    /**
     * Forwarded to `SelectionPopup` together with `onAppPicked`. Neither is invoked here.
     */
    public final kotlin.jvm.functions.Function0 onPickerDismiss;
    public final kotlin.jvm.functions.Function1 onAppPicked;

    /**
     * `kind` comes last in the argument list, but it is the first field stored and the first one
     * `invoke` reads.
     */
    public ModeSelectionContent(AppStrategyItem uiState, int accentColor, kotlin.jvm.functions.Function0 onModeSelect, boolean showAppPicker, List appList, kotlin.jvm.functions.Function0 onPickerDismiss, kotlin.jvm.functions.Function1 onAppPicked, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.accentColor = accentColor;
        this.onModeSelect = onModeSelect;
        this.showAppPicker = showAppPicker;
        this.appList = appList;
        this.onPickerDismiss = onPickerDismiss;
        this.onAppPicked = onAppPicked;
    }

    /**
     * composerArg must be the Composer, and changedArg must be a Number holding
     * change flags. Any other types throw ClassCastException at the casts below. Every path
     * returns the same kotlinUnit object.
     */
    @Override public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit kotlinUnit = kotlin.Unit.INSTANCE;
        // Sentinel used by the `remember` blocks below. An identity match with `rememberedValue()`
        // means the slot has not been filled yet.
        Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
        // These alignments, the picker flag, the item and the rectangle shape are read once here
        // and shared by whichever branch runs.
        androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
        androidx.compose.ui.Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getStart();
        // Copied to a local, so the picker check inside the box uses the value read at the start
        // of this call.
        boolean showPicker = this.showAppPicker;
        AppStrategyItem appStrategyItem = this.uiState;
        androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        androidx.compose.ui.graphics.Shape backgroundShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
        // The lambda class serves two card layouts; kind selects which one is emitted.
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The early return happens only when the low two bits of the flags equal 2 and getSkipping()
                // reports true. In that case no node is emitted at all.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skippingComposer = (androidx.compose.runtime.Composer) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier paddedModifier = u.b_2.p(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 16, 14);
                // `u.h_2.g(10)` yields the arrangement used as the outer column's vertical
                // arrangement.
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnSpacing = u.h_2.g(10);
                androidx.compose.ui.Alignment.Companion.getClass();
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnSpacing, columnAlignment, composer, 6);
                // The composite key is a long folded to an int by `Long.hashCode`, which XORs the
                // high and low 32-bit halves. For example, 0x1_00000002 gives 1 ^ 2 = 3.
                int columnKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // Locals and the modifier are taken before `startReusableNode`, so they reflect
                // the scope enclosing the new node.
                androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                // One node factory is fetched per branch and reused for every `createNode` call in
                // it.
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // Every layout node below repeats the same steps: startReusableNode, then createNode with the node factory
                // when getInserting() is true or useNode otherwise, then measure policy, locals, key and modifier. In
                // this branch six startReusableNode calls are matched by six later endNode calls, closed in
                // reverse order of opening.
                composerImpl.startReusableNode();
                // `getInserting()` is true when this position has no node yet, for example on
                // first composition. On recomposition the existing node is reused through
                // `useNode` instead.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // The four setter lambdas are fetched once here and applied to every later node in
                // this branch in the same order: measure policy, locals, key, modifier.
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, columnPolicy);
                kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                androidx.compose.runtime.s_2.D(setLocals, composer, columnLocals);
                Integer boxedKey = Integer.valueOf(columnKey);
                kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The first node sets its key through `s_2.w` and `s_2.z`. Later nodes pass the
                // unboxed key and the same two setters through `A0.l_2.w` instead.
                androidx.compose.runtime.s_2.w(composer, boxedKey, setCompositeKey);
                kotlin.jvm.functions.Function2 updateModifier = androidx.compose.ui.node.p_2.h;
                androidx.compose.runtime.s_2.z(composer, updateModifier);
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                androidx.compose.runtime.s_2.D(setModifier, composer, columnModifier);
                androidx.compose.ui.Modifier headerWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                // The header row uses `u.h_2.g(12)` as its horizontal arrangement and centres its
                // children vertically.
                androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(u.h_2.g(12), rowAlignment, composer, 54);
                int headerKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerWidth);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, headerPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, headerLocals);
                A0.l_2.w(headerKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, headerModifier);
                // The icon is the header row's first child, so it sits before the weighted text
                // column.
                ActivationUiKt.showDrawable(appStrategyItem.getIcon(), composer, 0);
                if (!(1.0f > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // A weight of 1 with fill set to true gives the text column all the row width left
                // after the icon.
                androidx.compose.foundation.layout.LayoutWeightElement weightModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true);
                androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
                int textColumnKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.CompositionLocalMap textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier textColumnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, textColumnPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, textColumnLocals);
                A0.l_2.w(textColumnKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, textColumnModifier);
                // The app name is passed with the bold weight and the typography entry `h`. The
                // package name below passes null for weight and takes `l` with a 0.6 factor on the
                // same colour entry.
                String appName = appStrategyItem.getAppName();
                androidx.compose.ui.text.TextStyle titleStyle = androidx.compose.material3.C0_2.i(composer).h;
                androidx.compose.ui.text.font.FontWeight.Companion.getClass();
                androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.getBold();
                long titleColor = androidx.compose.material3.C0_2.h(composer).q;
                androidx.compose.ui.text.style.TextOverflow.Companion.getClass();
                androidx.compose.material3.A1_2.b(appName, null, titleColor, 0L, fontWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110522);
                String packageName = appStrategyItem.getPackageName();
                androidx.compose.ui.text.TextStyle subtitleStyle = androidx.compose.material3.C0_2.i(composer).l;
                androidx.compose.material3.A1_2.b(packageName, null, androidx.compose.ui.graphics.C.b(0.6f, androidx.compose.material3.C0_2.h(composer).q), 0L, null, 0L, null, 0L, 2, false, 2, 0, subtitleStyle, composer, 0, 24960, 110586);
                // The first endNode() pairs with the text column opened at 103 and the second with
                // the header row opened at 84. Moving the icon or text out of this region must
                // keep both in place.
                composerImpl.endNode();
                composerImpl.endNode();
                // The 6 stored in `badgeSpacing` is reused three ways for both badges: as the
                // row's arrangement, as the clip shape argument, and as the first `u.b_2.p` value.
                androidx.compose.ui.Modifier badgeRowWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                float badgeSpacing = 6;
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical badgeArrangement = u.h_2.g(badgeSpacing);
                androidx.compose.ui.Alignment.Vertical badgeAlignment = androidx.compose.ui.Alignment.Companion.getTop();
                androidx.compose.ui.layout.MeasurePolicy badgeRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(badgeArrangement, badgeAlignment, composer, 6);
                int badgeRowKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.CompositionLocalMap badgeRowLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier badgeRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, badgeRowWidth);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, badgeRowPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, badgeRowLocals);
                A0.l_2.w(badgeRowKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, badgeRowModifier);
                // The startReplaceGroup/endReplaceGroup pair surrounds the if, so both calls run whether or not the
                // badge is shown. Putting either call inside the branch would leave them
                // unbalanced on the other path. The FAS badge and the picker below follow the same
                // rule.
                composerImpl.startReplaceGroup(-1815150869);
                if (appStrategyItem.isSystemApp()) {
                    // The system badge's text uses the accent colour at full strength. Its
                    // background uses the same colour passed through `C.b` with 0.15.
                    long systemColor = androidx.compose.ui.graphics.ColorKt.Color(this.accentColor);
                    androidx.compose.material3.A1_2.b("系统", u.b_2.p(androidx.compose.foundation.x_2.g(androidx.compose.ui.draw.ClipKt.clip(modifier, x.e_2.a(badgeSpacing)), androidx.compose.ui.graphics.C.b(0.15f, androidx.compose.ui.graphics.ColorKt.Color(this.accentColor)), backgroundShape), badgeSpacing, 2), systemColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, androidx.compose.material3.C0_2.i(composer).o, composer, 1572870, 0, 131000);
                }
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(-1815130685);
                if (appStrategyItem.getHasFas()) {
                    // The FAS colour is looked up from a resource through the `Context` read from
                    // `LocalContext`. The local is consumed twice, once for the text colour and
                    // once inside the background argument.
                    androidx.compose.runtime.ProvidableCompositionLocal localContext = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
                    long fasColor = androidx.compose.ui.graphics.ColorKt.Color(((Context) composerImpl.consume(localContext)).getColor(2131034177));
                    androidx.compose.material3.A1_2.b("FAS", u.b_2.p(androidx.compose.foundation.x_2.g(androidx.compose.ui.draw.ClipKt.clip(modifier, x.e_2.a(badgeSpacing)), androidx.compose.ui.graphics.C.b(0.15f, androidx.compose.ui.graphics.ColorKt.Color(((Context) composerImpl.consume(localContext)).getColor(2131034177))), backgroundShape), badgeSpacing, 2), fasColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, androidx.compose.material3.C0_2.i(composer).o, composer, 1572870, 0, 131000);
                }
                composerImpl.endReplaceGroup();
                // Closes the badge row, so the mode line below becomes a direct child of the outer
                // column.
                composerImpl.endNode();
                // `modeLabel` of the current mode is appended to a fixed prefix. The same label
                // appears again on the chip a few lines down.
                String modeText = "当前模式: ".concat(ActivationUiKt.modeLabel(appStrategyItem.getMode()));
                androidx.compose.ui.text.TextStyle modeStyle = androidx.compose.material3.C0_2.i(composer).l;
                androidx.compose.material3.A1_2.b(modeText, null, androidx.compose.ui.graphics.C.b(0.72f, androidx.compose.material3.C0_2.h(composer).q), 0L, null, 0L, null, 0L, 0, false, 0, 0, modeStyle, composer, 0, 0, 131066);
                androidx.compose.ui.Modifier chipRowWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                // `Arrangement.End` pushes the chip row's content to the trailing edge. The
                // vertical alignment reuses the Top value from the badge row.
                androidx.compose.ui.layout.MeasurePolicy chipRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd(), badgeAlignment, composer, 6);
                int chipRowKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.CompositionLocalMap chipRowLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier chipRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, chipRowWidth);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, chipRowPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, chipRowLocals);
                A0.l_2.w(chipRowKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, chipRowModifier);
                // A `TopStart` box without min-constraint propagation. Both the chip and, when
                // shown, the popup become its children.
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int boxKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, boxPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, boxLocals);
                A0.l_2.w(boxKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, boxModifier);
                // This layout puts modeLabel(mode) on the chip, as the row layout does.
                ActivationUiKt.TextChip(ActivationUiKt.modeLabel(appStrategyItem.getMode()), this.accentColor, true, androidx.compose.ui.Modifier.Companion, this.onModeSelect, composer, 0);
                composerImpl.startReplaceGroup(-1183406444);
                if (showPicker) {
                    composerImpl.startReplaceGroup(1849434622);
                    // On first entry the slot holds the empty sentinel, so `ValueMapper(13)` is
                    // built and stored. Later recompositions return that stored instance, and the
                    // popup keeps getting the same `Function1`.
                    Object rememberedMapper = composerImpl.rememberedValue();
                    androidx.compose.runtime.Composer.Companion.getClass();
                    if (rememberedMapper == emptySlot) {
                        rememberedMapper = new ValueMapper(13);
                        composerImpl.updateRememberedValue(rememberedMapper);
                    }
                    kotlin.jvm.functions.Function1 itemMapper = (kotlin.jvm.functions.Function1) rememberedMapper;
                    composerImpl.endReplaceGroup();
                    // The popup receives the accent colour, the raw list, the remembered mapper
                    // and `TopEnd` alignment. It also receives both picker callbacks, so choosing
                    // or dismissing is handled by the caller's lambdas.
                    ActivationUiKt.SelectionPopup("选择应用模式", this.accentColor, this.appList, itemMapper, null, null, androidx.compose.ui.Alignment.Companion.getTopEnd(), 0L, false, this.onPickerDismiss, this.onAppPicked, composer, 1575942, 0, 1968);
                }
                composerImpl.endReplaceGroup();
                // These three `endNode` calls close, in order, the box, the chip row and the outer
                // column opened at the start of this branch.
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endNode();
                return kotlinUnit;
            }
            // Row layout: icon, spacer, weighted text column, spacer, then a column holding the
            // mode chip and the optional FAS badge. Any kind other than 0 lands here. Five startReusableNode
            // calls are matched by five later endNode calls.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The same skip check as in the stacked layout. When it returns, nothing is
                // emitted for this card.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skippingComposer = (androidx.compose.runtime.Composer) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                float cardPadding = 14;
                // The full-width modifier is passed through `u.b_2.o` with 14. The same 14 is
                // later given to `u.v0_2.n` right after the icon.
                androidx.compose.ui.Modifier paddedModifier = u.b_2.o(fullWidth, cardPadding);
                androidx.compose.ui.Alignment.Companion.getClass();
                androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, rowAlignment, composer, 48);
                int rowKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowPolicy);
                kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                androidx.compose.runtime.s_2.D(setLocals, composer, rowLocals);
                Integer boxedKey = Integer.valueOf(rowKey);
                kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                androidx.compose.runtime.s_2.w(composer, boxedKey, setCompositeKey);
                kotlin.jvm.functions.Function2 updateModifier = androidx.compose.ui.node.p_2.h;
                androidx.compose.runtime.s_2.z(composer, updateModifier);
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                androidx.compose.runtime.s_2.D(setModifier, composer, rowModifier);
                ActivationUiKt.showDrawable(appStrategyItem.getIcon(), composer, 0);
                // This call sits between the icon and the weighted column, so it emits a child of
                // the outer row in that position.
                u.b_2.d(composer, u.v0_2.n(modifier, cardPadding));
                if (!(1.0f > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                androidx.compose.foundation.layout.LayoutWeightElement weightModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true);
                androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer, 0);
                int textColumnKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.CompositionLocalMap textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier textColumnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, textColumnPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, textColumnLocals);
                A0.l_2.w(textColumnKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, textColumnModifier);
                // The title row lives inside the text column, so the name and the system badge
                // share a line and the package name goes below them.
                androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, rowAlignment, composer, 48);
                int titleRowKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.CompositionLocalMap titleRowLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier titleRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, titleRowPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, titleRowLocals);
                A0.l_2.w(titleRowKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, titleRowModifier);
                String appName = appStrategyItem.getAppName();
                androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = androidx.compose.material3.y_2.b;
                androidx.compose.runtime.Composer themeComposer = (androidx.compose.runtime.Composer) composer;
                // The value consumed from `y_2.b` is cast to `w_2`, and its `q` field gives the
                // title colour. The subtitle reads it again and passes it through `C.b` with 0.7.
                long titleColor = ((androidx.compose.material3.w_2) themeComposer.consume(localColorScheme)).q;
                androidx.compose.ui.text.font.FontWeight.Companion.getClass();
                androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.getBold();
                androidx.compose.ui.text.style.TextOverflow.Companion.getClass();
                // Unlike the stacked layout, this call passes null in the style position, and the
                // title is not given a typography entry.
                androidx.compose.material3.A1_2.b(appName, null, titleColor, 0L, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241594);
                // The system badge is emitted only when the item is a system app, yet the replace
                // group is always opened and closed. Here the badge background is the accent
                // colour at full strength and the text uses `C.c`.
                composerImpl.startReplaceGroup(-1391893341);
                if (appStrategyItem.isSystemApp()) {
                    float badgePadding = 4;
                    u.b_2.d(composer, u.v0_2.n(modifier, badgePadding));
                    androidx.compose.ui.graphics.Color.Companion.getClass();
                    long badgeTextColor = androidx.compose.ui.graphics.C.c;
                    androidx.compose.material3.A1_2.b("系统", u.b_2.p(androidx.compose.foundation.x_2.g(androidx.compose.ui.draw.ClipKt.clip(modifier, x.e_2.a(badgePadding)), androidx.compose.ui.graphics.ColorKt.Color(this.accentColor), backgroundShape), badgePadding, 2), badgeTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.G1_2) themeComposer.consume(androidx.compose.material3.I1_2.b)).o, composer, 390, 0, 131064);
                }
                composerImpl.endReplaceGroup();
                // Closes the title row, so the package name that follows is placed under it in the
                // text column.
                composerImpl.endNode();
                String packageName = appStrategyItem.getPackageName();
                long subtitleColor = androidx.compose.ui.graphics.C.b(0.7f, ((androidx.compose.material3.w_2) themeComposer.consume(localColorScheme)).q);
                androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.I1_2.b;
                androidx.compose.material3.A1_2.b(packageName, null, subtitleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((androidx.compose.material3.G1_2) themeComposer.consume(localTypography)).l, composer, 0, 24960, 110586);
                // Closes the text column. The remaining children go back into the outer row, after
                // the weighted column.
                composerImpl.endNode();
                // The 8 in `chipSpacing` goes to `u.v0_2.n` before the chip column. It is also
                // reused as the FAS badge's clip argument and first `u.b_2.p` value.
                float chipSpacing = 8;
                u.b_2.d(composer, u.v0_2.n(modifier, chipSpacing));
                // The chip column centres its children horizontally, so the chip box and the FAS
                // badge line up on one vertical axis.
                androidx.compose.ui.layout.MeasurePolicy chipColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
                int chipColumnKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.CompositionLocalMap chipColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier chipColumnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, chipColumnPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, chipColumnLocals);
                A0.l_2.w(chipColumnKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, chipColumnModifier);
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int boxKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, boxPolicy);
                androidx.compose.runtime.s_2.D(setLocals, composer, boxLocals);
                A0.l_2.w(boxKey, composer, setCompositeKey, composer, updateModifier);
                androidx.compose.runtime.s_2.D(setModifier, composer, boxModifier);
                // modeLabel(mode) goes on the chip here, as in the stacked layout.
                ActivationUiKt.TextChip(ActivationUiKt.modeLabel(appStrategyItem.getMode()), this.accentColor, true, androidx.compose.ui.Modifier.Companion, this.onModeSelect, composer, 0);
                // This replace group uses a different key from the stacked layout's picker group.
                // The inner remember group keeps the same key, and here the mapper is built as
                // `ValueMapper(14)`.
                composerImpl.startReplaceGroup(1592732126);
                if (showPicker) {
                    composerImpl.startReplaceGroup(1849434622);
                    Object rememberedMapper = composerImpl.rememberedValue();
                    androidx.compose.runtime.Composer.Companion.getClass();
                    if (rememberedMapper == emptySlot) {
                        rememberedMapper = new ValueMapper(14);
                        composerImpl.updateRememberedValue(rememberedMapper);
                    }
                    kotlin.jvm.functions.Function1 itemMapper = (kotlin.jvm.functions.Function1) rememberedMapper;
                    composerImpl.endReplaceGroup();
                    ActivationUiKt.SelectionPopup("选择应用模式", this.accentColor, this.appList, itemMapper, null, null, androidx.compose.ui.Alignment.Companion.getTopEnd(), 0L, false, this.onPickerDismiss, this.onAppPicked, composer, 1575942, 0, 1968);
                }
                composerImpl.endReplaceGroup();
                // Closes the box that holds the chip and the popup. The FAS block below is
                // therefore placed in the chip column, under the box.
                composerImpl.endNode();
                composerImpl.startReplaceGroup(934933689);
                // The FAS badge is preceded by `u.v0_2.e(modifier, 6)`. Its background is the
                // resource colour at full strength, its text uses `C.c`, and `u.b_2.p` gets 3 as
                // its second value instead of 2.
                if (appStrategyItem.getHasFas()) {
                    u.b_2.d(composer, u.v0_2.e(modifier, 6));
                    androidx.compose.ui.graphics.Color.Companion.getClass();
                    long fasTextColor = androidx.compose.ui.graphics.C.c;
                    androidx.compose.material3.A1_2.b("FAS", u.b_2.p(androidx.compose.foundation.x_2.g(androidx.compose.ui.draw.ClipKt.clip(modifier, x.e_2.a(chipSpacing)), androidx.compose.ui.graphics.ColorKt.Color(((Context) composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).getColor(2131034177)), backgroundShape), chipSpacing, 3), fasTextColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.G1_2) themeComposer.consume(localTypography)).o, composer, 1573254, 0, 131000);
                }
                composerImpl.endReplaceGroup();
                // Closes the chip column and then the outer row, matching the five nodes opened in
                // this branch.
                composerImpl.endNode();
                composerImpl.endNode();
                return kotlinUnit;
            }
        }
    }
}
