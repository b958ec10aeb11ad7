/*
 * Click action that writes one fixed value into a MutableState, chosen by stateIndex. Indices 0
 * and 2 write null; 1 and 3 through 6 write false; 7, 8, 10 and 11 write true; 9 writes
 * "background" and 12 writes "text". Any other index writes "card". The state is untyped, so each
 * caller must pair an index with a state whose type fits that value.
 */
package aldalin.diaodu;

public final class StateResetAction implements kotlin.jvm.functions.Function0 {
    public final int stateIndex;
    public final androidx.compose.runtime.MutableState state;

    /**
     * The index is the second argument, after the state.
     */
    public StateResetAction(androidx.compose.runtime.MutableState state, int stateIndex) {
        this.stateIndex = stateIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int index = this.stateIndex;
        androidx.compose.runtime.MutableState state = this.state;
        switch (index) {
            case 0:
                state.setValue(null);
                break;
            case 1:
                state.setValue((Object) false);
                break;
            case 2:
                state.setValue(null);
                break;
            case 3:
                state.setValue((Object) false);
                break;
            case 4:
                state.setValue((Object) false);
                break;
            case 5:
                state.setValue((Object) false);
                break;
            case 6:
                state.setValue((Object) false);
                break;
            case 7:
                state.setValue((Object) true);
                break;
            case 8:
                state.setValue((Object) true);
                break;
            case 9:
                state.setValue("background");
                break;
            case 10:
                state.setValue((Object) true);
                break;
            case 11:
                state.setValue((Object) true);
                break;
            case 12:
                state.setValue("text");
                break;
            // Example: 13 or -1 both write "card".
            default:
                state.setValue("card");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
