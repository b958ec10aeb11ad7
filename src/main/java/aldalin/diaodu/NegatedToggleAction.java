package aldalin.diaodu;

public final class NegatedToggleAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final boolean flag;

    public NegatedToggleAction(int variant, kotlin.jvm.functions.Function1 callback, boolean flag) {
        this.variant = variant;
        this.callback = callback;
        this.flag = flag;
    }

    /**
     * Both variants pass the inverse of flag to callback. Because flag is fixed at construction,
     * every call sends the same value.
     */
    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Boolean negated = !this.flag;
                callback.invoke(negated);
                return unit;
            }
            default: {
                Boolean negated = !this.flag;
                callback.invoke(negated);
                return unit;
            }
        }
    }
}
