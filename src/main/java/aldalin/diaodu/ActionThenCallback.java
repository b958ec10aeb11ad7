/*
 * Delays a one-argument action until it is invoked: invoke passes the stored AppInfo to action,
 * then runs callback, and returns Unit. The order is fixed, so if action throws, callback does not
 * run.
 */
package aldalin.diaodu;

public final class ActionThenCallback implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 action;
    public final AppInfo argument;
    public final kotlin.jvm.functions.Function0 callback;

    public ActionThenCallback(kotlin.jvm.functions.Function1 action, AppInfo argument, kotlin.jvm.functions.Function0 callback) {
        this.action = action;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.argument);
        this.callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
