/*
 * A click callback that runs a captured action, gated by a Boolean MutableState. Kinds 0 and 1
 * read the flag through LoginActivity helpers and call the action only when it is false. Any other
 * kind sets the state to false and then always calls the action.
 */
package aldalin.diaodu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginButtonClick implements Function0 {
    public final androidx.compose.runtime.MutableState state;
    public final Function0 action;
    public final int kind;

    public LoginButtonClick(Function0 action, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                boolean flag0 = LoginActivity.readFlag(state);
                if (!flag0) {
                    action.invoke();
                }
                break;
            case 1:
                boolean flag1 = LoginActivity.readFlagValue(state);
                if (!flag1) {
                    action.invoke();
                }
                break;
            default:
                // Resetting first means the action already sees the flag cleared when it runs.
                state.setValue(Boolean.FALSE);
                action.invoke();
                break;
        }
        return unit;
    }
}
