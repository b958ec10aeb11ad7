package aldalin.diaodu;

public final class ChipContent implements R2.e_2 {
    public final int style;
    public final String label;
    public final androidx.compose.ui.s_2 modifier;
    public final h0.Z textStyle;
    public final u.m0_2 colors;
    public final R2.c_2 onClick;
    public final int flags;
    public final boolean enabled;

    /**
     * The constructor order puts enabled before style. ToggleRow receives the same order, so keep
     * the two aligned.
     */
    public ChipContent(String label, boolean enabled, int style, androidx.compose.ui.s_2 modifier, h0.Z textStyle, u.m0_2 colors, R2.c_2 onClick, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.style = style;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.colors = colors;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p0;
        // The second invoke argument is ignored. Bit 0 is always set on flags before G, so flags 6
        // becomes 7.
        ActivationUiKt.ToggleRow(this.label, this.enabled, this.style, this.modifier, this.textStyle, this.colors, this.onClick, composer, androidx.compose.runtime.s_2.G(this.flags | 1));
        return F2.I_2.a;
    }
}
