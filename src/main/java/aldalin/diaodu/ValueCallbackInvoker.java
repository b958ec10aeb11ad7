package aldalin.diaodu;

public final class ValueCallbackInvoker implements R2.a_2 {
	public final int kind;
	public final R2.c_2 callback;
	public final Object argument;

	public ValueCallbackInvoker(R2.c_2 callback, Object argument, int kind) {
		this.kind = kind;
		this.callback = callback;
		this.argument = argument;
	}

	@Override// R2.a_2
	public final Object invoke() {
		// Both kinds pass argument unchanged to callback, so kind does not change the result.
		switch (kind) {
			case 0:
				this.callback.invoke(this.argument);
				break;
			default:
				this.callback.invoke(this.argument);
				break;
		}
		return F2.I_2.a;
	}
}
