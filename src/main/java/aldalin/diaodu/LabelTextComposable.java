/*
 * Composable lambda that hands text to b with medium weight, the theme text style in field k, a
 * modifier built by p from 14 and 10, and a color taken from colorValue.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;

public final class LabelTextComposable implements kotlin.jvm.functions.Function2 {
    public final boolean highlighted;
    public final int colorValue;
    public final String text;

    /**
     * The argument order, text then color then highlighted, differs from the field order.
     */
    public LabelTextComposable(String text, int colorValue, boolean highlighted) {
        this.highlighted = highlighted;
        this.colorValue = colorValue;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Not highlighted: the color is drawn with reduced alpha
            long textColor = androidx.compose.ui.graphics.ColorKt.Color(this.highlighted ? this.colorValue : androidx.core.graphics.ColorUtils.setAlphaComponent(this.colorValue, 92));
            androidx.compose.ui.Modifier modifier = u.b_2.p(androidx.compose.ui.Modifier.Companion, 14, 10);
            androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.G1_2) ((androidx.compose.runtime.Composer) composer).consume(androidx.compose.material3.I1_2.b)).k;
            androidx.compose.ui.text.font.FontWeight.Companion.getClass();
            androidx.compose.material3.A1_2.b(this.text, modifier, textColor, 0L, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572912, 0, 131000);
        }
        return kotlin.Unit.INSTANCE;
    }
}
