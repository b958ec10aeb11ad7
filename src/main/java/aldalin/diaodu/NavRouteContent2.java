/*
 * When invoked with a Composer, calls AppStrategyScreenKt.NavRouteBar with the stored route, two
 * colors, three callbacks and modifier, then returns Unit.
 */
package aldalin.diaodu;

import app.cpufreq.AppStrategyScreenKt;

public final class NavRouteContent2 implements kotlin.jvm.functions.Function2 {
	public final AldalinNavRoute route;
	public final kotlin.jvm.functions.Function0 onBack;
	public final long containerColor;
	public final androidx.compose.ui.Modifier modifier;
	public final kotlin.jvm.functions.Function0 onNavigate;
	public final kotlin.jvm.functions.Function0 onSettings;
	/**
	 * The constructor takes containerColor before contentColor, and NavRouteBar receives them in
	 * that same order.
	 */
	public final long contentColor;

	/**
	 * The trailing int is not stored; updateChangedFlags always gets 24577.
	 */
	public NavRouteContent2(AldalinNavRoute route, long containerColor, long contentColor, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSettings, kotlin.jvm.functions.Function0 onNavigate, androidx.compose.ui.Modifier modifier, int changed) {
		this.route = route;
		this.containerColor = containerColor;
		this.contentColor = contentColor;
		this.onBack = onBack;
		this.onSettings = onSettings;
		this.onNavigate = onNavigate;
		this.modifier = modifier;
	}

	@Override// kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object changedArg) {
		// Casting the first argument to Composer and unboxing the second as Integer means a wrong
		// type throws ClassCastException and a null second argument throws NullPointerException.
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		((Integer) changedArg).intValue();
		int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
		// The callbacks go in the order onBack, onSettings, onNavigate, which differs from the
		// field declarations; reordering them would hand each callback to the wrong parameter.
		AppStrategyScreenKt.NavRouteBar(this.route, this.containerColor, this.contentColor, this.onBack, this.onSettings, this.onNavigate, this.modifier, composer, updatedChanged);
		return kotlin.Unit.INSTANCE;
	}
}
