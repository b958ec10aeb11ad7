package aldalin.diaodu;

/**
 * Re-runs one of two activity forms with the stored title and callbacks. Variant 0 shows the login
 * form; any other value shows the account form.
 */
public final class LoginScreenContent implements R2.e_2 {
    public final int variant;
    public final LoginActivity activity;
    public final String title;
    public final R2.a_2 onPrimaryAction;
    public final R2.c_2 onSecondaryAction;
    public final int changedFlags;

    public LoginScreenContent(LoginActivity activity, String title, R2.a_2 onPrimaryAction, R2.c_2 onSecondaryAction, int changedFlags, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.title = title;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override // R2.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        F2.I_2 unit = F2.I_2.a;
        int changedFlags = this.changedFlags;
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Number) changedArg).intValue();
                    LoginActivityCompanion companion = LoginActivity.Companion;
                    // The stored flags are ORed with 1 before the call, so the lowest bit is
                    // always set here whatever was passed in.
                    int flags = androidx.compose.runtime.s_2.G(changedFlags | 1);
                    this.activity.showLoginForm(this.title, this.onPrimaryAction, this.onSecondaryAction, composer, flags);
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    ((Number) changedArg).intValue();
                    LoginActivityCompanion companion = LoginActivity.Companion;
                    int flags = androidx.compose.runtime.s_2.G(changedFlags | 1);
                    this.activity.showAccountForm(this.title, this.onPrimaryAction, this.onSecondaryAction, composer, flags);
                    return unit;
                }
        }
    }
}
