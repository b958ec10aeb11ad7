/*
 * Re-runs ActivationUiKt.TextChip with the captured label, count, modifier and click callback, so
 * Compose can call it again with only a Composer. changedArg is never read. $flags gets bit 1 set
 * before updateChangedFlags, while $extraFlags is passed on unchanged.
 */
package aldalin.diaodu;

public final class TextRowContent implements kotlin.jvm.functions.Function2 {
    public final int $count;
    public final int $extraFlags;
    public final int $flags;
    public final String $label;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final androidx.compose.ui.Modifier $outerModifier;

    public TextRowContent(String label, int count, androidx.compose.ui.Modifier outerModifier, kotlin.jvm.functions.Function0 onClick, int flags, int extraFlags) {
        this.$label = label;
        this.$count = count;
        this.$outerModifier = outerModifier;
        this.$onClick = onClick;
        this.$flags = flags;
        this.$extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // With $flags = 0 the value given to updateChangedFlags is 1, and with $flags = 3 it stays
        // 3.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        ActivationUiKt.TextChip(this.$label, this.$count, this.$outerModifier, this.$onClick, composer, updatedFlags, this.$extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
