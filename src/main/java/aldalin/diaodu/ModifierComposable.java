/*
 * Restart lambda that composes FasScreensKt.LoadingIndicator again with the stored modifier and
 * default bits.
 */
package aldalin.diaodu;

public final class ModifierComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public ModifierComposable(androidx.compose.ui.Modifier modifier, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) flags).getClass();
        // Sets bit 0 of the stored changed mask before passing it through updateChangedFlags. The
        // incoming flags are only cast-checked.
        int changedFlag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        FasScreensKt.LoadingIndicator(this.modifier, composer, changedFlag, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
