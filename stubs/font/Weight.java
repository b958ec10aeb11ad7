/* Adapter standing for library code under a name the rewrite gave it: FontWeight.Companion, whose
   titleWeight is (by its use for titles) FontWeight.SemiBold. */
package font;

import androidx.compose.ui.text.font.FontWeight;

public final class Weight {
    public static final FontWeight titleWeight = FontWeight.Companion.getSemiBold();

    private Weight() {
    }
}
