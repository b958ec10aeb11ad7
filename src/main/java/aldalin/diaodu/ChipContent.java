package aldalin.diaodu;

public final class ChipContent implements kotlin.jvm.functions.Function2 {
    public final int style;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final androidx.compose.foundation.layout.PaddingValuesImpl colors;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int flags;
    public final boolean enabled;

    /**
     * The constructor order puts enabled before style. ToggleRow receives the same order, so keep
     * the two aligned.
     */
    public ChipContent(String label, boolean enabled, int style, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.foundation.layout.PaddingValuesImpl colors, kotlin.jvm.functions.Function1 onClick, int flags) {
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
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The second invoke argument is ignored. Bit 0 is always set on flags before updateChangedFlags, so flags 6
        // becomes 7.
        ActivationUiKt.ToggleRow(this.label, this.enabled, this.style, this.modifier, this.textStyle, this.colors, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
