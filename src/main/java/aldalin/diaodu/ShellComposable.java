/*
 * Restart lambda that composes FasScreensKt.EditorLayout again. It passes the stored visible and
 * enabled flags, the level, and the eight Function0 callbacks, in the order they were given to the
 * constructor. All of its inputs are fixed at construction.
 */
package aldalin.diaodu;

public final class ShellComposable implements kotlin.jvm.functions.Function2 {
    public final boolean visible;

    public final boolean enabled;
    public final int level;
    public final kotlin.jvm.functions.Function0 header;
    public final kotlin.jvm.functions.Function0 body;
    public final kotlin.jvm.functions.Function0 footer;
    public final kotlin.jvm.functions.Function0 leading;
    public final kotlin.jvm.functions.Function0 trailing;
    public final kotlin.jvm.functions.Function0 overlay;
    public final kotlin.jvm.functions.Function0 fallback;

    /**
     * Each callback is stored under its own field and forwarded in the same position it takes
     * here. Reordering the arguments at a call site changes which slot of EditorLayout receives
     * which callback.
     */
    public ShellComposable(boolean visible, boolean enabled, int level, kotlin.jvm.functions.Function0 header, kotlin.jvm.functions.Function0 body, kotlin.jvm.functions.Function0 footer, kotlin.jvm.functions.Function0 leading, kotlin.jvm.functions.Function0 trailing, kotlin.jvm.functions.Function0 overlay, kotlin.jvm.functions.Function0 fallback, int flags) {
        this.visible = visible;
        this.enabled = enabled;
        this.level = level;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.overlay = overlay;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) flags).getClass();
        // The incoming flags are only cast-checked as Integer and must not be null. The value
        // passed on is always updateChangedFlags(3073), whatever the caller sent.
        int changedFlag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
        // Passes the eight callbacks in constructor order, followed by the composer and the fixed
        // changed mask.
        FasScreensKt.EditorLayout(this.visible, enabled, level, header, body, this.footer, leading, trailing, overlay, fallback, composer, changedFlag);
        return kotlin.Unit.INSTANCE;
    }
}
