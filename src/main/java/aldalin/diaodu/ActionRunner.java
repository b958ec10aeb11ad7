/*
 * Runs a stored zero-argument action when invoked and always returns Unit, discarding whatever the
 * action returns. caseIndex picks a switch case, and every case calls the same action.
 */
package aldalin.diaodu;

public final class ActionRunner implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;
	public final int caseIndex;

    public ActionRunner(kotlin.jvm.functions.Function0 action, int n) {
		this.caseIndex = n;
        this.action = action;
    }

    @Override
    public final Object invoke() {
		switch (this.caseIndex) {
			case 0:
				// Only case 0 copies the field to a local and checks it for null; the other cases
				// call it directly, so a null action there throws NullPointerException.
				kotlin.jvm.functions.Function0 action = this.action;
				if (action != null) {
					action.invoke();
				}
				return kotlin.Unit.INSTANCE;
			case 1:
				this.action.invoke();
				break;
			case 2:
				this.action.invoke();
				break;
			case 3:
				this.action.invoke();
				break;
			case 4:
				this.action.invoke();
				break;
			default:
				this.action.invoke();
				break;
		}
		return kotlin.Unit.INSTANCE;
    }
}
