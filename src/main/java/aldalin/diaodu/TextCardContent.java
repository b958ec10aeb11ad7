package aldalin.diaodu;

import components.SettingsHelper;

/**
 * Holds every TextCard argument so the card can be drawn again with only a composer; obj2 must be
 * an Integer and its value is not read.
 */
public final class TextCardContent implements R2.e_2 {
    public final int textResId;
    public final String text;
    public final boolean selected;
    public final boolean enabled;
    public final androidx.compose.ui.s_2 modifier;
    public final h0.Z textStyle;
    public final R2.c_2 onClick;
    public final int changed;
    public final int changed1;

    public TextCardContent(int textResId, String text, boolean selected, boolean enabled,
            androidx.compose.ui.s_2 modifier, h0.Z textStyle, R2.c_2 onClick, int changed, int changed1) {
        this.textResId = textResId;
        this.text = text;
        this.selected = selected;
        this.enabled = enabled;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        ((Integer) obj2).getClass();
        // The stored flags get bit 0 set before G; changed1 is passed unchanged. With changed = 4,
        // G receives 5.
        int updatedChanged = androidx.compose.runtime.s_2.G(this.changed | 1);
        SettingsHelper.TextCard(this.textResId, this.text, this.selected, this.enabled, this.modifier, this.textStyle,
                this.onClick, composer, updatedChanged, this.changed1);
        return F2.I_2.a;
    }
}
