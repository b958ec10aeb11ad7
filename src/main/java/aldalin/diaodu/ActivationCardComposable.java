/*
 * Draws one of three composable bodies, chosen by the branch field. Branch 0 draws a clickable
 * column with a mode title and a fixed label. Branch 1 draws a close button and a format button.
 * Any other branch draws the titled activation item, with a card-key input row below it while the
 * item is expanded and not yet activated. The six Object fields are cast differently in each
 * branch, so the fields handed to a constructor must match the branch that invoke will take. Each
 * branch runs the skip check first, keeps its click actions in replace groups keyed on their
 * inputs, and nests its node starts and ends in strict order.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public final class ActivationCardComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the body: 0, 1, or any other value for the activation section.
     */
    public final int branch;
    /**
     * A color int. Branch 0 converts it with Color(int); the other branches pass it unchanged to
     * StyledButton and TitledItem.
     */
    public final int flags;
    /**
     * Branch 0 stores a MutableInteractionSource here, branch 1 the close callback, and the
     * default branch the Boolean state read as "activated".
     */
    public final Object source;
    /**
     * Holds a JSONObject in branch 0 and a Context in the other branches.
     */
    public final Object context;
    /**
     * Holds the key name string in branch 0. In branch 1 it holds a Boolean state that disables
     * formatting when true. In the default branch it holds the Boolean "expanded" state.
     */
    public final Object valueState;
    /**
     * Holds the mode key string in branch 0, a second Boolean state in branch 1, and the card-key
     * text state in the default branch.
     */
    public final Object stateTwo;
    /**
     * Holds the extra string in branch 0, the state handed to FormatJsonOrActivate in branch 1,
     * and the get-card-key callback in the default branch.
     */
    public final Object payload;
    /**
     * Holds the Function4 callback in branch 0, a MutableState in branch 1, and a
     * UserCenterViewModel in the default branch.
     */
    public final Object model;

    /**
     * Used for branch 1 and the default branch. The Context and states are stored untyped, and
     * invoke casts them back according to branch.
     */
    public ActivationCardComposable(int flags, Object source, Context context, androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState stateTwo, Object payload, Object model, int branch) {
        this.branch = branch;
        this.flags = flags;
        this.source = source;
        this.context = context;
        this.valueState = valueState;
        this.stateTwo = stateTwo;
        this.payload = payload;
        this.model = model;
    }

    /**
     * Always yields branch 0. The JSONObject goes into context and the Function4 into model, which
     * is where case 0 casts them from.
     */
    public ActivationCardComposable(androidx.compose.foundation.interaction.MutableInteractionSource source, JSONObject context, String valueState, kotlin.jvm.functions.Function4 model, String stateTwo, String payload, int flags) {
        this.branch = 0;
        this.source = source;
        this.context = context;
        this.valueState = valueState;
        this.model = model;
        this.stateTwo = stateTwo;
        this.payload = payload;
        this.flags = flags;
    }

    /**
     * snapshotState is the Composer and flags is the changed mask, boxed as a Number. Every path
     * returns Unit; any failed cast throws ClassCastException before anything is emitted.
     */
    @Override
    public final Object invoke(Object snapshotState, Object flags) {
        int branch = this.branch;
        // Start alignment is shared by the column in branch 0 and the column in the default
        // branch.
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payload = this.payload;
        Object valueState = this.valueState;
        Object context = this.context;
        Object source = this.source;
        // rememberedValue() returns this empty sentinel when its slot holds nothing yet. Comparing
        // against it is what builds each action on first composition.
        Object composerState = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object model = this.model;
        Object stateTwo = this.stateTwo;
        switch (branch) {
            case 0: {
                String extra = (String) payload;
                String keyName = (String) valueState;
                JSONObject json = (JSONObject) context;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) snapshotState;
                int changed = ((Number) flags).intValue();
                // Both modeKey and label, read further down, come from stateTwo, so the shown
                // title and the label handed to the click action are the same key.
                String modeKey = (String) stateTwo;
                // Skip check: when changed & 3 is 2 and getSkipping() is true, skipToGroupEnd() runs and
                // nothing is emitted. changed 6 gives 2 and may skip; 7 gives 3 and always composes.
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.Composer skipComposer = (androidx.compose.runtime.Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.ui.Modifier.Companion cardModifier = androidx.compose.ui.Modifier.Companion;
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) source;
                androidx.compose.foundation.IndicationNodeFactory indication = androidx.compose.material3.D0_2.a(7, 0.0F);
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                // Opens the group that holds the remembered click action. It must close before the
                // column node opens, so the slot stays at a fixed position.
                composer2.startReplaceGroup(-1224400529);
                // Plain | rather than ||, so every input is passed to changedInstance or changed even after
                // one reports a change.
                boolean inputsChanged = composer2.changedInstance(json) | composer2.changed(keyName) | composer2.changed((kotlin.jvm.functions.Function4) model) | composer2.changed(modeKey) | composer2.changed(extra);
                kotlin.jvm.functions.Function4 callback = (kotlin.jvm.functions.Function4) model;
                String label = (String) stateTwo;
                Object currentParams = composer2.rememberedValue();
                // The second operand reduces to "currentParams equals the empty sentinel". So a
                // new branch-0 LabelClickAction is stored on first composition, and again whenever
                // json, keyName, the callback, modeKey or extra changes.
                if (inputsChanged || currentParams != composerState == false) {
                    currentParams = new LabelClickAction(json, keyName, callback, label, extra, 0);
                    composer2.updateRememberedValue(currentParams);
                }
                kotlin.jvm.functions.Function0 onCardClick = (kotlin.jvm.functions.Function0) currentParams;
                composer2.endReplaceGroup();
                androidx.compose.ui.Modifier clickableModifier = u.b_2.p(androidx.compose.foundation.x_2.i(cardModifier, interactionSource, indication, false, onCardClick, 28), 16, 14);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer2, 6);
                // Folds the long composite key hash into an int with Long.hashCode, because that
                // is the value stored on the node.
                int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, clickableModifier);
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // This startReusableNode pairs with the endNode() before return; the node values set below
                // belong to this column.
                composer2.startReusableNode();
                // On first composition a new node is built with the constructor factory; on later
                // passes the existing node is reused.
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                // Sets the measure policy, composition locals, key hash and modifier on the node
                // just created or reused.
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, columnPolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, localMap);
                androidx.compose.runtime.s_2.w(composer2, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer2, materialized);
                // Falls back to the raw key when no display label is known
                String labelText = (String) ((Map) CpuTuningConfig.modeLabels).get(modeKey);
                // Example: when modeLabels has no entry for "eco", the title is "eco" itself.
                String title = labelText == null ? modeKey : labelText;
                androidx.compose.runtime.ProvidableCompositionLocal typographyKey = androidx.compose.material3.I1_2.b;
                androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.G1_2) composer2.consume(typographyKey)).h;
                androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.getBold();
                // Draws the title in bold, with its color read from a composition local rather
                // than from this.flags.
                androidx.compose.material3.A1_2.b(title, null, ((androidx.compose.material3.w_2) composer2.consume(androidx.compose.material3.y_2.b)).q, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 1572864, 0, 131002);
                androidx.compose.ui.text.TextStyle bodyStyle = ((androidx.compose.material3.G1_2) composer2.consume(typographyKey)).o;
                // Draws the fixed escaped label in the field color. It reuses the same bold
                // FontWeight as the title.
                androidx.compose.material3.A1_2.b("\u8fdb\u5165\u7f16\u8f91", null, androidx.compose.ui.graphics.ColorKt.Color(this.flags), 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 1572870, 0, 131002);
                // Closes the column node opened by startReusableNode.
                composer2.endNode();
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) snapshotState;
                int changed = ((Number) flags).intValue();
                // The Context is cast up front and is needed only by the format action.
                Context appContext = (Context) context;
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.Composer skipComposer = (androidx.compose.runtime.Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) source;
                ActivationUiKt.StyledButton("\u5173\u95ed", this.flags, null, false, onClose, composer, 6, 12);
                // Formatting is allowed only while both Boolean states are false. For example,
                // valueState true with stateTwo false gives false. A null value would fail on
                // unboxing.
                boolean formatEnabled = !((Boolean) ((androidx.compose.runtime.MutableState) valueState).getValue()).booleanValue()
                        && !((Boolean) ((androidx.compose.runtime.MutableState) stateTwo).getValue()).booleanValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                composer2.startReplaceGroup(-1224400529);
                // Only androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE and appContext are checked, so a reused action keeps the jsonState
                // and resultState it was built with.
                boolean inputsChanged = composer2.changed(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE) | composer2.changedInstance(appContext);
                androidx.compose.runtime.MutableState jsonState = (androidx.compose.runtime.MutableState) payload;
                androidx.compose.runtime.MutableState resultState = (androidx.compose.runtime.MutableState) model;
                Object currentParams = composer2.rememberedValue();
                // Builds a FormatJsonOrActivate with variant 0 on the first pass, or when either
                // checked input changes.
                if (inputsChanged || currentParams == composerState) {
                    currentParams = new FormatJsonOrActivate(appContext, jsonState, resultState, 0);
                    composer2.updateRememberedValue(currentParams);
                }
                kotlin.jvm.functions.Function0 onFormat = (kotlin.jvm.functions.Function0) currentParams;
                composer2.endReplaceGroup();
                // The format button shares the close button's color and is enabled by
                // formatEnabled.
                ActivationUiKt.StyledButton("\u683c\u5f0f\u5316", this.flags, null, formatEnabled, onFormat, composer2, 6, 4);
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) snapshotState;
                // Same skip test as the other branches, reading the mask directly from flags.
                if ((((Number) flags).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipComposer = (androidx.compose.runtime.Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                // The 16 is used both for padding and, further down, as the corner radius of the
                // text field shape.
                float padding = 16;
                androidx.compose.ui.Modifier paddedModifier = u.b_2.o(modifierCompanion, padding);
                androidx.compose.runtime.MutableState activatedState = (androidx.compose.runtime.MutableState) source;
                Context appContext = (Context) context;
                androidx.compose.runtime.MutableState expandedState = (androidx.compose.runtime.MutableState) valueState;
                androidx.compose.runtime.MutableState cardKeyState = (androidx.compose.runtime.MutableState) stateTwo;
                kotlin.jvm.functions.Function0 onGetCardKey = (kotlin.jvm.functions.Function0) payload;
                UserCenterViewModel viewModel = (UserCenterViewModel) model;
                androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                // Top arrangement stacks the title item and the optional input section from the
                // top.
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);
                int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // Opens the outer column node. The final endNode closes it, after any nested row
                // has closed.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, columnPolicy);
                kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                androidx.compose.runtime.s_2.D(setLocalMap, composer, localMap);
                Integer compositeKey = hashCode;
                kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                androidx.compose.runtime.s_2.w(composer, compositeKey, setCompositeKey);
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                androidx.compose.runtime.s_2.D(setModifier, composer, materialized);
                // The subtitle switches on the activated state alone.
                String subtitle = ((Boolean) activatedState.getValue()).booleanValue()
                        ? "\u5f53\u524d\u8bbe\u5907\u5df2\u5b8c\u6210\u6388\u6743\uff0c\u70b9\u51fb\u6807\u9898\u4f1a\u63d0\u793a\u65e0\u9700\u91cd\u590d\u6fc0\u6d3b"
                        : "\u8f93\u5165\u5361\u5bc6\u540e\u5373\u53ef\u5b8c\u6210\u8bbe\u5907\u6388\u6743";
                // The header action is enabled only when d3.b_2.b0(expandedState) returns true and
                // the device is not activated.
                boolean actionEnabled = d3.b_2.b0(expandedState) && !((Boolean) activatedState.getValue()).booleanValue();
                // Activated takes priority; otherwise the expanded flag picks between the two
                // labels. Example: activated false and expanded true gives the second label.
                String actionLabel = ((Boolean) activatedState.getValue()).booleanValue() ? "\u5df2\u6388\u6743"
                        : ((Boolean) expandedState.getValue()).booleanValue() ? "\u6536\u8d77" : "\u5c55\u5f00";
                composer2.startReplaceGroup(-1746271574);
                // Only activatedState and appContext are keys here. A reused action therefore
                // keeps the expandedState it captured when it was built.
                boolean inputsChanged = composer2.changed(activatedState) | composer2.changedInstance(appContext);
                Object currentParams = composer2.rememberedValue();
                if (inputsChanged || currentParams == composerState) {
                    // Variant 1 of FormatJsonOrActivate gets the activated and expanded states in
                    // place of the JSON and result states used in branch 1.
                    currentParams = new FormatJsonOrActivate(appContext, activatedState, expandedState, 1);
                    composer2.updateRememberedValue(currentParams);
                }
                kotlin.jvm.functions.Function0 onHeaderClick = (kotlin.jvm.functions.Function0) currentParams;
                composer2.endReplaceGroup();
                int color = this.flags;
                // The color int is passed through unchanged to the header item.
                ActivationUiKt.TitledItem("\u6fc0\u6d3b\u5361\u5bc6", subtitle, color, actionEnabled, actionLabel, onHeaderClick, composer, 6);
                // Paired with the endReplaceGroup() after the if, so it is matched whether or not the input
                // section runs.
                composer2.startReplaceGroup(659414070);
                // The card key input is only shown while expanded and not yet activated
                if (((Boolean) expandedState.getValue()).booleanValue() && !((Boolean) activatedState.getValue()).booleanValue()) {
                    // The 12 serves as the height of both spacers and as the gap between the two
                    // buttons in the row.
                    float spacing = 12;
                    u.b_2.d(composer, u.v0_2.e(modifierCompanion, spacing));
                    String value = (String) cardKeyState.getValue();
                    androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    androidx.compose.foundation.text.b0_2 keyboardOptions = new androidx.compose.foundation.text.b0_2(0, 0, 126);
                    androidx.compose.foundation.shape.RoundedCornerShape shape = x.e_2.a(padding);
                    // Remembered with no keys, so the setter keeps the cardKeyState it captured on
                    // first composition.
                    composer2.startReplaceGroup(5004770);
                    Object valueChange = composer2.rememberedValue();
                    if (valueChange == composerState) {
                        // Variant 17 of FeatureToggleSetter is bound to the card-key state, so
                        // typing updates that state.
                        valueChange = new FeatureToggleSetter(cardKeyState, 17);
                        composer2.updateRememberedValue(valueChange);
                    }
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) valueChange;
                    composer2.endReplaceGroup();
                    // The field shows the current card-key text, fills the width, and uses the
                    // stored rounded shape.
                    androidx.compose.material3.u0_2.b(value, onValueChange, fieldModifier, false, null, ComposableTextLambda.CARD_KEY_PLACEHOLDER, null, null, keyboardOptions, null,
                            true, 0, 0, shape, null, composer, 1573296, 12779520, 6127544);
                    u.b_2.d(composer, u.v0_2.e(modifierCompanion, spacing));
                    // The row spaces its children by 12 and aligns them to the top.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(u.h_2.g(spacing), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int rowHashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    // Opens the row node nested inside the column. It reuses the node factory and
                    // setters obtained for the column.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowPolicy);
                    androidx.compose.runtime.s_2.D(setLocalMap, composer, rowLocalMap);
                    A0.l_2.w(rowHashCode, composer, setCompositeKey, composer, null);
                    androidx.compose.runtime.s_2.D(setModifier, composer, rowModifier);
                    ActivationUiKt.StyledButton("\u83b7\u53d6\u5361\u5bc6", color, u.s0_2.a(modifierCompanion, 1.0F), false, onGetCardKey, composer, 6, 8);
                    androidx.compose.ui.Modifier activateModifier = u.s0_2.a(modifierCompanion, 1.0F);
                    composer2.startReplaceGroup(-1633490746);
                    // Only the viewModel instance is a key, so the action keeps the cardKeyState
                    // it was built with.
                    boolean modelChanged = composer2.changedInstance(viewModel);
                    Object activateAction = composer2.rememberedValue();
                    if (modelChanged || activateAction == composerState) {
                        // The activate action reads the card key from cardKeyState when pressed.
                        activateAction = new ActivateCardKeyAction(viewModel, cardKeyState, 0);
                        composer2.updateRememberedValue(activateAction);
                    }
                    kotlin.jvm.functions.Function0 onActivate = (kotlin.jvm.functions.Function0) activateAction;
                    composer2.endReplaceGroup();
                    // The activate button sits beside the get-card-key button in the same color.
                    ActivationUiKt.StyledButton("\u7acb\u5373\u6fc0\u6d3b", color, activateModifier, false, onActivate, composer, 6, 8);
                    // Pairs with the row's startReusableNode. The endReplaceGroup() and endNode() below pair
                    // with startReplaceGroup(659414070) and the column's startReusableNode, so this order
                    // must stay nested.
                    composer2.endNode();
                }
                composer2.endReplaceGroup();
                composer2.endNode();
                return unit;
            }
        }
    }
}
