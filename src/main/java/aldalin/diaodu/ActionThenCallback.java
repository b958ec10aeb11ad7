package aldalin.diaodu;

/**
 * Runs action with argument first, then callback. If action throws, callback is never reached.
 */
public final class ActionThenCallback implements R2.a_2 {
    public final R2.c_2 action;
    public final AppInfo argument;
    public final R2.a_2 callback;

    public ActionThenCallback(R2.c_2 action, AppInfo argument, R2.a_2 callback) {
        this.action = action;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.argument);
        this.callback.invoke();
        return F2.I_2.a;
    }
}
