/* Adapter standing for minified library code: FontWeight.Companion's constants as static fields
   (f Normal, g Medium, h SemiBold, i Bold). */
package l0;

import androidx.compose.ui.text.font.FontWeight;

public final class q_2 {
    public static final FontWeight f = FontWeight.Companion.getNormal();
    public static final FontWeight g = FontWeight.Companion.getMedium();
    public static final FontWeight h = FontWeight.Companion.getSemiBold();
    public static final FontWeight i = FontWeight.Companion.getBold();

    private q_2() {
    }
}
