package aldalin.diaodu;

/**
 * Picks one of two screens for the same index. Variant 0 shows the content screen; every other
 * value shows the detail screen.
 */
public final class SwitchableContent implements R2.e_2 {
    public final int variant;
    public final int index;

    public SwitchableContent(int index, int changed, int variant) {
        this.variant = variant;
        this.index = index;
    }

    @Override // R2.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        switch (variant) {
            case 0:
                {
                    int flags = androidx.compose.runtime.s_2.G(1);
                    screens.IndexedScreens.indexedContent(index, composer, flags);
                    break;
                }
            default:
                {
                    int flags = androidx.compose.runtime.s_2.G(1);
                    screens.IndexedScreens.indexedDetail(index, composer, flags);
                    break;
                }
        }
        return F2.I_2.a;
    }
}
