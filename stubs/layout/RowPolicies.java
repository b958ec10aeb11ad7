/* Adapter standing for library code under a name the rewrite gave it: RowKt's row measure policy
   (as u.q0_2). */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowPolicies {
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return u.q0_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    private RowPolicies() {
    }
}
