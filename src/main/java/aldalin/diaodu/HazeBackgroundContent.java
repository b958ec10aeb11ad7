/*
 * Composable lambda that captures a title, a dark flag, a bitmap, a tint, a blur radius and a
 * HazeState. On each invocation it hands them, with the composer, to
 * AppStrategyScreenKt.BackgroundSurface.
 */
package aldalin.diaodu;

import android.graphics.Bitmap;

import app.cpufreq.AppStrategyScreenKt;

/**
 * Forwards its captured values to AppStrategyScreenKt.BackgroundSurface.
 */
public final class HazeBackgroundContent implements kotlin.jvm.functions.Function2 {
    public final Bitmap background;
    public final int blurRadius;
    public final boolean dark;
    public final dev.chrisbanes.haze.HazeState hazeState;
    public final String title;
    /**
     * Passed as BackgroundSurface's fourth argument, as a raw long with no conversion here.
     */
    public final long tint;

    /**
     * Values are captured once; the final int argument is accepted but not kept.
     */
    public HazeBackgroundContent(String title, boolean dark, Bitmap background, long tint, int blurRadius, dev.chrisbanes.haze.HazeState hazeState, int flags) {
        this.title = title;
        this.dark = dark;
        this.background = background;
        this.tint = tint;
        this.blurRadius = blurRadius;
        this.hazeState = hazeState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is unboxed but not used; the forwarded flags always come from updateChangedFlags(1), so every
        // call passes the same value.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AppStrategyScreenKt.BackgroundSurface(this.title, this.dark, this.background, this.tint, this.blurRadius, this.hazeState, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
