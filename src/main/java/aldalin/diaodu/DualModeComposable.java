package aldalin.diaodu;

/**
 * first, second and third hold different types per mode. Mode 0 holds a title, a LogSnapshot and a
 * list state; mode 1 holds an AppStrategyItem plus click and long-click callbacks. The casts in
 * invoke depend on the constructor that set mode.
 */
public final class DualModeComposable implements R2.e_2 {
    public final Object first;
    public final Object second;
    public final int flags;
    public final boolean enabled;
    public final R2.a_2 onAction;
    public final Object third;
    public final int mode;

    /**
     * Both constructors ignore their changed argument, and invoke passes a literal instead of the
     * caller's bits.
     */
    public DualModeComposable(AppStrategyItem strategyItem, int flags, R2.a_2 onAction, boolean enabled, R2.a_2 onItemClick, R2.c_2 onItemLongClick, int changed) {
        this.mode = 1;
        this.first = strategyItem;
        this.flags = flags;
        this.onAction = onAction;
        this.enabled = enabled;
        this.second = onItemClick;
        this.third = onItemLongClick;
    }

    public DualModeComposable(String first, LogSnapshot second, int flags, boolean enabled, R2.a_2 onAction, androidx.compose.foundation.L0_2 listState, int changed) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.enabled = enabled;
        this.onAction = onAction;
        this.third = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        F2.I_2 unit = F2.I_2.a;
        switch (this.mode) {
            case 0: {
                String title = (String) this.first;
                LogSnapshot snapshot = (LogSnapshot) this.second;
                androidx.compose.foundation.L0_2 listState = (androidx.compose.foundation.L0_2) this.third;
                // The flag values here are literals, so they never depend on the caller's changed
                // bits.
                int updateFlags = androidx.compose.runtime.s_2.G(24583);
                ActivationUiKt.ExpandableSection(title, snapshot, this.flags, this.enabled, this.onAction, listState, composer, updateFlags);
                break;
            }
            default: {
                AppStrategyItem app = (AppStrategyItem) this.first;
                R2.a_2 onItemClick = (R2.a_2) this.second;
                R2.c_2 onItemLongClick = (R2.c_2) this.third;
                int updateFlags = androidx.compose.runtime.s_2.G(24577);
                ActivationUiKt.ModeSelector(app, this.flags, this.onAction, this.enabled, onItemClick, onItemLongClick, composer, updateFlags);
            }
        }
        return unit;
    }
}
