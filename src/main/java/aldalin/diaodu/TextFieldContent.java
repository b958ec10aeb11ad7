package aldalin.diaodu;

import app.cpufreq.AppStrategyScreenKt;

/**
 * Forwards its captured arguments unchanged to StrategyTextField.
 */
public final class TextFieldContent implements R2.e_2 {
    public final long textColor;
    public final R2.a_2 trailingContent;
    public final int flags;
    public final String text;
    public final androidx.compose.ui.s_2 modifier;
    public final int changed;
    public final R2.a_2 leadingContent;
    public final long backgroundColor;

    public TextFieldContent(String text, long textColor, long backgroundColor, R2.a_2 leadingContent, R2.a_2 trailingContent, androidx.compose.ui.s_2 modifier, int changed, int flags) {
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
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2)composerArg;
        ((Integer)changedArg).getClass();
        // Bit 0 of the stored changed is forced on before G, so 0 becomes 1 and 6 becomes 7.
        // changedArg must be an Integer, but its value is ignored.
        int changedFlags = androidx.compose.runtime.s_2.G(this.changed | 1);
        AppStrategyScreenKt.StrategyTextField(this.text, this.textColor, this.backgroundColor, this.leadingContent, this.trailingContent, this.modifier, composer, changedFlags, this.flags);
        return F2.I_2.a;
    }
}
