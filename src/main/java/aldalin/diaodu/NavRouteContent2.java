package aldalin.diaodu;

import app.cpufreq.AppStrategyScreenKt;

public final class NavRouteContent2 implements R2.e_2 {
	public final AldalinNavRoute route;
	public final R2.a_2 onBack;
	public final long containerColor;
	public final androidx.compose.ui.s_2 modifier;
	public final R2.a_2 onNavigate;
	public final R2.a_2 onSettings;
	public final long contentColor;

	/**
	 * The trailing int is not stored; G always gets 24577.
	 */
	public NavRouteContent2(AldalinNavRoute route, long containerColor, long contentColor, R2.a_2 onBack, R2.a_2 onSettings, R2.a_2 onNavigate, androidx.compose.ui.s_2 modifier, int n) {
		this.route = route;
		this.containerColor = containerColor;
		this.contentColor = contentColor;
		this.onBack = onBack;
		this.onSettings = onSettings;
		this.onNavigate = onNavigate;
		this.modifier = modifier;
	}

	@Override// R2.e_2
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
		((Integer) obj2).intValue();
		int i = androidx.compose.runtime.s_2.G(24577);
		// Argument order differs from the constructor's. containerColor and contentColor come
		// before the three callbacks, and modifier comes last.
		AppStrategyScreenKt.NavRouteBar(this.route, this.containerColor, this.contentColor, this.onBack, this.onSettings, this.onNavigate, this.modifier, composer, i);
		return F2.I_2.a;
	}
}
