/* Adapter standing for minified library code: AndroidCompositionLocals_androidKt's LocalContext as a
   static field. */
package androidx.compose.ui.platform;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class F0 {
    public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();

    private F0() {
    }
}
