package aldalin.diaodu;

import java.util.List;

/**
 * Holds every argument of one ItemPickerDialog call so that invoke can repeat the call with the
 * same values, passed through unchanged.
 */
public final class PanelContentComposable implements R2.e_2 {
    public final String label;
    public final int count;
    public final List items;
    public final R2.c_2 onFirstAction;
    public final R2.c_2 onSecondAction;
    public final R2.c_2 onThirdAction;
    public final R2.a_2 onDismiss;
    public final R2.c_2 onConfirm;
    public final int changedFlags;
    public final int changed;

    public PanelContentComposable(String label, int count, List items, R2.c_2 onFirstAction, R2.c_2 onSecondAction, R2.c_2 onThirdAction, R2.a_2 onDismiss, R2.c_2 onConfirm, int changedFlags, int changed) {
        this.label = label;
        this.count = count;
        this.items = items;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        // Only changedFlags gets its low bit forced on before s_2.G sees it, for example 4 becomes
        // 5 and 5 stays 5; changed is passed as stored.
        int updatedChangedFlags = androidx.compose.runtime.s_2.G(this.changedFlags | 1);
        ActivationUiKt.ItemPickerDialog(this.label, this.count, this.items, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onDismiss, this.onConfirm, composer, updatedChangedFlags, this.changed);

        return F2.I_2.a;
    }
}
