package aldalin.diaodu;

public final class StateSnapshotAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Object target;

    public StateSnapshotAction(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit kotlinUnit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((androidx.compose.runtime.MutableState) this.target).setValue(null);
                return kotlinUnit;
            case 1:
                ((androidx.compose.runtime.MutableState) this.target).setValue(null);
                return kotlinUnit;
        }
        // The minifier's other branch (the Compose runtime's Pending key map) is library code, kept
        // under leftovers/.
        return kotlinUnit;
    }
}
