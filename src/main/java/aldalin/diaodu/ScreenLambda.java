package aldalin.diaodu;

import app.ui2.CpuConfigScreens;

// Composable lambda that renders the CPU mode settings with the captured callbacks
public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction;
    public final int flags;

    /**
     * Only the six actions and f are kept; the last argument is discarded.
     */
    public ScreenLambda(kotlin.jvm.functions.Function0 a1, kotlin.jvm.functions.Function0 a2, kotlin.jvm.functions.Function0 a3, kotlin.jvm.functions.Function0 a4, kotlin.jvm.functions.Function0 a5, kotlin.jvm.functions.Function0 a6, int f, int unused) {
        this.firstAction = a1;
        this.secondAction = a2;
        this.thirdAction = a3;
        this.fourthAction = a4;
        this.fifthAction = a5;
        this.sixthAction = a6;
        this.flags = f;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        int lit = 1;
        // The mask always comes from the constant 1; the incoming changed value is never read.
        int mask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(lit);
        // Actions are passed by position, so their constructor order must match the order of
        // SettingsPage's parameters.
        CpuConfigScreens.SettingsPage(firstAction, secondAction, thirdAction,
                fourthAction, fifthAction, sixthAction, flags, c, mask);
        return kotlin.Unit.INSTANCE;
    }
}
