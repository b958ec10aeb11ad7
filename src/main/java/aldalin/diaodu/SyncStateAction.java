/*
 * Copies the current value of a read-only state into the selected state and then sets visible to
 * true. Both switch branches do the same work, so any caseIndex gives the same effect.
 */
package aldalin.diaodu;

public final class SyncStateAction implements kotlin.jvm.functions.Function0 {

    public final int caseIndex;

    public final androidx.compose.runtime.State state;

    public final androidx.compose.runtime.MutableState selected;

    public final androidx.compose.runtime.MutableState visible;

    public SyncStateAction(androidx.compose.runtime.State state, androidx.compose.runtime.MutableState selected, androidx.compose.runtime.MutableState visible, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.selected = selected;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                RuntimeFeatureOverview runtimeFeatureOverview = (RuntimeFeatureOverview) this.state.getValue();
                // The value is read at call time, so selected receives whatever state holds at
                // that moment, including null.
                this.selected.setValue(runtimeFeatureOverview);
                this.visible.setValue(Boolean.TRUE);
                break;
            default:
                RuntimeFeatureOverview runtimeFeatureOverview2 = (RuntimeFeatureOverview) this.state.getValue();
                this.selected.setValue(runtimeFeatureOverview2);
                this.visible.setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
