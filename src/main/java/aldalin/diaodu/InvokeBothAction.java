package aldalin.diaodu;

/**
 * Both selectors run first and then second, in that order. If first throws, second is not run.
 */
public final class InvokeBothAction implements functions.ClickCallback {
    public final int selector;
    public final functions.ClickCallback first;
    public final functions.ClickCallback second;

    public InvokeBothAction(int n, functions.ClickCallback clickCallback, functions.ClickCallback clickCallback2) {
        this.selector = n;
        this.first = clickCallback;
        this.second = clickCallback2;
    }

    @Override
    public final Object invoke() {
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
        return core.KotlinUnit.INSTANCE;
    }
}
