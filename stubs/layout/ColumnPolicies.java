/* Adapter standing for library code under a name the rewrite gave it: ColumnKt's column measure
   policy (as u.r_2). */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnPolicies {
    public static MeasurePolicy columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return u.r_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    private ColumnPolicies() {
    }
}
