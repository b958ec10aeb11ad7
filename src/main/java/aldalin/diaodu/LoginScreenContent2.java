package aldalin.diaodu;

import android.util.Patterns;

/**
 * Login form body. Every text field and button gets the negation of enabledState as its enabled
 * flag, so true in enabledState locks the whole form. loadingState chooses between the email row
 * and the tab row, and also decides whether the confirm row is shown.
 */
public final class LoginScreenContent2 implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.runtime.h0_2 accountState;
    public final androidx.compose.runtime.h0_2 passwordState;
    public final androidx.compose.runtime.h0_2 enabledState;
    public final LoginActivity activity;
    public final androidx.compose.runtime.h0_2 emailState;
    public final androidx.compose.runtime.h0_2 loadingState;
    public final androidx.compose.runtime.h0_2 confirmState;
    public final androidx.compose.runtime.h0_2 tabState;
    public final androidx.compose.runtime.h0_2 tabFilterState;

    public LoginScreenContent2(LoginActivity loginActivity, androidx.compose.runtime.h0_2 account,
                               androidx.compose.runtime.h0_2 enabled, androidx.compose.runtime.h0_2 password,
                               androidx.compose.runtime.h0_2 loading, androidx.compose.runtime.h0_2 email,
                               androidx.compose.runtime.h0_2 confirm, androidx.compose.runtime.h0_2 tab,
                               androidx.compose.runtime.h0_2 tabFilter) {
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
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObj;
        androidx.compose.runtime.r_2 skippingComposer;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) changedObj).intValue() & 3) == 2
                && (skippingComposer = (androidx.compose.runtime.r_2) composer).E()) {
            skippingComposer.W();
        } else {
            androidx.compose.runtime.k0_2 traceMarker = androidx.compose.runtime.t_2.a;
            androidx.compose.ui.p_2 modifierCompanion = androidx.compose.ui.s_2.Companion;
            float outerSpacing = 24;
            androidx.compose.ui.s_2 paddedModifier = u.b_2.o(modifierCompanion, outerSpacing);
            u.c_2 verticalArrangement = u.h_2.c;
            androidx.compose.ui.d_2.Companion.getClass();
            u.s_2 columnPolicy = u.r_2.a(verticalArrangement, androidx.compose.ui.c_2.m, composer, 0);
            int keyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
            androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
            androidx.compose.runtime.B0_2 localMap = composerImpl.l();
            androidx.compose.ui.s_2 columnModifier = androidx.compose.ui.a_2.c(composer, paddedModifier);
            androidx.compose.ui.node.q_2.Companion.getClass();
            androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
            // Emits the column node. Whichever way the branch on S goes, the four setters below
            // must run in this order before any child is composed. The node is closed by the
            // p(true) at the end of this method.
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            androidx.compose.ui.node.l_2 setMeasurePolicy = androidx.compose.ui.node.p_2.f;
            androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, columnPolicy);
            androidx.compose.ui.node.n_2 setLocalMap = androidx.compose.ui.node.p_2.e;
            androidx.compose.runtime.s_2.D(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            androidx.compose.ui.node.k setKeyHash = androidx.compose.ui.node.p_2.g;
            androidx.compose.runtime.s_2.w(composer, boxedKeyHash, setKeyHash);
            androidx.compose.ui.node.j applyUpdates = androidx.compose.ui.node.p_2.h;
            androidx.compose.runtime.s_2.z(composer, applyUpdates);
            androidx.compose.ui.node.m_2 setModifier = androidx.compose.ui.node.p_2.d;
            androidx.compose.runtime.s_2.D(setModifier, composer, columnModifier);
            LoginActivityCompanion loginActivityCompanion = LoginActivity.Companion;
            androidx.compose.runtime.h0_2 account = this.accountState;
            String accountText = (String) account.getValue();
            androidx.compose.runtime.h0_2 enabled = this.enabledState;
            boolean accountEnabled = !(Boolean) enabled.getValue();
            androidx.compose.ui.s_2 accountModifier = u.v0_2.c(modifierCompanion, 1.0F);
            // Each b0 / Q / m0 / p(false) block stores a callback in the composer slot. The
            // callback is built only when Q returns emptySlot, so it keeps the state object it
            // captured the first time. Swapping accountState for a new object later will not reach
            // the stored callback.
            composerImpl.b0(5004770);
            Object accountChange = composerImpl.Q();
            androidx.compose.runtime.m_2.Companion.getClass();
            androidx.compose.runtime.a0_2 emptySlot = androidx.compose.runtime.l_2.b;
            if (accountChange == emptySlot) {
                accountChange = new androidx.compose.foundation.gestures.g1_2(account, 13);
                composerImpl.m0(accountChange);
            }
            kotlin.jvm.functions.Function1 onAccountChange = (kotlin.jvm.functions.Function1) accountChange;
            composerImpl.p(false);
            // The trailing integers are passed through as given. The argument list and those
            // integers have to be changed together.
            androidx.compose.material3.u0_2.b(accountText, onAccountChange, accountModifier, accountEnabled, null, ComposableLambdas2.lambda05, null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257456);
            float fieldSpacing = 16;
            u.b_2.d(composer, u.v0_2.e(modifierCompanion, fieldSpacing));
            androidx.compose.runtime.h0_2 password = this.passwordState;
            String passwordText = (String) password.getValue();
            boolean passwordEnabled = !(Boolean) enabled.getValue();
            androidx.compose.ui.text.input.C passwordTransformation = new androidx.compose.ui.text.input.C();
            Object keyboardCompanion = androidx.compose.foundation.text.b0_2.Companion;
            androidx.compose.ui.text.input.u_2.Companion.getClass();
            androidx.compose.foundation.text.b0_2 passwordKeyboard = new androidx.compose.foundation.text.b0_2(7, 0, 123);
            androidx.compose.ui.s_2 passwordModifier = u.v0_2.c(modifierCompanion, 1.0F);
            composerImpl.b0(5004770);
            Object passwordChange = composerImpl.Q();
            if (passwordChange == emptySlot) {
                passwordChange = new androidx.compose.foundation.gestures.g1_2(password, 17);
                composerImpl.m0(passwordChange);
            }
            kotlin.jvm.functions.Function1 onPasswordChange = (kotlin.jvm.functions.Function1) passwordChange;
            composerImpl.p(false);
            androidx.compose.material3.u0_2.b(passwordText, onPasswordChange, passwordModifier, passwordEnabled, null, ComposableLambdas2.lambda06, null, passwordTransformation, passwordKeyboard, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8208304);
            // This group is closed by the p(false) after the if block, whether or not the branch
            // runs, so the open and close must stay paired.
            composerImpl.b0(1167681949);
            androidx.compose.runtime.h0_2 loading = this.loadingState;
            boolean loadingValue = (Boolean) loading.getValue();
            LoginActivity loginActivity = this.activity;
            androidx.compose.runtime.h0_2 email = this.emailState;
            // The email row appears only while loadingState is false.
            if (!loadingValue) {
                u.b_2.d(composer, u.v0_2.e(modifierCompanion, fieldSpacing));
                androidx.compose.ui.s_2 rowModifier = u.v0_2.c(modifierCompanion, 1.0F);
                u.r0_2 rowPolicy = u.q0_2.a(u.h_2.a, androidx.compose.ui.c_2.l, composer, 48);
                int rowKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.B0_2 rowLocalMap = composerImpl.l();
                androidx.compose.ui.s_2 rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowPolicy);
                androidx.compose.runtime.s_2.D(setLocalMap, composer, rowLocalMap);
                A0.l_2.w(rowKeyHash, composer, setKeyHash, composer, applyUpdates);
                androidx.compose.runtime.s_2.D(setModifier, composer, rowMaterialized);
                String emailText = (String) email.getValue();
                boolean emailEnabled = !(Boolean) enabled.getValue();
                androidx.compose.foundation.text.b0_2 emailKeyboard = new androidx.compose.foundation.text.b0_2(6, 0, 123);
                // The literal weight of 1.0 always passes this check. Any replacement weight must
                // stay above zero or the error call is reached.
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                u.c0_2 emailWeight = new u.c0_2(1.0F, true);
                composerImpl.b0(5004770);
                Object emailChange = composerImpl.Q();
                if (emailChange == emptySlot) {
                    emailChange = new androidx.compose.foundation.gestures.g1_2(email, 18);
                    composerImpl.m0(emailChange);
                }
                kotlin.jvm.functions.Function1 onEmailChange = (kotlin.jvm.functions.Function1) emailChange;
                composerImpl.p(false);
                androidx.compose.material3.u0_2.b(emailText, onEmailChange, emailWeight, emailEnabled, null, ComposableLambdas2.lambda07, null, null, emailKeyboard, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224688);
                u.b_2.d(composer, u.v0_2.n(modifierCompanion, 8));
                composerImpl.b0(-1224400529);
                // Unlike the plain field callbacks, this one is rebuilt when h reports the
                // activity changed, and reused otherwise. It captures account, password, email and
                // enabled.
                boolean activityChanged = composerImpl.h(loginActivity);
                Object emailAction = composerImpl.Q();
                if (activityChanged || emailAction == emptySlot) {
                    LoginAction loginAction = new LoginAction(loginActivity, account, password, email, enabled, 0);
                    composerImpl.m0(loginAction);
                    emailAction = loginAction;
                }
                kotlin.jvm.functions.Function0 onEmailAction = (kotlin.jvm.functions.Function0) emailAction;
                composerImpl.p(false);
                // Enabled only when the form is unlocked and the email matches
                // Patterns.EMAIL_ADDRESS. An empty email never matches, so the button stays
                // disabled until an address is typed.
                androidx.compose.material3.C0_2.b(onEmailAction, null, !(Boolean) enabled.getValue() && Patterns.EMAIL_ADDRESS.matcher((String) email.getValue()).matches(), x.e_2.a(12), null, null, null, null, ComposableLambdas2.lambda08, composer, 805306368, 498);
                // Closes the row node opened above. It must match the f0 call inside this branch.
                composerImpl.p(true);
            }
            composerImpl.p(false);
            u.b_2.d(composer, u.v0_2.e(modifierCompanion, outerSpacing));
            boolean submitEnabled = !(Boolean) enabled.getValue();
            // Full width with a fixed height of 56.
            androidx.compose.ui.s_2 submitModifier = u.v0_2.e(u.v0_2.c(modifierCompanion, 1.0F), 56);
            x.d_2 submitShape = x.e_2.a(12);
            composerImpl.b0(-1224400529);
            boolean submitActivityChanged = composerImpl.h(loginActivity);
            Object submitAction = composerImpl.Q();
            // Rebuilt on activity change like the email action. It additionally captures
            // loadingState.
            if (submitActivityChanged || submitAction == emptySlot) {
                submitAction = new O.b_2(loginActivity, loading, account, password, enabled, email, 2);
                composerImpl.m0(submitAction);
            }
            kotlin.jvm.functions.Function0 onSubmit = (kotlin.jvm.functions.Function0) submitAction;
            composerImpl.p(false);
            // The label lambda reads enabled and loading, so the label follows both states.
            androidx.compose.material3.C0_2.b(onSubmit, submitModifier, submitEnabled, submitShape, null, null, null, null, L.r_2.d(25817131, new ScreenContentLambda2(enabled, loading, 1), composer), composer, 805306416, 496);
            float smallSpacing = 8;
            u.b_2.d(composer, u.v0_2.e(modifierCompanion, smallSpacing));
            boolean toggleEnabled = !(Boolean) enabled.getValue();
            androidx.compose.ui.s_2 toggleModifier = u.v0_2.c(modifierCompanion, 1.0F);
            composerImpl.b0(-1633490746);
            Object toggleAction = composerImpl.Q();
            androidx.compose.runtime.h0_2 confirm = this.confirmState;
            // Built once and never rebuilt. It captures loading and confirm.
            if (toggleAction == emptySlot) {
                toggleAction = new Q.g_2(21, loading, confirm);
                composerImpl.m0(toggleAction);
            }
            kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) toggleAction;
            composerImpl.p(false);
            androidx.compose.material3.C0_2.e(onToggle, toggleModifier, toggleEnabled, null, null, null, L.r_2.d(-428530946, new StateLabelContent(loading, 1), composer), composer, 805306422, 504);
            // Paired with the p(false) after the tab row block.
            composerImpl.b0(1167784544);
            // The tab row shows only while loadingState is true. It is the complement of the
            // confirm row below, which shows only while it is false.
            if ((Boolean) loading.getValue()) {
                u.b_2.d(composer, u.v0_2.e(modifierCompanion, 4));
                androidx.compose.ui.s_2 tabRowModifier = u.v0_2.c(modifierCompanion, 1.0F);
                u.r0_2 tabRowPolicy = u.q0_2.a(u.h_2.e, androidx.compose.ui.c_2.k, composer, 6);
                int tabRowKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.B0_2 tabRowLocalMap = composerImpl.l();
                androidx.compose.ui.s_2 tabRowMaterialized = androidx.compose.ui.a_2.c(composer, tabRowModifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, tabRowPolicy);
                androidx.compose.runtime.s_2.D(setLocalMap, composer, tabRowLocalMap);
                A0.l_2.w(tabRowKeyHash, composer, setKeyHash, composer, applyUpdates);
                androidx.compose.runtime.s_2.D(setModifier, composer, tabRowMaterialized);
                composerImpl.b0(5004770);
                Object firstTabAction = composerImpl.Q();
                if (firstTabAction == emptySlot) {
                    androidx.compose.runtime.h0_2 tab = this.tabState;
                    firstTabAction = new androidx.compose.foundation.lazy.l_2(tab, 17);
                    composerImpl.m0(firstTabAction);
                }
                kotlin.jvm.functions.Function0 onFirstTab = (kotlin.jvm.functions.Function0) firstTabAction;
                composerImpl.p(false);
                // Tab buttons depend only on the lock state, not on the email or confirm values.
                androidx.compose.material3.C0_2.e(onFirstTab, null, !(Boolean) enabled.getValue(), null, null, null, ComposableLambdas2.lambda09, composer, 805306374, 506);
                composerImpl.b0(5004770);
                Object secondTabAction = composerImpl.Q();
                if (secondTabAction == emptySlot) {
                    androidx.compose.runtime.h0_2 tabFilter = this.tabFilterState;
                    secondTabAction = new androidx.compose.foundation.lazy.l_2(tabFilter, 18);
                    composerImpl.m0(secondTabAction);
                }
                kotlin.jvm.functions.Function0 onSecondTab = (kotlin.jvm.functions.Function0) secondTabAction;
                composerImpl.p(false);
                androidx.compose.material3.C0_2.e(onSecondTab, null, !(Boolean) enabled.getValue(), null, null, null, ComposableLambdas2.lambda10, composer, 805306374, 506);
                composerImpl.p(true);
            }
            composerImpl.p(false);
            // Paired with the p(false) right after the confirm block.
            composerImpl.b0(1167817141);
            if (!(Boolean) loading.getValue()) {
                u.b_2.d(composer, u.v0_2.e(modifierCompanion, smallSpacing));
                String confirmText = (String) confirm.getValue();
                boolean confirmEnabled = !(Boolean) enabled.getValue();
                androidx.compose.foundation.text.b0_2 confirmKeyboard = new androidx.compose.foundation.text.b0_2(3, 0, 123);
                androidx.compose.ui.s_2 confirmModifier = u.v0_2.c(modifierCompanion, 1.0F);
                composerImpl.b0(5004770);
                Object confirmChange = composerImpl.Q();
                if (confirmChange == emptySlot) {
                    confirmChange = new androidx.compose.foundation.gestures.g1_2(confirm, 19);
                    composerImpl.m0(confirmChange);
                }
                kotlin.jvm.functions.Function1 onConfirmChange = (kotlin.jvm.functions.Function1) confirmChange;
                composerImpl.p(false);
                androidx.compose.material3.u0_2.b(confirmText, onConfirmChange, confirmModifier, confirmEnabled, null, ComposableLambdas2.lambda11, null, null, confirmKeyboard, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224688);
                u.b_2.d(composer, u.v0_2.e(modifierCompanion, smallSpacing));
                boolean verifyEnabled = !(Boolean) enabled.getValue();
                androidx.compose.ui.s_2 verifyModifier = u.v0_2.c(modifierCompanion, 1.0F);
                composerImpl.b0(-1224400529);
                boolean verifyActivityChanged = composerImpl.h(loginActivity);
                Object verifyAction = composerImpl.Q();
                if (verifyActivityChanged || verifyAction == emptySlot) {
                    // Argument order and kind differ from the email action: enabled, email,
                    // confirm, loading with kind 1. The kind value selects which behaviour
                    // LoginAction runs.
                    LoginAction loginAction = new LoginAction(loginActivity, enabled, email, confirm, loading, 1);
                    composerImpl.m0(loginAction);
                    verifyAction = loginAction;
                }
                kotlin.jvm.functions.Function0 onVerify = (kotlin.jvm.functions.Function0) verifyAction;
                composerImpl.p(false);
                androidx.compose.material3.C0_2.e(onVerify, verifyModifier, verifyEnabled, null, null, null, ComposableLambdas2.lambda12, composer, 805306416, 504);
            }
            composerImpl.p(false);
            // Closes the column node opened at the top of the method.
            composerImpl.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
