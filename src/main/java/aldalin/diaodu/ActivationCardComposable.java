package aldalin.diaodu;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

/**
 * One composable type for three layouts chosen by branch: 0 a clickable mode card, 1 dialog
 * buttons, any other value the activation card. The Object fields hold different types per branch.
 * flags is not tested as bits here; it is passed on as a plain int, named color in the last
 * branch.
 */
public final class ActivationCardComposable implements R2.e_2 {
    public final int branch;
    public final int flags;
    public final Object source;
    public final Object context;
    public final Object valueState;
    public final Object stateTwo;
    public final Object payload;
    public final Object model;

    /**
     * Callers must pass values whose types match the casts in the chosen branch, or invoke throws
     * ClassCastException.
     */
    public ActivationCardComposable(int flags, Object source, Context context, androidx.compose.runtime.h0_2 valueState, androidx.compose.runtime.h0_2 stateTwo, Object payload, Object model, int branch) {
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
     * Always selects branch 0. context holds the JSON, valueState the key name, stateTwo the mode
     * key, payload the extra text and model the callback.
     */
    public ActivationCardComposable(androidx.compose.foundation.interaction.l_2 source, JSONObject context, String valueState, R2.g_2 model, String stateTwo, String payload, int flags) {
        this.branch = 0;
        this.source = source;
        this.context = context;
        this.valueState = valueState;
        this.model = model;
        this.stateTwo = stateTwo;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object snapshotState, Object flags) {
        int branch = this.branch;
        androidx.compose.ui.f_2 horizontalAlignment = androidx.compose.ui.c_2.m;
        F2.I_2 unit = F2.I_2.a;
        Object payload = this.payload;
        Object valueState = this.valueState;
        Object context = this.context;
        Object source = this.source;
        androidx.compose.runtime.a0_2 composerState = androidx.compose.runtime.l_2.b;
        Object model = this.model;
        Object stateTwo = this.stateTwo;
        switch (branch) {
            case 0: {
                String extra = (String) payload;
                String keyName = (String) valueState;
                JSONObject json = (JSONObject) context;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) snapshotState;
                int changed = ((Number) flags).intValue();
                String modeKey = (String) stateTwo;
                // Skip check: when changed & 3 is 2 and E() is true, W() runs and nothing is
                // emitted. changed 6 gives 2 and may skip; 7 gives 3 and always composes.
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.r_2 skipComposer = (androidx.compose.runtime.r_2) composer;
                    if (skipComposer.E()) {
                        skipComposer.W();
                        return unit;
                    }
                }
                androidx.compose.runtime.k0_2 localStack = androidx.compose.runtime.t_2.a;
                androidx.compose.ui.p_2 cardModifier = androidx.compose.ui.s_2.Companion;
                androidx.compose.foundation.interaction.l_2 interactionSource = (androidx.compose.foundation.interaction.l_2) source;
                androidx.compose.material3.E0_2 indication = androidx.compose.material3.D0_2.a(7, 0.0F);
                androidx.compose.runtime.r_2 composer2 = (androidx.compose.runtime.r_2) composer;
                composer2.b0(-1224400529);
                // Plain | rather than ||, so every input is passed to h or f even after one
                // reports a change.
                boolean inputsChanged = composer2.h(json) | composer2.f(keyName) | composer2.f((R2.g_2) model) | composer2.f(modeKey) | composer2.f(extra);
                R2.g_2 callback = (R2.g_2) model;
                String label = (String) stateTwo;
                Object currentParams = composer2.Q();
                // By precedence this reads currentParams == composerState. A new LabelClickAction
                // is built on the first pass or when any input changed; otherwise the stored one
                // is reused.
                if (inputsChanged || currentParams != composerState == false) {
                    // modeKey is passed as the label, so clicks report the same key the title
                    // shows.
                    currentParams = new LabelClickAction(json, keyName, callback, label, extra, 0);
                    composer2.m0(currentParams);
                }
                R2.a_2 onCardClick = (R2.a_2) currentParams;
                composer2.p(false);
                androidx.compose.ui.s_2 clickableModifier = u.b_2.p(androidx.compose.foundation.x_2.i(cardModifier, interactionSource, indication, false, onCardClick, 28), 16, 14);
                u.d_2 arrangement = u.h_2.e;
                u.s_2 columnPolicy = u.r_2.a(arrangement, horizontalAlignment, composer2, 6);
                int hashCode = Long.hashCode(composer2.T);
                androidx.compose.runtime.B0_2 localMap = composer2.l();
                androidx.compose.ui.s_2 materialized = androidx.compose.ui.a_2.c(composer2, clickableModifier);
                androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
                // This f0 pairs with the p(true) before return; the node values set below belong
                // to this column.
                composer2.f0();
                if (composer2.S) {
                    composer2.k(nodeFactory);
                } else {
                    composer2.p0();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer2, columnPolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer2, localMap);
                androidx.compose.runtime.s_2.w(composer2, hashCode, androidx.compose.ui.node.p_2.g);
                androidx.compose.runtime.s_2.z(composer2, androidx.compose.ui.node.p_2.h);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer2, materialized);
                // Falls back to the raw key when no display label is known
                String labelText = (String) ((Map) CpuTuningConfig.modeLabels).get(modeKey);
                String title = labelText == null ? modeKey : labelText;
                androidx.compose.runtime.v1_2 typographyKey = androidx.compose.material3.I1_2.a;
                h0.Z titleStyle = ((androidx.compose.material3.G1_2) composer2.j(typographyKey)).h;
                l0.q_2 fontWeight = l0.q_2.i;
                androidx.compose.material3.A1_2.b(title, null, ((androidx.compose.material3.w_2) composer2.j(androidx.compose.material3.y_2.a)).q, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 1572864, 0, 131002);
                h0.Z bodyStyle = ((androidx.compose.material3.G1_2) composer2.j(typographyKey)).o;
                // The second line takes its color from this.flags through O_2.c, while the title
                // uses the themed q color.
                androidx.compose.material3.A1_2.b("\u8fdb\u5165\u7f16\u8f91", null, androidx.compose.ui.graphics.O_2.c(this.flags), 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 1572870, 0, 131002);
                composer2.p(true);
                return unit;
            }
            case 1: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) snapshotState;
                int changed = ((Number) flags).intValue();
                Context appContext = (Context) context;
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.r_2 skipComposer = (androidx.compose.runtime.r_2) composer;
                    if (skipComposer.E()) {
                        skipComposer.W();
                        return unit;
                    }
                }
                androidx.compose.runtime.k0_2 localStack = androidx.compose.runtime.t_2.a;
                R2.a_2 onClose = (R2.a_2) source;
                ActivationUiKt.DialogActionButton("\u5173\u95ed", this.flags, null, false, onClose, composer, 6, 12);
                // Format is enabled only while both valueState and stateTwo hold false.
                boolean formatEnabled = !((Boolean) ((androidx.compose.runtime.h0_2) valueState).getValue()).booleanValue()
                        && !((Boolean) ((androidx.compose.runtime.h0_2) stateTwo).getValue()).booleanValue();
                androidx.compose.runtime.r_2 composer2 = (androidx.compose.runtime.r_2) composer;
                composer2.b0(-1224400529);
                // Only u.t_2.a and appContext are checked, so a reused action keeps the jsonState
                // and resultState it was built with.
                boolean inputsChanged = composer2.f(u.t_2.a) | composer2.h(appContext);
                androidx.compose.runtime.h0_2 jsonState = (androidx.compose.runtime.h0_2) payload;
                androidx.compose.runtime.h0_2 resultState = (androidx.compose.runtime.h0_2) model;
                Object currentParams = composer2.Q();
                if (inputsChanged || currentParams == composerState) {
                    // Mode 0 of FormatJsonOrActivate; the activation header below uses mode 1.
                    currentParams = new FormatJsonOrActivate(appContext, jsonState, resultState, 0);
                    composer2.m0(currentParams);
                }
                R2.a_2 onFormat = (R2.a_2) currentParams;
                composer2.p(false);
                ActivationUiKt.DialogActionButton("\u683c\u5f0f\u5316", this.flags, null, formatEnabled, onFormat, composer2, 6, 4);
                return unit;
            }
            default: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) snapshotState;
                if ((((Number) flags).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 skipComposer = (androidx.compose.runtime.r_2) composer;
                    if (skipComposer.E()) {
                        skipComposer.W();
                        return unit;
                    }
                }
                androidx.compose.runtime.k0_2 localStack = androidx.compose.runtime.t_2.a;
                androidx.compose.ui.p_2 modifierCompanion = androidx.compose.ui.s_2.Companion;
                // The same 16 sets both the column padding and the corner size of the text field's
                // shape.
                float padding = 16;
                androidx.compose.ui.s_2 paddedModifier = u.b_2.o(modifierCompanion, padding);
                androidx.compose.runtime.h0_2 activatedState = (androidx.compose.runtime.h0_2) source;
                Context appContext = (Context) context;
                androidx.compose.runtime.h0_2 expandedState = (androidx.compose.runtime.h0_2) valueState;
                androidx.compose.runtime.h0_2 cardKeyState = (androidx.compose.runtime.h0_2) stateTwo;
                R2.a_2 onGetCardKey = (R2.a_2) payload;
                UserCenterViewModel viewModel = (UserCenterViewModel) model;
                u.c_2 arrangement = u.h_2.c;
                u.s_2 columnPolicy = u.r_2.a(arrangement, horizontalAlignment, composer, 0);
                int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.r_2 composer2 = (androidx.compose.runtime.r_2) composer;
                androidx.compose.runtime.B0_2 localMap = composer2.l();
                androidx.compose.ui.s_2 materialized = androidx.compose.ui.a_2.c(composer, paddedModifier);
                androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
                composer2.f0();
                if (composer2.S) {
                    composer2.k(nodeFactory);
                } else {
                    composer2.p0();
                }
                androidx.compose.ui.node.l_2 setMeasurePolicy = androidx.compose.ui.node.p_2.f;
                androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, columnPolicy);
                androidx.compose.ui.node.n_2 setLocalMap = androidx.compose.ui.node.p_2.e;
                androidx.compose.runtime.s_2.D(setLocalMap, composer, localMap);
                Integer compositeKey = hashCode;
                androidx.compose.ui.node.k setCompositeKey = androidx.compose.ui.node.p_2.g;
                androidx.compose.runtime.s_2.w(composer, compositeKey, setCompositeKey);
                androidx.compose.ui.node.j applyNode = androidx.compose.ui.node.p_2.h;
                androidx.compose.runtime.s_2.z(composer, applyNode);
                androidx.compose.ui.node.m_2 setModifier = androidx.compose.ui.node.p_2.d;
                androidx.compose.runtime.s_2.D(setModifier, composer, materialized);
                // The subtitle depends only on activatedState.
                String subtitle = ((Boolean) activatedState.getValue()).booleanValue()
                        ? "\u5f53\u524d\u8bbe\u5907\u5df2\u5b8c\u6210\u6388\u6743\uff0c\u70b9\u51fb\u6807\u9898\u4f1a\u63d0\u793a\u65e0\u9700\u91cd\u590d\u6fc0\u6d3b"
                        : "\u8f93\u5165\u5361\u5bc6\u540e\u5373\u53ef\u5b8c\u6210\u8bbe\u5907\u6388\u6743";
                // Once activated, the action stays disabled, whatever b0 returns.
                boolean actionEnabled = d3.b_2.b0(expandedState) && !((Boolean) activatedState.getValue()).booleanValue();
                // Activated takes precedence and fixes the label; otherwise the label follows
                // expandedState.
                String actionLabel = ((Boolean) activatedState.getValue()).booleanValue() ? "\u5df2\u6388\u6743"
                        : ((Boolean) expandedState.getValue()).booleanValue() ? "\u6536\u8d77" : "\u5c55\u5f00";
                composer2.b0(-1746271574);
                // Rebuilt when activatedState or appContext changes. expandedState is not checked,
                // so the stored action keeps the one from its build.
                boolean inputsChanged = composer2.f(activatedState) | composer2.h(appContext);
                Object currentParams = composer2.Q();
                if (inputsChanged || currentParams == composerState) {
                    currentParams = new FormatJsonOrActivate(appContext, activatedState, expandedState, 1);
                    composer2.m0(currentParams);
                }
                R2.a_2 onHeaderClick = (R2.a_2) currentParams;
                composer2.p(false);
                int color = this.flags;
                ActivationUiKt.ExpandableCardHeader("\u6fc0\u6d3b\u5361\u5bc6", subtitle, color, actionEnabled, actionLabel, onHeaderClick, composer, 6);
                // Paired with the p(false) after the if, so it is matched whether or not the input
                // section runs.
                composer2.b0(659414070);
                // The card key input is only shown while expanded and not yet activated
                if (((Boolean) expandedState.getValue()).booleanValue() && !((Boolean) activatedState.getValue()).booleanValue()) {
                    // 12 is used for both spacers and for the gap between the two row buttons.
                    float spacing = 12;
                    u.b_2.d(composer, u.v0_2.e(modifierCompanion, spacing));
                    String value = (String) cardKeyState.getValue();
                    androidx.compose.ui.s_2 fieldModifier = u.v0_2.c(modifierCompanion, 1.0F);
                    androidx.compose.foundation.text.b0_2 keyboardOptions = new androidx.compose.foundation.text.b0_2(0, 0, 126);
                    x.d_2 shape = x.e_2.a(padding);
                    composer2.b0(5004770);
                    // No inputs are checked, so this setter is built once and keeps the first
                    // cardKeyState.
                    Object valueChange = composer2.Q();
                    if (valueChange == composerState) {
                        valueChange = new FeatureToggleSetter(cardKeyState, 17);
                        composer2.m0(valueChange);
                    }
                    R2.c_2 onValueChange = (R2.c_2) valueChange;
                    composer2.p(false);
                    androidx.compose.material3.u0_2.b(value, onValueChange, fieldModifier, false, null, ActivationSingletons.cardKeyLabel, null, null, keyboardOptions, null,
                            true, 0, 0, shape, null, composer, 1573296, 12779520, 6127544);
                    u.b_2.d(composer, u.v0_2.e(modifierCompanion, spacing));
                    u.r0_2 rowPolicy = u.q0_2.a(u.h_2.g(spacing), androidx.compose.ui.c_2.k, composer, 6);
                    int rowHashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                    androidx.compose.runtime.B0_2 rowLocalMap = composer2.l();
                    androidx.compose.ui.s_2 rowModifier = androidx.compose.ui.a_2.c(composer, modifierCompanion);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.p0();
                    }
                    androidx.compose.runtime.s_2.D(setMeasurePolicy, composer, rowPolicy);
                    androidx.compose.runtime.s_2.D(setLocalMap, composer, rowLocalMap);
                    A0.l_2.w(rowHashCode, composer, setCompositeKey, composer, applyNode);
                    androidx.compose.runtime.s_2.D(setModifier, composer, rowModifier);
                    ActivationUiKt.CardActionButton("\u83b7\u53d6\u5361\u5bc6", color, u.s0_2.a(modifierCompanion, 1.0F), false, onGetCardKey, composer, 6, 8);
                    androidx.compose.ui.s_2 activateModifier = u.s0_2.a(modifierCompanion, 1.0F);
                    composer2.b0(-1633490746);
                    boolean modelChanged = composer2.h(viewModel);
                    Object activateAction = composer2.Q();
                    // Rebuilt only when viewModel changes. cardKeyState is captured at build time
                    // and not checked.
                    if (modelChanged || activateAction == composerState) {
                        activateAction = new ActivateCardKeyAction(viewModel, cardKeyState, 0);
                        composer2.m0(activateAction);
                    }
                    R2.a_2 onActivate = (R2.a_2) activateAction;
                    composer2.p(false);
                    ActivationUiKt.CardActionButton("\u7acb\u5373\u6fc0\u6d3b", color, activateModifier, false, onActivate, composer, 6, 8);
                    // Pairs with the row's f0. The p(false) and p(true) below pair with
                    // b0(659414070) and the column's f0, so this order must stay nested.
                    composer2.p(true);
                }
                composer2.p(false);
                composer2.p(true);
                return unit;
            }
        }
    }
}
