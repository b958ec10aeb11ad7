/*
 * A Function0 that runs two stored callbacks one after the other and returns Unit.
 */
package aldalin.diaodu;

public final class InvokeBothAction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;

    public InvokeBothAction(int n, kotlin.jvm.functions.Function0 clickCallback, kotlin.jvm.functions.Function0 clickCallback2) {
        this.selector = n;
        this.first = clickCallback;
        this.second = clickCallback2;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing: first, then second. If first throws, second never runs.
        switch (this.selector) {
            case 0: {
                this.first.invoke();
                this.second.invoke();
                break;
            }
            default: {
                this.first.invoke();
                this.second.invoke();
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
