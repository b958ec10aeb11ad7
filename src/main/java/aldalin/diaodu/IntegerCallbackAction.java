package aldalin.diaodu;

public final class IntegerCallbackAction implements R2.a_2 {
    public final int caseIndex;
    public final R2.c_2 callback;
    public final FasAppListItem valueHolder;

    public IntegerCallbackAction(R2.c_2 callback, FasAppListItem valueHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.valueHolder = valueHolder;
    }

    /**
     * Both cases do the same thing. appIndex is read when invoke runs, not at construction, and is
     * passed on as is, null included.
     */
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Integer num = this.valueHolder.appIndex;
                this.callback.invoke(num);
                return F2.I_2.a;
            default:
                Integer num2 = this.valueHolder.appIndex;
                this.callback.invoke(num2);
                return F2.I_2.a;
        }
    }
}
