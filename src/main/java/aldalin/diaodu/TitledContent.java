package aldalin.diaodu;

import app.cpufreq.AppUiHelpers;

public final class TitledContent implements kotlin.jvm.functions.Function2 {
	public final int changed;
	public final String title;
	public final kotlin.jvm.functions.Function1 onChange;
	public final int iconRes;
	public final String subtitle;
	public final kotlin.jvm.functions.Function0 onClick;
	public final int defaultFlags;

	/**
	 * changed and defaultFlags are kept separately because labeledSelector takes them as two distinct
	 * trailing arguments.
	 */
	public TitledContent(String title, String subtitle, int iconRes, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onClick, int changed, int defaultFlags) {
		this.title = title;
		this.subtitle = subtitle;
		this.iconRes = iconRes;
		this.onChange = onChange;
		this.onClick = onClick;
		this.changed = changed;
		this.defaultFlags = defaultFlags;
	}

	@Override// kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object changedArg) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		((Integer) changedArg).intValue();
		// Bit 0 is always set on changed before updateChangedFlags, so 4 becomes 5. defaultFlags is passed
		// unchanged.
		AppUiHelpers.labeledSelector(this.title, this.subtitle, this.iconRes, this.onChange, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
		return kotlin.Unit.INSTANCE;
	}
}
