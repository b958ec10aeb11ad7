package aldalin.diaodu;

import java.util.ArrayList;

import app.cpufreq.AppStrategyScreenKt;

public final class DualBranchContent implements R2.e_2 {
	public final SecondaryPredictiveBackState state;
	public final ArrayList items;
	public final String label;
	public final O.d_2 theme;
	public final R2.a_2 onClick;
	public final boolean isEnabled;
	public final R2.a_2 onLongClick;
	public final L.k shape;

	/**
	 * Both branches make the same ItemListContent call with the same constant, so branch does not
	 * change the output.
	 */
	public final int branch;

	/**
	 * The int n is not stored.
	 */
	public DualBranchContent(ArrayList list, O.d_2 theme, SecondaryPredictiveBackState state, boolean isEnabled, String label, R2.a_2 onClick, R2.a_2 onLongClick, L.k shape, int n, int branch) {
		this.branch = branch;
		this.items = list;
		this.theme = theme;
		this.state = state;
		this.isEnabled = isEnabled;
		this.label = label;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
		this.shape = shape;
	}
	@Override// R2.e_2
	public final Object invoke(Object obj, Object obj2) {
		int i;
		androidx.compose.runtime.m_2 composer;
		switch (this.branch) {
			case 0:
				composer = (androidx.compose.runtime.m_2) obj;
				((Integer) obj2).intValue();
				i = androidx.compose.runtime.s_2.G(14352897);
				AppStrategyScreenKt.ItemListContent(this.items, this.theme, this.state, this.isEnabled, this.label, this.onClick, this.onLongClick, this.shape, composer, i);
				break;
			default:
				composer = (androidx.compose.runtime.m_2) obj;
				((Integer) obj2).intValue();
				i = androidx.compose.runtime.s_2.G(14352897);
				AppStrategyScreenKt.ItemListContent(this.items, this.theme, this.state, this.isEnabled, this.label, this.onClick, this.onLongClick, this.shape, composer, i);
				break;
		}
		return F2.I_2.a;
	}
}
