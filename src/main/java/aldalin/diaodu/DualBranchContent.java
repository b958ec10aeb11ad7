/*
 * Holds every argument AnimatedSelectorList needs and, when invoked with a Composer, makes that
 * one call and returns Unit. branch chooses a switch case, but case 0 and default run the same
 * statements with the same arguments and the same fixed value 14352897 given to
 * updateChangedFlags, so branch does not change what is drawn.
 */
package aldalin.diaodu;

import java.util.ArrayList;

import app.cpufreq.AppStrategyScreenKt;

public final class DualBranchContent implements kotlin.jvm.functions.Function2 {
	public final SecondaryPredictiveBackState state;
	public final ArrayList items;
	public final String label;
	public final androidx.compose.runtime.saveable.SaveableStateHolder theme;
	public final kotlin.jvm.functions.Function0 onClick;
	public final boolean isEnabled;
	public final kotlin.jvm.functions.Function0 onLongClick;
	public final androidx.compose.runtime.internal.ComposableLambdaImpl shape;

	/**
	 * Read only by the switch in invoke; any value other than 0 goes to default.
	 */
	public final int branch;

	public DualBranchContent(ArrayList list, androidx.compose.runtime.saveable.SaveableStateHolder theme, SecondaryPredictiveBackState state, boolean isEnabled, String label, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, androidx.compose.runtime.internal.ComposableLambdaImpl shape, int n, int branch) {
		this.branch = branch;
		// The list reference is kept as given, so later changes to that ArrayList are seen by the
		// next invoke.
		this.items = list;
		this.theme = theme;
		this.state = state;
		this.isEnabled = isEnabled;
		this.label = label;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
		this.shape = shape;
	}
	@Override// kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object changed) {
		int changedFlags;
		androidx.compose.runtime.Composer composer;
		switch (this.branch) {
			case 0:
				composer = (androidx.compose.runtime.Composer) composerArg;
				((Integer) changed).intValue();
				changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(14352897);
				// shape is cast to Function3 at the call; an object that does not implement
				// Function3 throws ClassCastException here.
				AppStrategyScreenKt.AnimatedSelectorList(this.items, this.theme, this.state, this.isEnabled, this.label, this.onClick, this.onLongClick, (kotlin.jvm.functions.Function3) this.shape, composer, changedFlags);
				break;
			default:
				composer = (androidx.compose.runtime.Composer) composerArg;
				((Integer) changed).intValue();
				changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(14352897);
				AppStrategyScreenKt.AnimatedSelectorList(this.items, this.theme, this.state, this.isEnabled, this.label, this.onClick, this.onLongClick, (kotlin.jvm.functions.Function3) this.shape, composer, changedFlags);
				break;
		}
		return kotlin.Unit.INSTANCE;
	}
}
