package aldalin.diaodu;

import app.cpufreq.AppUiHelpers;

public final class DualActionContent implements R2.e_2 {
	public final R2.c_2 onValueChange;
	public final float elevation;
	public final boolean checked;
	public final R2.c_2 onCheckedChange;

	/**
	 * The int changed is not stored, so every invoke passes the fixed 3079 through G.
	 */
	public DualActionContent(float elevation, boolean checked, R2.c_2 onCheckedChange, R2.c_2 onValueChange, int changed) {
		this.elevation = elevation;
		this.checked = checked;
		this.onCheckedChange = onCheckedChange;
		this.onValueChange = onValueChange;
	}

	@Override// R2.e_2
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
		((Integer) obj2).intValue();
		int i = androidx.compose.runtime.s_2.G(3079);
		AppUiHelpers.ToggleValueRow(this.elevation, this.checked, this.onCheckedChange, this.onValueChange, composer, i);
		return F2.I_2.a;
	}
}
