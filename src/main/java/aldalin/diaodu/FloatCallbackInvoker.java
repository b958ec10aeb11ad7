/*
 * Zero-argument function that hands a stored float to a one-argument callback and returns Unit.
 * kind 0 sends the value as an Integer, any other kind as a Float.
 */
package aldalin.diaodu;

public final class FloatCallbackInvoker implements kotlin.jvm.functions.Function0 {
	public final int kind;
	public final kotlin.jvm.functions.Function1 callback;
	public final float value;

	public FloatCallbackInvoker(kotlin.jvm.functions.Function1 callback, float value, int kind) {
		this.kind = kind;
		this.callback = callback;
		this.value = value;
	}

	@Override// kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (kind) {
			case 0:
				// The int cast truncates toward zero: 2.9f becomes 2, -1.5f becomes -1, and NaN
				// becomes 0.
				Integer boxed = (int) value;
				callback.invoke(boxed);
				break;
			default:
				Float boxed2 = value;
				callback.invoke(boxed2);
				break;
		}
		return kotlin.Unit.INSTANCE;
	}
}
