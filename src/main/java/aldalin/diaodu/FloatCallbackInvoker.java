package aldalin.diaodu;

public final class FloatCallbackInvoker implements R2.a_2 {
	public final int kind;
	public final R2.c_2 callback;
	public final float value;

	public FloatCallbackInvoker(R2.c_2 callback, float value, int kind) {
		this.kind = kind;
		this.callback = callback;
		this.value = value;
	}

	@Override// R2.a_2
	public final Object invoke() {
		switch (kind) {
			case 0:
				// Kind 0 narrows to int, truncating toward zero: 2.9f gives 2 and -1.7f gives -1.
				// Any other kind passes the float unchanged.
				Integer boxed = (int) value;
				callback.invoke(boxed);
				break;
			default:
				Float boxed2 = value;
				callback.invoke(boxed2);
				break;
		}
		return F2.I_2.a;
	}
}
