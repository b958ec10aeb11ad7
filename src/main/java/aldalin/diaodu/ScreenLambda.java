package aldalin.diaodu;

import app.ui2.CpuConfigScreens;

// Composable lambda that renders the CPU mode settings with the captured callbacks
public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction;
    public final int flags;

    /**
     * Only the six actions and flags are kept; the last argument is discarded.
     */
    public ScreenLambda(kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, kotlin.jvm.functions.Function0 fourthAction, kotlin.jvm.functions.Function0 fifthAction, kotlin.jvm.functions.Function0 sixthAction, int flags, int unused) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int lit = 1;
        // The mask always comes from the constant 1; the incoming changedArg value is never read.
        int mask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(lit);
        // Actions are passed by position, so their constructor order must match the order of
        // SettingsPage's parameters.
        CpuConfigScreens.SettingsPage(firstAction, secondAction, thirdAction,
                fourthAction, fifthAction, sixthAction, flags, composer, mask);
        return kotlin.Unit.INSTANCE;
    }
}
