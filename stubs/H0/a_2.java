/* Adapter standing for minified library code: androidx.core's ColorUtils under the name R8 gave it,
   for the decompiled Kotlin bodies (f setAlphaComponent). */
package H0;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    private a_2() {
    }

    public static int f(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
