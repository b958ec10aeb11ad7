/* Adapter: the minified BoxKt, for the decompiled Kotlin bodies (the cached box measure policy is
   not reachable from Kotlin outside Compose). */
package u;

public final class l_2 {
    public static androidx.compose.ui.layout.MeasurePolicy d(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    private l_2() {
    }
}
