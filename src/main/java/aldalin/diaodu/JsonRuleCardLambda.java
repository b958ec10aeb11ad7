package aldalin.diaodu;

import android.content.Context;

import java.util.LinkedHashMap;

import aldalin.diaodu.utils.VersionInfo;

/**
 * Three bodies share these fields: variant 0 is a title row with a switch, 1 is two action
 * buttons, and any other value is an update card. The Object fields and checked hold different
 * things in each variant.
 */
public final class JsonRuleCardLambda implements R2.e_2 {
    public final int variant;
    public final int accentColor;
    public final Object source;
    public final boolean checked;
    public final Object labelOrState;
    public final Object styleOrState;
    public final Object handlerOrContext;

    /**
     * This is the title-row form, and it always sets variant 0. It stores padding in source, title
     * in labelOrState, the style in styleOrState and the listener in handlerOrContext.
     */
    public JsonRuleCardLambda(u.m0_2 padding, String title, h0.Z titleStyle, boolean checked, R2.c_2 onCheckedChange, int accentColor) {
        this.variant = 0;
        this.source = padding;
        this.labelOrState = title;
        this.styleOrState = titleStyle;
        this.checked = checked;
        this.handlerOrContext = onCheckedChange;
        this.accentColor = accentColor;
    }

    public JsonRuleCardLambda(int accentColor, Object source, boolean checked, Object labelOrState, Object styleOrState, Object handlerOrContext, int variant) {
        this.variant = variant;
        this.accentColor = accentColor;
        this.source = source;
        this.checked = checked;
        this.labelOrState = labelOrState;
        this.styleOrState = styleOrState;
        this.handlerOrContext = handlerOrContext;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                    if (skipping.E()) {
                        skipping.W();
                        return F2.I_2.a;
                    }
                }
                androidx.compose.runtime.k0_2 trace = androidx.compose.runtime.t_2.a;
                androidx.compose.ui.p_2 modifier = androidx.compose.ui.s_2.Companion;
                androidx.compose.ui.s_2 rowModifier = u.b_2.n(modifier, (u.m0_2) source).c(u.v0_2.c);
                androidx.compose.ui.d_2.Companion.getClass();
                String title = (String) labelOrState;
                h0.Z titleStyle = (h0.Z) styleOrState;
                R2.c_2 onCheckedChange = (R2.c_2) handlerOrContext;
                u.r0_2 rowPolicy = u.q0_2.a(u.h_2.e, androidx.compose.ui.c_2.l, composer, 54);
                int compositeKey = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.r_2 runtime = (androidx.compose.runtime.r_2) composer;
                androidx.compose.runtime.B0_2 locals = runtime.l();
                androidx.compose.ui.s_2 materialized = androidx.compose.ui.a_2.c(composer, rowModifier);
                androidx.compose.ui.node.q_2.Companion.getClass();
                runtime.f0();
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
                androidx.compose.runtime.v1_2 colorScheme = androidx.compose.material3.y_2.a;
                long titleColor = ((androidx.compose.material3.w_2) runtime.j(colorScheme)).q;
                androidx.compose.material3.A1_2.b(title, null, titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                androidx.compose.ui.s_2 switchModifier = u.b_2.s(u.v0_2.k(modifier, 36, 20), 4, 0.0f, 0.0f, 0.0f, 14);
                int color = this.accentColor;
                // The checked track and thumb come from accentColor, while the unchecked colors
                // come from the color scheme. The accent therefore shows only in the checked
                // state.
                long trackColor = androidx.compose.ui.graphics.O_2.c(H0.a_2.f(color, 180));
                LinkedHashMap backgrounds = ThemeColors.background;
                // Thumb contrasts with the accent: white on dark colors, black on light ones
                long thumbColor = androidx.compose.ui.graphics.O_2.c(H0.a_2.c(color) < 0.45 ? -1 : -16777216);
                long uncheckedTrack = ((androidx.compose.material3.w_2) runtime.j(colorScheme)).p;
                long uncheckedThumb = ((androidx.compose.material3.w_2) runtime.j(colorScheme)).q;
                androidx.compose.ui.graphics.C.Companion.getClass();
                long transparent = androidx.compose.ui.graphics.C.f;
                long iconColor = androidx.compose.material3.y_2.e(E.y_2.q, composer);
                long uncheckedBorder = androidx.compose.material3.y_2.e(E.y_2.x, composer);
                long uncheckedIcon = androidx.compose.material3.y_2.e(E.y_2.A, composer);
                long disabledCheckedThumbBase = androidx.compose.material3.y_2.e(E.y_2.a, composer);
                long disabledCheckedThumb = androidx.compose.ui.graphics.O_2.k(androidx.compose.ui.graphics.C.b(E.y_2.b, disabledCheckedThumbBase), ((androidx.compose.material3.w_2) runtime.j(colorScheme)).p);
                long disabledCheckedTrackBase = androidx.compose.material3.y_2.e(E.y_2.e, composer);
                // disabledAlpha is shared by the disabled checked track and by the disabled
                // unchecked track and border. Each disabled color is its base with an alpha
                // applied, passed to O_2.k together with colorScheme.p.
                float disabledAlpha = E.y_2.f;
                long disabledCheckedTrack = androidx.compose.ui.graphics.O_2.k(androidx.compose.ui.graphics.C.b(disabledAlpha, disabledCheckedTrackBase), ((androidx.compose.material3.w_2) runtime.j(colorScheme)).p);
                long disabledCheckedIconBase = androidx.compose.material3.y_2.e(E.y_2.c, composer);
                long disabledCheckedIcon = androidx.compose.ui.graphics.O_2.k(androidx.compose.ui.graphics.C.b(E.y_2.d, disabledCheckedIconBase), ((androidx.compose.material3.w_2) runtime.j(colorScheme)).p);
                long disabledUncheckedThumbBase = androidx.compose.material3.y_2.e(E.y_2.g, composer);
                long disabledUncheckedThumb = androidx.compose.ui.graphics.O_2.k(androidx.compose.ui.graphics.C.b(E.y_2.h, disabledUncheckedThumbBase), ((androidx.compose.material3.w_2) runtime.j(colorScheme)).p);
                long disabledUncheckedTrack = androidx.compose.ui.graphics.O_2.k(androidx.compose.ui.graphics.C.b(disabledAlpha, androidx.compose.material3.y_2.e(E.y_2.k, composer)), ((androidx.compose.material3.w_2) runtime.j(colorScheme)).p);
                long disabledUncheckedBorder = androidx.compose.ui.graphics.O_2.k(androidx.compose.ui.graphics.C.b(disabledAlpha, androidx.compose.material3.y_2.e(E.y_2.l, composer)), ((androidx.compose.material3.w_2) runtime.j(colorScheme)).p);
                long disabledUncheckedIconBase = androidx.compose.material3.y_2.e(E.y_2.i, composer);
                long disabledUncheckedIcon = androidx.compose.ui.graphics.O_2.k(androidx.compose.ui.graphics.C.b(E.y_2.j, disabledUncheckedIconBase), ((androidx.compose.material3.w_2) runtime.j(colorScheme)).p);
                // All sixteen arguments are longs in fixed positions, so a swapped pair still
                // compiles and only shows as a wrong color. transparent fills both the checked
                // border slot and the disabled checked border slot.
                androidx.compose.material3.o1_2 switchColors = new androidx.compose.material3.o1_2(thumbColor, trackColor, transparent, iconColor, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
                androidx.compose.material3.r1_2.a(checked, onCheckedChange, switchModifier, false, switchColors, composer, 384, 88);
                runtime.p(true);
                return F2.I_2.a;
            }
            case 1: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObject;
                int changedFlags = ((Number) changed).intValue();
                // In this variant labelOrState holds the delete state, and styleOrState and
                // handlerOrContext hold the two busy states.
                androidx.compose.runtime.h0_2 deleteState = (androidx.compose.runtime.h0_2) labelOrState;
                androidx.compose.runtime.h0_2 secondBusyState = (androidx.compose.runtime.h0_2) handlerOrContext;
                androidx.compose.runtime.h0_2 firstBusyState = (androidx.compose.runtime.h0_2) styleOrState;
                if ((changedFlags & 3) == 2) {
                    androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                    if (skipping.E()) {
                        skipping.W();
                        return F2.I_2.a;
                    }
                }
                androidx.compose.runtime.k0_2 trace = androidx.compose.runtime.t_2.a;
                // The raw JSON button is enabled while neither busy state is true. The delete
                // button additionally requires checked.
                boolean rawEnabled = !((Boolean) firstBusyState.getValue()).booleanValue() && !((Boolean) secondBusyState.getValue()).booleanValue();
                // source is passed straight through as the raw JSON action, without the cached
                // wrapper that the delete action gets.
                ActivationUiKt.actionButton("原始 JSON", this.accentColor, null, rawEnabled, (R2.a_2) source, composer, 6, 4);
                boolean deleteEnabled = !((Boolean) firstBusyState.getValue()).booleanValue() && !((Boolean) secondBusyState.getValue()).booleanValue() && checked;
                androidx.compose.runtime.r_2 runtime = (androidx.compose.runtime.r_2) composer;
                runtime.b0(5004770);
                boolean stateChanged = runtime.f(deleteState);
                Object deleteAction = runtime.Q();
                // The delete action is rebuilt only when deleteState changes or Q() returns l_2.b.
                if (stateChanged || deleteAction == androidx.compose.runtime.l_2.b) {
                    deleteAction = new androidx.compose.foundation.lazy.l_2(deleteState, 27);
                    runtime.m0(deleteAction);
                }
                R2.a_2 onDelete = (R2.a_2) deleteAction;
                runtime.p(false);
                ActivationUiKt.actionButton("删除规则", this.accentColor, null, deleteEnabled, onDelete, runtime, 6, 4);
                return F2.I_2.a;
            }
            default: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                    if (skipping.E()) {
                        skipping.W();
                        return F2.I_2.a;
                    }
                }
                androidx.compose.runtime.k0_2 trace = androidx.compose.runtime.t_2.a;
                x.d_2 shape = x.e_2.a(24);
                // Here source is the VersionInfo, labelOrState and styleOrState are the two
                // actions, and handlerOrContext is a Context. checked and accentColor are
                // forwarded unchanged into UpdateContentLambda.
                VersionInfo versionInfo = (VersionInfo) source;
                R2.a_2 primaryAction = (R2.a_2) labelOrState;
                R2.a_2 secondaryAction = (R2.a_2) styleOrState;
                Context context = (Context) handlerOrContext;
                boolean flag = checked;
                int color = this.accentColor;
                c0.b_2.u(null, shape, color, 0, L.r_2.d(1473835985, new UpdateContentLambda(versionInfo, flag, primaryAction, secondaryAction, context, color), composer), composer, 24576, 9);
                return F2.I_2.a;
            }
        }
    }
}
