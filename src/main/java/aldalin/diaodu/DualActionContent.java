/*
 * When invoked with a Composer, calls AppUiHelpers.blurSlider with the stored elevation, checked
 * flag and two callbacks, then returns Unit.
 */
package aldalin.diaodu;

import app.cpufreq.AppUiHelpers;

public final class DualActionContent implements kotlin.jvm.functions.Function2 {
	public final kotlin.jvm.functions.Function1 onValueChange;
	public final float elevation;
	public final boolean checked;
	public final kotlin.jvm.functions.Function1 onCheckedChange;

	/**
	 * The int changed is not stored, so every invoke passes the fixed 3079 through updateChangedFlags.
	 */
	public DualActionContent(float elevation, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, kotlin.jvm.functions.Function1 onValueChange, int changed) {
		this.elevation = elevation;
		this.checked = checked;
		this.onCheckedChange = onCheckedChange;
		this.onValueChange = onValueChange;
	}

	@Override// kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object changed) {
		// The second argument must be a non-null Integer even though its value is ignored, since
		// it is cast and unboxed.
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		((Integer) changed).intValue();
		int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3079);
		// onCheckedChange goes before onValueChange, matching the constructor's order rather than
		// the field declarations.
		AppUiHelpers.blurSlider(this.elevation, this.checked, this.onCheckedChange, this.onValueChange, composer, changedFlags);
		return kotlin.Unit.INSTANCE;
	}
}
