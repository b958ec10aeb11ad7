package aldalin.diaodu;

/**
 * Forwards its fields to ActivationUiKt.TextChip; changedArg is never read.
 */
public final class TextRowContent implements R2.e_2 {
    public final int $count;
    public final int $extraFlags;
    public final int $flags;
    public final String $label;
    public final R2.a_2 $onClick;
    public final androidx.compose.ui.s_2 $outerModifier;

    public TextRowContent(String label, int count, androidx.compose.ui.s_2 outerModifier, R2.a_2 onClick, int flags, int extraFlags) {
        this.$label = label;
        this.$count = count;
        this.$outerModifier = outerModifier;
        this.$onClick = onClick;
        this.$flags = flags;
        this.$extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        // Only $flags gets bit 1 set before s_2.G; $extraFlags is passed unchanged.
        int updatedFlags = androidx.compose.runtime.s_2.G(this.$flags | 1);
        ActivationUiKt.TextChip(this.$label, this.$count, this.$outerModifier, this.$onClick, composer, updatedFlags, this.$extraFlags);
        return F2.I_2.a;
    }
}
