/*
 * Composable lambda that holds a title, a text size, a subtitle, a float range and two
 * one-argument callbacks. On each invocation it passes them unchanged, with the composer, to
 * AppUiHelpers.labeledSlider.
 */
package aldalin.diaodu;

import app.cpufreq.AppUiHelpers;

/**
 * Forwards title, textSize, subtitle, icon, content and trailing to AppUiHelpers.labeledSlider.
 */
public final class CardContentLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 content;
    /**
     * A ClosedFloatingPointRange, forwarded as labeledSlider's fourth argument.
     */
    public final kotlin.ranges.ClosedFloatingPointRange icon;
    public final String subtitle;
    public final String title;
    public final float textSize;
    public final kotlin.jvm.functions.Function1 trailing;

    /**
     * All six values are fixed at construction, so a changed value needs a new instance; the
     * trailing int is not stored.
     */
    public CardContentLambda(String title, float textSize, String subtitle, kotlin.ranges.ClosedFloatingPointRange icon, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function1 trailing, int flags) {
        this.title = title;
        this.textSize = textSize;
        this.subtitle = subtitle;
        this.icon = icon;
        this.content = content;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is ignored; the forwarded flags always come from updateChangedFlags(24583).
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24583);
        AppUiHelpers.labeledSlider(this.title, this.textSize, this.subtitle, this.icon, this.content, this.trailing, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
