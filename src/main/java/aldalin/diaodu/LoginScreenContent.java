/*
 * Restart lambda that re-runs one of two LoginActivity composables with the captured title and
 * callbacks: variant 0 calls showLoginForm, and any other value calls showAccountForm.
 */
package aldalin.diaodu;

public final class LoginScreenContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final LoginActivity activity;
    public final String title;
    public final kotlin.jvm.functions.Function0 onPrimaryAction;
    public final kotlin.jvm.functions.Function1 onSecondaryAction;
    /**
     * The changed flags of the original call, reused on every re-run instead of the value invoke
     * receives.
     */
    public final int changedFlags;

    /**
     * Variant is the last argument; only 0 is told apart, so 1 or any other value picks the
     * account form.
     */
    public LoginScreenContent(LoginActivity activity, String title, kotlin.jvm.functions.Function0 onPrimaryAction, kotlin.jvm.functions.Function1 onSecondaryAction, int changedFlags, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.title = title;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Setting bit 0 before updateChangedFlags marks the re-run as forced, so the
                    // called composable does not skip on its own changed bits.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    this.activity.showLoginForm(this.title, this.onPrimaryAction, this.onSecondaryAction, composer, flags);
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    this.activity.showAccountForm(this.title, this.onPrimaryAction, this.onSecondaryAction, composer, flags);
                    return unit;
                }
        }
    }
}
