package aldalin.diaodu;

import app.cpufreq.AppStrategyScreenKt;

/**
 * Holds every TextCard argument so the card can be drawn again with only a composer; changedArg must be
 * an Integer and its value is not read.
 */
public final class TextCardContent implements kotlin.jvm.functions.Function2 {
    public final int textResId;
    public final String text;
    public final boolean selected;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int changed;
    public final int changed1;

    public TextCardContent(int textResId, String text, boolean selected, boolean enabled,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, kotlin.jvm.functions.Function1 onClick, int changed, int changed1) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get bit 0 set before updateChangedFlags; changed1 is passed unchanged. With changed = 4,
        // updateChangedFlags receives 5.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppStrategyScreenKt.SettingItem(this.textResId, this.text, this.selected, this.enabled, this.modifier, this.textStyle,
                this.onClick, composer, updatedChanged, this.changed1);
        return kotlin.Unit.INSTANCE;
    }
}
