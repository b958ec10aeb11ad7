package aldalin.diaodu;

// Composable content for a login button; the mode selects which button variant is drawn
public final class ComposableButtonLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final androidx.compose.runtime.MutableState state;
    public final kotlin.jvm.functions.Function0 onClick;

    public ComposableButtonLambda(kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState state = this.state;
        Object result;
        androidx.compose.runtime.Composer composer;
        boolean enabled;
        androidx.compose.runtime.internal.ComposableLambdaImpl content;
        Object remembered;
        switch (mode) {
            case 0:
                composer = (androidx.compose.runtime.Composer) composerArg;
                // Case 0 skips drawing only when the low two bits of changedArg equal 2 and getSkipping() is
                // true; otherwise the button is drawn.
                if ((((Number) changedArg).intValue() & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                    result = unit;
                } else {
                    // The button is enabled only while the flag read from state is false.
                    enabled = !LoginActivity.readFlag(state);
                    content = ComposableLambdas2.lambda17;
                    androidx.compose.material3.C0_2.e(this.onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
                    result = unit;
                }
                break;
            case 1:
                composer = (androidx.compose.runtime.Composer) composerArg;
                // result is set before the early break so the skipped path still returns Unit.
                result = unit;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (((androidx.compose.runtime.Composer) composer).getSkipping()) {
                        ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                        break;
                    }
                }

                // Same as case 0, but the flag is read through readFlagValue and lambda13 is shown
                // as content.
                enabled = !LoginActivity.readFlagValue(state);
                content = ComposableLambdas2.lambda13;
                androidx.compose.material3.C0_2.e(this.onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
                result = unit;
                break;
            default:
                composer = (androidx.compose.runtime.Composer) composerArg;
                result = unit;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (((androidx.compose.runtime.Composer) composer).getSkipping()) {
                        ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                        break;
                    }
                }

                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // Every path after startReplaceGroup calls endReplaceGroup() before drawing the button; keep
                // that pairing on any new branch.
                composerImpl.startReplaceGroup(-1633490746);
                kotlin.jvm.functions.Function0 callback = this.onClick;
                boolean callbackChanged = composerImpl.changed(callback);
                remembered = composerImpl.rememberedValue();
                // Reuse the remembered click handler unless the callback changed or nothing is stored yet
                if (!callbackChanged) {
                    androidx.compose.runtime.Composer.Companion.getClass();
                    if (remembered != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        composerImpl.endReplaceGroup();
                        // This variant always passes false for enabled, so the button is drawn
                        // disabled whatever the state.
                        androidx.compose.material3.C0_2.e((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, ComposableLambdas2.lambda17, composerImpl, 805306368, 510);
                        break;
                    }
                }

                // A new handler wrapping the current callback and state is built and handed to
                // updateRememberedValue, so the check above can reuse it next time.
                remembered = new LoginButtonClick(callback, state, 2);
                composerImpl.updateRememberedValue(remembered);
                composerImpl.endReplaceGroup();
                androidx.compose.material3.C0_2.e((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, ComposableLambdas2.lambda17, composerImpl, 805306368, 510);
                result = unit;
        }

        return result;
    }
}
