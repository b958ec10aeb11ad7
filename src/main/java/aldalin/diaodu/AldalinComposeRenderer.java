package aldalin.diaodu;

import app.ui2.CpuConfigScreens;

/**
 * Composable content lambdas used by several screens; {@code caseId} picks the content to draw.
 */
public final class AldalinComposeRenderer implements R2.e_2 {
    /**
     * caseId selects the branch in invoke: 0 draws the theme chooser, 1 the e-mail field, 2 and 3
     * the mode editor, and any other value the config group card.
     */
    public final int caseId;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * This constructor always sets caseId to 1. It stores sendingState in second and emailState in
     * third, which are the slots case 1 reads them from. Swapping them makes the casts there pick
     * the wrong state.
     */
    public AldalinComposeRenderer(R2.c_2 onEmailChange, androidx.compose.runtime.h0_2 emailState, androidx.compose.runtime.h0_2 sendingState) {
        caseId = 1;
        first = onEmailChange;
        this.third = emailState;
        second = sendingState;
    }

    /**
     * No checks are made here. first, second and third must have the runtime types that the chosen
     * case casts them to, or invoke throws ClassCastException.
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
        androidx.compose.ui.f_2 horizontalAlignment = androidx.compose.ui.c_2.m;
        F2.I_2 unit = F2.I_2.a;
        Object third = this.third;
        androidx.compose.runtime.a0_2 empty = androidx.compose.runtime.l_2.b;
        Object first = this.first;
        Object second = this.second;
        switch (caseId) {
            case 0:
                {
                    // Theme style chooser shown on the login screen
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    // When the low two bits of changedArg equal 2 and E() reports true, W() is
                    // called and nothing below runs. Any other bit pattern always draws.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        androidx.compose.runtime.r_2 skippingComposer = (androidx.compose.runtime.r_2) composer;
                        if (skippingComposer.E()) {
                            skippingComposer.W();
                            return unit;
                        }
                    }
                    u.f_2 spacing = u.h_2.g(12);
                    ThemePreferences preferences = (ThemePreferences) first;
                    LoginActivity activity = (LoginActivity) second;
                    androidx.compose.runtime.h0_2 state = (androidx.compose.runtime.h0_2) third;
                    androidx.compose.ui.p_2 modifier = androidx.compose.ui.s_2.Companion;
                    u.s_2 measurePolicy = u.r_2.a(spacing, horizontalAlignment, composer, 6);
                    // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)).
                    // For example, 0x100000002L gives 3.
                    int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    androidx.compose.runtime.B0_2 locals = composerImpl.l();
                    androidx.compose.ui.s_2 materialized = androidx.compose.ui.a_2.c(composer, modifier);
                    androidx.compose.ui.node.M_2 nodeConstructor = androidx.compose.ui.node.p_2.b;
                    // The node is created with nodeConstructor only when S is set; otherwise p0()
                    // is called. Either way, the five setter calls below run before any child
                    // content is added.
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.p0();
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, locals);
                    androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.p_2.g);
                    androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized);
                    androidx.compose.material3.A1_2.b("\u6211\u4eec\u4e3a\u60a8\u51c6\u5907\u4e86\u4e24\u5957\u89c6\u89c9\u98ce\u683c\uff0c\u60a8\u53ef\u4ee5\u968f\u65f6\u5728\u8bbe\u7f6e\u4e2d\u5207\u6362\uff1a",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // Both buttons use the same key -1746271574 and the same change test on
                    // preferences and activity. Each b0 is closed by the p(false) right after its
                    // cached click handler.
                    composerImpl.b0(-1746271574);
                    boolean firstChanged = composerImpl.h(preferences) | composerImpl.h(activity);
                    Object firstCached = composerImpl.Q();
                    // The handler is rebuilt only when preferences or activity changed or nothing
                    // was stored yet. state is captured at creation and is not part of the test.
                    if (firstChanged || firstCached == empty) {
                        firstCached = new ThemeOptionClick(preferences, activity, state, 0);
                        composerImpl.m0(firstCached);
                    }
                    R2.a_2 onFirstStyleClick = (R2.a_2) firstCached;
                    composerImpl.p(false);
                    androidx.compose.ui.s_2 fillWidth = u.v0_2.c(modifier, 1.0F);
                    androidx.compose.runtime.v1_2 colorSchemeLocal = androidx.compose.material3.y_2.a;
                    androidx.compose.material3.C0_2.c(onFirstStyleClick, fillWidth, false, null,
                            androidx.compose.material3.C0_2.g(((androidx.compose.material3.w_2) composerImpl.j(colorSchemeLocal)).r, composer), null,
                            ComposableLambdas2.firstStyleButtonLabel, composer, 100663344);
                    composerImpl.b0(-1746271574);
                    boolean secondChanged = composerImpl.h(preferences) | composerImpl.h(activity);
                    Object secondCached = composerImpl.Q();
                    if (secondChanged || secondCached == empty) {
                        // The last argument 1 marks the second style, where the first passes 0.
                        // Both handlers share preferences, activity and state.
                        secondCached = new ThemeOptionClick(preferences, activity, state, 1);
                        composerImpl.m0(secondCached);
                    }
                    R2.a_2 onSecondStyleClick = (R2.a_2) secondCached;
                    composerImpl.p(false);
                    androidx.compose.material3.C0_2.c(onSecondStyleClick, u.v0_2.c(modifier, 1.0F), false, null,
                            androidx.compose.material3.C0_2.g(((androidx.compose.material3.w_2) composerImpl.j(colorSchemeLocal)).c, composer), null,
                            ComposableLambdas2.secondStyleButtonLabel, composer, 100663344);
                    // Closes the column node opened above, whose children are the text and both
                    // buttons.
                    composerImpl.p(true);
                    return unit;
                }
            case 1:
                {
                    // Username recovery: e-mail input field
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        androidx.compose.runtime.r_2 skippingComposer = (androidx.compose.runtime.r_2) composer;
                        if (skippingComposer.E()) {
                            skippingComposer.W();
                            return unit;
                        }
                    }
                    R2.c_2 onEmailChange = (R2.c_2) first;
                    androidx.compose.runtime.h0_2 emailState = (androidx.compose.runtime.h0_2) third;
                    androidx.compose.runtime.h0_2 sendingState = (androidx.compose.runtime.h0_2) second;
                    androidx.compose.ui.p_2 modifier = androidx.compose.ui.s_2.Companion;
                    u.c_2 arrangement = u.h_2.c;
                    u.s_2 measurePolicy = u.r_2.a(arrangement, horizontalAlignment, composer, 0);
                    int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    androidx.compose.runtime.B0_2 locals = composerImpl.l();
                    androidx.compose.ui.s_2 materialized = androidx.compose.ui.a_2.c(composer, modifier);
                    androidx.compose.ui.node.M_2 nodeConstructor = androidx.compose.ui.node.p_2.b;
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.p0();
                    }
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, locals);
                    androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.p_2.g);
                    androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
                    androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized);
                    androidx.compose.material3.A1_2.b("\u8f93\u5165\u6ce8\u518c\u90ae\u7bb1\u540e\uff0c\u7cfb\u7edf\u4f1a\u628a\u7528\u6237\u540d\u53d1\u9001\u5230\u8be5\u90ae\u7bb1\u3002",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    u.b_2.d(composer, u.v0_2.e(modifier, 16));
                    String value = (String) emailState.getValue();
                    // The field accepts input only while the flag read from sendingState is false.
                    boolean enabled = !LoginActivity.readFlagValue(sendingState);
                    androidx.compose.foundation.text.b0_2 keyboardOptions = new androidx.compose.foundation.text.b0_2(6, 0, 123);
                    androidx.compose.ui.s_2 fillWidth = u.v0_2.c(modifier, 1.0F);
                    composerImpl.b0(-1633490746);
                    boolean callbackChanged = composerImpl.f(onEmailChange);
                    Object cached = composerImpl.Q();
                    // Only a change in onEmailChange rebuilds the handler. emailState is a final
                    // field, so it is the same object for every run of this renderer.
                    if (callbackChanged || cached == empty) {
                        cached = new ValueChangeHandler(onEmailChange, emailState, 4);
                        composerImpl.m0(cached);
                    }
                    R2.c_2 onValueChange = (R2.c_2) cached;
                    composerImpl.p(false);
                    androidx.compose.material3.u0_2.b(value, onValueChange, fillWidth, enabled, null, ComposableLambdas2.lambda11, null, null, keyboardOptions, null, true, 0,
                            0, null, null, composer, 1573248, 12779520, 8224688);
                    composerImpl.p(true);
                    return unit;
                }
            case 2:
                {
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    R2.a_2 primaryAction = (R2.a_2) second;
                    // Here first is cast straight to CpuModeEditorRoute. Case 3 differs only in
                    // reading it as a AldalinNavRoute first and in the InvokeBothAction variant.
                    CpuModeEditorRoute route = (CpuModeEditorRoute) first;
                    if ((changed & 3) == 2) {
                        androidx.compose.runtime.r_2 skippingComposer = (androidx.compose.runtime.r_2) composer;
                        if (skippingComposer.E()) {
                            skippingComposer.W();
                            return unit;
                        }
                    }
                    String modeName = route.getModeName();
                    String modeLabel = route.getModeLabel();
                    String cpuModel = route.getCpuModel();
                    String configPath = route.getConfigPath();
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    composerImpl.b0(-1633490746);
                    boolean actionChanged = composerImpl.f(primaryAction);
                    R2.a_2 secondaryAction = (R2.a_2) third;
                    Object cached = composerImpl.Q();
                    if (actionChanged || cached == empty) {
                        // Variant 0 of InvokeBothAction joins secondaryAction and primaryAction
                        // into one callback. Only a change in primaryAction replaces the cached
                        // one.
                        cached = new InvokeBothAction(0, secondaryAction, primaryAction);
                        composerImpl.m0(cached);
                    }
                    R2.a_2 combinedAction = (R2.a_2) cached;
                    composerImpl.p(false);
                    CpuConfigScreens.ModeEditorContent(modeName, modeLabel, cpuModel, configPath, combinedAction, composerImpl, 0);
                    return unit;
                }
            case 3:
                {
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    R2.a_2 primaryAction = (R2.a_2) second;
                    AldalinNavRoute route = (AldalinNavRoute) first;
                    if ((changed & 3) == 2) {
                        androidx.compose.runtime.r_2 skippingComposer = (androidx.compose.runtime.r_2) composer;
                        if (skippingComposer.E()) {
                            skippingComposer.W();
                            return unit;
                        }
                    }
                    // This cast throws ClassCastException unless the route held in first is a
                    // CpuModeEditorRoute at runtime.
                    CpuModeEditorRoute editorRoute = (CpuModeEditorRoute) route;
                    String modeName = editorRoute.getModeName();
                    String modeLabel = editorRoute.getModeLabel();
                    String cpuModel = editorRoute.getCpuModel();
                    String configPath = editorRoute.getConfigPath();
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    composerImpl.b0(-1633490746);
                    boolean actionChanged = composerImpl.f(primaryAction);
                    R2.a_2 secondaryAction = (R2.a_2) third;
                    Object cached = composerImpl.Q();
                    if (actionChanged || cached == empty) {
                        // Variant 1 is the only difference from the handler built in case 2.
                        cached = new InvokeBothAction(1, secondaryAction, primaryAction);
                        composerImpl.m0(cached);
                    }
                    R2.a_2 combinedAction = (R2.a_2) cached;
                    composerImpl.p(false);
                    CpuConfigScreens.ModeEditorContent(modeName, modeLabel, cpuModel, configPath, combinedAction, composerImpl, 0);
                    return unit;
                }
            default:
                {
                    // Clickable card describing a configuration group
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    R2.a_2 onClick = (R2.a_2) second;
                    if ((changed & 3) == 2) {
                        androidx.compose.runtime.r_2 skippingComposer = (androidx.compose.runtime.r_2) composer;
                        if (skippingComposer.E()) {
                            skippingComposer.W();
                            return unit;
                        }
                    }
                    androidx.compose.ui.p_2 modifier = androidx.compose.ui.s_2.Companion;
                    androidx.compose.foundation.interaction.l_2 interactionSource = (androidx.compose.foundation.interaction.l_2) first;
                    androidx.compose.material3.E0_2 indication = androidx.compose.material3.D0_2.a(7, 0.0F);
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    composerImpl.b0(5004770);
                    boolean clickChanged = composerImpl.f(onClick);
                    Object cached = composerImpl.Q();
                    if (clickChanged || cached == empty) {
                        // Variant 5 of ActionRunner wraps onClick and is rebuilt only when onClick
                        // changes.
                        cached = new ActionRunner(onClick, 5);
                        composerImpl.m0(cached);
                    }
                    R2.a_2 clickAction = (R2.a_2) cached;
                    composerImpl.p(false);
                    androidx.compose.ui.s_2 cardModifier = u.b_2.p(androidx.compose.foundation.x_2.i(modifier, interactionSource, indication, false, clickAction, 28),
                            18, 14);
                    u.f_2 spacing = u.h_2.g(4);
                    ConfigGroup group = (ConfigGroup) third;
                    u.s_2 columnPolicy = u.r_2.a(spacing, horizontalAlignment, composerImpl, 6);
                    // The hash here is taken from the T field directly, not through s_2.t as in
                    // cases 0 and 1.
                    int hashCode = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.B0_2 locals = composerImpl.l();
                    androidx.compose.ui.s_2 columnMaterialized = androidx.compose.ui.a_2.c(composerImpl, cardModifier);
                    androidx.compose.ui.node.M_2 nodeConstructor = androidx.compose.ui.node.p_2.b;
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.p0();
                    }
                    androidx.compose.ui.node.l_2 setMeasurePolicy = androidx.compose.ui.node.p_2.f;
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, columnPolicy);
                    androidx.compose.ui.node.n_2 setLocals = androidx.compose.ui.node.p_2.e;
                    androidx.compose.runtime.s_2.D(setLocals, composerImpl, locals);
                    Integer boxedHashCode = hashCode;
                    androidx.compose.ui.node.k setKeyHash = androidx.compose.ui.node.p_2.g;
                    androidx.compose.runtime.s_2.w(composerImpl, boxedHashCode, setKeyHash);
                    androidx.compose.ui.node.j finishUpdate = androidx.compose.ui.node.p_2.h;
                    androidx.compose.runtime.s_2.z(composerImpl, finishUpdate);
                    androidx.compose.ui.node.m_2 setModifier = androidx.compose.ui.node.p_2.d;
                    androidx.compose.runtime.s_2.D(setModifier, composerImpl, columnMaterialized);
                    // A second node, the row, is emitted inside the column. It reuses
                    // nodeConstructor and the same setter objects as the column.
                    androidx.compose.ui.s_2 rowModifier = u.v0_2.c(modifier, 1.0F);
                    u.r0_2 rowPolicy = u.q0_2.a(u.h_2.e, androidx.compose.ui.c_2.l, composerImpl, 54);
                    int rowHashCode = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.B0_2 rowLocals = composerImpl.l();
                    androidx.compose.ui.s_2 rowMaterialized = androidx.compose.ui.a_2.c(composerImpl, rowModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.p0();
                    }
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composerImpl, rowPolicy);
                    androidx.compose.runtime.s_2.D(setLocals, composerImpl, rowLocals);
                    // This call receives the same hash setter and finish objects that the column
                    // passed to w and z.
                    n.U0_2.d(rowHashCode, composerImpl, setKeyHash, composerImpl, finishUpdate);
                    androidx.compose.runtime.s_2.D(setModifier, composerImpl, rowMaterialized);
                    String title = group.title;
                    h0.Z titleStyle = androidx.compose.material3.C0_2.i(composerImpl).h;
                    l0.q_2 fontWeight = l0.q_2.h;
                    long titleColor = androidx.compose.material3.C0_2.h(composerImpl).q;
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    androidx.compose.material3.A1_2.b(title, new u.c0_2(1.0F, true), titleColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0,
                            0, titleStyle, composerImpl, 1572864, 0, 131000);
                    // configCount is appended as a decimal string, so a count of 3 yields "3"
                    // followed by the fixed suffix.
                    String countText = group.configCount + " \u4e2a\u914d\u7f6e";
                    h0.Z countStyle = androidx.compose.material3.C0_2.i(composerImpl).l;
                    androidx.compose.material3.A1_2.b(countText, null, androidx.compose.material3.C0_2.h(composerImpl).a, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, countStyle, composerImpl, 0, 0, 131066);
                    // Closes the row, so the description below is a child of the column only and
                    // sits under the title row.
                    composerImpl.p(true);
                    String description = group.description;
                    h0.Z descriptionStyle = androidx.compose.material3.C0_2.i(composerImpl).l;
                    // The description uses the title color q, with 0.72 passed to C.b.
                    long descriptionColor = androidx.compose.ui.graphics.C.b(0.72F, androidx.compose.material3.C0_2.h(composerImpl).q);
                    androidx.compose.material3.A1_2.b(description, null, descriptionColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, descriptionStyle, composerImpl, 0,
                            24960, 110586);
                    // Closes the column node that holds the row and the description.
                    composerImpl.p(true);
                    return unit;
                }
        }
    }
}
