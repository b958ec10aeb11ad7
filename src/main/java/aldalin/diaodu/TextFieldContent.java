/*
 * Restart lambda that redraws a schedule card by handing text, two colors, two callbacks, modifier
 * and flags to AppStrategyScreenKt.ScheduleCard in constructor order. Only changed is altered on
 * the way; every other value reaches ScheduleCard exactly as it was stored.
 */
package aldalin.diaodu;

import app.cpufreq.AppStrategyScreenKt;

/**
 * Forwards its captured arguments unchanged to ScheduleCard.
 */
public final class TextFieldContent implements kotlin.jvm.functions.Function2 {
    public final long textColor;
    /**
     * leadingContent and trailingContent are forwarded without null checks.
     */
    public final kotlin.jvm.functions.Function0 trailingContent;
    /**
     * Passed through as is, unlike changed, which goes through updateChangedFlags.
     */
    public final int flags;
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final kotlin.jvm.functions.Function0 leadingContent;
    public final long backgroundColor;

    /**
     * textColor and backgroundColor are adjacent long parameters, and the two callbacks share one
     * type, so a call site can swap either pair without a compile error.
     */
    public TextFieldContent(String text, long textColor, long backgroundColor, kotlin.jvm.functions.Function0 leadingContent, kotlin.jvm.functions.Function0 trailingContent, androidx.compose.ui.Modifier modifier, int changed, int flags) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Bit 0 of the stored changed is forced on before updateChangedFlags, so 0 becomes 1 and 6 becomes 7.
        // changedArg must be an Integer, but its value is ignored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppStrategyScreenKt.ScheduleCard(this.text, this.textColor, this.backgroundColor, this.leadingContent, this.trailingContent, this.modifier, composer, changedFlags, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
