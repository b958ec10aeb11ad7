/* Adapter standing for minified library code: foundation-layout's internal
   InlineClassHelperKt.throwIllegalArgumentException, left by the inlined weight() check. */
package v;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

public final class a_2 {
    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }

    private a_2() {
    }
}
