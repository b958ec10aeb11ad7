/*
 * Restart lambda that redraws a surface, passing the same modifier, shape, sizes, content, changed
 * flags and default flags to one of two surfaces. mode 0 sends them to GlassCard with content cast
 * to Function2; every other mode sends them to RuleChipSurface with content cast to Function3.
 */
package aldalin.diaodu;

import app.rules.ui.RuleUiKt;

/**
 * 重组回调，按 mode 调用 GlassCard 或 RuleChipSurface。
 */
public final class OverlayComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.shape.RoundedCornerShape state;
    public final androidx.compose.ui.Modifier modifier;
    public final int width;
    public final int height;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int changed;
    public final int flags;
    /**
     * Only 0 is special-cased; negative or larger values all take the RuleChipSurface path.
     */
    public final int mode;

    public OverlayComposable(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.shape.RoundedCornerShape state, int width, int height, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed, int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.state = state;
        this.width = width;
        this.height = height;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        ((Integer)changedArg).getClass();
        // changedArg only has to be a non-null Integer; its value is unused. The stored changed
        // gets bit 0 set before updateChangedFlags, so 6 becomes 7.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // case 0 is empty and falls out of the switch to the GlassCard call below, while the
        // default branch returns before reaching it.
        switch (this.mode) {
            default: {
                // A content object that does not implement Function3 fails here with
                // ClassCastException; in the same way, GlassCard needs it to implement Function2.
                RuleUiKt.RuleChipSurface(this.modifier, this.state, this.width, this.height, (kotlin.jvm.functions.Function3) this.content, composer, changedFlags, this.flags);
                return kotlin.Unit.INSTANCE;
            }
            case 0: 
        }
        glass.GlassCardKt.GlassCard(this.modifier, this.state, this.width, this.height, (kotlin.jvm.functions.Function2) this.content, composer, changedFlags, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
