package aldalin.diaodu;

import screens.ConfigRepository;

/**
 * Picks a screen by variant: 0 and 4 show FasMainScreen, 2 and 3 show ConfigListScreen, and 1 and
 * any other value show ConfigMainScreen. All of them receive the same four callbacks and 3072.
 */
public final class SwitchContent implements R2.e_2 {
    public final R2.a_2 $onYuanshen;
    public final R2.c_2 $onCustomConfig;
    public final R2.a_2 $onFpsAdjust;
    public final R2.a_2 $onSound;
    public final int variant;

    public SwitchContent(R2.a_2 onYuanshen, R2.c_2 onCustomConfig, R2.a_2 onFpsAdjust, R2.a_2 onSound, int variant) {
        this.variant = variant;
        this.$onYuanshen = onYuanshen;
        this.$onCustomConfig = onCustomConfig;
        this.$onFpsAdjust = onFpsAdjust;
        this.$onSound = onSound;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        F2.I_2 unit = F2.I_2.a;
        int variant = this.variant;
        R2.a_2 onSound = this.$onSound;
        R2.c_2 onCustomConfig = this.$onCustomConfig;
        R2.a_2 onYuanshen = this.$onYuanshen;
        switch (variant) {
            case 0:
                // The low two bits of changed decide whether skipping is possible. changed = 2
                // gives 2 and skips when E() is true, while changed = 3 or 0 always draws the
                // screen.
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.E()) {
                        // Returning right after W() leaves out the screen call, so none of the
                        // callbacks is passed on in that pass.
                        composerImpl.W();
                        return unit;
                    }
                }
                FasScreensKt.FasMainScreen(onYuanshen, onCustomConfig, this.$onFpsAdjust, onSound, composer, 3072);
                return unit;
            case 1:
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return unit;
                    }
                }
                ConfigRepository.ConfigMainScreen(onYuanshen, onCustomConfig, this.$onFpsAdjust, onSound, composer, 3072);
                return unit;
            case 2:
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return unit;
                    }
                }
                ConfigRepository.ConfigListScreen(onYuanshen, onCustomConfig, this.$onFpsAdjust, onSound, composer, 3072);
                return unit;
            case 3:
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return unit;
                    }
                }
                ConfigRepository.ConfigListScreen(onYuanshen, onCustomConfig, this.$onFpsAdjust, onSound, composer, 3072);
                return unit;
            case 4:
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return unit;
                    }
                }
                FasScreensKt.FasMainScreen(onYuanshen, onCustomConfig, this.$onFpsAdjust, onSound, composer, 3072);
                return unit;
            default:
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return unit;
                    }
                }
                ConfigRepository.ConfigMainScreen(onYuanshen, onCustomConfig, this.$onFpsAdjust, onSound, composer, 3072);
                return unit;
        }
    }
}
