package aldalin.diaodu;

import app.cpufreq.AppStrategyScreenKt;

public final class ContentWrapper implements R2.e_2 {
	public final PrimaryToSecondaryTransitionState settings;
	public final O.d_2 theme;
	public final boolean enabled;
	public final L.k modifier;
	public final L.k contentPadding;

	/**
	 * The trailing int is not stored. Only the five captured values reach TransitionContent.
	 */
	public ContentWrapper(PrimaryToSecondaryTransitionState settings, O.d_2 theme, boolean enabled, L.k modifier, L.k contentPadding, int n) {
		this.settings = settings;
		this.theme = theme;
		this.enabled = enabled;
		this.modifier = modifier;
		this.contentPadding = contentPadding;
	}

	@Override// R2.e_2
	public final Object invoke(Object p0, Object p1) {
	androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p0;
	((Integer) p1).intValue();

	// The value passed to G is the constant 27649, whatever the caller passed as the second
	// argument.
	int changed = androidx.compose.runtime.s_2.G(27649);
	AppStrategyScreenKt.TransitionContent(this.settings, this.theme, this.enabled, this.modifier, this.contentPadding, composer, changed);
	return F2.I_2.a;
	}
}
