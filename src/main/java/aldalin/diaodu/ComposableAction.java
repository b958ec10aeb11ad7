package aldalin.diaodu;

import app.rules.ui.RuleUiKt;

/**
 * Hosts one screen chosen by kind and hands it content. Kind 0 and the default show AppListScreen,
 * kinds 1 and 3 show ThreadRuleList, and kinds 2 and 4 show CategoryRuleList.
 */
public final class ComposableAction implements R2.e_2 {
    public final int kind;
    public final R2.c_2 content;

    public ComposableAction(R2.c_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind outside 0 to 4 falls through to AppListScreen, the same as kind 0.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                // Draws unless the low two bits of changedArg equal 2 and E() returns true; in
                // that case W() is called instead.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.r_2) composer).E()) {
                    androidx.compose.runtime.k0_2 runtimeMarker = androidx.compose.runtime.t_2.a;
                    // The last argument is always 0, whatever changedArg held.
                    FasScreensKt.AppListScreen(this.content, composer, 0);
                } else {
                    ((androidx.compose.runtime.r_2) composer).W();
                }
                break;
            case 1:
                androidx.compose.runtime.m_2 composer2 = (androidx.compose.runtime.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.r_2) composer2).E()) {
                    androidx.compose.runtime.k0_2 runtimeMarker2 = androidx.compose.runtime.t_2.a;
                    RuleUiKt.ThreadRuleList(this.content, composer2, 0);
                } else {
                    ((androidx.compose.runtime.r_2) composer2).W();
                }
                break;
            case 2:
                androidx.compose.runtime.m_2 composer3 = (androidx.compose.runtime.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.r_2) composer3).E()) {
                    androidx.compose.runtime.k0_2 runtimeMarker3 = androidx.compose.runtime.t_2.a;
                    RuleUiKt.CategoryRuleList(this.content, composer3, 0);
                } else {
                    ((androidx.compose.runtime.r_2) composer3).W();
                }
                break;
            case 3:
                androidx.compose.runtime.m_2 composer4 = (androidx.compose.runtime.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.r_2) composer4).E()) {
                    androidx.compose.runtime.k0_2 runtimeMarker4 = androidx.compose.runtime.t_2.a;
                    RuleUiKt.ThreadRuleList(this.content, composer4, 0);
                } else {
                    ((androidx.compose.runtime.r_2) composer4).W();
                }
                break;
            case 4:
                androidx.compose.runtime.m_2 composer5 = (androidx.compose.runtime.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.r_2) composer5).E()) {
                    androidx.compose.runtime.k0_2 runtimeMarker5 = androidx.compose.runtime.t_2.a;
                    RuleUiKt.CategoryRuleList(this.content, composer5, 0);
                } else {
                    ((androidx.compose.runtime.r_2) composer5).W();
                }
                break;
            default:
                androidx.compose.runtime.m_2 composer6 = (androidx.compose.runtime.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.r_2) composer6).E()) {
                    androidx.compose.runtime.k0_2 runtimeMarker6 = androidx.compose.runtime.t_2.a;
                    FasScreensKt.AppListScreen(this.content, composer6, 0);
                } else {
                    ((androidx.compose.runtime.r_2) composer6).W();
                }
                break;
        }
        // Returns F2.I_2.a on every path.
        return F2.I_2.a;
    }
}
