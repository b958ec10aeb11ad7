/*
 * Composes one bold text built from label, ":" and a state word, drawn in the stored color with
 * typography field o and padding from u.b_2.p with 10 and 6.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;

public final class ToggleLabelLambda implements kotlin.jvm.functions.Function2 {
    /**
     * label, on and color are final and are the only inputs of the text, so showing a new state
     * needs a new instance.
     */
    public final String label;
    public final boolean on;
    public final long color;

    public ToggleLabelLambda(String label, boolean on, long color) {
        this.label = label;
        this.on = on;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The label renders unless the low two bits of changed equal 2 and getSkipping() returns true. Only
        // in that case is skipToGroupEnd() called, and nothing is drawn.
        if ((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
            // on = true picks 开 and false picks 关. label, ":" and this word are then passed to
            // n.U0_2.b to form the text.
            String state = this.on ? "开" : "关";
            String text = n.U0_2.b(this.label, ":", state);
            androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.G1_2) ((androidx.compose.runtime.Composer) composer).consume(androidx.compose.material3.I1_2.b)).o;
            androidx.compose.material3.A1_2.b(text, u.b_2.p(androidx.compose.ui.Modifier.Companion, 10, 6), this.color, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
        } else {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
