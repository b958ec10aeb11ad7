/*
 * Turns one MutableState and a kind number into a no-argument callback that writes a fixed value
 * or flips a flag. Kinds fall into groups: some store Boolean.FALSE, some null, some a RuleType
 * constant, some the string "__global__", and the rest negate the current Boolean. Each call
 * writes the state once and returns Unit; the state object is shared with whoever reads it, so the
 * write is seen on its next read.
 */
package aldalin.diaodu;

public final class StateUpdateAction implements kotlin.jvm.functions.Function0 {

    /**
     * Picks the write in invoke; any value not matched by cases 0 to 28, including a negative one,
     * runs the default branch.
     */
    public final int kind;
    /**
     * Held by reference and written on every invoke; the value type must match the kind, for
     * example a Boolean for the flipping kinds.
     */
    public final androidx.compose.runtime.MutableState state;

    @Override
    public final Object invoke() {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                this.state.setValue(null);
                return unit;
            case 2:
                // Cases 2, 4, 7, 25, 26 and 27 store a RuleType constant: CATEGORIES, THREADS,
                // FAS, then the same three again.
                this.state.setValue(RuleType.CATEGORIES);
                return unit;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                this.state.setValue(RuleType.THREADS);
                return unit;
            case 5:
                this.state.setValue(null);
                return unit;
            case 6:
                this.state.setValue(null);
                return unit;
            case 7:
                this.state.setValue(RuleType.FAS);
                return unit;
            case 8:
                androidx.compose.runtime.MutableState flag = this.state;
                // Flipping kinds cast the current value to Boolean and unbox it, so the state must
                // hold a non-null Boolean or this throws; true becomes false and false becomes
                // true.
                flag.setValue(Boolean.valueOf(!((Boolean) flag.getValue()).booleanValue()));
                return unit;
            case 9:
                androidx.compose.runtime.MutableState flag2 = this.state;
                flag2.setValue(Boolean.valueOf(!((Boolean) flag2.getValue()).booleanValue()));
                return unit;
            case 10:
                androidx.compose.runtime.MutableState flag3 = this.state;
                flag3.setValue(Boolean.valueOf(!((Boolean) flag3.getValue()).booleanValue()));
                return unit;
            case 11:
                androidx.compose.runtime.MutableState flag4 = this.state;
                flag4.setValue(Boolean.valueOf(!((Boolean) flag4.getValue()).booleanValue()));
                return unit;
            case 12:
                androidx.compose.runtime.MutableState flag5 = this.state;
                flag5.setValue(Boolean.valueOf(!((Boolean) flag5.getValue()).booleanValue()));
                return unit;
            case 13:
                this.state.setValue(null);
                return unit;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                // Stores the literal "__global__" string; a state used with these kinds must
                // accept a String.
                this.state.setValue("__global__");
                return unit;
            case 16:
                this.state.setValue(null);
                return unit;
            case 17:
                this.state.setValue("__global__");
                return unit;
            case 18:
                this.state.setValue(null);
                return unit;
            case 19:
                this.state.setValue("__global__");
                return unit;
            case 20:
                this.state.setValue(null);
                return unit;
            case 21:
                this.state.setValue("__global__");
                return unit;
            case 22:
                this.state.setValue(null);
                return unit;
            case 23:
                androidx.compose.runtime.MutableState flag6 = this.state;
                flag6.setValue(Boolean.valueOf(!((Boolean) flag6.getValue()).booleanValue()));
                return unit;
            case 24:
                androidx.compose.runtime.MutableState flag7 = this.state;
                flag7.setValue(Boolean.valueOf(!((Boolean) flag7.getValue()).booleanValue()));
                return unit;
            case 25:
                this.state.setValue(RuleType.CATEGORIES);
                return unit;
            case 26:
                this.state.setValue(RuleType.THREADS);
                return unit;
            case 27:
                this.state.setValue(RuleType.FAS);
                return unit;
            case 28:
                androidx.compose.runtime.MutableState flag8 = this.state;
                // Negates whatever d3.b_2.a0 returns for the state instead of reading getValue
                // directly; kind 28 and the default branch do the same.
                flag8.setValue(Boolean.valueOf(!d3.b_2.a0(flag8)));
                return unit;
            default:
                androidx.compose.runtime.MutableState flag9 = this.state;
                flag9.setValue(Boolean.valueOf(!d3.b_2.a0(flag9)));
                return unit;
        }
    }

    public StateUpdateAction(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
