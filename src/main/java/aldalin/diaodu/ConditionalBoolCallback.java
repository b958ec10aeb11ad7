/*
 * Passes a Boolean argument on to the wrapped callback only when enabled is true, and returns Unit
 * either way.
 */
package aldalin.diaodu;

// Conditional boolean callback - calls callback if condition enabled is true
public final class ConditionalBoolCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 callback;

    public ConditionalBoolCallback(int mode, kotlin.jvm.functions.Function1 callback, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        int currentMode = mode;
        // A non-Boolean value fails this cast, and a null one fails on the unboxing below.
        Boolean flag = (Boolean) value;
        flag.booleanValue();
        // Both branches run the same code, so mode does not change the behaviour.
        switch (currentMode) {
            case 0:
                if (enabled) {
                    callback.invoke(flag);
                }

                return kotlin.Unit.INSTANCE;
            default:
                if (enabled) {
                    callback.invoke(flag);
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
