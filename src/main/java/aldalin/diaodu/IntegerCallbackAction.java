/*
 * Zero-argument action that reads appIndex from the FasAppListItem when run, hands it to the
 * one-argument callback and returns Unit.
 */
package aldalin.diaodu;

public final class IntegerCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 callback;
    public final FasAppListItem valueHolder;

    public IntegerCallbackAction(kotlin.jvm.functions.Function1 callback, FasAppListItem valueHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so caseIndex has no effect on the result. appIndex is
        // read at invoke time, not at construction.
        switch (this.caseIndex) {
            case 0:
                Integer num = this.valueHolder.appIndex;
                this.callback.invoke(num);
                return kotlin.Unit.INSTANCE;
            default:
                Integer num2 = this.valueHolder.appIndex;
                this.callback.invoke(num2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
