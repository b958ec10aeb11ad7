package aldalin.diaodu;

import java.util.List;

/**
 * Captures the pager arguments. invoke either skips, or lays out one box whose content is a
 * DropletPagerContent built from every field except the two fractions.
 */
public final class PagerContentComposable implements R2.e_2 {
    public final float startFraction;
    public final float endFraction;
    public final List pages;
    public final float pageSpacing;
    public final androidx.compose.foundation.pager.L_2 pagerState;
    public final kotlinx.coroutines.w_2 coroutineScope;
    public final androidx.compose.runtime.h0_2 offsetState;
    public final androidx.compose.runtime.h0_2 pageState;
    public final androidx.compose.runtime.h0_2 selectedState;
    public final x.d_2 density;
    public final boolean enabled;
    public final long durationMillis;
    public final boolean animated;
    public final long timestamp;

    public PagerContentComposable(float startFraction, float endFraction, List pages, float pageSpacing, androidx.compose.foundation.pager.L_2 pagerState, kotlinx.coroutines.w_2 coroutineScope, androidx.compose.runtime.h0_2 offsetState, androidx.compose.runtime.h0_2 pageState, androidx.compose.runtime.h0_2 selectedState, x.d_2 density, boolean enabled, long durationMillis, boolean animated, long timestamp) {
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
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        int changed = ((Number) obj2).intValue();
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((changed) & 3) == 2) && ((androidx.compose.runtime.r_2) composer).E()) {
            androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
            composerImpl.W();
        } else {
            androidx.compose.runtime.k0_2 anonymousKey = androidx.compose.runtime.t_2.a;
            // The two fraction fields reach only this modifier and are never handed to
            // DropletPagerContent.
            androidx.compose.ui.s_2 paddedModifier = u.v0_2.c(androidx.compose.ui.s_2.Companion, 1.0f);
            androidx.compose.ui.s_2 paddedModifier2 = u.b_2.p(paddedModifier, this.startFraction, this.endFraction);

            // The content lambda is rebuilt with the current field values on every pass that is
            // not skipped. Its integer key is a literal, so it is the same on every pass.
            u.b_2.a(paddedModifier2, null, L.r_2.d(418479348, new DropletPagerContent(this.pages, this.pageSpacing, this.pagerState, this.coroutineScope, this.offsetState, this.pageState, this.selectedState, this.density, this.enabled, this.durationMillis, this.animated, this.timestamp), composer), composer, 3078);
        }
        return F2.I_2.a;
    }
}
