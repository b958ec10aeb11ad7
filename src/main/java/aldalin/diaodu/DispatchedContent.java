/*
 * Renders one of three dialog composables chosen by the stored variant and forwards the stored
 * onBack and onConfirm callbacks in that order. Since variant is final, a given instance always
 * renders the same dialog, and each call returns kotlin.Unit.INSTANCE.
 */
package aldalin.diaodu;

import app.rules.ui.RuleUiKt;

/**
 * variant 0 shows ThreadRuleDialog, 1 shows CategoryDialog, and any other value shows FasEditorDialog.
 * All three get the same two callbacks.
 */
public final class DispatchedContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onConfirm;

    /**
     * flags is the third argument and variant the fourth, so swapping them in a call would pick a
     * different dialog.
     */
    public DispatchedContent(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onConfirm, int flags, int variant) {
        this.variant = variant;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // A composerArg that is not a Composer makes this cast throw ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Variants 2, 5 and -1 all fall to default and show FasEditorDialog.
        switch (variant) {
            case 0:
                // Every branch passes updateChangedFlags(49), and changedArg is never read.
                RuleUiKt.ThreadRuleDialog(this.onBack, this.onConfirm, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return kotlin.Unit.INSTANCE;
            case 1:
                RuleUiKt.CategoryDialog(this.onBack, this.onConfirm, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return kotlin.Unit.INSTANCE;
            default:
                FasScreensKt.FasEditorDialog(this.onBack, this.onConfirm, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return kotlin.Unit.INSTANCE;
        }
    }
}
