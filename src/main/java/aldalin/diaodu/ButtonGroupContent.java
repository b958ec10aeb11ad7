/*
 * Restart lambda that redraws the screen top bar by passing every captured value, in constructor
 * order, to AppStrategyScreenKt.ScreenTopBar. changedArg only has to be an Integer and its value
 * is not read. The stored changed goes through updateChangedFlags with bit 0 forced on, while
 * flags is passed through as is.
 */
package aldalin.diaodu;

import app.cpufreq.AppStrategyScreenKt;

public final class ButtonGroupContent implements kotlin.jvm.functions.Function2 {
    public final SecondaryChromeState item;
    public final long endColor;
    public final int flags;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onTertiary;
    public final long startColor;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final int changed;

    /**
     * startColor and endColor are adjacent long parameters, so swapping them at a call site
     * compiles and shows only as reversed colors.
     */
    public ButtonGroupContent(SecondaryChromeState item, long startColor, long endColor, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, kotlin.jvm.functions.Function0 onTertiary, androidx.compose.ui.Modifier modifier, int changed, int flags) {
        this.item = item;
        this.startColor = startColor;
        this.endColor = endColor;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        ((Integer)changedArg).getClass();
        // For example, a stored changed of 0 becomes 1, and 6 becomes 7, before
        // updateChangedFlags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppStrategyScreenKt.ScreenTopBar(this.item, this.startColor, this.endColor, this.onPrimary, this.onSecondary, this.onTertiary, this.modifier, composer, changedFlags, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
