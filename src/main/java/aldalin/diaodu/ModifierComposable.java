package aldalin.diaodu;

/**
 * defaultFlags is passed through unchanged; only changed is adjusted.
 */
public final class ModifierComposable implements R2.e_2 {
    public final androidx.compose.ui.s_2 modifier;
    public final int changed;
    public final int defaultFlags;

    public ModifierComposable(androidx.compose.ui.s_2 modifier, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object snapshotState, Object flags) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) snapshotState;
        ((Integer) flags).getClass();
        // The low bit is forced on: changed 6 gives 7, and 7 stays 7. The incoming flags are only
        // cast-checked.
        int changedFlag = androidx.compose.runtime.s_2.G(changed | 1);
        FasScreensKt.LoadingIndicator(this.modifier, composer, changedFlag, this.defaultFlags);
        return F2.I_2.a;
    }
}
