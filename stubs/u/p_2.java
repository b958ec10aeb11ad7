/* Adapter standing for minified library code: u.p_2.b is BoxScopeInstance (internal to
   foundation-layout), whose d is matchParentSize. Note: u.p_2 is also the app's minified name for
   the Arrangement.Horizontal TYPE; such type uses are renamed to Arrangement.Horizontal. */
package u;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

public final class p_2 {
    public static final p_2 b = new p_2();

    private p_2() {
    }

    public Modifier d(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
