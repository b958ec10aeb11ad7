/* Adapter standing for minified library code: the ColumnScope receiver (ColumnScopeInstance, internal
   to foundation-layout) handed to a Column's content. */
package u;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class t_2 {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;

    private t_2() {
    }
}
