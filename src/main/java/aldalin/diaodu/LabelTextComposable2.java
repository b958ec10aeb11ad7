/*
 * Shows a string in one of two modes chosen at construction. Mode 0 draws the text itself with a
 * bounded, scrollable modifier and a color and text style read from the composition. Any other
 * mode builds a mode-0 instance with the same text and hands it, with a fixed key, through L.r_2.d
 * to another call. So one non-zero instance always leads to exactly one mode-0 instance. Both
 * modes return early when the low change bits equal 2 and the composer is skipping.
 */
package aldalin.diaodu;

public final class LabelTextComposable2 implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String text;

    /**
     * Any mode value other than 0, for example 1 or 5, takes the default branch.
     */
    public LabelTextComposable2(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The skip needs both conditions: the low two bits equal 2 and getSkipping() returns true.
                // Otherwise the text is drawn again.
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Full width, height limited to 120..360, vertically scrollable, padded
                androidx.compose.ui.Modifier textModifier = u.b_2.o(androidx.compose.foundation.x_2.q(u.v0_2.f(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion,
                        1.0F), 120, 360), androidx.compose.foundation.x_2.n(composer)), 14);
                // The color and the text style are read from the composer on every pass that is
                // not skipped, so a new provided value shows up on the next composition.
                androidx.compose.runtime.ProvidableCompositionLocal colorsKey = androidx.compose.material3.y_2.b;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                long textColor = ((androidx.compose.material3.w_2) composerImpl.consume(colorsKey)).q;
                androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.G1_2) composerImpl.consume(androidx.compose.material3.I1_2.b)).l;
                // Only the text, the modifier, the color and the style vary; every other argument
                // is a fixed default.
                androidx.compose.material3.A1_2.b(this.text, textModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                        131064);
                return unit;
            }
            // Each non-skipped pass creates a new mode-0 instance rather than reusing one, and the
            // outer instance's text is copied into it.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The inner instance is never invoked here directly; it runs only when the
                // receiving call invokes it.
                androidx.compose.foundation.text.selection.c0_2.b(null, L.r_2.d(1102333880, new LabelTextComposable2(this.text, 0), composer), composer,
                        48);
                return unit;
            }
        }
    }
}
