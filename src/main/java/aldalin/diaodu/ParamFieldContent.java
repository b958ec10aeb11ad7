package aldalin.diaodu;

import java.util.List;

/**
 * Composable body of one configuration parameter: a title row, an editor that depends on the
 * field type, and an optional description below.
 */
public final class ParamFieldContent implements R2.e_2 {
    /**
     * The parameter whose name, type, value, enabled flag and description decide everything drawn
     * here. It is read once at the start of each call.
     */
    public final ConfigItem param;
    public final androidx.compose.runtime.h0_2 focusedState;
    public final androidx.compose.ui.focus.n_2 focusManager;
    /**
     * Holds the value shown by the free-text editor. The manual-entry editor for selector types
     * shows param.value instead.
     */
    public final androidx.compose.runtime.h0_2 textValueState;
    public final R2.c_2 onValueChange;
    public final R2.a_2 onAction;
    public final R2.a_2 onClearClick;
    /**
     * Despite the name, true means manual entry. While it is set, the frequency and selector
     * branches show a text field instead of the option button.
     */
    public final androidx.compose.runtime.h0_2 dropdownVisible;
    public final androidx.compose.runtime.h0_2 suggestions;
    /**
     * Passed to both option menus unchanged. It is not range-checked here, so it has to agree with
     * the current suggestions list.
     */
    public final int selectedIndex;
    /**
     * Passed to every value callback together with param. Those callbacks are rebuilt whenever it
     * changes, so a new position is never paired with an old callback.
     */
    public final int position;
    /**
     * The option button toggles it and the menu's dismiss callback uses it. A menu is drawn only
     * while it is true.
     */
    public final androidx.compose.runtime.h0_2 menuVisible;
    public final androidx.compose.runtime.h0_2 extraState;

    public ParamFieldContent(ConfigItem param, androidx.compose.runtime.h0_2 focusedState,
            androidx.compose.ui.focus.n_2 focusManager, androidx.compose.runtime.h0_2 textValueState,
            R2.c_2 onValueChange, R2.a_2 onAction, R2.a_2 onClearClick,
            androidx.compose.runtime.h0_2 dropdownVisible, androidx.compose.runtime.h0_2 suggestions,
            int selectedIndex, int position, androidx.compose.runtime.h0_2 menuVisible,
            androidx.compose.runtime.h0_2 extraState) {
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
     * Always returns F2.I_2.a. Emits a column of title row, type-specific editor and optional
     * description, or nothing when the skip check passes.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        androidx.compose.runtime.r_2 skipComposer;
        // The body is skipped through W() only when the low two bits of changedArg equal 2 and E()
        // returns true. Any other combination renders in full.
        if ((((Number) changedArg).intValue() & 3) == 2
                && (skipComposer = (androidx.compose.runtime.r_2) composer).E()) {
            skipComposer.W();
        } else {
            androidx.compose.runtime.k0_2 runtimeLocal = androidx.compose.runtime.t_2.a;
            androidx.compose.ui.p_2 modifierCompanion = androidx.compose.ui.s_2.Companion;
            androidx.compose.ui.s_2 contentModifier = u.b_2.o(modifierCompanion, 12);
            // The same 8 is used for the column's vertical gap and for the width of each spacer
            // between an editor and its trailing icon button.
            float spacing = 8;
            u.f_2 verticalArrangement = u.h_2.g(spacing);
            ConfigItem item = param;
            // Captured once. The menu and back-to-list checks read this copy, while the buttons
            // read item.enabled; both hold the same value within one call.
            boolean enabled = item.enabled;
            ConfigFieldType type = item.type;
            androidx.compose.ui.d_2.Companion.getClass();
            u.s_2 columnMeasurePolicy = u.r_2.a(verticalArrangement, androidx.compose.ui.c_2.m, composer, 6);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
            androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
            androidx.compose.runtime.B0_2 columnLocals = composerImpl.l();
            androidx.compose.ui.s_2 columnModifier = androidx.compose.ui.a_2.c(composerImpl, contentModifier);
            androidx.compose.ui.node.q_2.Companion.getClass();
            androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
            // Every f0() node opened in this method is closed later by a p(true). Every b0(...)
            // group is closed by a p(false) on every path, including when its if is not taken.
            // Moving a close into a conditional breaks that pairing.
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            androidx.compose.ui.node.l_2 setMeasurePolicy = androidx.compose.ui.node.p_2.f;
            androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, columnMeasurePolicy);
            androidx.compose.ui.node.n_2 setLocals = androidx.compose.ui.node.p_2.e;
            androidx.compose.runtime.s_2.D(setLocals, composerImpl, columnLocals);
            Integer columnKeyHashBoxed = columnKeyHash;
            androidx.compose.ui.node.k setKeyHash = androidx.compose.ui.node.p_2.g;
            androidx.compose.runtime.s_2.w(composerImpl, columnKeyHashBoxed, setKeyHash);
            androidx.compose.ui.node.j applyKeyHash = androidx.compose.ui.node.p_2.h;
            androidx.compose.runtime.s_2.z(composerImpl, applyKeyHash);
            androidx.compose.ui.node.m_2 setModifier = androidx.compose.ui.node.p_2.d;
            androidx.compose.runtime.s_2.D(setModifier, composerImpl, columnModifier);

            // Title row
            androidx.compose.ui.s_2 rowModifier = u.v0_2.c(modifierCompanion, 1.0F);
            u.d_2 spaceBetween = u.h_2.e;
            androidx.compose.ui.g_2 centerVertically = androidx.compose.ui.c_2.l;
            // Space-between keeps the title at the start of the row and the clear button, when
            // present, at the end.
            u.r0_2 rowMeasurePolicy = u.q0_2.a(spaceBetween, centerVertically, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.B0_2 rowLocals = composerImpl.l();
            androidx.compose.ui.s_2 rowMaterialized = androidx.compose.ui.a_2.c(composerImpl, rowModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, rowMeasurePolicy);
            androidx.compose.runtime.s_2.D(setLocals, composerImpl, rowLocals);
            n.U0_2.d(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.D(setModifier, composerImpl, rowMaterialized);
            String name = item.name;
            androidx.compose.runtime.v1_2 typographyLocal = androidx.compose.material3.I1_2.a;
            h0.Z titleStyle = ((androidx.compose.material3.G1_2) composerImpl.j(typographyLocal)).k;
            l0.q_2.Companion.getClass();
            l0.q_2 titleWeight = l0.q_2.g;
            androidx.compose.runtime.v1_2 colorSchemeLocal = androidx.compose.material3.y_2.a;
            androidx.compose.material3.A1_2.b(name, null,
                    ((androidx.compose.material3.w_2) composerImpl.j(colorSchemeLocal)).q, 0L, titleWeight, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
            composerImpl.b0(1547789199);
            R2.a_2 clearClick = onClearClick;
            // A null onClearClick drops only the button. The b0/p(false) pair around it is emitted
            // either way, so the group count does not depend on it.
            if (clearClick != null) {
                androidx.compose.material3.C0_2.e(clearClick, null, false, null, null, null,
                        ParamFieldIcons.titleActionIcon, composerImpl, 805306368, 510);
            }
            composerImpl.p(false);
            composerImpl.p(true);

            // Editors are picked by ordinal, so reordering the ConfigFieldType constants moves
            // types between branches. Ordinals 0, 1 and 4 get text, 5 an action button, 2, 3 and 6
            // a selector, and anything else throws.
            int typeOrdinal = type.ordinal();
            androidx.compose.ui.h_2 boxAlignment = androidx.compose.ui.c_2.b;
            androidx.compose.runtime.a0_2 emptySlot = androidx.compose.runtime.l_2.b;
            R2.c_2 onChange = onValueChange;
            R2.a_2 action = this.onAction;
            androidx.compose.runtime.h0_2 dropdownState = dropdownVisible;
            androidx.compose.runtime.u1_2 optionsState = suggestions;
            int selected = selectedIndex;
            int index = this.position;
            androidx.compose.runtime.h0_2 menuState = this.menuVisible;
            switch (typeOrdinal) {
                case 0:
                case 1:
                case 4:
                    composerImpl.b0(-1708298551);
                    // The frequency picker needs all four conditions: GOVERNOR_PARAM type, the
                    // "freq" name check, manual entry off, and a non-empty option list. An empty
                    // list falls back to free text, so no one is left with an empty menu.
                    if (type == ConfigFieldType.GOVERNOR_PARAM && (kotlin.text.s_2.n1(item.name, "freq", true)
                            && !(Boolean) dropdownState.getValue()
                            && !((List) optionsState.getValue()).isEmpty())) {
                        // Frequency parameter with known options: pick from a menu
                        composerImpl.b0(-1708197150);
                        u.r0_2 pickerRowPolicy = u.q0_2.a(u.h_2.a, centerVertically, composerImpl, 48);
                        int pickerRowKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.B0_2 pickerRowLocals = composerImpl.l();
                        androidx.compose.ui.s_2 pickerRowModifier = androidx.compose.ui.a_2.c(composerImpl, modifierCompanion);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, pickerRowPolicy);
                        androidx.compose.runtime.s_2.D(setLocals, composerImpl, pickerRowLocals);
                        n.U0_2.d(pickerRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        androidx.compose.runtime.s_2.D(setModifier, composerImpl, pickerRowModifier);
                        androidx.compose.ui.s_2 boxWeight = u.s0_2.a(modifierCompanion, 1.0F);
                        androidx.compose.ui.layout.X_2 boxPolicy = u.l_2.d(boxAlignment, false);
                        int boxKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.B0_2 boxLocals = composerImpl.l();
                        androidx.compose.ui.s_2 boxModifier = androidx.compose.ui.a_2.c(composerImpl, boxWeight);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, boxPolicy);
                        androidx.compose.runtime.s_2.D(setLocals, composerImpl, boxLocals);
                        n.U0_2.d(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        androidx.compose.runtime.s_2.D(setModifier, composerImpl, boxModifier);
                        composerImpl.b0(5004770);
                        // Created only while the slot is empty and reused afterwards, so it keeps
                        // the menuState from the first call. Later calls must pass the same state
                        // object.
                        Object toggleMenu = composerImpl.Q();
                        androidx.compose.runtime.m_2.Companion.getClass();
                        if (toggleMenu == emptySlot) {
                            toggleMenu = new androidx.compose.foundation.lazy.l_2(menuState, 9);
                            composerImpl.m0(toggleMenu);
                        }
                        R2.a_2 onToggleMenu = (R2.a_2) toggleMenu;
                        composerImpl.p(false);
                        androidx.compose.material3.C0_2.d(onToggleMenu, u.v0_2.c(modifierCompanion, 1.0F), item.enabled,
                                null, null, null, null,
                                L.r_2.d(-1131833272, new ItemButtonContent(item, 1), composerImpl), composerImpl,
                                805306422, 504);
                        composerImpl.b0(931532583);
                        // An open menu stays hidden while the list is empty or the item is
                        // disabled, but menuState is not reset. It shows again once both
                        // conditions hold.
                        if ((Boolean) menuState.getValue() && !((List) optionsState.getValue()).isEmpty() && enabled) {
                            String menuTitle = item.name;
                            List optionList = (List) optionsState.getValue();
                            composerImpl.b0(1849434622);
                            Object optionLabel = composerImpl.Q();
                            if (optionLabel == emptySlot) {
                                optionLabel = new h0.E_2(19);
                                composerImpl.m0(optionLabel);
                            }
                            R2.c_2 labelOf = (R2.c_2) optionLabel;
                            Object dismiss = A0.l_2.j(composerImpl, false, 5004770);
                            if (dismiss == emptySlot) {
                                dismiss = new androidx.compose.foundation.lazy.l_2(menuState, 6);
                                composerImpl.m0(dismiss);
                            }
                            R2.a_2 onDismiss = (R2.a_2) dismiss;
                            composerImpl.p(false);
                            composerImpl.b0(-1224400529);
                            // f(null) is constant, so only onChange, item and index decide whether
                            // the selection callback is rebuilt. That keeps it from holding an
                            // outdated item or position.
                            boolean changed = composerImpl.f(onChange) | composerImpl.h(item) | composerImpl.f(null)
                                    | composerImpl.d(index);
                            Object select = composerImpl.Q();
                            if (changed || select == emptySlot) {
                                // Built with mode 0 here and mode 2 in the selector menu. Both
                                // variants also receive menuState.
                                ParamValueCallback callback = new ParamValueCallback(onChange, item, index, menuState, 0);
                                composerImpl.m0(callback);
                                select = callback;
                            }
                            R2.c_2 onSelect = (R2.c_2) select;
                            composerImpl.p(false);
                            OptionMenu.dropdown(menuTitle, selected, optionList, labelOf, null, null, boxAlignment, 0L,
                                    false, onDismiss, onSelect, composerImpl, 1575936, 48, 1968);
                        }
                        composerImpl.p(false);
                        composerImpl.p(true);
                        u.b_2.d(composerImpl, u.v0_2.n(modifierCompanion, spacing));
                        composerImpl.b0(5004770);
                        Object toggleManual = composerImpl.Q();
                        if (toggleManual == emptySlot) {
                            toggleManual = new androidx.compose.foundation.lazy.l_2(dropdownState, 7);
                            composerImpl.m0(toggleManual);
                        }
                        R2.a_2 onToggleManual = (R2.a_2) toggleManual;
                        composerImpl.p(false);
                        androidx.compose.material3.C0_2.e(onToggleManual, null, item.enabled, null, null, null,
                                ParamFieldIcons.freqEditIcon, composerImpl, 805306374, 506);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        // Free text input
                        int imeAction = 7;
                        composerImpl.b0(-1706102263);
                        androidx.compose.runtime.h0_2 textState = textValueState;
                        androidx.compose.ui.text.input.J_2 textValue = (androidx.compose.ui.text.input.J_2) textState.getValue();
                        androidx.compose.ui.s_2 fieldModifier = u.v0_2.c(modifierCompanion, 1.0F);
                        composerImpl.b0(5004770);
                        androidx.compose.runtime.h0_2 focusState = this.focusedState;
                        // Rebuilt whenever focusState changes; otherwise the stored callback is
                        // reused.
                        boolean focusChanged = composerImpl.f(focusState);
                        Object focusCallback = composerImpl.Q();
                        focusRemember: {
                            if (!focusChanged) {
                                androidx.compose.runtime.m_2.Companion.getClass();
                                if (focusCallback != emptySlot) {
                                    break focusRemember;
                                }
                            }
                            focusCallback = new androidx.compose.foundation.gestures.g1_2(focusState, 6);
                            composerImpl.m0(focusCallback);
                        }
                        R2.c_2 onFocusChanged = (R2.c_2) focusCallback;
                        composerImpl.p(false);
                        androidx.compose.ui.s_2 focusModifier = androidx.compose.ui.focus.d_2.t(fieldModifier, onFocusChanged);
                        boolean fieldEnabled = item.enabled;
                        ConfigFieldType multiline = ConfigFieldType.MULTILINE;
                        // MULTILINE gets up to 4 lines and imeAction 1 instead of the default 7.
                        // Every other text type is single-line with maxLines 1.
                        boolean singleLine = type != multiline;
                        int maxLines = type == multiline ? 4 : 1;
                        Object keyboardCompanion = androidx.compose.foundation.text.b0_2.Companion;
                        if (type == multiline) {
                            androidx.compose.ui.text.input.m_2.Companion.getClass();
                            imeAction = 1;
                        } else {
                            androidx.compose.ui.text.input.m_2.Companion.getClass();
                        }
                        androidx.compose.foundation.text.b0_2 keyboardOptions = new androidx.compose.foundation.text.b0_2(0,
                                imeAction, 119);
                        composerImpl.b0(5004770);
                        androidx.compose.ui.focus.n_2 manager = focusManager;
                        // The done action is tied to the focus manager and is rebuilt when a
                        // different manager object is passed.
                        boolean managerChanged = composerImpl.h(manager);
                        Object doneCallback = composerImpl.Q();
                        doneRemember: {
                            if (!managerChanged) {
                                androidx.compose.runtime.m_2.Companion.getClass();
                                if (doneCallback != emptySlot) {
                                    break doneRemember;
                                }
                            }
                            doneCallback = new androidx.compose.runtime.q1_2(13, manager);
                            composerImpl.m0(doneCallback);
                        }
                        R2.c_2 onDone = (R2.c_2) doneCallback;
                        composerImpl.p(false);
                        androidx.compose.foundation.text.Z keyboardActions = new androidx.compose.foundation.text.Z(onDone,
                                null, 62);
                        composerImpl.b0(-1633490746);
                        // Keyed on both the text state and onChange, so the callback never keeps
                        // an outdated state or listener.
                        boolean textChanged = composerImpl.f(textState) | composerImpl.f(onChange);
                        Object textCallback = composerImpl.Q();
                        textRemember: {
                            if (!textChanged) {
                                androidx.compose.runtime.m_2.Companion.getClass();
                                if (textCallback != emptySlot) {
                                    break textRemember;
                                }
                            }
                            textCallback = new ParamValueCallback(onChange, textState, 1);
                            composerImpl.m0(textCallback);
                        }
                        R2.c_2 onTextChange = (R2.c_2) textCallback;
                        composerImpl.p(false);
                        androidx.compose.material3.u0_2.a(textValue, onTextChange, focusModifier, fieldEnabled, null, null,
                                keyboardOptions, keyboardActions, singleLine, 0, maxLines, null, null, composerImpl, 0);
                        composerImpl.b0(2023211691);
                        // While manual entry is on for an enabled item, a button back to the
                        // option list follows the text field.
                        if ((Boolean) dropdownState.getValue() && enabled) {
                            composerImpl.b0(5004770);
                            Object backToList = composerImpl.Q();
                            androidx.compose.runtime.m_2.Companion.getClass();
                            if (backToList == emptySlot) {
                                backToList = new androidx.compose.foundation.lazy.l_2(dropdownState, 8);
                                composerImpl.m0(backToList);
                            }
                            R2.a_2 onBackToList = (R2.a_2) backToList;
                            composerImpl.p(false);
                            androidx.compose.material3.C0_2.e(onBackToList, null, false, null, null, null,
                                    ParamFieldIcons.freqListIcon, composerImpl, 805306374, 510);
                        }
                        composerImpl.p(false);
                        // The trailing action button appears only when onAction is non-null.
                        if (action != null) {
                            androidx.compose.material3.C0_2.e(action, null, item.enabled, null, null, null,
                                    ParamFieldIcons.actionIcon, composerImpl, 805306368, 506);
                        }
                        composerImpl.p(false);
                    }
                    composerImpl.p(false);
                    break;
                case 5:
                    {
                        // Action button only
                        composerImpl.b0(-1704398007);
                        u.r0_2 actionRowPolicy = u.q0_2.a(u.h_2.a, centerVertically, composerImpl, 48);
                        int actionRowKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.B0_2 actionRowLocals = composerImpl.l();
                        androidx.compose.ui.s_2 actionRowModifier = androidx.compose.ui.a_2.c(composerImpl, modifierCompanion);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, actionRowPolicy);
                        androidx.compose.runtime.s_2.D(setLocals, composerImpl, actionRowLocals);
                        n.U0_2.d(actionRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        androidx.compose.runtime.s_2.D(setModifier, composerImpl, actionRowModifier);
                        composerImpl.b0(5004770);
                        // Rebuilt when action changes. The button takes the remaining row width
                        // through the weight modifier.
                        boolean actionChanged = composerImpl.f(action);
                        Object actionCallback = composerImpl.Q();
                        actionRemember: {
                            if (!actionChanged) {
                                androidx.compose.runtime.m_2.Companion.getClass();
                                if (actionCallback != emptySlot) {
                                    break actionRemember;
                                }
                            }
                            actionCallback = new ActionCallback(action, 0);
                            composerImpl.m0(actionCallback);
                        }
                        R2.a_2 onActionClick = (R2.a_2) actionCallback;
                        composerImpl.p(false);
                        androidx.compose.material3.C0_2.d(onActionClick, u.s0_2.a(modifierCompanion, 1.0F), item.enabled,
                                null, null, null, null,
                                L.r_2.d(-1407408176, new ItemButtonContent(item, 2), composerImpl), composerImpl,
                                805306368, 504);
                        composerImpl.p(true);
                        composerImpl.p(false);
                        break;
                    }
                case 2:
                case 3:
                case 6:
                    composerImpl.b0(-1703754447);
                    // true shows a manual text field plus a back-to-list button; false shows the
                    // option button, its menu, and for some types a switch to manual entry.
                    if ((Boolean) dropdownState.getValue()) {
                        // Manual entry
                        composerImpl.b0(-1703789570);
                        u.r0_2 manualRowPolicy = u.q0_2.a(u.h_2.a, centerVertically, composerImpl, 48);
                        int manualRowKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.B0_2 manualRowLocals = composerImpl.l();
                        androidx.compose.ui.s_2 manualRowModifier = androidx.compose.ui.a_2.c(composerImpl, modifierCompanion);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, manualRowPolicy);
                        androidx.compose.runtime.s_2.D(setLocals, composerImpl, manualRowLocals);
                        n.U0_2.d(manualRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        androidx.compose.runtime.s_2.D(setModifier, composerImpl, manualRowModifier);
                        // Shows param.value, not textValueState.
                        String currentValue = item.value;
                        composerImpl.b0(-1224400529);
                        boolean changed = composerImpl.f(onChange) | composerImpl.h(item) | composerImpl.f(null)
                                | composerImpl.d(index);
                        Object valueCallback = composerImpl.Q();
                        manualRemember: {
                            if (!changed) {
                                androidx.compose.runtime.m_2.Companion.getClass();
                                if (valueCallback != emptySlot) {
                                    break manualRemember;
                                }
                            }
                            // Rebuilt when onChange, item or index changes, the same keys the
                            // selection callbacks use.
                            valueCallback = new androidx.compose.animation.core.f0_2(onChange, item, index);
                            composerImpl.m0(valueCallback);
                        }
                        R2.c_2 onManualChange = (R2.c_2) valueCallback;
                        composerImpl.p(false);
                        androidx.compose.material3.u0_2.b(currentValue, onManualChange, u.s0_2.a(modifierCompanion, 1.0F),
                                item.enabled, null, null, null, null, null, null, true, 0, 0, null, null, composerImpl,
                                0, 12582912, 8257520);
                        u.b_2.d(composerImpl, u.v0_2.n(modifierCompanion, spacing));
                        composerImpl.b0(5004770);
                        // Created once and kept, so it stays bound to the first dropdownState
                        // passed in.
                        Object backToList = composerImpl.Q();
                        androidx.compose.runtime.m_2.Companion.getClass();
                        if (backToList == emptySlot) {
                            backToList = new androidx.compose.foundation.lazy.l_2(dropdownState, 10);
                            composerImpl.m0(backToList);
                        }
                        R2.a_2 onBackToList = (R2.a_2) backToList;
                        composerImpl.p(false);
                        androidx.compose.material3.C0_2.e(onBackToList, null, item.enabled, null, null, null,
                                ParamFieldIcons.selectorListIcon, composerImpl, 805306374, 506);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        // Selection from the option menu
                        composerImpl.b0(-1702748838);
                        u.r0_2 selectorRowPolicy = u.q0_2.a(u.h_2.a, centerVertically, composerImpl, 48);
                        int selectorRowKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.B0_2 selectorRowLocals = composerImpl.l();
                        androidx.compose.ui.s_2 selectorRowModifier = androidx.compose.ui.a_2.c(composerImpl, modifierCompanion);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, selectorRowPolicy);
                        androidx.compose.runtime.s_2.D(setLocals, composerImpl, selectorRowLocals);
                        n.U0_2.d(selectorRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        androidx.compose.runtime.s_2.D(setModifier, composerImpl, selectorRowModifier);
                        androidx.compose.ui.s_2 boxWeight = u.s0_2.a(modifierCompanion, 1.0F);
                        androidx.compose.ui.layout.X_2 boxPolicy = u.l_2.d(boxAlignment, false);
                        int boxKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.B0_2 boxLocals = composerImpl.l();
                        androidx.compose.ui.s_2 boxModifier = androidx.compose.ui.a_2.c(composerImpl, boxWeight);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, boxPolicy);
                        androidx.compose.runtime.s_2.D(setLocals, composerImpl, boxLocals);
                        n.U0_2.d(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        androidx.compose.runtime.s_2.D(setModifier, composerImpl, boxModifier);
                        composerImpl.b0(5004770);
                        Object toggleMenu = composerImpl.Q();
                        androidx.compose.runtime.m_2.Companion.getClass();
                        if (toggleMenu == emptySlot) {
                            toggleMenu = new androidx.compose.foundation.lazy.l_2(menuState, 11);
                            composerImpl.m0(toggleMenu);
                        }
                        R2.a_2 onToggleMenu = (R2.a_2) toggleMenu;
                        composerImpl.p(false);
                        androidx.compose.ui.s_2 fillModifier = u.v0_2.c(modifierCompanion, 1.0F);
                        boolean buttonEnabled = item.enabled;
                        // extraState is read only by the selector button content.
                        androidx.compose.runtime.h0_2 extra = extraState;
                        androidx.compose.material3.C0_2.d(onToggleMenu, fillModifier, buttonEnabled, null, null, null, null,
                                L.r_2.d(-2118674727, new SelectorButtonContent(0, item, extra), composerImpl),
                                composerImpl, 805306422, 504);
                        composerImpl.b0(1764667288);
                        if ((Boolean) menuState.getValue() && !((List) optionsState.getValue()).isEmpty() && enabled) {
                            String menuTitle = item.name;
                            List optionList = (List) optionsState.getValue();
                            composerImpl.b0(1849434622);
                            Object optionLabel = composerImpl.Q();
                            if (optionLabel == emptySlot) {
                                optionLabel = new h0.E_2(18);
                                composerImpl.m0(optionLabel);
                            }
                            R2.c_2 labelOf = (R2.c_2) optionLabel;
                            Object dismiss = A0.l_2.j(composerImpl, false, 5004770);
                            if (dismiss == emptySlot) {
                                dismiss = new androidx.compose.foundation.lazy.l_2(menuState, 12);
                                composerImpl.m0(dismiss);
                            }
                            R2.a_2 onDismiss = (R2.a_2) dismiss;
                            composerImpl.p(false);
                            composerImpl.b0(-1224400529);
                            boolean changed = composerImpl.f(onChange) | composerImpl.h(item) | composerImpl.f(null)
                                    | composerImpl.d(index);
                            Object select = composerImpl.Q();
                            if (changed || select == emptySlot) {
                                ParamValueCallback callback = new ParamValueCallback(onChange, item, index, menuState, 2);
                                composerImpl.m0(callback);
                                select = callback;
                            }
                            R2.c_2 onSelect = (R2.c_2) select;
                            composerImpl.p(false);
                            OptionMenu.dropdown(menuTitle, selected, optionList, labelOf, null, null, boxAlignment, 0L,
                                    false, onDismiss, onSelect, composerImpl, 1575936, 48, 1968);
                        }
                        composerImpl.p(false);
                        composerImpl.p(true);
                        composerImpl.b0(110140395);
                        // Only GOVERNOR and FREQUENCY offer a switch into manual entry. Other
                        // selector types reach the manual row only if dropdownState is already
                        // true.
                        if (type == ConfigFieldType.GOVERNOR || type == ConfigFieldType.FREQUENCY) {
                            u.b_2.d(composerImpl, u.v0_2.n(modifierCompanion, spacing));
                            composerImpl.b0(5004770);
                            Object toggleManual = composerImpl.Q();
                            if (toggleManual == emptySlot) {
                                toggleManual = new androidx.compose.foundation.lazy.l_2(dropdownState, 13);
                                composerImpl.m0(toggleManual);
                            }
                            R2.a_2 onToggleManual = (R2.a_2) toggleManual;
                            composerImpl.p(false);
                            androidx.compose.material3.C0_2.e(onToggleManual, null, item.enabled, null, null, null,
                                    ParamFieldIcons.selectorEditIcon, composerImpl, 805306374, 506);
                        }
                        composerImpl.p(false);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    }
                    composerImpl.p(false);
                    break;
                default:
                    // The b0 group is closed before F2.i_2 is thrown, the same as in every other
                    // branch.
                    composerImpl.b0(2023104351);
                    composerImpl.p(false);
                    throw new F2.i_2();
            }
            composerImpl.b0(2023355239);
            // The description line is added below the editor only when x1 returns false for it.
            if (!kotlin.text.s_2.x1(item.description)) {
                String description = item.description;
                h0.Z descriptionStyle = ((androidx.compose.material3.G1_2) composerImpl.j(typographyLocal)).l;
                androidx.compose.material3.A1_2.b(description, null,
                        ((androidx.compose.material3.w_2) composerImpl.j(colorSchemeLocal)).s, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, descriptionStyle, composerImpl, 0, 0, 131066);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        }
        return F2.I_2.a;
    }
}
