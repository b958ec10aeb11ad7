package aldalin.diaodu;

import screens.ConfigRepository;

/**
 * variant 0 shows EditDialog, 1 shows ConfirmDialog, and any other value shows FasEditorDialog.
 * All three get the same two callbacks.
 */
public final class DispatchedContent implements R2.e_2 {
    public final int variant;
    public final R2.a_2 $onBack;
    public final R2.a_2 $onConfirm;

    public DispatchedContent(R2.a_2 onBack, R2.a_2 onConfirm, int flags, int variant) {
        this.variant = variant;
        this.$onBack = onBack;
        this.$onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        switch (variant) {
            case 0:
                // Every branch passes s_2.G(49), and changedArg is never read.
                ConfigRepository.EditDialog(this.$onBack, this.$onConfirm, composer, androidx.compose.runtime.s_2.G(49));
                return F2.I_2.a;
            case 1:
                ConfigRepository.ConfirmDialog(this.$onBack, this.$onConfirm, composer, androidx.compose.runtime.s_2.G(49));
                return F2.I_2.a;
            default:
                FasScreensKt.FasEditorDialog(this.$onBack, this.$onConfirm, composer, androidx.compose.runtime.s_2.G(49));
                return F2.I_2.a;
        }
    }
}
