/* Adapter standing for library code under a name the rewrite gave it: BoxKt's cached box measure
   policy (as u.l_2.d). */
package layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxPolicies {
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return u.l_2.d(alignment, propagateMinConstraints);
    }

    private BoxPolicies() {
    }
}
