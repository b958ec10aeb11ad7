/*
 * When invoked with a Composer, passes the stored pager state, page list, layout flag, two
 * paddings, initial page and shape to AppStrategyScreenKt.PagerContent and returns Unit.
 */
package aldalin.diaodu;

import java.util.List;

import app.cpufreq.AppStrategyScreenKt;

public final class PagerContentComposable2 implements kotlin.jvm.functions.Function2 {
	public final androidx.compose.foundation.pager.PagerState pagerState;
	public final List pages;
	public final androidx.compose.runtime.internal.ComposableLambdaImpl shape;
	/**
	 * Filled from the constructor parameter isVertical and passed to PagerContent as its third
	 * argument.
	 */
	public final boolean reverseLayout;
	public final float startPadding;
	public final float endPadding;
	/**
	 * Stored as given with no range check against pages.size().
	 */
	public final int initialPage;

	public PagerContentComposable2(androidx.compose.foundation.pager.PagerState pagerState, List pages, boolean isVertical, float startPadding, float endPadding, int initialPage, androidx.compose.runtime.internal.ComposableLambdaImpl shape, int changed) {
		this.pagerState = pagerState;
		this.pages = pages;
		this.reverseLayout = isVertical;
		this.startPadding = startPadding;
		this.endPadding = endPadding;
		this.initialPage = initialPage;
		this.shape = shape;
	}

	@Override// kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object changedArg) {
		// The first argument must be a Composer; the second must be a non-null Integer, or the
		// cast and unboxing throw.
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		((Integer) changedArg).intValue();
		int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);

		// The second invoke argument is unboxed and then ignored; updateChangedFlags always receives the fixed
		// value 1572865.
		AppStrategyScreenKt.PagerContent(this.pagerState, pages, reverseLayout, startPadding, endPadding, this.initialPage, this.shape, composer, updatedChanged);
		return kotlin.Unit.INSTANCE;
	}
}
