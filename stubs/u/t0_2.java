/* Adapter standing for minified library code: the RowScope receiver (RowScopeInstance, internal to
   foundation-layout) handed to a Row's content. */
package u;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class t0_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private t0_2() {
    }
}
