/*
 * Composes the login and register form inside one column: account and password fields, then, in
 * register mode, an e-mail field with its own button plus a code field and verify button, and in
 * login mode a pair of tab buttons, with a submit button and a mode toggle between them. Every
 * input lives in a MutableState passed to the constructor; the remembered callbacks write to those
 * states and the next composition reads them back. Each node and replace group opened here must be
 * closed in the same order, or the composer's slot table goes out of step.
 */
package aldalin.diaodu;

import android.util.Patterns;

public final class LoginScreenContent2 implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.runtime.MutableState accountState;
    public final androidx.compose.runtime.MutableState passwordState;
    /**
     * True while a request is in flight: every field and button uses !enabledState as its enabled
     * flag, and the register and login paths receive this state or a callback that writes it.
     */
    public final androidx.compose.runtime.MutableState enabledState;
    public final LoginActivity activity;
    public final androidx.compose.runtime.MutableState emailState;
    /**
     * Holds the mode: true means login mode (tab row shown, submit logs in), false means register
     * mode (e-mail row and code field shown, submit registers).
     */
    public final androidx.compose.runtime.MutableState loadingState;
    /**
     * Text of the code field; the toggle clears it to an empty string on each mode switch.
     */
    public final androidx.compose.runtime.MutableState confirmState;
    /**
     * tabState and tabFilterState are set to true by the first and second tab buttons
     * respectively; nothing here sets them back.
     */
    public final androidx.compose.runtime.MutableState tabState;
    public final androidx.compose.runtime.MutableState tabFilterState;

    /**
     * Parameter order is account, enabled, password, loading, email, confirm, tab, tabFilter,
     * which differs from the field order; since all are MutableState, passing two in the wrong
     * order still compiles but wires the wrong state to a control.
     */
    public LoginScreenContent2(LoginActivity loginActivity, androidx.compose.runtime.MutableState account,
                               androidx.compose.runtime.MutableState enabled, androidx.compose.runtime.MutableState password,
                               androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState email,
                               androidx.compose.runtime.MutableState confirm, androidx.compose.runtime.MutableState tab,
                               androidx.compose.runtime.MutableState tabFilter) {
        this.activity = loginActivity;
        this.accountState = account;
        this.enabledState = enabled;
        this.passwordState = password;
        this.loadingState = loading;
        this.emailState = email;
        this.confirmState = confirm;
        this.tabState = tab;
        this.tabFilterState = tabFilter;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        androidx.compose.runtime.Composer skippingComposer;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) changedObj).intValue() & 3) == 2
                && (skippingComposer = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The value 24 is passed both when building the column modifier and again ahead of the
            // submit button, so changing it moves both.
            float outerSpacing = 24;
            androidx.compose.ui.Modifier paddedModifier = u.b_2.o(modifierCompanion, outerSpacing);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Companion.getClass();
            // Children stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // Hashes the long that s_2.t returns for this composer; the result goes to the
            // key-hash setter once the node exists.
            int keyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // This factory and the four setters fetched below are reused for the e-mail row and
            // the tab row, which are built the same way.
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Emits the column node. Whichever way the branch on getInserting() goes, the four setters below
            // must run in this order before any child is composed. The node is closed by the
            // endNode() at the end of this method.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, columnPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            androidx.compose.runtime.s_2.D(setLocalMap, composer, localMap);
            // Passed boxed as an Integer together with the key-hash setter.
            Integer boxedKeyHash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            androidx.compose.runtime.s_2.w(composer, boxedKeyHash, setKeyHash);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            androidx.compose.runtime.s_2.D(setModifier, composer, columnModifier);
            androidx.compose.runtime.MutableState account = this.accountState;
            String accountText = (String) account.getValue();
            androidx.compose.runtime.MutableState enabled = this.enabledState;
            // A true enabledState disables the field: busy true gives accountEnabled false.
            boolean accountEnabled = !(Boolean) enabled.getValue();
            // Full width here and for every later field and button except the e-mail field, which
            // is sized by weight.
            androidx.compose.ui.Modifier accountModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Each startReplaceGroup / rememberedValue / updateRememberedValue / endReplaceGroup() block
            // stores a callback in the composer slot. The callback is built only when rememberedValue returns
            // emptySlot, so it keeps the state object it captured the first time. Swapping accountState for a
            // new object later will not reach the stored callback.
            composerImpl.startReplaceGroup(5004770);
            Object accountChange = composerImpl.rememberedValue();
            androidx.compose.runtime.Composer.Companion.getClass();
            // The composer's marker for an unfilled slot; every remember block below compares
            // against this one object.
            Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (accountChange == emptySlot) {
                accountChange = (kotlin.jvm.functions.Function1) value -> {
                    account.setValue(value);
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(accountChange);
            }
            kotlin.jvm.functions.Function1 onAccountChange = (kotlin.jvm.functions.Function1) accountChange;
            composerImpl.endReplaceGroup();
            // Account field: current text, write-back callback, full-width modifier, the
            // !enabledState flag and ComposableLambdas2.lambda05 go to u0_2.b.
            androidx.compose.material3.u0_2.b(accountText, onAccountChange, accountModifier, accountEnabled, null, ComposableLambdas2.lambda05, null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257456);
            // 16 separates account, password and the e-mail row; the smaller gaps later use 8 and
            // 4.
            float fieldSpacing = 16;
            u.b_2.d(composer, u.v0_2.e(modifierCompanion, fieldSpacing));
            androidx.compose.runtime.MutableState password = this.passwordState;
            String passwordText = (String) password.getValue();
            boolean passwordEnabled = !(Boolean) enabled.getValue();
            // Masks the typed characters; a new instance is made on each composition.
            androidx.compose.ui.text.input.PasswordVisualTransformation passwordTransformation = new androidx.compose.ui.text.input.PasswordVisualTransformation();
            Object keyboardCompanion = androidx.compose.foundation.text.KeyboardOptions.Companion;
            androidx.compose.ui.text.input.KeyboardType.Companion.getClass();
            androidx.compose.foundation.text.b0_2 passwordKeyboard = new androidx.compose.foundation.text.b0_2(7, 0, 123);
            androidx.compose.ui.Modifier passwordModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            composerImpl.startReplaceGroup(5004770);
            Object passwordChange = composerImpl.rememberedValue();
            if (passwordChange == emptySlot) {
                passwordChange = (kotlin.jvm.functions.Function1) value -> {
                    password.setValue(value);
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(passwordChange);
            }
            kotlin.jvm.functions.Function1 onPasswordChange = (kotlin.jvm.functions.Function1) passwordChange;
            composerImpl.endReplaceGroup();
            androidx.compose.material3.u0_2.b(passwordText, onPasswordChange, passwordModifier, passwordEnabled, null, ComposableLambdas2.lambda06, null, passwordTransformation, passwordKeyboard, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8208304);
            // This group is closed by the endReplaceGroup() after the if block, whether or not the branch
            // runs, so the open and close must stay paired.
            composerImpl.startReplaceGroup(1167681949);
            androidx.compose.runtime.MutableState loading = this.loadingState;
            // The mode is read once here for the e-mail row branch; the tab row and code field
            // re-read loadingState themselves.
            boolean loadingValue = (Boolean) loading.getValue();
            LoginActivity loginActivity = this.activity;
            androidx.compose.runtime.MutableState email = this.emailState;
            // Register mode only: a second node, built like the column but with a row policy,
            // holds the e-mail field and its button.
            if (!loadingValue) {
                u.b_2.d(composer, u.v0_2.e(modifierCompanion, fieldSpacing));
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                // Items start from the start edge and are centred vertically in the row.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
                int rowKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                // Locals and modifier are resolved at the row's own position, after the column
                // node was opened.
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowPolicy);
                androidx.compose.runtime.s_2.D(setLocalMap, composer, rowLocalMap);
                A0.l_2.w(rowKeyHash, composer, setKeyHash, composer, null);
                androidx.compose.runtime.s_2.D(setModifier, composer, rowMaterialized);
                String emailText = (String) email.getValue();
                boolean emailEnabled = !(Boolean) enabled.getValue();
                androidx.compose.foundation.text.b0_2 emailKeyboard = new androidx.compose.foundation.text.b0_2(6, 0, 123);
                // The weight is the constant 1.0, so this check never throws; the e-mail field
                // gets weight 1 with fill true and takes the width the button leaves.
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                androidx.compose.foundation.layout.LayoutWeightElement emailWeight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                composerImpl.startReplaceGroup(5004770);
                // The e-mail callback writes only emailState; the button's enabled check reads
                // that value on the next composition.
                Object emailChange = composerImpl.rememberedValue();
                if (emailChange == emptySlot) {
                    emailChange = (kotlin.jvm.functions.Function1) value -> {
                        email.setValue(value);
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(emailChange);
                }
                kotlin.jvm.functions.Function1 onEmailChange = (kotlin.jvm.functions.Function1) emailChange;
                composerImpl.endReplaceGroup();
                // The e-mail field differs from the others in taking the weight modifier and the
                // emailKeyboard options.
                androidx.compose.material3.u0_2.b(emailText, onEmailChange, emailWeight, emailEnabled, null, ComposableLambdas2.lambda07, null, null, emailKeyboard, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224688);
                u.b_2.d(composer, u.v0_2.n(modifierCompanion, 8));
                composerImpl.startReplaceGroup(-1224400529);
                // changedInstance makes the action be rebuilt whenever the activity object differs
                // from the last pass, so it never keeps an old activity; the states it captures
                // are those current at rebuild time.
                boolean activityChanged = composerImpl.changedInstance(loginActivity);
                Object emailAction = composerImpl.rememberedValue();
                if (activityChanged || emailAction == emptySlot) {
                    // Kind 0 receives activity, account, password, email and enabled in that
                    // order.
                    LoginAction loginAction = new LoginAction(loginActivity, account, password, email, enabled, 0);
                    // Stored before use so later passes with the same activity return this same
                    // object.
                    composerImpl.updateRememberedValue(loginAction);
                    emailAction = loginAction;
                }
                kotlin.jvm.functions.Function0 onEmailAction = (kotlin.jvm.functions.Function0) emailAction;
                composerImpl.endReplaceGroup();
                androidx.compose.material3.C0_2.b(onEmailAction, null, !(Boolean) enabled.getValue() && Patterns.EMAIL_ADDRESS.matcher((String) email.getValue()).matches(), x.e_2.a(12), null, null, null, null, ComposableLambdas2.lambda08, composer, 805306368, 498);
                // Closes the row node opened above. It must match the startReusableNode call inside this
                // branch.
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            u.b_2.d(composer, u.v0_2.e(modifierCompanion, outerSpacing));
            boolean submitEnabled = !(Boolean) enabled.getValue();
            androidx.compose.ui.Modifier submitModifier = u.v0_2.e(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 56);
            // The submit button uses the same x.e_2.a(12) value as the e-mail button.
            androidx.compose.foundation.shape.RoundedCornerShape submitShape = x.e_2.a(12);
            // The submit callback is rebuilt only when the activity instance changes; it reads
            // loadingState when clicked, not when composed, so switching mode needs no rebuild.
            composerImpl.startReplaceGroup(-1224400529);
            boolean submitActivityChanged = composerImpl.changedInstance(loginActivity);
            Object submitAction = composerImpl.rememberedValue();
            if (submitActivityChanged || submitAction == emptySlot) {
                // Login mode signs in with account and password; register mode registers the
                // account, password and e-mail instead.
                submitAction = (kotlin.jvm.functions.Function0) () -> {
                    // False (register mode) takes this branch and returns before the login code
                    // below.
                    if (!(Boolean) loading.getValue()) {
                        // Register path: the activity gets the current account, password and
                        // e-mail text plus a callback that stores its busy flag into enabledState.
                        LoginActivity.registerAccount(loginActivity, (String) account.getValue(), (String) password.getValue(), (String) email.getValue(), busy -> {
                            enabled.setValue(busy);
                            return kotlin.Unit.INSTANCE;
                        });
                        return kotlin.Unit.INSTANCE;
                    }
                    // LinkedHashMap keeps username before password in iteration order.
                    java.util.Map<String, String> params = new java.util.LinkedHashMap<>();
                    params.put("username", (String) account.getValue());
                    params.put("password", (String) password.getValue());
                    // Login path: hands the endpoint path, the two fields and enabledState to
                    // submit; the lambda below receives the JSON response object.
                    loginActivity.submit("user.php?action=login", params, enabled, response -> {
                        org.json.JSONObject data = response.optJSONObject("data");
                        // A missing data object or a missing token both give the empty string,
                        // which is treated as failure.
                        String token = data == null ? "" : data.optString("token");
                        if (token.isEmpty()) {
                            // Failure shows the response's message field, or a fixed default
                            // string when it has none, and returns without finishing the login.
                            loginActivity.showMessage(response.optString("message", "\u767b\u5f55\u5931\u8d25"));
                            return kotlin.Unit.INSTANCE;
                        }
                        // Success saves the token, the username from data or else the typed
                        // account, and user_id, which optString turns into an empty string when
                        // absent. Example: {"data":{"token":"t1"}} saves t1, the typed account and
                        // an empty id.
                        LoginActivity.saveLogin(loginActivity, token, data.optString("username", (String) account.getValue()), data.optString("user_id"));
                        // Resets session_cleared to false; apply writes it without blocking this
                        // callback.
                        loginActivity.getSharedPreferences().edit().putBoolean("session_cleared", false).apply();
                        // Runs last, after the login and the flag are stored.
                        LoginActivity.finishLogin(loginActivity);
                        return kotlin.Unit.INSTANCE;
                    });
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(submitAction);
            }
            kotlin.jvm.functions.Function0 onSubmit = (kotlin.jvm.functions.Function0) submitAction;
            composerImpl.endReplaceGroup();
            // The label lambda reads enabled (busy) and loading (the login mode), so the label follows both states.
            androidx.compose.material3.C0_2.b(onSubmit, submitModifier, submitEnabled, submitShape, null, null, null, null, L.r_2.d(25817131, new ScreenContentLambda2(enabled, loading, 1), composer), composer, 805306416, 496);
            float smallSpacing = 8;
            u.b_2.d(composer, u.v0_2.e(modifierCompanion, smallSpacing));
            // The toggle is disabled while a request runs, so the mode cannot change under an
            // in-flight call.
            boolean toggleEnabled = !(Boolean) enabled.getValue();
            androidx.compose.ui.Modifier toggleModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            composerImpl.startReplaceGroup(-1633490746);
            Object toggleAction = composerImpl.rememberedValue();
            androidx.compose.runtime.MutableState confirm = this.confirmState;
            if (toggleAction == emptySlot) {
                // Switches between login and register mode and clears the entered code.
                toggleAction = (kotlin.jvm.functions.Function0) () -> {
                    // Flips the mode; clearing confirm means a code typed in register mode does
                    // not carry over to the next visit.
                    loading.setValue(!(Boolean) loading.getValue());
                    confirm.setValue("");
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(toggleAction);
            }
            kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) toggleAction;
            composerImpl.endReplaceGroup();
            // The label comes from ButtonLabelContent kind 1 with loadingState, so it follows the
            // mode.
            androidx.compose.material3.C0_2.e(onToggle, toggleModifier, toggleEnabled, null, null, null, L.r_2.d(-428530946, new ButtonLabelContent(loading, 1), composer), composer, 805306422, 504);
            // Paired with the endReplaceGroup() after the tab row block.
            composerImpl.startReplaceGroup(1167784544);
            // Login mode only: a full-width row whose SpaceBetween arrangement pushes the two tab
            // buttons to opposite ends.
            if ((Boolean) loading.getValue()) {
                u.b_2.d(composer, u.v0_2.e(modifierCompanion, 4));
                androidx.compose.ui.Modifier tabRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy tabRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                int tabRowKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.CompositionLocalMap tabRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier tabRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, tabRowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, tabRowPolicy);
                androidx.compose.runtime.s_2.D(setLocalMap, composer, tabRowLocalMap);
                A0.l_2.w(tabRowKeyHash, composer, setKeyHash, composer, null);
                androidx.compose.runtime.s_2.D(setModifier, composer, tabRowMaterialized);
                // Both tab callbacks sit in unkeyed groups, so each is built once and keeps its
                // first captured state.
                composerImpl.startReplaceGroup(5004770);
                Object firstTabAction = composerImpl.rememberedValue();
                if (firstTabAction == emptySlot) {
                    androidx.compose.runtime.MutableState tab = this.tabState;
                    firstTabAction = (kotlin.jvm.functions.Function0) () -> {
                        // Sets tabState to true on every click; repeated clicks write the same
                        // value.
                        tab.setValue(true);
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(firstTabAction);
                }
                kotlin.jvm.functions.Function0 onFirstTab = (kotlin.jvm.functions.Function0) firstTabAction;
                composerImpl.endReplaceGroup();
                androidx.compose.material3.C0_2.e(onFirstTab, null, !(Boolean) enabled.getValue(), null, null, null, ComposableLambdas2.lambda09, composer, 805306374, 506);
                composerImpl.startReplaceGroup(5004770);
                Object secondTabAction = composerImpl.rememberedValue();
                if (secondTabAction == emptySlot) {
                    androidx.compose.runtime.MutableState tabFilter = this.tabFilterState;
                    secondTabAction = (kotlin.jvm.functions.Function0) () -> {
                        // Same pattern for the second button, writing tabFilterState.
                        tabFilter.setValue(true);
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(secondTabAction);
                }
                kotlin.jvm.functions.Function0 onSecondTab = (kotlin.jvm.functions.Function0) secondTabAction;
                composerImpl.endReplaceGroup();
                androidx.compose.material3.C0_2.e(onSecondTab, null, !(Boolean) enabled.getValue(), null, null, null, ComposableLambdas2.lambda10, composer, 805306374, 506);
                // Closes the tab row node; the column is still open.
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            // Paired with the endReplaceGroup() right after the confirm block.
            composerImpl.startReplaceGroup(1167817141);
            // Register mode only: the code field and the verify button, each full width.
            if (!(Boolean) loading.getValue()) {
                u.b_2.d(composer, u.v0_2.e(modifierCompanion, smallSpacing));
                // confirmText is read during composition, so after a toggle clears it the field
                // shows empty when register mode returns.
                String confirmText = (String) confirm.getValue();
                boolean confirmEnabled = !(Boolean) enabled.getValue();
                androidx.compose.foundation.text.b0_2 confirmKeyboard = new androidx.compose.foundation.text.b0_2(3, 0, 123);
                androidx.compose.ui.Modifier confirmModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                composerImpl.startReplaceGroup(5004770);
                Object confirmChange = composerImpl.rememberedValue();
                if (confirmChange == emptySlot) {
                    confirmChange = (kotlin.jvm.functions.Function1) value -> {
                        confirm.setValue(value);
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(confirmChange);
                }
                kotlin.jvm.functions.Function1 onConfirmChange = (kotlin.jvm.functions.Function1) confirmChange;
                composerImpl.endReplaceGroup();
                androidx.compose.material3.u0_2.b(confirmText, onConfirmChange, confirmModifier, confirmEnabled, null, ComposableLambdas2.lambda11, null, null, confirmKeyboard, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224688);
                u.b_2.d(composer, u.v0_2.e(modifierCompanion, smallSpacing));
                boolean verifyEnabled = !(Boolean) enabled.getValue();
                androidx.compose.ui.Modifier verifyModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                composerImpl.startReplaceGroup(-1224400529);
                boolean verifyActivityChanged = composerImpl.changedInstance(loginActivity);
                Object verifyAction = composerImpl.rememberedValue();
                if (verifyActivityChanged || verifyAction == emptySlot) {
                    // Kind 1 takes enabled, email, confirm and loading, in a different order from
                    // kind 0 above; it is keyed to the activity the same way.
                    LoginAction loginAction = new LoginAction(loginActivity, enabled, email, confirm, loading, 1);
                    composerImpl.updateRememberedValue(loginAction);
                    verifyAction = loginAction;
                }
                kotlin.jvm.functions.Function0 onVerify = (kotlin.jvm.functions.Function0) verifyAction;
                composerImpl.endReplaceGroup();
                // Unlike the e-mail button, verify is enabled whenever no request runs, with no
                // check on the code text.
                androidx.compose.material3.C0_2.e(onVerify, verifyModifier, verifyEnabled, null, null, null, ComposableLambdas2.lambda12, composer, 805306416, 504);
            }
            composerImpl.endReplaceGroup();
            // Closes the column opened at the top; by now the row nodes and all replace groups
            // inside it are closed.
            composerImpl.endNode();
        }
        // Unit is returned whether the pass was skipped or composed.
        return kotlin.Unit.INSTANCE;
    }
}
