/*
 * Re-invokes ActivationUiKt.ItemPickerDialog with a fixed set of arguments. When invoked with a
 * composer, it passes the label, count, item list, three one-argument actions, a dismiss callback
 * and a confirm callback unchanged. It also passes two stored change values. The incoming changed
 * argument is never read, so every call repeats the values held at construction.
 */
package aldalin.diaodu;

import java.util.List;

public final class PanelContentComposable implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final int count;
    public final List items;
    public final kotlin.jvm.functions.Function1 onFirstAction;
    public final kotlin.jvm.functions.Function1 onSecondAction;
    public final kotlin.jvm.functions.Function1 onThirdAction;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onConfirm;
    /**
     * changedFlags is passed only after updateChangedFlags, while changed goes to ItemPickerDialog
     * exactly as stored.
     */
    public final int changedFlags;
    public final int changed;

    public PanelContentComposable(String label, int count, List items, kotlin.jvm.functions.Function1 onFirstAction, kotlin.jvm.functions.Function1 onSecondAction, kotlin.jvm.functions.Function1 onThirdAction, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onConfirm, int changedFlags, int changed) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Only changedFlags gets its low bit forced on before updateChangedFlags sees it, for example 4 becomes
        // 5 and 5 stays 5; changed is passed as stored.
        int updatedChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The call receives all eight values in field order, followed by the composer and the two
        // flag values; any new dialog parameter needs a matching field and constructor argument.
        ActivationUiKt.ItemPickerDialog(this.label, this.count, this.items, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onDismiss, this.onConfirm, composer, updatedChangedFlags, this.changed);

        return kotlin.Unit.INSTANCE;
    }
}
