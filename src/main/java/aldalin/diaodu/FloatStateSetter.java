/*
 * A Function1 that writes a boxed Float into a MutableFloatState and returns Unit. Every selector
 * value, listed or not, runs the same cast and setFloatValue call, so the selector does not change
 * the result.
 */
package aldalin.diaodu;

public final class FloatStateSetter implements kotlin.jvm.functions.Function1 {
    public final int selector;
    /**
     * Cast to SnapshotMutableFloatStateImpl on each call, so a state of another implementation
     * throws ClassCastException.
     */
    public final androidx.compose.runtime.MutableFloatState state;

    public FloatStateSetter(androidx.compose.runtime.MutableFloatState f02, int n) {
        this.selector = n;
        this.state = f02;
    }

    @Override
    public final Object invoke(Object valueArg) {
        int selector = this.selector;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableFloatState state = this.state;
        // Unboxing throws NullPointerException on null and ClassCastException on anything other
        // than a Float.
        float value = (Float) valueArg;
        switch (selector) {
            case 0: {
                ((androidx.compose.runtime.SnapshotMutableFloatStateImpl) state).setFloatValue(value);
                return unit;
            }
            case 1: {
                ((androidx.compose.runtime.SnapshotMutableFloatStateImpl) state).setFloatValue(value);
                return unit;
            }
            case 2: {
                ((androidx.compose.runtime.SnapshotMutableFloatStateImpl) state).setFloatValue(value);
                return unit;
            }
            case 3: {
                ((androidx.compose.runtime.SnapshotMutableFloatStateImpl) state).setFloatValue(value);
                return unit;
            }
            case 4:
                ((androidx.compose.runtime.SnapshotMutableFloatStateImpl) state).setFloatValue(value);
                return unit;
            case 5:
                ((androidx.compose.runtime.SnapshotMutableFloatStateImpl) state).setFloatValue(value);
                return unit;
            default:
                ((androidx.compose.runtime.SnapshotMutableFloatStateImpl) state).setFloatValue(value);
                return unit;
        }
    }
}
