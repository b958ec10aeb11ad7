/*
 * Composable body that draws one of three rule or app screens. Whichever screen caseIndex selects
 * receives the same two content callbacks, click handler and third callback.
 */
package aldalin.diaodu;

import app.rules.ui.RuleUiKt;

/**
 * caseIndex 0 draws ConfigMainScreen and 1 draws ConfigListScreen. Any other value draws
 * FasEntryScreen (FasMainScreen), all with the same four arguments in the same order.
 */
public final class SwitchedButtonLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function0 contentA;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function0 contentB;
    public final kotlin.jvm.functions.Function0 contentC;

    /**
     * The changed argument is accepted but never stored, so it has no effect on the flags given to
     * the screens.
     */
    public SwitchedButtonLambda(kotlin.jvm.functions.Function0 contentA, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function0 contentB, kotlin.jvm.functions.Function0 contentC, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.contentA = contentA;
        this.onClick = onClick;
        this.contentB = contentB;
        this.contentC = contentC;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // On every call the flags come from the constant 3073 through updateChangedFlags,
                // regardless of changedArg.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                RuleUiKt.ConfigMainScreen(this.contentA, this.onClick, this.contentB, this.contentC, composer, changedFlags);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                RuleUiKt.ConfigListScreen(this.contentA, this.onClick, this.contentB, this.contentC, composer, changedFlags);
                break;
            }
            // Any caseIndex other than 0 or 1, including negative values, reaches this branch.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                FasScreensKt.FasEntryScreen(this.contentA, this.onClick, this.contentB, this.contentC, composer, changedFlags);
                break;
            }
        }
        // Every branch breaks to here, so the result is always Unit.
        return kotlin.Unit.INSTANCE;
    }
}
