/*
 * Holds the arguments for one of two ActivationUiKt composables and calls it when invoked with a
 * composer. The constructor that is used sets mode, and mode decides how the three Object fields
 * are cast back. Mode 0 holds a title, a LogSnapshot and a ScrollState for ExpandableSection. Mode
 * 1 holds an AppStrategyItem and two click handlers for ModeSelector.
 */
package aldalin.diaodu;

public final class DualModeComposable implements kotlin.jvm.functions.Function2 {
    /**
     * first, second and third hold different types per mode; the casts in invoke succeed only if
     * mode was set by the matching constructor.
     */
    public final Object first;
    public final Object second;
    public final int flags;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onAction;
    public final Object third;
    public final int mode;

    /**
     * Sets mode 1. The changed argument is accepted but not stored.
     */
    public DualModeComposable(AppStrategyItem strategyItem, int flags, kotlin.jvm.functions.Function0 onAction, boolean enabled, kotlin.jvm.functions.Function0 onItemClick, kotlin.jvm.functions.Function1 onItemLongClick, int changed) {
        this.mode = 1;
        this.first = strategyItem;
        this.flags = flags;
        this.onAction = onAction;
        this.enabled = enabled;
        this.second = onItemClick;
        this.third = onItemLongClick;
    }

    /**
     * Sets mode 0. As in the other constructor, changed is not stored.
     */
    public DualModeComposable(String first, LogSnapshot second, int flags, boolean enabled, kotlin.jvm.functions.Function0 onAction, androidx.compose.foundation.ScrollState listState, int changed) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.enabled = enabled;
        this.onAction = onAction;
        this.third = listState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                String title = (String) this.first;
                LogSnapshot snapshot = (LogSnapshot) this.second;
                androidx.compose.foundation.ScrollState listState = (androidx.compose.foundation.ScrollState) this.third;
                int updateFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24583);
                ActivationUiKt.ExpandableSection(title, snapshot, this.flags, this.enabled, this.onAction, listState, composer, updateFlags);
                break;
            }
            // Any mode other than 0 lands here, so mode 1 is not checked explicitly.
            default: {
                AppStrategyItem app = (AppStrategyItem) this.first;
                kotlin.jvm.functions.Function0 onItemClick = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function1 onItemLongClick = (kotlin.jvm.functions.Function1) this.third;
                int updateFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
                // Argument order follows the mode-1 constructor: onAction comes before enabled
                // here, while ExpandableSection takes enabled before onAction.
                ActivationUiKt.ModeSelector(app, this.flags, this.onAction, this.enabled, onItemClick, onItemLongClick, composer, updateFlags);
            }
        }
        return unit;
    }
}
