/*
 * Renders CpuConfigPage from an int read out of the shell's state, the stored Function4 body and
 * two callbacks. invoke returns early when the changed flags and the composer allow skipping.
 * Otherwise it fetches the int through AldalinComposeShell$lambda$8 and passes 3456 as the changed
 * flags.
 */
package aldalin.diaodu;

import app.ui2.CpuConfigScreens;

/**
 * Both selectors render the same mode list. The current value of
 * AldalinComposeShell$lambda$8(state) is read on every render, so the list always gets the latest
 * value rather than the one from construction.
 */
public final class ShellRenderLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Both values run the same code, so the selector does not change the output.
     */
    public final int selector;
    public final kotlin.jvm.functions.Function4 body;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;
    /**
     * Only read here, through AldalinComposeShell$lambda$8, and never written.
     */
    public final androidx.compose.runtime.MutableIntState state;

    public ShellRenderLambda(kotlin.jvm.functions.Function4 composableFunction4, kotlin.jvm.functions.Function0 clickCallback,
            kotlin.jvm.functions.Function0 clickCallback2, androidx.compose.runtime.MutableIntState state, int selector) {
        this.selector = selector;
        this.body = composableFunction4;
        this.first = clickCallback;
        this.second = clickCallback2;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.selector;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableIntState state = this.state;
        switch (selector) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Skips drawing when the low two bits of the changed flags are 2 and the composer
                // allows it; the state is then not read at all.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                int n = AldalinComposeActivity.AldalinComposeShell$lambda$8(state);
                kotlin.jvm.functions.Function0 second = this.second;
                // The arguments go in a fixed order: the int, body, first, then second, with 3456
                // as the changed flags.
                CpuConfigScreens.CpuConfigPage(n, this.body, this.first, second, composer, 3456);
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                int n = AldalinComposeActivity.AldalinComposeShell$lambda$8(state);
                kotlin.jvm.functions.Function0 second = this.second;
                CpuConfigScreens.CpuConfigPage(n, this.body, this.first, second, composer, 3456);
                return unit;
            }
        }
    }
}
