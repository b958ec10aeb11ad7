/*
 * When invoked with a Composer, passes the stored modifier, enabled flag and color to
 * GlassBackdropKt.drawGlassOverlay and returns Unit. Unlike the wrappers with fixed flags, it uses
 * the flags value given to its constructor.
 */
package aldalin.diaodu;

public final class ModifierWrapper implements kotlin.jvm.functions.Function2 {
	public final androidx.compose.ui.Modifier modifier;
	public final boolean enabled;
	public final long color;
	public final int flags;

	public ModifierWrapper(androidx.compose.ui.Modifier modifier, boolean enabled, long color, int flags) {
		this.modifier = modifier;
		this.enabled = enabled;
		this.color = color;
		this.flags = flags;
	}

	@Override// kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object changedArg) {
	// The first argument must be a Composer, and the second must be a non-null Integer even though
	// it is ignored.
	androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
	((Integer) changedArg).intValue();
	// flags | 1 always sets bit 0 before updateChangedFlags, so flags 6 becomes 7.
	GlassBackdropKt.drawGlassOverlay(this.modifier, this.enabled, this.color, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
	return kotlin.Unit.INSTANCE;
	}
}
