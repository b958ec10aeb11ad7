package aldalin.diaodu;

import app.cpufreq.AppStrategyScreenKt;

/**
 * Re-invokes showSplitPanel with the captured item, colors, callbacks and modifier.
 */
public final class ButtonGroupContent implements R2.e_2 {
    public final SecondaryChromeState item;
    public final long endColor;
    public final int flags;
    public final androidx.compose.ui.s_2 modifier;
    public final R2.a_2 onTertiary;
    public final long startColor;
    public final R2.a_2 onPrimary;
    public final R2.a_2 onSecondary;
    public final int changed;

    public ButtonGroupContent(SecondaryChromeState item, long startColor, long endColor, R2.a_2 onPrimary, R2.a_2 onSecondary, R2.a_2 onTertiary, androidx.compose.ui.s_2 modifier, int changed, int flags) {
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
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2)composerArg;
        ((Integer)changedArg).getClass();
        // The bitwise OR sets bit 0, so 4 becomes 5. Flags passes through untouched, and
        // changedArg only has to be an Integer.
        int changedFlags = androidx.compose.runtime.s_2.G(this.changed | 1);
        AppStrategyScreenKt.showSplitPanel(this.item, this.startColor, this.endColor, this.onPrimary, this.onSecondary, this.onTertiary, this.modifier, composer, changedFlags, this.flags);
        return F2.I_2.a;
    }
}
