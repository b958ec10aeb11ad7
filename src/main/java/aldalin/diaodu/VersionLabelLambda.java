package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;

public final class VersionLabelLambda implements kotlin.jvm.functions.Function2 {
    public final int colorArgb;
    public final String text;

    /**
     * Parameters arrive as text, then colorArgb, the reverse of the field order.
     */
    public VersionLabelLambda(String text, int colorArgb) {
        this.colorArgb = colorArgb;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // If the low two bits of changedArg equal 2 and getSkipping() is true, only skipToGroupEnd() runs and no
        // label is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
        // colorArgb is converted by ColorKt.Color on every pass, and the text gets p padding of 14 and 8.
        long color = androidx.compose.ui.graphics.ColorKt.Color(this.colorArgb);
        androidx.compose.ui.Modifier modifierBase = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier padding = u.b_2.p(modifierBase, 14, 8);
        androidx.compose.material3.A1_2.b(this.text, padding, color, 0L, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.G1_2) composer3.consume(androidx.compose.material3.I1_2.b)).k, composer, 1572912, 0, 131000);
        return kotlin.Unit.INSTANCE;
    }
}
