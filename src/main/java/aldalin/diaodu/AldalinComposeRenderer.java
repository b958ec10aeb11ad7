/*
 * Implements a two-argument Kotlin function that Compose calls with a composer and a changed-bits
 * integer, and draws one of five bodies picked by caseId: 0, 1, 2 and 3 each have a branch, and
 * any other value falls to the config-group card. The three Object fields carry the per-case
 * inputs, and each branch casts them to the types it needs. Each branch first runs the skip check,
 * then either opens layout nodes with paired startReusableNode/endNode calls or hands off to
 * CpuConfigScreens.ModeEditorPage. Click handlers are cached with rememberedValue inside replace
 * groups, so they are rebuilt only when their checked inputs change.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;
import app.ui2.CpuConfigScreens;

/**
 * Composable content lambdas used by several screens; {@code caseId} picks the content to draw.
 */
public final class AldalinComposeRenderer implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke; values other than 0 to 3, negatives included, all draw the
     * config-group card.
     */
    public final int caseId;
    /**
     * ThemePreferences in case 0, the e-mail change callback in case 1, the editor route in cases
     * 2 and 3, and the interaction source for the card.
     */
    public final Object first;
    /**
     * The theme state in case 0, the e-mail text state in case 1, the secondary action in cases 2
     * and 3, and the ConfigGroup for the card.
     */
    public final Object third;
    /**
     * LoginActivity in case 0, the sending-flag state in case 1, the primary action in cases 2 and
     * 3, and the click handler for the card.
     */
    public final Object second;

    /**
     * Builds the case 1 renderer; emailState is stored in third and sendingState in second, which
     * is the order the case 1 casts expect.
     */
    public AldalinComposeRenderer(kotlin.jvm.functions.Function1 onEmailChange, androidx.compose.runtime.MutableState emailState, androidx.compose.runtime.MutableState sendingState) {
        caseId = 1;
        first = onEmailChange;
        this.third = emailState;
        second = sendingState;
    }

    /**
     * Stores the arguments without checking them, so a wrong type only shows up as a
     * ClassCastException when invoke reaches the matching cast.
     */
    public AldalinComposeRenderer(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseId = this.caseId;
        // The Start alignment is shared by every column built below.
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object third = this.third;
        // Sentinel that rememberedValue returns when nothing has been cached yet; each branch
        // compares against it by identity to decide whether to build its handler.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object first = this.first;
        Object second = this.second;
        switch (caseId) {
            case 0:
                {
                    // Theme style chooser shown on the login screen
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // When the low two bits of changedArg equal 2 and getSkipping() reports true,
                    // skipToGroupEnd() is called and nothing below runs. Any other bit pattern always draws.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        androidx.compose.runtime.Composer skippingComposer = (androidx.compose.runtime.Composer) composer;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = u.h_2.g(12);
                    ThemePreferences preferences = (ThemePreferences) first;
                    LoginActivity activity = (LoginActivity) second;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing, horizontalAlignment, composer, 6);
                    // The composite key hash is a long and is folded to an int with Long.hashCode
                    // before it is set on the node.
                    int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    // The locals and the materialized modifier are read before startReusableNode
                    // and applied to the node by the setter calls that follow it.
                    androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // The node is created with nodeConstructor only when getInserting() is set; otherwise
                    // useNode() is called. Either way, the five setter calls below run before any child
                    // content is added.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The intro text is the first child of the column, above both buttons.
                    androidx.compose.material3.A1_2.b("\u6211\u4eec\u4e3a\u60a8\u51c6\u5907\u4e86\u4e24\u5957\u89c6\u89c9\u98ce\u683c\uff0c\u60a8\u53ef\u4ee5\u968f\u65f6\u5728\u8bbe\u7f6e\u4e2d\u5207\u6362\uff1a",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // Both buttons use the same key -1746271574 and the same change test on
                    // preferences and activity. Each startReplaceGroup is closed by the endReplaceGroup()
                    // right after its cached click handler.
                    composerImpl.startReplaceGroup(-1746271574);
                    // The non-short-circuit | makes both changedInstance calls run on every pass;
                    // state is not part of this test, so a new state object alone does not rebuild
                    // the handler.
                    boolean firstChanged = composerImpl.changedInstance(preferences) | composerImpl.changedInstance(activity);
                    Object firstCached = composerImpl.rememberedValue();
                    // Example: on first composition rememberedValue returns the empty sentinel, so
                    // a ThemeSelector with index 0 is built and stored; later passes with the same
                    // preferences and activity reuse the stored one.
                    if (firstChanged || firstCached == empty) {
                        // The final argument 0 is the only difference from the second button's
                        // handler, which passes 1.
                        firstCached = new ThemeSelector(preferences, activity, state, 0);
                        composerImpl.updateRememberedValue(firstCached);
                    }
                    kotlin.jvm.functions.Function0 onFirstStyleClick = (kotlin.jvm.functions.Function0) firstCached;
                    composerImpl.endReplaceGroup();
                    // A fraction of 1.0 makes the button take the full column width.
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    // The same local is consumed once per button; the first button reads field r
                    // of the result and the second reads field c.
                    androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.y_2.b;
                    androidx.compose.material3.C0_2.c(onFirstStyleClick, fillWidth, false, null,
                            androidx.compose.material3.C0_2.g(((androidx.compose.material3.w_2) composerImpl.consume(colorSchemeLocal)).r, composer), null,
                            ComposableLambdas2.lambda03, composer, 100663344);
                    // Uses the same key as the first group but sits at a later position, so each
                    // group keeps its own cached handler.
                    composerImpl.startReplaceGroup(-1746271574);
                    boolean secondChanged = composerImpl.changedInstance(preferences) | composerImpl.changedInstance(activity);
                    Object secondCached = composerImpl.rememberedValue();
                    if (secondChanged || secondCached == empty) {
                        secondCached = new ThemeSelector(preferences, activity, state, 1);
                        composerImpl.updateRememberedValue(secondCached);
                    }
                    kotlin.jvm.functions.Function0 onSecondStyleClick = (kotlin.jvm.functions.Function0) secondCached;
                    composerImpl.endReplaceGroup();
                    androidx.compose.material3.C0_2.c(onSecondStyleClick, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), false, null,
                            androidx.compose.material3.C0_2.g(((androidx.compose.material3.w_2) composerImpl.consume(colorSchemeLocal)).c, composer), null,
                            ComposableLambdas2.lambda04, composer, 100663344);
                    // Closes the column opened by startReusableNode, after the text and both
                    // buttons were added as its children.
                    composerImpl.endNode();
                    return unit;
                }
            case 1:
                {
                    // Username recovery: e-mail input field
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        androidx.compose.runtime.Composer skippingComposer = (androidx.compose.runtime.Composer) composer;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    kotlin.jvm.functions.Function1 onEmailChange = (kotlin.jvm.functions.Function1) first;
                    androidx.compose.runtime.MutableState emailState = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.runtime.MutableState sendingState = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // Top arrangement with no spacing is used here, where case 0 passes
                    // u.h_2.g(12), and the trailing argument is 0 rather than 6.
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);
                    int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    androidx.compose.material3.A1_2.b("\u8f93\u5165\u6ce8\u518c\u90ae\u7bb1\u540e\uff0c\u7cfb\u7edf\u4f1a\u628a\u7528\u6237\u540d\u53d1\u9001\u5230\u8be5\u90ae\u7bb1\u3002",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // Placed between the intro text and the input field, with a modifier built
                    // from the value 16.
                    u.b_2.d(composer, u.v0_2.e(modifier, 16));
                    // The field shows the current text of emailState; the cast throws if that
                    // state holds anything other than a String.
                    String value = (String) emailState.getValue();
                    // The field is enabled only while the flag read from sendingState is false, so
                    // it cannot be edited while that flag is set.
                    boolean enabled = !LoginActivity.readFlagValue(sendingState);
                    androidx.compose.foundation.text.b0_2 keyboardOptions = new androidx.compose.foundation.text.b0_2(6, 0, 123);
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    composerImpl.startReplaceGroup(-1633490746);
                    // Only onEmailChange is compared; emailState is captured by the lambda, but a
                    // new state object alone does not rebuild the lambda.
                    boolean callbackChanged = composerImpl.changed(onEmailChange);
                    Object cached = composerImpl.rememberedValue();
                    if (callbackChanged || cached == empty) {
                        // Writes the new text to emailState first and then passes the same text to
                        // onEmailChange, so the field shows the edit whatever the callback does
                        // with it.
                        cached = (kotlin.jvm.functions.Function1) text -> {
                            emailState.setValue(text);
                            onEmailChange.invoke(text);
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) cached;
                    composerImpl.endReplaceGroup();
                    androidx.compose.material3.u0_2.b(value, onValueChange, fillWidth, enabled, null, ComposableLambdas2.lambda18, null, null, keyboardOptions, null, true, 0,
                            0, null, null, composer, 1573248, 12779520, 8224688);
                    // Closes the column holding the intro text, the gap and the input field.
                    composerImpl.endNode();
                    return unit;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // second becomes the primary action and third the secondary one; both are
                    // wrapped into a single action for the editor page.
                    kotlin.jvm.functions.Function0 primaryAction = (kotlin.jvm.functions.Function0) second;
                    // Here first is cast straight to CpuModeEditorRoute. Case 3 differs only in
                    // reading it as a AldalinNavRoute first and in the InvokeBothAction variant.
                    CpuModeEditorRoute route = (CpuModeEditorRoute) first;
                    if ((changed & 3) == 2) {
                        androidx.compose.runtime.Composer skippingComposer = (androidx.compose.runtime.Composer) composer;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The four strings are read from the route on each pass that is not skipped
                    // and passed unchanged to ModeEditorPage.
                    String modeName = route.getModeName();
                    String modeLabel = route.getModeLabel();
                    String cpuModel = route.getCpuModel();
                    String configPath = route.getConfigPath();
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    composerImpl.startReplaceGroup(-1633490746);
                    // Only primaryAction is compared, so a new secondaryAction on its own keeps
                    // the cached wrapper.
                    boolean actionChanged = composerImpl.changed(primaryAction);
                    kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) third;
                    Object cached = composerImpl.rememberedValue();
                    if (actionChanged || cached == empty) {
                        // Variant 0 is given secondaryAction before primaryAction; the order in
                        // which they run is decided inside InvokeBothAction.
                        cached = new InvokeBothAction(0, secondaryAction, primaryAction);
                        composerImpl.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 combinedAction = (kotlin.jvm.functions.Function0) cached;
                    composerImpl.endReplaceGroup();
                    // No layout node is opened in this branch, so there is no endNode;
                    // ModeEditorPage gets the composer and a changed mask of 0.
                    CpuConfigScreens.ModeEditorPage(modeName, modeLabel, cpuModel, configPath, combinedAction, composerImpl, 0);
                    return unit;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.functions.Function0 primaryAction = (kotlin.jvm.functions.Function0) second;
                    // A value that is not an AldalinNavRoute fails here; one that is but is not a
                    // CpuModeEditorRoute fails at the downcast after the skip check.
                    AldalinNavRoute route = (AldalinNavRoute) first;
                    if ((changed & 3) == 2) {
                        androidx.compose.runtime.Composer skippingComposer = (androidx.compose.runtime.Composer) composer;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    CpuModeEditorRoute editorRoute = (CpuModeEditorRoute) route;
                    String modeName = editorRoute.getModeName();
                    String modeLabel = editorRoute.getModeLabel();
                    String cpuModel = editorRoute.getCpuModel();
                    String configPath = editorRoute.getConfigPath();
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    composerImpl.startReplaceGroup(-1633490746);
                    boolean actionChanged = composerImpl.changed(primaryAction);
                    kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) third;
                    Object cached = composerImpl.rememberedValue();
                    if (actionChanged || cached == empty) {
                        // Variant 1 is the only difference from the wrapper built in case 2.
                        cached = new InvokeBothAction(1, secondaryAction, primaryAction);
                        composerImpl.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 combinedAction = (kotlin.jvm.functions.Function0) cached;
                    composerImpl.endReplaceGroup();
                    CpuConfigScreens.ModeEditorPage(modeName, modeLabel, cpuModel, configPath, combinedAction, composerImpl, 0);
                    return unit;
                }
            default:
                {
                    // Clickable card describing a configuration group
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) second;
                    if ((changed & 3) == 2) {
                        androidx.compose.runtime.Composer skippingComposer = (androidx.compose.runtime.Composer) composer;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // first is cast to a MutableInteractionSource and passed with the indication
                    // to the call that builds the card's click modifier.
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) first;
                    androidx.compose.foundation.IndicationNodeFactory indication = androidx.compose.material3.D0_2.a(7, 0.0F);
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    // This cache group uses key 5004770, unlike the -1633490746 used by the groups
                    // in cases 1, 2 and 3.
                    composerImpl.startReplaceGroup(5004770);
                    boolean clickChanged = composerImpl.changed(onClick);
                    Object cached = composerImpl.rememberedValue();
                    if (clickChanged || cached == empty) {
                        // ActionRunner wraps onClick with variant 5 and is rebuilt only when
                        // onClick changes.
                        cached = new ActionRunner(onClick, 5);
                        composerImpl.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) cached;
                    composerImpl.endReplaceGroup();
                    // The click modifier is built on the bare Modifier and then passed with 18 and
                    // 14 to u.b_2.p; the result is the outer column's modifier.
                    androidx.compose.ui.Modifier cardModifier = u.b_2.p(androidx.compose.foundation.x_2.i(modifier, interactionSource, indication, false, clickAction, 28),
                            18, 14);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = u.h_2.g(4);
                    ConfigGroup group = (ConfigGroup) third;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing, horizontalAlignment, composerImpl, 6);
                    // The hash here is taken from getCompositeKeyHashCode() directly, not through s_2.t as in
                    // cases 0 and 1.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    // Materialized from cardModifier, so the click handling belongs to the outer
                    // column and not to the row inside it.
                    androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
                    kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the outer column; it stays open until the last endNode, and the row
                    // and the description are its children.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The four node setters are fetched once into locals and reused for the nested
                    // row node.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, columnPolicy);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    androidx.compose.runtime.s_2.D(setLocals, composerImpl, locals);
                    Integer boxedHashCode = hashCode;
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    androidx.compose.runtime.s_2.w(composerImpl, boxedHashCode, setKeyHash);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    androidx.compose.runtime.s_2.D(setModifier, composerImpl, columnMaterialized);
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    // SpaceBetween with vertical centering puts the title and the count at
                    // opposite ends of the full-width row.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 54);
                    // Read after the outer column has been opened, so it is a separate read from
                    // the column's hash.
                    int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    // The row node reuses the nodeConstructor fetched for the column.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, rowPolicy);
                    androidx.compose.runtime.s_2.D(setLocals, composerImpl, rowLocals);
                    // The row's key hash is applied through n.U0_2.d, while the column's went
                    // through s_2.w.
                    n.U0_2.d(rowHashCode, composerImpl, setKeyHash, composerImpl, null);
                    androidx.compose.runtime.s_2.D(setModifier, composerImpl, rowMaterialized);
                    String title = group.title;
                    androidx.compose.ui.text.TextStyle titleStyle = androidx.compose.material3.C0_2.i(composerImpl).h;
                    androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    long titleColor = androidx.compose.material3.C0_2.h(composerImpl).q;
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with fill set to true makes the title take the free width of the
                    // row, which pushes the count text to the far end.
                    androidx.compose.material3.A1_2.b(title, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), titleColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0,
                            0, titleStyle, composerImpl, 1572864, 0, 131000);
                    // The count is group.configCount followed by a fixed suffix; a count of 3, for
                    // example, gives "3" then that suffix.
                    String countText = group.configCount + " \u4e2a\u914d\u7f6e";
                    androidx.compose.ui.text.TextStyle countStyle = androidx.compose.material3.C0_2.i(composerImpl).l;
                    androidx.compose.material3.A1_2.b(countText, null, androidx.compose.material3.C0_2.h(composerImpl).a, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, countStyle, composerImpl, 0, 0, 131066);
                    // Closes the row, so the description that follows goes into the outer column
                    // below it.
                    composerImpl.endNode();
                    String description = group.description;
                    androidx.compose.ui.text.TextStyle descriptionStyle = androidx.compose.material3.C0_2.i(composerImpl).l;
                    // Combines the value 0.72F with the q color from C0_2.h through
                    // androidx.compose.ui.graphics.C.b.
                    long descriptionColor = androidx.compose.ui.graphics.C.b(0.72F, androidx.compose.material3.C0_2.h(composerImpl).q);
                    androidx.compose.material3.A1_2.b(description, null, descriptionColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, descriptionStyle, composerImpl, 0,
                            24960, 110586);
                    // Closes the outer column that was opened before the row.
                    composerImpl.endNode();
                    return unit;
                }
        }
    }
}
