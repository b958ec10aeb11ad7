/*
 * Turns a stored one-argument function into a two-argument composable body that shows one of three
 * screens, chosen by kind. Kind 0 and every unlisted value show FasScreensKt.AppListScreen. Kinds
 * 1 and 3 show RuleUiKt.ThreadRuleList, and kinds 2 and 4 show RuleUiKt.CategoryRuleList. Each
 * screen receives content, the current Composer and a changed value of 0, unless the skip test
 * sends the composer to the end of its group instead.
 */
package aldalin.diaodu;

import app.rules.ui.RuleUiKt;

/**
 * invoke casts its first argument to Composer and its second to Number. Arguments of any other
 * type throw ClassCastException at those casts.
 */
public final class ComposableAction implements kotlin.jvm.functions.Function2 {
    /**
     * Several values lead to the same screen: 1 and 3 reach the same call, 2 and 4 reach the same
     * call, and 0 behaves like default.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 content;

    public ComposableAction(kotlin.jvm.functions.Function1 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Draws unless the low two bits of changedArg equal 2 and getSkipping() returns true; in
                // that case skipToGroupEnd() is called instead.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    // changedArg is only used for the skip test and is never forwarded. The callee
                    // always receives 0 in its place.
                    FasScreensKt.AppListScreen(this.content, composer, 0);
                } else {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                // Example: changedArg 2 gives 2 & 3 = 2, so the list is composed only if
                // getSkipping() is false. Changedarg 6 also gives 2. Changedarg 1 gives 1, so the
                // list is always composed.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer2).getSkipping()) {
                    RuleUiKt.ThreadRuleList(this.content, composer2, 0);
                } else {
                    ((androidx.compose.runtime.Composer) composer2).skipToGroupEnd();
                }
                break;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer3).getSkipping()) {
                    RuleUiKt.CategoryRuleList(this.content, composer3, 0);
                } else {
                    ((androidx.compose.runtime.Composer) composer3).skipToGroupEnd();
                }
                break;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer4).getSkipping()) {
                    RuleUiKt.ThreadRuleList(this.content, composer4, 0);
                } else {
                    ((androidx.compose.runtime.Composer) composer4).skipToGroupEnd();
                }
                break;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer5).getSkipping()) {
                    RuleUiKt.CategoryRuleList(this.content, composer5, 0);
                } else {
                    ((androidx.compose.runtime.Composer) composer5).skipToGroupEnd();
                }
                break;
            // Negative kinds and kinds above 4 land here and show the same screen as case 0.
            default:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer6).getSkipping()) {
                    FasScreensKt.AppListScreen(this.content, composer6, 0);
                } else {
                    ((androidx.compose.runtime.Composer) composer6).skipToGroupEnd();
                }
                break;
        }
        // Returns kotlin.Unit.INSTANCE on every path.
        return kotlin.Unit.INSTANCE;
    }
}
