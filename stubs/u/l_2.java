/* Adapter: the minified BoxKt, for the decompiled Kotlin bodies (the cached box measure policy is
   not reachable from Kotlin outside Compose). */
package u;

public final class l_2 {
    public static androidx.compose.ui.layout.MeasurePolicy d(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** A Box without content (BoxKt.Box(modifier)). */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }

    private l_2() {
    }
}
