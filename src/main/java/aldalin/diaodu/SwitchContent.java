/*
 * Picks one of three screen composables from the stored variant and forwards the same four
 * callbacks to it, with 3072 as the changed flags. Variants 0 and 4 show
 * FasScreensKt.FasEntryScreen, 2 and 3 show RuleUiKt.ConfigListScreen, and 1 and any value outside
 * 0 to 4 show RuleUiKt.ConfigMainScreen. Before drawing, each branch checks the low two bits of
 * changedArg and skips the group when they equal 2 and getSkipping() is true. Every path returns
 * kotlin.Unit.INSTANCE.
 */
package aldalin.diaodu;

import app.rules.ui.RuleUiKt;

public final class SwitchContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onYuanshen;
    /**
     * The only callback typed as Function1; the other three take no argument.
     */
    public final kotlin.jvm.functions.Function1 onCustomConfig;
    public final kotlin.jvm.functions.Function0 onFpsAdjust;
    public final kotlin.jvm.functions.Function0 onSound;
    /**
     * Values 0 to 4 have their own cases, and any other value, negatives included, takes the
     * default.
     */
    public final int variant;

    public SwitchContent(kotlin.jvm.functions.Function0 onYuanshen, kotlin.jvm.functions.Function1 onCustomConfig, kotlin.jvm.functions.Function0 onFpsAdjust, kotlin.jvm.functions.Function0 onSound, int variant) {
        this.variant = variant;
        this.onYuanshen = onYuanshen;
        this.onCustomConfig = onCustomConfig;
        this.onFpsAdjust = onFpsAdjust;
        this.onSound = onSound;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg must be a Number, and its int value feeds only the skip checks.
        int changed = ((Number) changedArg).intValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int variant = this.variant;
        // onFpsAdjust gets no local and is read from the field in each branch; either way the same
        // reference reaches the screen.
        kotlin.jvm.functions.Function0 onSound = this.onSound;
        kotlin.jvm.functions.Function1 onCustomConfig = this.onCustomConfig;
        kotlin.jvm.functions.Function0 onYuanshen = this.onYuanshen;
        switch (variant) {
            case 0:
                // The low two bits of changed decide whether skipping is possible. changed = 2
                // gives 2 and skips when getSkipping() is true, while changed = 3 or 0 always draws the
                // screen.
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        // Returning right after skipToGroupEnd() leaves out the screen call, so none of the
                        // callbacks is passed on in that pass.
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The constant 3072 is passed as the screen's changed flags whatever changedArg
                // held, so the caller's flags never reach it.
                FasScreensKt.FasEntryScreen(onYuanshen, onCustomConfig, this.onFpsAdjust, onSound, composer, 3072);
                return unit;
            case 1:
                // The same skip check as case 0 guards every later case.
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                RuleUiKt.ConfigMainScreen(onYuanshen, onCustomConfig, this.onFpsAdjust, onSound, composer, 3072);
                return unit;
            // Cases 2 and 3 are identical, and both show ConfigListScreen.
            case 2:
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                RuleUiKt.ConfigListScreen(onYuanshen, onCustomConfig, this.onFpsAdjust, onSound, composer, 3072);
                return unit;
            case 3:
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                RuleUiKt.ConfigListScreen(onYuanshen, onCustomConfig, this.onFpsAdjust, onSound, composer, 3072);
                return unit;
            // Case 4 repeats case 0 line for line.
            case 4:
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                FasScreensKt.FasEntryScreen(onYuanshen, onCustomConfig, this.onFpsAdjust, onSound, composer, 3072);
                return unit;
            // Variant 5 and up and every negative value end here and get ConfigMainScreen, as case
            // 1 does.
            default:
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                RuleUiKt.ConfigMainScreen(onYuanshen, onCustomConfig, this.onFpsAdjust, onSound, composer, 3072);
                return unit;
        }
    }
}
