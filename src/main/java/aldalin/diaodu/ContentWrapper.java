/*
 * Adapts one composable call to a two-argument function. When invoked with a Composer, it passes
 * its five stored values to AppStrategyScreenKt.TransitionContent, followed by the composer and
 * the computed flags, then returns Unit.
 */
package aldalin.diaodu;

import app.cpufreq.AppStrategyScreenKt;

public final class ContentWrapper implements kotlin.jvm.functions.Function2 {
	public final PrimaryToSecondaryTransitionState settings;
	public final androidx.compose.runtime.saveable.SaveableStateHolder theme;
	public final boolean enabled;
	public final androidx.compose.runtime.internal.ComposableLambdaImpl modifier;
	public final androidx.compose.runtime.internal.ComposableLambdaImpl contentPadding;

	public ContentWrapper(PrimaryToSecondaryTransitionState settings, androidx.compose.runtime.saveable.SaveableStateHolder theme, boolean enabled, androidx.compose.runtime.internal.ComposableLambdaImpl modifier, androidx.compose.runtime.internal.ComposableLambdaImpl contentPadding, int n) {
		this.settings = settings;
		this.theme = theme;
		this.enabled = enabled;
		this.modifier = modifier;
		this.contentPadding = contentPadding;
	}

	@Override// kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object changedArg) {
	// Both arguments are cast: the first to Composer, the second to Integer, which is unboxed and
	// dropped. An argument of another type throws ClassCastException, and a null second argument
	// throws NullPointerException.
	androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
	((Integer) changedArg).intValue();

	// The value passed to updateChangedFlags is the constant 27649, whatever the caller passed as the second
	// argument.
	int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(27649);
	AppStrategyScreenKt.TransitionContent(this.settings, this.theme, this.enabled, this.modifier, this.contentPadding, composer, changed);
	return kotlin.Unit.INSTANCE;
	}
}
