package aldalin.diaodu;

import java.util.Map;

import org.json.JSONObject;

/**
 * One composable body per variant: 0 takes the first branch and every other value takes the
 * default branch. The six Object fields are cast to different types in each branch, so a variant
 * that does not match the stored objects fails with ClassCastException at the first cast.
 */
public final class LoginContentLambda implements R2.e_2 {
    public final int variant;
    public final Object host;
    public final Object payload;
    public final Object stateOrName;
    public final Object stateOrHandler;
    public final Object stateOrKey;
    public final Object stateOrValue;

    public LoginContentLambda(Object host, Object payload, Object stateOrName, Object stateOrHandler, Object stateOrKey, Object stateOrValue, int variant) {
        this.variant = variant;
        this.host = host;
        this.payload = payload;
        this.stateOrName = stateOrName;
        this.stateOrHandler = stateOrHandler;
        this.stateOrKey = stateOrKey;
        this.stateOrValue = stateOrValue;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObject;
                // The body is skipped only when the low two bits of changed equal 2 and E() also
                // returns true. Any other value falls through and emits everything again.
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                    if (skipping.E()) {
                        skipping.W();
                        return F2.I_2.a;
                    }
                }
                androidx.compose.runtime.k0_2 trace = androidx.compose.runtime.t_2.a;
                LoginActivity activity = (LoginActivity) host;
                R2.a_2 callback = (R2.a_2) payload;
                androidx.compose.runtime.h0_2 loadingState = (androidx.compose.runtime.h0_2) stateOrName;
                androidx.compose.runtime.h0_2 handlerState = (androidx.compose.runtime.h0_2) stateOrHandler;
                androidx.compose.runtime.h0_2 keyState = (androidx.compose.runtime.h0_2) stateOrKey;
                androidx.compose.runtime.h0_2 valueState = (androidx.compose.runtime.h0_2) stateOrValue;
                androidx.compose.ui.p_2 modifier = androidx.compose.ui.s_2.Companion;
                androidx.compose.ui.d_2.Companion.getClass();
                u.r0_2 rowPolicy = u.q0_2.a(u.h_2.a, androidx.compose.ui.c_2.k, composer, 0);
                int compositeKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.r_2 runtime = (androidx.compose.runtime.r_2) composer;
                androidx.compose.runtime.B0_2 locals = runtime.l();
                androidx.compose.ui.s_2 materialized = androidx.compose.ui.a_2.c(composer, modifier);
                androidx.compose.ui.node.q_2.Companion.getClass();
                runtime.f0();
                // Exactly one of k(p_2.b) or p0() runs, chosen by S, before the s_2 setters below.
                if (runtime.S) {
                    runtime.k(androidx.compose.ui.node.p_2.b);
                } else {
                    runtime.p0();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, rowPolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, locals);
                androidx.compose.runtime.s_2.w(composer, compositeKey, androidx.compose.ui.node.p_2.g);
                androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized);
                // Both buttons are enabled only while loadingState reports no loading. The first
                // reads it through LoginActivity.isLoading and the second reads the Boolean
                // directly, so changing one test does not change the other.
                boolean firstEnabled = !LoginActivity.isLoading(loadingState);
                runtime.b0(-1746271574);
                boolean activityChanged = runtime.h(activity);
                Object firstAction = runtime.Q();
                // Only activity is compared here. handlerState and loadingState are captured by
                // the action, but a new instance of either one leaves the stored action in place.
                // The action is rebuilt only when activity changes or Q() returns l_2.b.
                if (activityChanged || firstAction == androidx.compose.runtime.l_2.b) {
                    firstAction = new F.M_2(activity, handlerState, loadingState, 7);
                    runtime.m0(firstAction);
                }
                R2.a_2 firstClick = (R2.a_2) firstAction;
                runtime.p(false);
                androidx.compose.material3.C0_2.e(firstClick, null, firstEnabled, null, null, null, ComposableLambdas2.lambda16, composer, 805306368, 506);
                boolean secondEnabled = !((Boolean) loadingState.getValue()).booleanValue();
                runtime.b0(-1224400529);
                // The single | means every comparison runs even after one reports a change. The
                // second action is rebuilt when activity or callback changes, but not for the four
                // states it also captures.
                boolean inputsChanged = runtime.h(activity) | runtime.f(callback);
                Object secondAction = runtime.Q();
                if (inputsChanged || secondAction == androidx.compose.runtime.l_2.b) {
                    secondAction = new O.b_2(activity, callback, handlerState, keyState, valueState, loadingState, 1);
                    runtime.m0(secondAction);
                }
                R2.a_2 secondClick = (R2.a_2) secondAction;
                runtime.p(false);
                // This button gets a ButtonLabelContent built over loadingState, while the first
                // button uses the fixed ComposableLambdas2.lambda16.
                androidx.compose.material3.C0_2.e(secondClick, null, secondEnabled, null, null, null, L.r_2.d(2536200, new ButtonLabelContent(loadingState, 0), composer), composer, 805306368, 506);
                // Matches the single f0() above. The b0()/p(false) pairs in between are already
                // balanced.
                runtime.p(true);
                return F2.I_2.a;
            }
            default: {
                // Default branch: host must be an interaction source, payload a JSONObject and
                // stateOrHandler an R2.g_2, with the other three fields Strings.
                String value = (String) stateOrValue;
                String name = (String) stateOrName;
                JSONObject json = (JSONObject) payload;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObject;
                String key = (String) stateOrKey;
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                    if (skipping.E()) {
                        skipping.W();
                        return F2.I_2.a;
                    }
                }
                androidx.compose.runtime.k0_2 trace = androidx.compose.runtime.t_2.a;
                androidx.compose.ui.p_2 modifier = androidx.compose.ui.s_2.Companion;
                androidx.compose.foundation.interaction.l_2 interactionSource = (androidx.compose.foundation.interaction.l_2) host;
                androidx.compose.material3.E0_2 indication = androidx.compose.material3.D0_2.a(7, 0.0f);
                androidx.compose.runtime.r_2 runtime = (androidx.compose.runtime.r_2) composer;
                runtime.b0(-1224400529);
                R2.g_2 handler = (R2.g_2) stateOrHandler;
                // All five captured values are compared, so the click action is rebuilt when any
                // of json, name, handler, key or value changes.
                boolean inputsChanged = runtime.h(json) | runtime.f(name) | runtime.f(handler) | runtime.f(key) | runtime.f(value);
                Object clickAction = runtime.Q();
                if (inputsChanged || clickAction == androidx.compose.runtime.l_2.b) {
                    clickAction = new LabelClickAction(json, name, handler, key, value, 1);
                    runtime.m0(clickAction);
                }
                R2.a_2 onClick = (R2.a_2) clickAction;
                runtime.p(false);
                androidx.compose.ui.s_2 padded = u.b_2.p(androidx.compose.foundation.x_2.i(modifier, interactionSource, indication, false, onClick, 28), 18, 14);
                u.f_2 spacing = u.h_2.g(2);
                androidx.compose.ui.d_2.Companion.getClass();
                u.s_2 columnPolicy = u.r_2.a(spacing, androidx.compose.ui.c_2.m, runtime, 6);
                int columnKey = Long.hashCode(runtime.T);
                androidx.compose.runtime.B0_2 columnLocals = runtime.l();
                androidx.compose.ui.s_2 columnModifier = androidx.compose.ui.a_2.c(runtime, padded);
                androidx.compose.ui.node.q_2.Companion.getClass();
                runtime.f0();
                if (runtime.S) {
                    runtime.k(androidx.compose.ui.node.p_2.b);
                } else {
                    runtime.p0();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, runtime, columnPolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, runtime, columnLocals);
                androidx.compose.runtime.s_2.w(runtime, Integer.valueOf(columnKey), androidx.compose.ui.node.p_2.g);
                androidx.compose.runtime.s_2.z(runtime, androidx.compose.ui.node.p_2.h);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, runtime, columnModifier);
                androidx.compose.ui.s_2 fullWidth = u.v0_2.c(modifier, 1.0f);
                u.r0_2 rowPolicy = u.q0_2.a(u.h_2.e, androidx.compose.ui.c_2.l, runtime, 54);
                int rowKey = Long.hashCode(runtime.T);
                androidx.compose.runtime.B0_2 rowLocals = runtime.l();
                androidx.compose.ui.s_2 rowModifier = androidx.compose.ui.a_2.c(runtime, fullWidth);
                runtime.f0();
                if (runtime.S) {
                    runtime.k(androidx.compose.ui.node.p_2.b);
                } else {
                    runtime.p0();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, runtime, rowPolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, runtime, rowLocals);
                n.U0_2.d(rowKey, runtime, androidx.compose.ui.node.p_2.g, runtime, androidx.compose.ui.node.p_2.h);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, runtime, rowModifier);
                // The label falls back to the raw key. A key that is absent from
                // CpuTuningConfig.modeLabels, or mapped to null, is shown unchanged.
                String label = key;
                String mapped = (String) ((Map) CpuTuningConfig.modeLabels).get(key);
                if (mapped != null) {
                    label = mapped;
                }
                androidx.compose.runtime.v1_2 typography = androidx.compose.material3.I1_2.a;
                h0.Z titleStyle = ((androidx.compose.material3.G1_2) runtime.j(typography)).h;
                androidx.compose.runtime.v1_2 colorScheme = androidx.compose.material3.y_2.a;
                androidx.compose.material3.A1_2.b(label, null, ((androidx.compose.material3.w_2) runtime.j(colorScheme)).q, 0L, l0.q_2.h, 0L, null, 0L, 0, false, 0, 0, titleStyle, runtime, 1572864, 0, 131002);
                h0.Z actionStyle = ((androidx.compose.material3.G1_2) runtime.j(typography)).n;
                androidx.compose.material3.A1_2.b("编辑", null, ((androidx.compose.material3.w_2) runtime.j(colorScheme)).a, 0L, l0.q_2.i, 0L, null, 0L, 0, false, 0, 0, actionStyle, runtime, 1572870, 0, 131002);
                // There are two p(true) calls for the two f0() calls: the inner row first, then
                // the column.
                runtime.p(true);
                runtime.p(true);
                return F2.I_2.a;
            }
        }
    }
}
