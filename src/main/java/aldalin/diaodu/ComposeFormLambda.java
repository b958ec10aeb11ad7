package aldalin.diaodu;

import android.app.Activity;

import java.util.ArrayList;

/**
 * One class serves four bodies, chosen by caseIndex. The captured fields change type per case:
 * capturedI holds a callback in case 0, a RuleKind in case 1, a String key in case 2 and an
 * Activity in the default case. Each constructor must fill them in the order that the casts in
 * invoke expect.
 */
public final class ComposeFormLambda implements R2.e_2 {
    public final int caseIndex;
    public final Object capturedF;
    public final Object capturedG;
    public final Object capturedH;
    public final Object capturedI;
    public final androidx.compose.runtime.h0_2 state;

    /**
     * This constructor takes caseIndex from the caller, so it is used for cases 0 and 1. Argument
     * order matters: captured goes to capturedI and first, second and third go to capturedF,
     * capturedG and capturedH.
     */
    public ComposeFormLambda(Object captured, androidx.compose.runtime.h0_2 state,
            androidx.compose.runtime.h0_2 first, androidx.compose.runtime.h0_2 second,
            androidx.compose.runtime.h0_2 third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedI = captured;
        this.state = state;
        this.capturedF = first;
        this.capturedG = second;
        this.capturedH = third;
    }

    /**
     * Fixes caseIndex to 3, which has no case label of its own, so invoke runs the default branch.
     */
    public ComposeFormLambda(R2.a_2 action, Activity activity, androidx.activity.compose.p_2 launcher,
            androidx.activity.compose.p_2 secondLauncher, androidx.compose.runtime.h0_2 state) {
        this.caseIndex = 3;
        this.capturedI = activity;
        this.capturedF = action;
        this.capturedG = launcher;
        this.capturedH = secondLauncher;
        this.state = state;
    }

    /**
     * Fixes caseIndex to 2. The key is stored in capturedI and the RuleKind in capturedH, which is
     * the reverse of case 1's layout.
     */
    public ComposeFormLambda(androidx.compose.runtime.h0_2 state, androidx.compose.runtime.h0_2 first,
            androidx.compose.runtime.h0_2 second, String key, RuleKind ruleKind) {
        this.caseIndex = 2;
        this.state = state;
        this.capturedF = first;
        this.capturedI = key;
        this.capturedH = ruleKind;
        this.capturedG = second;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                // Password reset form: e-mail, verification code and new password fields.
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObject;
                // When the low two bits of changed equal 2 and E() returns true, W() is called and
                // the whole body is skipped, so no fields are emitted on that pass. The same skip
                // check opens every case.
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        break;
                    }
                }
                androidx.compose.runtime.k0_2 localsMarker = androidx.compose.runtime.t_2.a;
                final R2.c_2 onEmailChanged = (R2.c_2) this.capturedI;
                final androidx.compose.runtime.h0_2 busyState = (androidx.compose.runtime.h0_2) this.capturedF;
                androidx.compose.runtime.h0_2 codeState = (androidx.compose.runtime.h0_2) this.capturedG;
                androidx.compose.runtime.h0_2 passwordState = (androidx.compose.runtime.h0_2) this.capturedH;
                androidx.compose.ui.p_2 modifier = androidx.compose.ui.s_2.Companion;
                u.c_2 arrangement = u.h_2.c;
                androidx.compose.ui.d_2.Companion.getClass();
                u.s_2 columnPolicy = u.r_2.a(arrangement, androidx.compose.ui.c_2.m, composer, 0);
                int compositeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                androidx.compose.runtime.B0_2 localMap = composerImpl.l();
                androidx.compose.ui.s_2 materialized = androidx.compose.ui.a_2.c(composer, modifier);
                androidx.compose.ui.node.q_2.Companion.getClass();
                androidx.compose.ui.node.M_2 nodeConstructor = androidx.compose.ui.node.p_2.b;
                // The node is built with k when S is set and reused through p0 otherwise. The five
                // setter calls after it must follow this start and come before any child content.
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeConstructor);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, columnPolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap);
                androidx.compose.runtime.s_2.w(composer, compositeKeyHash, androidx.compose.ui.node.p_2.g);
                androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized);
                androidx.compose.material3.A1_2.b("请输入注册邮箱，先发送验证码，再填写新密码完成重置。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                u.b_2.d(composer, u.v0_2.e(modifier, 16));
                String email = (String) this.state.getValue();
                // The email field's enabled flag comes from LoginActivity.isBusy. The code and
                // password fields read busyState directly.
                boolean emailEnabled = !LoginActivity.isBusy(busyState);
                androidx.compose.foundation.text.b0_2 emailKeyboard = new androidx.compose.foundation.text.b0_2(6, 0, 123);
                androidx.compose.ui.s_2 emailModifier = u.v0_2.c(modifier, 1.0F);
                composerImpl.b0(-1633490746);
                boolean callbackChanged = composerImpl.f(onEmailChanged);
                Object emailChange = composerImpl.Q();
                // The email callback is rebuilt when onEmailChanged differs from last time, or
                // when the slot holds the l_2.b sentinel. Otherwise the stored instance is reused.
                if (callbackChanged || emailChange == androidx.compose.runtime.l_2.b) {
                    emailChange = new StateCallbackLambda(onEmailChanged, this.state, 3);
                    composerImpl.m0(emailChange);
                }
                R2.c_2 emailCallback = (R2.c_2) emailChange;
                composerImpl.p(false);
                androidx.compose.material3.u0_2.b(email, emailCallback, emailModifier, emailEnabled, null, ComposableLambdas2.lambda19, null, null, emailKeyboard, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
                float spacing = 8;
                u.b_2.d(composer, u.v0_2.e(modifier, spacing));
                String code = (String) codeState.getValue();
                boolean codeEnabled = !((Boolean) busyState.getValue()).booleanValue();
                androidx.compose.foundation.text.b0_2 codeKeyboard = new androidx.compose.foundation.text.b0_2(3, 0, 123);
                androidx.compose.ui.s_2 codeModifier = u.v0_2.c(modifier, 1.0F);
                composerImpl.b0(5004770);
                Object codeChange = composerImpl.Q();
                androidx.compose.runtime.m_2.Companion.getClass();
                // Code and password callbacks depend only on their own state, so they are built
                // once on the sentinel and never replaced.
                if (codeChange == androidx.compose.runtime.l_2.b) {
                    codeChange = new androidx.compose.foundation.gestures.g1_2(codeState, 11);
                    composerImpl.m0(codeChange);
                }
                R2.c_2 codeCallback = (R2.c_2) codeChange;
                composerImpl.p(false);
                androidx.compose.material3.u0_2.b(code, codeCallback, codeModifier, codeEnabled, null, ComposableLambdas2.lambda20, null, null, codeKeyboard, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224688);
                u.b_2.d(composer, u.v0_2.e(modifier, spacing));
                String password = (String) passwordState.getValue();
                boolean passwordEnabled = !((Boolean) busyState.getValue()).booleanValue();
                androidx.compose.ui.text.input.C passwordTransformation = new androidx.compose.ui.text.input.C();
                androidx.compose.foundation.text.b0_2 passwordKeyboard = new androidx.compose.foundation.text.b0_2(7, 0, 123);
                androidx.compose.ui.s_2 passwordModifier = u.v0_2.c(modifier, 1.0F);
                composerImpl.b0(5004770);
                Object passwordChange = composerImpl.Q();
                if (passwordChange == androidx.compose.runtime.l_2.b) {
                    passwordChange = new androidx.compose.foundation.gestures.g1_2(passwordState, 12);
                    composerImpl.m0(passwordChange);
                }
                R2.c_2 passwordCallback = (R2.c_2) passwordChange;
                composerImpl.p(false);
                androidx.compose.material3.u0_2.b(password, passwordCallback, passwordModifier, passwordEnabled, null, ComposableLambdas2.lambda21, null, passwordTransformation, passwordKeyboard, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8208304);
                // Closes the column node opened at 75. Each b0 above is paired with its own
                // p(false), so this is the only true close in the case.
                composerImpl.p(true);
                break;
            }
            case 1: {
                // Config status header; the THREADS rule adds a topology chip and counters.
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        break;
                    }
                }
                androidx.compose.runtime.k0_2 localsMarker = androidx.compose.runtime.t_2.a;
                androidx.compose.ui.p_2 modifier = androidx.compose.ui.s_2.Companion;
                float chipRadius = 14;
                androidx.compose.ui.s_2 paddedModifier = u.b_2.p(modifier, 16, chipRadius);
                float spacing = 8;
                u.f_2 columnArrangement = u.h_2.g(spacing);
                final androidx.compose.runtime.h0_2 editingState = this.state;
                RuleKind ruleKind = (RuleKind) this.capturedI;
                androidx.compose.runtime.u1_2 customSummaryState = (androidx.compose.runtime.h0_2) this.capturedF;
                androidx.compose.runtime.u1_2 visualState = (androidx.compose.runtime.h0_2) this.capturedG;
                androidx.compose.runtime.u1_2 customStatusState = (androidx.compose.runtime.h0_2) this.capturedH;
                androidx.compose.ui.d_2.Companion.getClass();
                u.s_2 columnPolicy = u.r_2.a(columnArrangement, androidx.compose.ui.c_2.m, composer, 6);
                int compositeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                androidx.compose.runtime.B0_2 localMap = composerImpl.l();
                androidx.compose.ui.s_2 materialized = androidx.compose.ui.a_2.c(composer, paddedModifier);
                androidx.compose.ui.node.q_2.Companion.getClass();
                androidx.compose.ui.node.M_2 nodeConstructor = androidx.compose.ui.node.p_2.b;
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeConstructor);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, columnPolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap);
                androidx.compose.runtime.s_2.w(composer, compositeKeyHash, androidx.compose.ui.node.p_2.g);
                androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized);
                String summary;
                // The summary switches on c0.b_2.q(editingState), while the status below reads
                // editingState directly. While not editing, a null visual state or null text falls
                // back to a loading placeholder.
                if (c0.b_2.q(editingState)) {
                    summary = (String) customSummaryState.getValue();
                } else {
                    ExtraConfigVisualState summaryState = (ExtraConfigVisualState) visualState.getValue();
                    if (summaryState != null) {
                        summary = summaryState.summaryText;
                        if (summary == null) {
                            summary = "正在读取配置...";
                        }
                    } else {
                        summary = "正在读取配置...";
                    }
                }
                String status;
                if (((Boolean) editingState.getValue()).booleanValue()) {
                    status = (String) customStatusState.getValue();
                } else {
                    ExtraConfigVisualState statusState = (ExtraConfigVisualState) visualState.getValue();
                    if (statusState != null) {
                        status = statusState.statusText;
                        if (status == null) {
                            status = "路径加载中...";
                        }
                    } else {
                        status = "路径加载中...";
                    }
                }
                FasScreensKt.StatusText(status, summary, composer, 0, 0);
                composerImpl.b0(867141298);
                // The early exit has to close the same groups as the normal path. p(false) closes
                // the group opened at 205 and p(true) closes the column. If these drift apart from
                // the closes at the end of the case, the composer's group nesting breaks.
                if (ruleKind != RuleKind.THREADS || ((Boolean) editingState.getValue()).booleanValue()) {
                    composerImpl.p(false);
                    composerImpl.p(true);
                    break;
                }
                composerImpl.b0(1849434622);
                Object rememberedName = composerImpl.Q();
                androidx.compose.runtime.m_2.Companion.getClass();
                if (rememberedName == androidx.compose.runtime.l_2.b) {
                    // Holds the topology name for the chip. It starts as "" and is remembered
                    // across recompositions, so the loader's result survives later passes.
                    rememberedName = androidx.compose.runtime.s_2.x("");
                    composerImpl.m0(rememberedName);
                }
                androidx.compose.runtime.h0_2 topologyNameState = (androidx.compose.runtime.h0_2) rememberedName;
                // The loader is created once, and the effect is keyed on the constant F2.I_2.a.
                // That key never changes between recompositions, so the effect is not relaunched
                // by them.
                Object rememberedLoader = A0.l_2.j(composerImpl, false, 5004770);
                if (rememberedLoader == androidx.compose.runtime.l_2.b) {
                    rememberedLoader = new TopologyNameLoader(topologyNameState, null);
                    composerImpl.m0(rememberedLoader);
                }
                R2.e_2 loadEffect = (R2.e_2) rememberedLoader;
                composerImpl.p(false);
                androidx.compose.runtime.s_2.e(loadEffect, composer, F2.I_2.a);
                ExtraConfigVisualState countState = (ExtraConfigVisualState) visualState.getValue();
                int appHeaderCount = 0;
                // Counts only header items whose jsonPath satisfies z_2.k1 against "apps[". A null
                // visual state or an empty item list leaves the count at 0, so the app chip is
                // hidden.
                if (countState != null && !countState.items.isEmpty()) {
                    ArrayList items = countState.items;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        ConfigItem item = (ConfigItem) items.get(index);
                        if (item.isHeader && kotlin.text.z_2.k1(item.jsonPath, "apps[")) {
                            appHeaderCount++;
                            // This branch runs only after the count has wrapped past
                            // Integer.MAX_VALUE. It calls G2.t_2.p0() and throws instead of
                            // letting a negative count go on to the chip check.
                            if (appHeaderCount < 0) {
                                G2.t_2.p0();
                                throw null;
                            }
                        }
                    }
                }
                androidx.compose.ui.s_2 rowModifier = u.v0_2.c(androidx.compose.ui.s_2.Companion, 1.0F);
                u.f_2 rowArrangement = u.h_2.g(spacing);
                androidx.compose.ui.d_2.Companion.getClass();
                u.r0_2 rowPolicy = u.q0_2.a(rowArrangement, androidx.compose.ui.c_2.l, composer, 54);
                int rowKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.B0_2 rowLocalMap = composerImpl.l();
                androidx.compose.ui.s_2 rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier);
                androidx.compose.ui.node.q_2.Companion.getClass();
                androidx.compose.ui.node.M_2 rowConstructor = androidx.compose.ui.node.p_2.b;
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(rowConstructor);
                } else {
                    composerImpl.p0();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, rowPolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, rowLocalMap);
                androidx.compose.runtime.s_2.w(composer, rowKeyHash, androidx.compose.ui.node.p_2.g);
                androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, rowMaterialized);
                composerImpl.b0(355498878);
                // The topology chip appears only when s_2.x1 is false for the current name.
                if (!kotlin.text.s_2.x1((String) topologyNameState.getValue())) {
                    x.d_2 chipShape = x.e_2.a(chipRadius);
                    androidx.compose.runtime.k0_2 chipMarker = androidx.compose.runtime.t_2.a;
                    androidx.compose.material3.n1_2.a(null, chipShape, ((androidx.compose.material3.w_2) composerImpl.j(androidx.compose.material3.y_2.a)).c, 0.0F, 0.0F, null, L.r_2.d(1352508007, new androidx.compose.material3.C(2, topologyNameState), composer), composer, 12582912, 121);
                }
                composerImpl.p(false);
                composerImpl.b0(355525393);
                // A zero count hides the chip entirely rather than showing a 0.
                if (appHeaderCount > 0) {
                    x.d_2 chipShape = x.e_2.a(chipRadius);
                    androidx.compose.runtime.k0_2 chipMarker = androidx.compose.runtime.t_2.a;
                    androidx.compose.material3.n1_2.a(null, chipShape, ((androidx.compose.material3.w_2) composerImpl.j(androidx.compose.material3.y_2.a)).l, 0.0F, 0.0F, null, L.r_2.d(-430149360, new RuleCountLabel(appHeaderCount), composer), composer, 12582912, 121);
                }
                composerImpl.p(false);
                // The weight is the constant 1.0F, so this check always passes.
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                u.b_2.d(composer, new u.c0_2(1.0F, true));
                ExtraConfigVisualState fieldState = (ExtraConfigVisualState) visualState.getValue();
                String fieldCountText;
                if (fieldState != null) {
                    ArrayList allItems = fieldState.items;
                    int headerCount = 0;
                    if (!allItems.isEmpty()) {
                        int size = allItems.size();
                        for (int index = 0; index < size; index++) {
                            if (((ConfigItem) allItems.get(index)).isHeader) {
                                headerCount++;
                                // Same wrap guard as the app-header loop. It can only fire when
                                // the header count goes past Integer.MAX_VALUE.
                                if (headerCount < 0) {
                                    G2.t_2.p0();
                                    throw null;
                                }
                            }
                        }
                    }
                    // Non-header items count as fields. For example, 10 items with 3 headers give
                    // "7个字段". A null visual state gives an empty label.
                    fieldCountText = allItems.size() - headerCount + "个字段";
                    if (fieldCountText == null) {
                        fieldCountText = "";
                    }
                } else {
                    fieldCountText = "";
                }
                androidx.compose.runtime.k0_2 textMarker = androidx.compose.runtime.t_2.a;
                h0.Z labelStyle = ((androidx.compose.material3.G1_2) composerImpl.j(androidx.compose.material3.I1_2.a)).o;
                // The label uses style o, with color q drawn at 0.48 alpha.
                androidx.compose.material3.A1_2.b(fieldCountText, null, androidx.compose.ui.graphics.C.b(0.48F, ((androidx.compose.material3.w_2) composerImpl.j(androidx.compose.material3.y_2.a)).q), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                // These three closes undo, innermost first, the row node, the group opened at 205
                // and the column node. They must stay in this order.
                composerImpl.p(true);
                composerImpl.p(false);
                composerImpl.p(true);
                break;
            }
            case 2: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObject;
                int changedBits = ((Number) changed).intValue();
                RuleKind ruleKind = (RuleKind) this.capturedH;
                if ((changedBits & 3) == 2) {
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        break;
                    }
                }
                androidx.compose.runtime.k0_2 localsMarker = androidx.compose.runtime.t_2.a;
                String value = (String) this.state.getValue();
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                composerImpl.b0(-1224400529);
                // The change callback is rebuilt if the state, either captured state, the key or
                // the RuleKind changes. RuleKind is compared by its ordinal.
                boolean inputsChanged = composerImpl.f(this.state) | composerImpl.f((androidx.compose.runtime.h0_2) this.capturedF) | composerImpl.f((String) this.capturedI) | composerImpl.d(ruleKind.ordinal()) | composerImpl.f((androidx.compose.runtime.h0_2) this.capturedG);
                String key = (String) this.capturedI;
                androidx.compose.runtime.h0_2 firstState = (androidx.compose.runtime.h0_2) this.capturedF;
                androidx.compose.runtime.h0_2 secondState = (androidx.compose.runtime.h0_2) this.capturedG;
                Object rememberedChange = composerImpl.Q();
                if (inputsChanged || rememberedChange == androidx.compose.runtime.l_2.b) {
                    rememberedChange = new androidx.activity.compose.b_2(this.state, firstState, secondState, key, ruleKind);
                    composerImpl.m0(rememberedChange);
                }
                R2.c_2 onValueChange = (R2.c_2) rememberedChange;
                composerImpl.p(false);
                // The label content is a RuleKindLabel built from the same RuleKind used for the
                // callback.
                androidx.compose.material3.u0_2.b(value, onValueChange, u.b_2.o(u.v0_2.c, 12), false, ((androidx.compose.material3.G1_2) composerImpl.j(androidx.compose.material3.I1_2.a)).l, L.r_2.d(-597134436, new RuleKindLabel(ruleKind, 1), composerImpl), null, null, null, null, false, 0, 0, null, null, composerImpl, 1573248, 0, 8388504);
                break;
            }
            default: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        break;
                    }
                }
                androidx.compose.runtime.k0_2 localsMarker = androidx.compose.runtime.t_2.a;
                Activity activity = (Activity) this.capturedI;
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                composerImpl.b0(-1224400529);
                // Activity and both launchers are compared with h, and the action with f.
                // this.state is not among the keys, so a new state object alone does not rebuild
                // the click action.
                boolean inputsChanged = composerImpl.h(activity) | composerImpl.f((R2.a_2) this.capturedF) | composerImpl.h((androidx.activity.compose.p_2) this.capturedG) | composerImpl.h((androidx.activity.compose.p_2) this.capturedH);
                Activity capturedActivity = (Activity) this.capturedI;
                R2.a_2 action = (R2.a_2) this.capturedF;
                androidx.activity.compose.p_2 launcher = (androidx.activity.compose.p_2) this.capturedG;
                androidx.activity.compose.p_2 secondLauncher = (androidx.activity.compose.p_2) this.capturedH;
                final androidx.compose.runtime.h0_2 capturedState = this.state;
                Object rememberedClick = composerImpl.Q();
                if (inputsChanged || rememberedClick == androidx.compose.runtime.l_2.b) {
                    // The click action captures the activity, action, both launchers and state
                    // together. A rebuild replaces all of them at once.
                    rememberedClick = new ActivityLaunchAction(action, capturedActivity, launcher, secondLauncher, capturedState);
                    composerImpl.m0(rememberedClick);
                }
                composerImpl.p(false);
                // The button receives the remembered action, so clicks go through the instance
                // stored with m0.
                androidx.compose.material3.C0_2.e((R2.a_2) rememberedClick, null, false, null, null, null, IconDefaults.lambdaFirst, composerImpl, 805306368, 510);
                break;
            }
        }
        // Every branch, including the skip path, returns F2.I_2.a.
        return F2.I_2.a;
    }
}
