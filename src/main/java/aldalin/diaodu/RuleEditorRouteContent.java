/*
 * Composable lambda that opens the detail editor for one rule. mode 0 treats the stored route as a
 * ThreadsRuleEditorRoute and calls ThreadRuleDetail; any other mode treats it as a
 * CategoriesRuleEditorRoute and calls CategoryRuleDetail. Both branches run the same skip check
 * first. Both then pass the route's rule index, the three stored callbacks in the same order and
 * the fixed value 384.
 */
package aldalin.diaodu;

import app.rules.ui.RuleUiKt;

public final class RuleEditorRouteContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 thirdSection;
    /**
     * Holds the route passed as the first constructor argument; it is cast according to mode.
     */
    public final AldalinNavRoute onResetApp;
    public final kotlin.jvm.functions.Function0 secondSection;
    public final kotlin.jvm.functions.Function0 onRestoreDefault;

    public RuleEditorRouteContent(AldalinNavRoute route, kotlin.jvm.functions.Function0 onRestoreDefault, kotlin.jvm.functions.Function0 secondSection, kotlin.jvm.functions.Function0 thirdSection, int mode) {
        this.mode = mode;
        this.onResetApp = route;
        this.onRestoreDefault = onRestoreDefault;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        kotlin.Unit kotlinUnit = kotlin.Unit.INSTANCE;
        AldalinNavRoute route = this.onResetApp;
        // mode and route type must agree: mode 0 with a non-thread route, or any other mode with a
        // non-category route, throws ClassCastException at the cast.
        switch (mode) {
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                // When the low two bits of changedArg equal 2 (e.g. 6 & 3 = 2) and getSkipping() returns
                // true, only skipToGroupEnd() runs and nothing is drawn.
                if ((((Number)changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                int ruleIndex = ((CategoriesRuleEditorRoute)route).getRuleIndex();
                kotlin.jvm.functions.Function0 callback = this.thirdSection;
                // The callbacks go in as onRestoreDefault, secondSection, thirdSection; the third
                // is copied to a local first but passed unchanged.
                RuleUiKt.CategoryRuleDetail(ruleIndex, this.onRestoreDefault, this.secondSection, callback, composer, 384);
                break;
            }
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                // Same skip rule as the default branch: low bits equal to 2 plus getSkipping() end
                // the call at skipToGroupEnd().
                if ((((Number)changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                int ruleIndex = ((ThreadsRuleEditorRoute)route).getRuleIndex();
                kotlin.jvm.functions.Function0 callback = this.thirdSection;
                RuleUiKt.ThreadRuleDetail(ruleIndex, this.onRestoreDefault, this.secondSection, callback, composer, 384);
            }
        }
        return kotlinUnit;
    }
}
