package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;

public final class ColoredTextContent implements kotlin.jvm.functions.Function2 {
	public final int argb;
	public final float alpha;
	public final String text;

	public ColoredTextContent(int argb, float alpha, String text) {
		this.argb = argb;
		this.alpha = alpha;
		this.text = text;
	}

	@Override// kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object changed) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		// Drawing is skipped only when the low two bits of the second argument equal 2 and getSkipping()
		// returns true. A value of 6, for instance, skips when getSkipping() is true.
		if ((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
			long color = androidx.compose.ui.graphics.ColorKt.Color(this.argb);
			// alpha is applied to the colour built from argb, so the text colour depends on both
			// fields.
			long textColor = androidx.compose.ui.graphics.C.b(this.alpha, color);
			androidx.compose.ui.Modifier modifier = u.b_2.q(androidx.compose.ui.Modifier.Companion, 0.0F, 10, 1);
			androidx.compose.ui.text.style.TextAlign.Companion.getClass();
			androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = androidx.compose.material3.I1_2.b;
			androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.G1_2) ((androidx.compose.runtime.Composer) composer).consume(compositionLocal)).n;
			androidx.compose.ui.text.font.FontWeight.Companion.getClass();
			androidx.compose.ui.text.font.FontWeight weight = FontWeight.Companion.getBold();
			r0.y_2 alignment = new r0.y_2(3);
			// text is drawn with the material style read from I1_2.b at composition time.
			androidx.compose.material3.A1_2.b(text, modifier, textColor, 0L, weight, 0L, alignment, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 129976);
		} else {
			androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
			composerImpl.skipToGroupEnd();
		}
		return kotlin.Unit.INSTANCE;
	}
}
