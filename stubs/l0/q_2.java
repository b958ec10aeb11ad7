/* Adapter standing for minified library code: FontWeight.Companion's constants as static fields
   (f Normal, h SemiBold). */
package l0;

import androidx.compose.ui.text.font.FontWeight;

public final class q_2 {
    public static final FontWeight f = FontWeight.Companion.getNormal();
    public static final FontWeight h = FontWeight.Companion.getSemiBold();

    private q_2() {
    }
}
