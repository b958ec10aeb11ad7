/*
 * Calls one of two ActivationUiKt composables with the same argument set: mode 0 calls
 * ClickableCard and any other mode calls StyledButton. Each receives the text, code, modifier,
 * enabled flag, click handler and composer, plus two stored change values. The incoming changed
 * argument is never read.
 */
package aldalin.diaodu;

public final class SwitchableActionComposable implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final int code;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int changedFlags;
    public final int mode;

    public SwitchableActionComposable(String text, int code, androidx.compose.ui.Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int changedFlags, int mode) {
        // Only 0 is tested, so values such as 1 or 2 both select StyledButton.
        this.mode = mode;
        this.text = text;
        this.code = code;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer;
        int updateChangedFlags;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                composer = (androidx.compose.runtime.Composer) composerArg;
                // The low bit of changed is forced on before updateChangedFlags, for example 6
                // becomes 7 and 7 stays 7; changedFlags goes through unaltered.
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActivationUiKt.ClickableCard(this.text, this.code, this.modifier, this.enabled, this.onClick, composer, updateChangedFlags, this.changedFlags);
                break;
            default:
                composer = (androidx.compose.runtime.Composer) composerArg;
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Same argument order as the card branch, so switching modes needs no change to
                // what is stored.
                ActivationUiKt.StyledButton(this.text, this.code, this.modifier, this.enabled, this.onClick, composer, updateChangedFlags, this.changedFlags);
        }
        return unit;
    }
}
