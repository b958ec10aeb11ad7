/*
 * Lays out pager content in two layers. invoke applies a full-width modifier, adjusts it with
 * startFraction and endFraction, and hands a content lambda to u.b_2.a. That lambda forwards the
 * remaining fields, including the shared pager state, coroutine scope and three MutableState
 * holders, to DropletPagerContent. The fields are final, so every invocation passes the same
 * values, and changing any of them needs a new instance. When the low two change bits equal 2 and
 * the composer is skipping, the whole group is skipped and nothing is laid out.
 */
package aldalin.diaodu;

import java.util.List;

public final class PagerContentComposable implements kotlin.jvm.functions.Function2 {
    /**
     * startFraction and endFraction reach only u.b_2.p; DropletPagerContent never receives them.
     */
    public final float startFraction;
    public final float endFraction;
    public final List pages;
    public final float pageSpacing;
    /**
     * The PagerState and the three MutableState fields are shared objects, so the content reads
     * and writes the same instances that the caller holds.
     */
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.runtime.MutableState offsetState;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.foundation.shape.RoundedCornerShape density;
    public final boolean enabled;
    public final long durationMillis;
    public final boolean animated;
    public final long timestamp;

    public PagerContentComposable(float startFraction, float endFraction, List pages, float pageSpacing, androidx.compose.foundation.pager.PagerState pagerState, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState offsetState, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState selectedState, androidx.compose.foundation.shape.RoundedCornerShape density, boolean enabled, long durationMillis, boolean animated, long timestamp) {
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.pages = pages;
        this.pageSpacing = pageSpacing;
        this.pagerState = pagerState;
        this.coroutineScope = coroutineScope;
        this.offsetState = offsetState;
        this.pageState = pageState;
        this.selectedState = selectedState;
        this.density = density;
        this.enabled = enabled;
        this.durationMillis = durationMillis;
        this.animated = animated;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((changed) & 3) == 2) && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            composerImpl.skipToGroupEnd();
        } else {
            // Starts from Modifier.Companion, so no modifier from the caller is chained in.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.ui.Modifier paddedModifier2 = u.b_2.p(paddedModifier, this.startFraction, this.endFraction);

            // The lambda casts its first argument to BoxWithConstraintsScope, so the scope it
            // receives must be of that type or the cast throws. Its third argument is ignored and
            // 0, 0 are passed instead. The key 418479348 must stay the same across passes.
            u.b_2.a(paddedModifier2, null, L.r_2.d(418479348, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, content, changedFlags) -> { DropletPagerContentKt.DropletPagerContent((androidx.compose.foundation.layout.BoxWithConstraintsScope) scope, this.pages, this.pageSpacing, this.pagerState, this.coroutineScope, this.offsetState, this.pageState, this.selectedState, this.density, this.enabled, this.durationMillis, this.animated, this.timestamp, (androidx.compose.runtime.Composer) content, 0, 0); return kotlin.Unit.INSTANCE; }, composer), composer, 3078);
        }
        return kotlin.Unit.INSTANCE;
    }
}
