/*
 * Zero-argument function that passes the stored argument to the stored one-argument callback and
 * returns Unit. Both kind cases make the identical call.
 */
package aldalin.diaodu;

public final class ValueCallbackInvoker implements kotlin.jvm.functions.Function0 {
	public final int kind;
	public final kotlin.jvm.functions.Function1 callback;
	public final Object argument;

	public ValueCallbackInvoker(kotlin.jvm.functions.Function1 callback, Object argument, int kind) {
		this.kind = kind;
		this.callback = callback;
		this.argument = argument;
	}

	@Override// kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (kind) {
			case 0:
				this.callback.invoke(this.argument);
				break;
			default:
				this.callback.invoke(this.argument);
				break;
		}
		return kotlin.Unit.INSTANCE;
	}
}
