package aldalin.diaodu;

/**
 * Forwards its stored slots unchanged to FasScreensKt.EditorLayout.
 */
public final class ShellComposable implements R2.e_2 {
    public final boolean visible;

    public final boolean enabled;
    public final int level;
    public final R2.a_2 header;
    public final R2.a_2 body;
    public final R2.a_2 footer;
    public final R2.a_2 leading;
    public final R2.a_2 trailing;
    public final R2.a_2 overlay;
    public final R2.a_2 fallback;

    public ShellComposable(boolean visible, boolean enabled, int level, R2.a_2 header, R2.a_2 body, R2.a_2 footer, R2.a_2 leading, R2.a_2 trailing, R2.a_2 overlay, R2.a_2 fallback, int flags) {
        this.visible = visible;
        this.enabled = enabled;
        this.level = level;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.overlay = overlay;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object snapshotState, Object flags) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) snapshotState;
        ((Integer) flags).getClass();
        // The incoming flags are only cast-checked as Integer and must not be null. The value
        // passed on is always G(3073), whatever the caller sent.
        int changedFlag = androidx.compose.runtime.s_2.G(3073);
        FasScreensKt.EditorLayout(this.visible, enabled, level, header, body, this.footer, leading, trailing, overlay, fallback, composer, changedFlag);
        return F2.I_2.a;
    }
}
