/*
 * Unboxes its argument as a Boolean and passes it to LogsViewModel.setDebugLogEnabled. Every kind
 * value leads to that same call.
 */
package aldalin.diaodu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DebugModeAction implements Function1 {
    public final LogsViewModel logsViewModel;
    public final int kind;

    public DebugModeAction(LogsViewModel logsViewModel, int kind) {
        this.kind = kind;
        this.logsViewModel = logsViewModel;
    }

    @Override
    public final Object invoke(Object enabledArg) {
        int kind = this.kind;
        // A null or non-Boolean argument throws here, before the view model is called.
        boolean enabled = (Boolean) enabledArg;
        switch (kind) {
            case 0:
                logsViewModel.setDebugLogEnabled(enabled);
                break;
            default:
                logsViewModel.setDebugLogEnabled(enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
