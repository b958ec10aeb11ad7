package aldalin.diaodu;

public final class ModifierWrapper implements R2.e_2 {
	public final androidx.compose.ui.s_2 modifier;
	public final boolean enabled;
	public final long color;
	public final int flags;

	public ModifierWrapper(androidx.compose.ui.s_2 modifier, boolean enabled, long color, int n) {
		this.modifier = modifier;
		this.enabled = enabled;
		this.color = color;
		this.flags = n;
	}

	@Override// R2.e_2
	public final Object invoke(Object p0, Object p1) {
	androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p0;
	((Integer) p1).intValue();
	// flags | 1 always sets bit 0 before G, so flags 6 becomes 7.
	GlassBackdrop.drawGlassOverlay(this.modifier, this.enabled, this.color, composer, androidx.compose.runtime.s_2.G(this.flags | 1));
	return F2.I_2.a;
	}
}
