package aldalin.diaodu;

public final class NegatedToggleAction implements R2.a_2 {
    public final int variant;
    public final R2.c_2 callback;
    public final boolean flag;

    public NegatedToggleAction(int i, R2.c_2 callback, boolean flag) {
        this.variant = i;
        this.callback = callback;
        this.flag = flag;
    }

    /**
     * Both variants pass the inverse of flag to callback. Because flag is fixed at construction,
     * every call sends the same value.
     */
    @Override
    public final Object invoke() {
        F2.I_2 unit = F2.I_2.a;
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
