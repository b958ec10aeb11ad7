/*
 * Renders one configuration parameter as a Compose column: a title row with the item's key and an
 * optional clear control, then an editor chosen by the ordinal of the item's type, then a
 * description line when one is present. The editor reads and writes caller-owned MutableState
 * fields: dropdownVisible switches between option-menu and manual-entry modes, menuVisible opens
 * and closes the selection popup, suggestions supplies its options, and textValueState and
 * focusedState back the free text input. Edits leave through onValueChange, either directly or
 * through an OptionSelectHandler. Layout nodes and replace groups are opened and closed in nested
 * order, so each branch keeps its start and end calls paired.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;
import java.util.List;

/**
 * Composable body of one configuration parameter: a title row, an editor that depends on the
 * field type, and an optional description below.
 */
public final class ParamFieldContent implements kotlin.jvm.functions.Function2 {
    /**
     * Item being rendered: its key is both the title and the popup title, editable enables the
     * controls, type picks the editor branch, and description and value are shown as text.
     */
    public final ConfigItem param;
    /**
     * Written with the field's current focus flag by the onFocusChanged callback of the free text
     * input; nothing in this body reads it back.
     */
    public final androidx.compose.runtime.MutableState focusedState;
    /**
     * Used by the keyboard done action of the free text input to clear focus; passing a different
     * instance rebuilds that callback.
     */
    public final androidx.compose.ui.focus.FocusManager focusManager;
    /**
     * Holds the TextFieldValue shown in the free text input; it is also handed to
     * OptionSelectHandler together with onValueChange to build the text change callback.
     */
    public final androidx.compose.runtime.MutableState textValueState;
    /**
     * Receives edited or selected values; it is used in all editor branches except the action-only
     * one and the default, either directly by the manual entry callback or through
     * OptionSelectHandler.
     */
    public final kotlin.jvm.functions.Function1 onValueChange;
    /**
     * Optional in the free text branch, where a null value hides its control; in the action-only
     * branch it is wrapped in a remembered lambda that calls it.
     */
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * Optional callback forwarded to the title row call that also receives
     * ComposableLambdas.lambda3.
     */
    public final kotlin.jvm.functions.Function0 onClearClick;
    /**
     * Mode flag shared with the caller: true shows a manual editor with a back-to-list control,
     * false shows the option-menu layout; toggle-manual lambdas set it true and back-to-list
     * lambdas set it false.
     */
    public final androidx.compose.runtime.MutableState dropdownVisible;
    /**
     * Read as a List of DropdownOption values for the popup; an empty list keeps the popup closed
     * and, for a governor frequency parameter, sends the editor to the free text input instead.
     */
    public final androidx.compose.runtime.MutableState suggestions;
    /**
     * Forwarded unchanged to SelectionPopup in both popup branches.
     */
    public final int selectedIndex;
    /**
     * Passed into OptionSelectHandler and fed to changed(index), so a different position rebuilds
     * the selection and manual entry callbacks.
     */
    public final int position;
    /**
     * Popup open flag: the toggle lambdas flip it, the dismiss lambdas set it false, and the popup
     * is composed only while it is true.
     */
    public final androidx.compose.runtime.MutableState menuVisible;
    public final androidx.compose.runtime.MutableState extraState;

    /**
     * Stores every argument as given with no checks, so the MutableState objects stay shared with
     * the caller and writes made from the callbacks below are visible to it.
     */
    public ParamFieldContent(ConfigItem param, androidx.compose.runtime.MutableState focusedState,
            androidx.compose.ui.focus.FocusManager focusManager, androidx.compose.runtime.MutableState textValueState,
            kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onClearClick,
            androidx.compose.runtime.MutableState dropdownVisible, androidx.compose.runtime.MutableState suggestions,
            int selectedIndex, int position, androidx.compose.runtime.MutableState menuVisible,
            androidx.compose.runtime.MutableState extraState) {
        this.param = param;
        this.focusedState = focusedState;
        this.focusManager = focusManager;
        this.textValueState = textValueState;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.onClearClick = onClearClick;
        this.dropdownVisible = dropdownVisible;
        this.suggestions = suggestions;
        this.selectedIndex = selectedIndex;
        this.position = position;
        this.menuVisible = menuVisible;
        this.extraState = extraState;
    }

    /**
     * Always returns kotlin.Unit.INSTANCE. Emits a column of title row, type-specific editor and optional
     * description, or nothing when the skip check passes.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a Number; any other type fails the casts
        // with ClassCastException before anything is emitted.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer skipComposer;
        // The body is skipped through skipToGroupEnd() only when the low two bits of changedArg equal 2 and
        // getSkipping() returns true. Any other combination renders in full.
        if ((((Number) changedArg).intValue() & 3) == 2
                && (skipComposer = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Modifier for the outer column, built from the Modifier companion and the value 12
            // and materialized further down when the column node is set up.
            androidx.compose.ui.Modifier contentModifier = u.b_2.o(modifierCompanion, 12);
            // Eight is used both for the column's vertical arrangement and for the u.b_2.d calls
            // placed between an editor and its trailing control.
            float spacing = 8;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = u.h_2.g(spacing);
            ConfigItem item = param;
            // Captured once. The menu and back-to-list checks read this copy, while the buttons
            // read item.editable; both hold the same value within one call.
            boolean enabled = item.editable;
            ConfigFieldType type = item.type;
            androidx.compose.ui.Alignment.Companion.getClass();
            // The column stacks its children from the start edge with the spacing above between
            // each pair.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            // The outer column takes its key hash through s_2.t, whereas every nested row and box
            // below reads getCompositeKeyHashCode directly.
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Every startReusableNode() node opened in this method is closed later by an endNode(). Every
            // startReplaceGroup(...) group is closed by an endReplaceGroup() on every path, including when
            // its if is not taken. Moving a close into a conditional breaks that pairing.
            composerImpl.startReusableNode();
            // While the composer is inserting, a fresh node is created from the factory; otherwise
            // the node already at this position is reused. The same test precedes every nested
            // node below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setter functions fetched for the column are reused for every nested row and box,
            // so they are looked up once per call.
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, columnMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            androidx.compose.runtime.s_2.D(setLocals, composerImpl, columnLocals);
            Integer columnKeyHashBoxed = columnKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            androidx.compose.runtime.s_2.w(composerImpl, columnKeyHashBoxed, setKeyHash);
            kotlin.jvm.functions.Function2 applyKeyHash = androidx.compose.ui.node.p_2.h;
            androidx.compose.runtime.s_2.z(composerImpl, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            androidx.compose.runtime.s_2.D(setModifier, composerImpl, columnModifier);

            // Title row
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, rowMeasurePolicy);
            androidx.compose.runtime.s_2.D(setLocals, composerImpl, rowLocals);
            // Applies the row's key hash with the same setKeyHash and applyKeyHash functions the
            // column used, in one call instead of two.
            n.U0_2.d(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.D(setModifier, composerImpl, rowMaterialized);
            // The raw key is the title text, drawn with the typography's k style, medium weight
            // and the color scheme's q color.
            String name = item.key;
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.I1_2.b;
            // The typography and color scheme locals read here are read again for the description
            // at the end of the column.
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).k;
            androidx.compose.ui.text.font.FontWeight.Companion.getClass();
            androidx.compose.ui.text.font.FontWeight titleWeight = FontWeight.Companion.getMedium();
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.y_2.b;
            androidx.compose.material3.A1_2.b(name, null,
                    ((androidx.compose.material3.w_2) composerImpl.consume(colorSchemeLocal)).q, 0L, titleWeight, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
            composerImpl.startReplaceGroup(1547789199);
            kotlin.jvm.functions.Function0 clearClick = onClearClick;
            // A null onClearClick drops only the button. The startReplaceGroup/endReplaceGroup() pair around
            // it is emitted either way, so the group count does not depend on it.
            if (clearClick != null) {
                androidx.compose.material3.C0_2.e(clearClick, null, false, null, null, null,
                        ComposableLambdas.lambda3, composerImpl, 805306368, 510);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();

            // Branching is on ordinal(), so the mapping depends on the declaration order of
            // ConfigFieldType: reordering or inserting constants moves types into other branches,
            // and an ordinal outside 0 to 6 reaches the default branch and throws.
            int typeOrdinal = type.ordinal();
            androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
            // Fetched once so each remembered-value check below compares against the same empty
            // marker; a slot equal to it means nothing has been stored there yet.
            Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Fields are copied into locals so the lambdas created below capture these values
            // instead of this object.
            kotlin.jvm.functions.Function1 onChange = onValueChange;
            kotlin.jvm.functions.Function0 action = this.onAction;
            androidx.compose.runtime.MutableState dropdownState = dropdownVisible;
            androidx.compose.runtime.State optionsState = suggestions;
            int selected = selectedIndex;
            int index = this.position;
            androidx.compose.runtime.MutableState menuState = this.menuVisible;
            switch (typeOrdinal) {
                case 0:
                case 1:
                case 4:
                    composerImpl.startReplaceGroup(-1708298551);
                    // The picker is used only when all four hold: type is GOVERNOR_PARAM, the key
                    // contains freq ignoring case, manual mode is off and options exist. Example:
                    // key Max_Freq with three options and dropdownVisible false takes the picker;
                    // the same key with an empty list, or with dropdownVisible true, takes the
                    // free text input.
                    if (type == ConfigFieldType.GOVERNOR_PARAM && (kotlin.text.StringsKt.contains(item.key, "freq", true)
                            && !(Boolean) dropdownState.getValue()
                            && !((List) optionsState.getValue()).isEmpty())) {
                        // Frequency parameter with known options: pick from a menu
                        composerImpl.startReplaceGroup(-1708197150);
                        // Row holding a box with the menu trigger and popup, then the spacing call
                        // and the toggle-manual control.
                        androidx.compose.ui.layout.MeasurePolicy pickerRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                        int pickerRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap pickerRowLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier pickerRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, pickerRowPolicy);
                        androidx.compose.runtime.s_2.D(setLocals, composerImpl, pickerRowLocals);
                        n.U0_2.d(pickerRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        androidx.compose.runtime.s_2.D(setModifier, composerImpl, pickerRowModifier);
                        androidx.compose.ui.Modifier boxWeight = u.s0_2.a(modifierCompanion, 1.0F);
                        // Box aligned top start; SelectionPopup receives the same boxAlignment
                        // value.
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                        int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxWeight);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, boxPolicy);
                        androidx.compose.runtime.s_2.D(setLocals, composerImpl, boxLocals);
                        n.U0_2.d(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        androidx.compose.runtime.s_2.D(setModifier, composerImpl, boxModifier);
                        composerImpl.startReplaceGroup(5004770);
                        // The toggle lambda is created only while its slot is empty and reused
                        // afterwards; it flips menuVisible, so one tap opens the popup and the
                        // next closes it.
                        Object toggleMenu = composerImpl.rememberedValue();
                        androidx.compose.runtime.Composer.Companion.getClass();
                        if (toggleMenu == emptySlot) {
                            toggleMenu = (kotlin.jvm.functions.Function0) () -> {
                                menuState.setValue(!(Boolean) menuState.getValue());
                                return kotlin.Unit.INSTANCE;
                            };
                            composerImpl.updateRememberedValue(toggleMenu);
                        }
                        kotlin.jvm.functions.Function0 onToggleMenu = (kotlin.jvm.functions.Function0) toggleMenu;
                        composerImpl.endReplaceGroup();
                        // The call receiving onToggleMenu gets full width, item.editable and a
                        // label built by ButtonLabelContent for this item.
                        androidx.compose.material3.C0_2.d(onToggleMenu, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), item.editable,
                                null, null, null, null,
                                L.r_2.d(-1131833272, (kotlin.jvm.functions.Function3) (scope, c, changed) -> {
                                    ButtonLabelContent2Kt.ButtonLabelContent((androidx.compose.foundation.layout.RowScope) scope, item, (androidx.compose.runtime.Composer) c, 0);
                                    return kotlin.Unit.INSTANCE;
                                }, composerImpl), composerImpl,
                                805306422, 504);
                        composerImpl.startReplaceGroup(931532583);
                        // The popup is composed only while menuVisible is true, the option list is
                        // non-empty and the item was editable when invoke began; if any of these
                        // turns false, it is left out on the next recomposition.
                        if ((Boolean) menuState.getValue() && !((List) optionsState.getValue()).isEmpty() && enabled) {
                            String menuTitle = item.key;
                            List optionList = (List) optionsState.getValue();
                            composerImpl.startReplaceGroup(1849434622);
                            Object optionLabel = composerImpl.rememberedValue();
                            if (optionLabel == emptySlot) {
                                // Labels come from DropdownOption.getDisplayText, so each element
                                // of suggestions must be a DropdownOption or the cast fails when
                                // its label is requested.
                                optionLabel = (kotlin.jvm.functions.Function1) option -> ((DropdownOption) option).getDisplayText();
                                composerImpl.updateRememberedValue(optionLabel);
                            }
                            kotlin.jvm.functions.Function1 labelOf = (kotlin.jvm.functions.Function1) optionLabel;
                            // The result of A0.l_2.j serves as the remembered slot for the dismiss
                            // lambda, which only sets menuVisible to false.
                            Object dismiss = A0.l_2.j(composerImpl, false, 5004770);
                            if (dismiss == emptySlot) {
                                dismiss = (kotlin.jvm.functions.Function0) () -> {
                                menuState.setValue(false);
                                return kotlin.Unit.INSTANCE;
                            };
                                composerImpl.updateRememberedValue(dismiss);
                            }
                            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismiss;
                            composerImpl.endReplaceGroup();
                            // The changed checks below are joined with bitwise | rather than ||,
                            // so every changed call runs on each composition and the composer sees
                            // the same sequence of calls every time.
                            composerImpl.startReplaceGroup(-1224400529);
                            // changed(null) is constant, so only onChange, item and index decide whether
                            // the selection callback is rebuilt. That keeps it from holding an
                            // outdated item or position.
                            boolean changed = composerImpl.changed(onChange) | composerImpl.changedInstance(item) | composerImpl.changed(null)
                                    | composerImpl.changed(index);
                            Object select = composerImpl.rememberedValue();
                            if (changed || select == emptySlot) {
                                // Built from onChange, the item, the position, menuVisible and 0;
                                // the selector branch builds the same handler with 2 instead.
                                OptionSelectHandler callback = new OptionSelectHandler(onChange, item, index, menuState, 0);
                                composerImpl.updateRememberedValue(callback);
                                select = callback;
                            }
                            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) select;
                            composerImpl.endReplaceGroup();
                            // SelectionPopup gets the key as title, selectedIndex, the option
                            // list, the label function, the box alignment, and the dismiss and
                            // select callbacks.
                            ActivationUiKt.SelectionPopup(menuTitle, selected, optionList, labelOf, null, null, boxAlignment, 0L,
                                    false, onDismiss, onSelect, composerImpl, 1575936, 48, 1968);
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the box node; the picker row itself stays open until after the
                        // toggle-manual control.
                        composerImpl.endNode();
                        u.b_2.d(composerImpl, u.v0_2.n(modifierCompanion, spacing));
                        composerImpl.startReplaceGroup(5004770);
                        // Only sets dropdownVisible to true; on the next recomposition the picker
                        // condition fails and the free text input with its back-to-list control
                        // appears.
                        Object toggleManual = composerImpl.rememberedValue();
                        if (toggleManual == emptySlot) {
                            toggleManual = (kotlin.jvm.functions.Function0) () -> {
                                dropdownState.setValue(true);
                                return kotlin.Unit.INSTANCE;
                            };
                            composerImpl.updateRememberedValue(toggleManual);
                        }
                        kotlin.jvm.functions.Function0 onToggleManual = (kotlin.jvm.functions.Function0) toggleManual;
                        composerImpl.endReplaceGroup();
                        androidx.compose.material3.C0_2.e(onToggleManual, null, item.editable, null, null, null,
                                ComposableLambdas.lambda4, composerImpl, 805306374, 506);
                        // Closes the picker row, then its replace group, keeping the nesting
                        // balanced.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        // Free text input
                        int imeAction = 7;
                        composerImpl.startReplaceGroup(-1706102263);
                        androidx.compose.runtime.MutableState textState = textValueState;
                        // Reading the state value here makes writes to textValueState recompose
                        // this body.
                        androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) textState.getValue();
                        androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        composerImpl.startReplaceGroup(5004770);
                        androidx.compose.runtime.MutableState focusState = this.focusedState;
                        // The focus lambda is rebuilt when focusedState is a different object or
                        // the slot is empty; otherwise the labelled break keeps the stored one.
                        boolean focusChanged = composerImpl.changed(focusState);
                        Object focusCallback = composerImpl.rememberedValue();
                        focusRemember: {
                            if (!focusChanged) {
                                androidx.compose.runtime.Composer.Companion.getClass();
                                if (focusCallback != emptySlot) {
                                    break focusRemember;
                                }
                            }
                            focusCallback = (kotlin.jvm.functions.Function1) focus -> {
                                focusState.setValue(((androidx.compose.ui.focus.FocusState) focus).isFocused());
                                return kotlin.Unit.INSTANCE;
                            };
                            composerImpl.updateRememberedValue(focusCallback);
                        }
                        kotlin.jvm.functions.Function1 onFocusChanged = (kotlin.jvm.functions.Function1) focusCallback;
                        composerImpl.endReplaceGroup();
                        androidx.compose.ui.Modifier focusModifier = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(fieldModifier, onFocusChanged);
                        boolean fieldEnabled = item.editable;
                        ConfigFieldType multiline = ConfigFieldType.MULTILINE;
                        // MULTILINE gives singleLine false and up to four lines; any other type
                        // reaching this input gets one line.
                        boolean singleLine = type != multiline;
                        int maxLines = type == multiline ? 4 : 1;
                        Object keyboardCompanion = androidx.compose.foundation.text.KeyboardOptions.Companion;
                        if (type == multiline) {
                            androidx.compose.ui.text.input.ImeAction.Companion.getClass();
                            imeAction = 1;
                        } else {
                            androidx.compose.ui.text.input.ImeAction.Companion.getClass();
                        }
                        // The imeAction chosen above is the only varying input to the keyboard
                        // options.
                        androidx.compose.foundation.text.b0_2 keyboardOptions = new androidx.compose.foundation.text.b0_2(0,
                                imeAction, 119);
                        composerImpl.startReplaceGroup(5004770);
                        androidx.compose.ui.focus.FocusManager manager = focusManager;
                        // changedInstance compares the focus manager by identity, so only a new
                        // manager instance rebuilds the done lambda.
                        boolean managerChanged = composerImpl.changedInstance(manager);
                        Object doneCallback = composerImpl.rememberedValue();
                        doneRemember: {
                            if (!managerChanged) {
                                androidx.compose.runtime.Composer.Companion.getClass();
                                if (doneCallback != emptySlot) {
                                    break doneRemember;
                                }
                            }
                            doneCallback = (kotlin.jvm.functions.Function1) scope -> {
                                // The done action clears focus with force set to false; it does
                                // not call onValueChange or onAction.
                                manager.clearFocus(false);
                                return kotlin.Unit.INSTANCE;
                            };
                            composerImpl.updateRememberedValue(doneCallback);
                        }
                        kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) doneCallback;
                        composerImpl.endReplaceGroup();
                        androidx.compose.foundation.text.Z keyboardActions = new androidx.compose.foundation.text.Z(onDone,
                                null, 62);
                        composerImpl.startReplaceGroup(-1633490746);
                        // Rebuilt when either the state object or onChange differs; the handler is
                        // built from both with mode 1.
                        boolean textChanged = composerImpl.changed(textState) | composerImpl.changed(onChange);
                        Object textCallback = composerImpl.rememberedValue();
                        textRemember: {
                            if (!textChanged) {
                                androidx.compose.runtime.Composer.Companion.getClass();
                                if (textCallback != emptySlot) {
                                    break textRemember;
                                }
                            }
                            textCallback = new OptionSelectHandler(onChange, textState, 1);
                            composerImpl.updateRememberedValue(textCallback);
                        }
                        kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) textCallback;
                        composerImpl.endReplaceGroup();
                        // The input gets the current value, the text callback, the full-width
                        // modifier with focus tracking, item.editable, the keyboard options and
                        // actions, and the line limits computed above.
                        androidx.compose.material3.u0_2.a(textValue, onTextChange, focusModifier, fieldEnabled, null, null,
                                keyboardOptions, keyboardActions, singleLine, 0, maxLines, null, null, composerImpl, 0);
                        composerImpl.startReplaceGroup(2023211691);
                        // Back-to-list appears here only when manual mode is on and the item was
                        // editable; it resets dropdownVisible, and the picker returns on the next
                        // recomposition only if its other conditions still hold.
                        if ((Boolean) dropdownState.getValue() && enabled) {
                            composerImpl.startReplaceGroup(5004770);
                            Object backToList = composerImpl.rememberedValue();
                            androidx.compose.runtime.Composer.Companion.getClass();
                            if (backToList == emptySlot) {
                                backToList = (kotlin.jvm.functions.Function0) () -> {
                                dropdownState.setValue(false);
                                return kotlin.Unit.INSTANCE;
                            };
                                composerImpl.updateRememberedValue(backToList);
                            }
                            kotlin.jvm.functions.Function0 onBackToList = (kotlin.jvm.functions.Function0) backToList;
                            composerImpl.endReplaceGroup();
                            androidx.compose.material3.C0_2.e(onBackToList, null, false, null, null, null,
                                    ComposableLambdas.lambda5, composerImpl, 805306374, 510);
                        }
                        composerImpl.endReplaceGroup();
                        // onAction gets its own control only when it is non-null, enabled by
                        // item.editable.
                        if (action != null) {
                            androidx.compose.material3.C0_2.e(action, null, item.editable, null, null, null,
                                    ComposableLambdas.lambda6, composerImpl, 805306368, 506);
                        }
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the group opened for cases 0, 1 and 4, after whichever inner branch
                    // ran.
                    composerImpl.endReplaceGroup();
                    break;
                case 5:
                    {
                        // Action button only
                        composerImpl.startReplaceGroup(-1704398007);
                        androidx.compose.ui.layout.MeasurePolicy actionRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                        int actionRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap actionRowLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier actionRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, actionRowPolicy);
                        androidx.compose.runtime.s_2.D(setLocals, composerImpl, actionRowLocals);
                        n.U0_2.d(actionRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        androidx.compose.runtime.s_2.D(setModifier, composerImpl, actionRowModifier);
                        composerImpl.startReplaceGroup(5004770);
                        // The click lambda is rebuilt when onAction changes and calls whichever
                        // onAction it captured.
                        boolean actionChanged = composerImpl.changed(action);
                        Object actionCallback = composerImpl.rememberedValue();
                        actionRemember: {
                            if (!actionChanged) {
                                androidx.compose.runtime.Composer.Companion.getClass();
                                if (actionCallback != emptySlot) {
                                    break actionRemember;
                                }
                            }
                            actionCallback = (kotlin.jvm.functions.Function0) () -> action.invoke();
                            composerImpl.updateRememberedValue(actionCallback);
                        }
                        kotlin.jvm.functions.Function0 onActionClick = (kotlin.jvm.functions.Function0) actionCallback;
                        composerImpl.endReplaceGroup();
                        androidx.compose.material3.C0_2.d(onActionClick, u.s0_2.a(modifierCompanion, 1.0F), item.editable,
                                null, null, null, null,
                                L.r_2.d(-1407408176, (kotlin.jvm.functions.Function3) (scope, c, changed) -> {
                                    ButtonLabelContent2Kt.AppPickerLabel((androidx.compose.foundation.layout.RowScope) scope, item, (androidx.compose.runtime.Composer) c, 0);
                                    return kotlin.Unit.INSTANCE;
                                }, composerImpl), composerImpl,
                                805306368, 504);
                        // Closes the action row node before its replace group.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                        break;
                    }
                case 2:
                case 3:
                case 6:
                    composerImpl.startReplaceGroup(-1703754447);
                    // For cases 2, 3 and 6, dropdownVisible alone picks the layout: true shows
                    // manual entry, false shows the option menu, whatever the suggestions list
                    // holds.
                    if ((Boolean) dropdownState.getValue()) {
                        // Manual entry
                        composerImpl.startReplaceGroup(-1703789570);
                        androidx.compose.ui.layout.MeasurePolicy manualRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                        int manualRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap manualRowLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier manualRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, manualRowPolicy);
                        androidx.compose.runtime.s_2.D(setLocals, composerImpl, manualRowLocals);
                        n.U0_2.d(manualRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        androidx.compose.runtime.s_2.D(setModifier, composerImpl, manualRowModifier);
                        // Manual entry shows item.value rather than textValueState, so the shown
                        // text changes only when the caller supplies an item with a new value.
                        String currentValue = item.value;
                        composerImpl.startReplaceGroup(-1224400529);
                        // Same inputs as the selection callback check: onChange, item and index;
                        // the rebuilt lambda passes the text to onChange unchanged.
                        boolean changed = composerImpl.changed(onChange) | composerImpl.changedInstance(item) | composerImpl.changed(null)
                                | composerImpl.changed(index);
                        Object valueCallback = composerImpl.rememberedValue();
                        manualRemember: {
                            if (!changed) {
                                androidx.compose.runtime.Composer.Companion.getClass();
                                if (valueCallback != emptySlot) {
                                    break manualRemember;
                                }
                            }
                            valueCallback = (kotlin.jvm.functions.Function1) text -> onChange.invoke(text);
                            composerImpl.updateRememberedValue(valueCallback);
                        }
                        kotlin.jvm.functions.Function1 onManualChange = (kotlin.jvm.functions.Function1) valueCallback;
                        composerImpl.endReplaceGroup();
                        // The manual field takes item.value, the forwarding callback and
                        // item.editable.
                        androidx.compose.material3.u0_2.b(currentValue, onManualChange, u.s0_2.a(modifierCompanion, 1.0F),
                                item.editable, null, null, null, null, null, null, true, 0, 0, null, null, composerImpl,
                                0, 12582912, 8257520);
                        u.b_2.d(composerImpl, u.v0_2.n(modifierCompanion, spacing));
                        composerImpl.startReplaceGroup(5004770);
                        Object backToList = composerImpl.rememberedValue();
                        androidx.compose.runtime.Composer.Companion.getClass();
                        if (backToList == emptySlot) {
                            backToList = (kotlin.jvm.functions.Function0) () -> {
                                dropdownState.setValue(false);
                                return kotlin.Unit.INSTANCE;
                            };
                            composerImpl.updateRememberedValue(backToList);
                        }
                        kotlin.jvm.functions.Function0 onBackToList = (kotlin.jvm.functions.Function0) backToList;
                        composerImpl.endReplaceGroup();
                        // Unlike the back-to-list control in the free text branch, this one is
                        // enabled by item.editable and is not gated on the captured enabled flag.
                        androidx.compose.material3.C0_2.e(onBackToList, null, item.editable, null, null, null,
                                ComposableLambdas.lambda7, composerImpl, 805306374, 506);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        // Selection from the option menu
                        composerImpl.startReplaceGroup(-1702748838);
                        androidx.compose.ui.layout.MeasurePolicy selectorRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                        int selectorRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap selectorRowLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier selectorRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, selectorRowPolicy);
                        androidx.compose.runtime.s_2.D(setLocals, composerImpl, selectorRowLocals);
                        n.U0_2.d(selectorRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        androidx.compose.runtime.s_2.D(setModifier, composerImpl, selectorRowModifier);
                        androidx.compose.ui.Modifier boxWeight = u.s0_2.a(modifierCompanion, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                        int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxWeight);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, boxPolicy);
                        androidx.compose.runtime.s_2.D(setLocals, composerImpl, boxLocals);
                        n.U0_2.d(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        androidx.compose.runtime.s_2.D(setModifier, composerImpl, boxModifier);
                        composerImpl.startReplaceGroup(5004770);
                        Object toggleMenu = composerImpl.rememberedValue();
                        androidx.compose.runtime.Composer.Companion.getClass();
                        if (toggleMenu == emptySlot) {
                            toggleMenu = (kotlin.jvm.functions.Function0) () -> {
                                menuState.setValue(!(Boolean) menuState.getValue());
                                return kotlin.Unit.INSTANCE;
                            };
                            composerImpl.updateRememberedValue(toggleMenu);
                        }
                        kotlin.jvm.functions.Function0 onToggleMenu = (kotlin.jvm.functions.Function0) toggleMenu;
                        composerImpl.endReplaceGroup();
                        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        boolean buttonEnabled = item.editable;
                        androidx.compose.runtime.MutableState extra = extraState;
                        androidx.compose.material3.C0_2.d(onToggleMenu, fillModifier, buttonEnabled, null, null, null, null,
                                L.r_2.d(-2118674727, (kotlin.jvm.functions.Function3) (scope, c, changed) -> {
                                    ButtonLabelContent2Kt.ButtonLabelContent((androidx.compose.foundation.layout.RowScope) scope, item, (androidx.compose.runtime.Composer) c, 0);
                                    return kotlin.Unit.INSTANCE;
                                }, composerImpl),
                                composerImpl, 805306422, 504);
                        composerImpl.startReplaceGroup(1764667288);
                        // Same three popup conditions as in the picker branch: menu open, options
                        // present and the item editable.
                        if ((Boolean) menuState.getValue() && !((List) optionsState.getValue()).isEmpty() && enabled) {
                            String menuTitle = item.key;
                            List optionList = (List) optionsState.getValue();
                            composerImpl.startReplaceGroup(1849434622);
                            Object optionLabel = composerImpl.rememberedValue();
                            if (optionLabel == emptySlot) {
                                optionLabel = (kotlin.jvm.functions.Function1) option -> ((DropdownOption) option).getDisplayText();
                                composerImpl.updateRememberedValue(optionLabel);
                            }
                            kotlin.jvm.functions.Function1 labelOf = (kotlin.jvm.functions.Function1) optionLabel;
                            Object dismiss = A0.l_2.j(composerImpl, false, 5004770);
                            if (dismiss == emptySlot) {
                                dismiss = (kotlin.jvm.functions.Function0) () -> {
                                menuState.setValue(false);
                                return kotlin.Unit.INSTANCE;
                            };
                                composerImpl.updateRememberedValue(dismiss);
                            }
                            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismiss;
                            composerImpl.endReplaceGroup();
                            composerImpl.startReplaceGroup(-1224400529);
                            boolean changed = composerImpl.changed(onChange) | composerImpl.changedInstance(item) | composerImpl.changed(null)
                                    | composerImpl.changed(index);
                            Object select = composerImpl.rememberedValue();
                            if (changed || select == emptySlot) {
                                // Mode 2 is the only difference from the handler built in the
                                // picker branch.
                                OptionSelectHandler callback = new OptionSelectHandler(onChange, item, index, menuState, 2);
                                composerImpl.updateRememberedValue(callback);
                                select = callback;
                            }
                            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) select;
                            composerImpl.endReplaceGroup();
                            ActivationUiKt.SelectionPopup(menuTitle, selected, optionList, labelOf, null, null, boxAlignment, 0L,
                                    false, onDismiss, onSelect, composerImpl, 1575936, 48, 1968);
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the box; the row stays open for the optional toggle-manual
                        // control.
                        composerImpl.endNode();
                        composerImpl.startReplaceGroup(110140395);
                        // Only GOVERNOR and FREQUENCY get a control that switches to manual entry;
                        // other types in these cases stay on the menu unless dropdownVisible is
                        // set true elsewhere.
                        if (type == ConfigFieldType.GOVERNOR || type == ConfigFieldType.FREQUENCY) {
                            u.b_2.d(composerImpl, u.v0_2.n(modifierCompanion, spacing));
                            composerImpl.startReplaceGroup(5004770);
                            Object toggleManual = composerImpl.rememberedValue();
                            if (toggleManual == emptySlot) {
                                toggleManual = (kotlin.jvm.functions.Function0) () -> {
                                dropdownState.setValue(true);
                                return kotlin.Unit.INSTANCE;
                            };
                                composerImpl.updateRememberedValue(toggleManual);
                            }
                            kotlin.jvm.functions.Function0 onToggleManual = (kotlin.jvm.functions.Function0) toggleManual;
                            composerImpl.endReplaceGroup();
                            androidx.compose.material3.C0_2.e(onToggleManual, null, item.editable, null, null, null,
                                    ComposableLambdas.lambda8, composerImpl, 805306374, 506);
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the selector row, then the selector's replace group.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    break;
                default:
                    // The startReplaceGroup group is closed before kotlin.NoWhenBranchMatchedException is
                    // thrown, the same as in every other branch.
                    composerImpl.startReplaceGroup(2023104351);
                    composerImpl.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            composerImpl.startReplaceGroup(2023355239);
            // The description line is added below the editor only when isBlank returns false for it.
            if (!kotlin.text.StringsKt.isBlank(item.description)) {
                String description = item.description;
                // The description uses the typography's l style and the color scheme's s color,
                // with no weight override; for example a description of only spaces is skipped by
                // the isBlank test.
                androidx.compose.ui.text.TextStyle descriptionStyle = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).l;
                androidx.compose.material3.A1_2.b(description, null,
                        ((androidx.compose.material3.w_2) composerImpl.consume(colorSchemeLocal)).s, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, descriptionStyle, composerImpl, 0, 0, 131066);
            }
            composerImpl.endReplaceGroup();
            // Closes the outer column opened at the start of the rendering path.
            composerImpl.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
