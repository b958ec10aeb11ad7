/*
 * Re-runs ActivationUiKt.TitledItem with the six values it captured, so Compose can call it again
 * with only a Composer. changedArg is never read, and the stored flags go through
 * updateChangedFlags instead.
 */
package aldalin.diaodu;

public final class ProfileRowContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final int count;
    public final int flags;
    public final String hint;
    public final boolean highlighted;
    public final String subtitle;
    public final String title;

    public ProfileRowContent(String title, String subtitle, int count, boolean highlighted, String hint, kotlin.jvm.functions.Function0 action, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.highlighted = highlighted;
        this.hint = hint;
        this.action = action;
        // Kept as given; bit 1 is added at each call, not here.
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bit 1 is always set on the stored flags before updateChangedFlags, so for flags = 6 the value passed
        // in is 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments follow the constructor's order, and each call differs from the previous one
        // only in the Composer.
        ActivationUiKt.TitledItem(this.title, this.subtitle, this.count, this.highlighted, this.hint, this.action, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
