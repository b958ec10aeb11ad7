package aldalin.diaodu;

import app.cpufreq.AppUiHelpers;

public final class TitledContent implements R2.e_2 {
	public final int changed;
	public final String title;
	public final R2.c_2 onChange;
	public final int iconRes;
	public final String subtitle;
	public final R2.a_2 onClick;
	public final int defaultFlags;

	/**
	 * changed and defaultFlags are kept separately because TitledRow takes them as two distinct
	 * trailing arguments.
	 */
	public TitledContent(String title, String subtitle, int iconRes, R2.c_2 onChange, R2.a_2 onClick, int changed, int defaultFlags) {
		this.title = title;
		this.subtitle = subtitle;
		this.iconRes = iconRes;
		this.onChange = onChange;
		this.onClick = onClick;
		this.changed = changed;
		this.defaultFlags = defaultFlags;
	}

	@Override// R2.e_2
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
		((Integer) obj2).intValue();
		// Bit 0 is always set on changed before G, so 4 becomes 5. defaultFlags is passed
		// unchanged.
		AppUiHelpers.TitledRow(this.title, this.subtitle, this.iconRes, this.onChange, this.onClick, composer, androidx.compose.runtime.s_2.G(this.changed | 1), this.defaultFlags);
		return F2.I_2.a;
	}
}
