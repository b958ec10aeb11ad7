/*
 * Composable body that shows one of three editor dialogs chosen by caseIndex. Each dialog receives
 * the contentA and contentB callbacks and the fixed flag value 48. Several indexes map to the same
 * dialog, and each branch applies the shared skip check before drawing.
 */
package aldalin.diaodu;

import app.rules.ui.RuleUiKt;

public final class SwitchedContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0, any value of 5 or more, and any negative value pick FasEditorDialog. 1 and 3 pick
     * ThreadRuleDialog, and 2 and 4 pick CategoryDialog.
     */
    public final int caseIndex;
    /**
     * contentA is always the first dialog argument and contentB the second; no branch swaps them.
     */
    public final kotlin.jvm.functions.Function0 contentA;
    public final kotlin.jvm.functions.Function0 contentB;

    public SwitchedContentLambda(int caseIndex, kotlin.jvm.functions.Function0 contentA, kotlin.jvm.functions.Function0 contentB) {
        this.caseIndex = caseIndex;
        this.contentA = contentA;
        this.contentB = contentB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Held once so every branch returns the same Unit instance, whether it skipped or drew.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each branch keeps the same rule. When the low two bits of changedArg equal 2 and getSkipping() on the
        // composer returns true, only skipToGroupEnd() runs and no dialog is drawn. For example, changedArg = 6
        // gives 6 & 3 = 2, so getSkipping() is consulted. changedArg = 5 gives 1, so the dialog is drawn without
        // asking getSkipping().
        switch (this.caseIndex) {
            case 0: {
                // Each branch casts composerArg itself, so a non-Composer argument fails in
                // whichever branch runs.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if (((((Number) changedArg).intValue() & 3) == 2) && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Every branch passes the constant 48 as the changed flags, so changedArg
                    // never reaches the dialog.
                    FasScreensKt.FasEditorDialog(this.contentA, this.contentB, composer, 48);
                }
                return unit;
            }
            // Case 1 and case 3 are identical. Changing one without the other makes the two
            // indexes behave differently.
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if (((((Number) changedArg).intValue() & 3) == 2) && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    RuleUiKt.ThreadRuleDialog(this.contentA, this.contentB, composer, 48);
                }
                return unit;
            }
            // Likewise, cases 2 and 4 both draw CategoryDialog with the same arguments.
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if (((((Number) changedArg).intValue() & 3) == 2) && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    RuleUiKt.CategoryDialog(this.contentA, this.contentB, composer, 48);
                }
                return unit;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if (((((Number) changedArg).intValue() & 3) == 2) && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    RuleUiKt.ThreadRuleDialog(this.contentA, this.contentB, composer, 48);
                }
                return unit;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if (((((Number) changedArg).intValue() & 3) == 2) && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    RuleUiKt.CategoryDialog(this.contentA, this.contentB, composer, 48);
                }
                return unit;
            }
            // Reached by any caseIndex outside 0 to 4, for example 7 or -1. It draws the same
            // dialog as case 0.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if (((((Number) changedArg).intValue() & 3) == 2) && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    FasScreensKt.FasEditorDialog(this.contentA, this.contentB, composer, 48);
                }
                // Because each case returns, no branch falls through to the next.
                return unit;
            }
        }
    }
}
