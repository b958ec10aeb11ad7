package aldalin.diaodu;

import app.rules.ui.RuleUiKt;

/**
 * Draws the rule detail for an editor route. Mode 0 shows ThreadRuleDetail and any other mode
 * shows CategoryRuleDetail. The route stored in onResetApp must be the matching route type, or the
 * cast throws ClassCastException.
 */
public final class RuleEditorRouteContent implements R2.e_2 {
    public final int mode;
    public final R2.a_2 thirdSection;
    public final AldalinNavRoute onResetApp;
    public final R2.a_2 secondSection;
    public final R2.a_2 onRestoreDefault;

    public RuleEditorRouteContent(AldalinNavRoute route, R2.a_2 onRestoreDefault, R2.a_2 secondSection, R2.a_2 thirdSection, int mode) {
        this.mode = mode;
        this.onResetApp = route;
        this.onRestoreDefault = onRestoreDefault;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        F2.I_2 kotlinUnit = F2.I_2.a;
        AldalinNavRoute route = this.onResetApp;
        switch (mode) {
            default: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2)composerArg;
                // When the low two bits of changedArg equal 2 (e.g. 6 & 3 = 2) and E() returns
                // true, only W() runs and nothing is drawn.
                if ((((Number)changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2)composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return kotlinUnit;
                    }
                }
                androidx.compose.runtime.k0_2 marker = androidx.compose.runtime.t_2.a;
                // Any mode other than 0 requires a CategoriesRuleEditorRoute here.
                int ruleIndex = ((CategoriesRuleEditorRoute)route).getRuleIndex();
                R2.a_2 callback = this.thirdSection;
                RuleUiKt.CategoryRuleDetail(ruleIndex, this.onRestoreDefault, this.secondSection, callback, composer, 384);
                break;
            }
            case 0: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2)composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return kotlinUnit;
                    }
                }
                androidx.compose.runtime.k0_2 marker = androidx.compose.runtime.t_2.a;
                int ruleIndex = ((ThreadsRuleEditorRoute)route).getRuleIndex();
                R2.a_2 callback = this.thirdSection;
                RuleUiKt.ThreadRuleDetail(ruleIndex, this.onRestoreDefault, this.secondSection, callback, composer, 384);
            }
        }
        return kotlinUnit;
    }
}
