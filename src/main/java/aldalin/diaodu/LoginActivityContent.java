/*
 * Supplies the content lambdas for the login activity's Compose tree: kind 0 draws LoginScreen,
 * and any other kind builds the color scheme and passes a kind-0 instance as the inner content, so
 * the screen is drawn inside that wrapper. Both kinds return Unit and run the same skip check
 * first.
 */
package aldalin.diaodu;

public final class LoginActivityContent implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final LoginActivity activity;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LoginActivity loginActivity = this.activity;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // Low two bits equal to 2 mean the caller saw no changed inputs; if the composer
                // also reports skipping, the previous output is kept and nothing is drawn again.
                // Example: changed 2 can skip, changed 0 always draws.
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                loginActivity.LoginScreen(composer, 0);
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                boolean darkMode = BackgroundImageLoader.darkModeState.isDark;
                // The accent color comes back as an int, and ColorKt.Color turns it into the
                // packed long color that y_2.c and y_2.f receive.
                long accentColor = androidx.compose.ui.graphics.ColorKt.Color(ThemeColors.resolveAccentColor(loginActivity));
                // The dark-mode flag is read from a static holder on each composition and picks
                // y_2.c when true and y_2.f otherwise.
                androidx.compose.material3.a0_2.b(darkMode ? androidx.compose.material3.y_2.c(accentColor, 0L, 0L, 0L, 0L, 0L, -2)
                        : androidx.compose.material3.y_2.f(accentColor, 0L, 0L, 0L, 0L, 0L, -2), null, null,
                        L.r_2.d(-119728948, new LoginActivityContent(loginActivity, 0), composer), composer, 3072);
                return unit;
            }
        }
    }

    public LoginActivityContent(LoginActivity loginActivity, int kind) {
        this.kind = kind;
        this.activity = loginActivity;
    }
}
