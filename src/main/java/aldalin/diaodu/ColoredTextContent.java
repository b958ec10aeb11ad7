package aldalin.diaodu;

public final class ColoredTextContent implements R2.e_2 {
	public final int argb;
	public final float alpha;
	public final String text;

	public ColoredTextContent(int argb, float alpha, String text) {
		this.argb = argb;
		this.alpha = alpha;
		this.text = text;
	}

	@Override// R2.e_2
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
		// Drawing is skipped only when the low two bits of the second argument equal 2 and E()
		// returns true. A value of 6, for instance, skips when E() is true.
		if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.r_2) composer).E()) {
			androidx.compose.runtime.k0_2 context = androidx.compose.runtime.t_2.a;
			long color = androidx.compose.ui.graphics.O_2.c(this.argb);
			// alpha is applied to the colour built from argb, so the text colour depends on both
			// fields.
			long textColor = androidx.compose.ui.graphics.C.b(this.alpha, color);
			androidx.compose.ui.s_2 modifier = u.b_2.q(androidx.compose.ui.s_2.Companion, 0.0F, 10, 1);
			r0.y_2.Companion.getClass();
			androidx.compose.runtime.v1_2 compositionLocal = androidx.compose.material3.I1_2.a;
			h0.Z style = ((androidx.compose.material3.G1_2) ((androidx.compose.runtime.r_2) composer).j(compositionLocal)).n;
			l0.q_2.Companion.getClass();
			l0.q_2 weight = l0.q_2.i;
			r0.y_2 alignment = new r0.y_2(3);
			// text is drawn with the material style read from I1_2.a at composition time.
			androidx.compose.material3.A1_2.b(text, modifier, textColor, 0L, weight, 0L, alignment, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 129976);
		} else {
			androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
			composerImpl.W();
		}
		return F2.I_2.a;
	}
}
