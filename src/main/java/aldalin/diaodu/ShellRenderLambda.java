package aldalin.diaodu;

import app.ui2.CpuConfigScreens;

/**
 * Both selectors render the same mode list. The current value of
 * AldalinComposeShell$lambda$8(state) is read on every render, so the list always gets the latest
 * value rather than the one from construction.
 */
public final class ShellRenderLambda implements functions.ComposableLambda {
    public final int selector;
    public final functions.ComposableFunction4 body;
    public final functions.ClickCallback first;
    public final functions.ClickCallback second;
    public final androidx.compose.runtime.g0_2 state;

    public ShellRenderLambda(functions.ComposableFunction4 composableFunction4, functions.ClickCallback clickCallback,
            functions.ClickCallback clickCallback2, androidx.compose.runtime.g0_2 g02, int n) {
        this.selector = n;
        this.body = composableFunction4;
        this.first = clickCallback;
        this.second = clickCallback2;
        this.state = g02;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int selector = this.selector;
        core.KotlinUnit unit = core.KotlinUnit.INSTANCE;
        androidx.compose.runtime.g0_2 state = this.state;
        switch (selector) {
            case 0: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                    if (skipping.E()) {
                        skipping.W();
                        return unit;
                    }
                }
                // This value is read after the skip check, so a skipped pass does not read state.
                int n = AldalinComposeActivity.AldalinComposeShell$lambda$8(state);
                functions.ClickCallback second = this.second;
                CpuConfigScreens.ModeListContent(n, this.body, this.first, second, composer, 3456);
                return unit;
            }
            default: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                    if (skipping.E()) {
                        skipping.W();
                        return unit;
                    }
                }
                int n = AldalinComposeActivity.AldalinComposeShell$lambda$8(state);
                functions.ClickCallback second = this.second;
                CpuConfigScreens.ModeListContent(n, this.body, this.first, second, composer, 3456);
                return unit;
            }
        }
    }
}
