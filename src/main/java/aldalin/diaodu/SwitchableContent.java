package aldalin.diaodu;

/**
 * Picks one of two screens for the same index. Variant 0 shows the content screen; every other
 * value shows the detail screen.
 */
public final class SwitchableContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int index;

    public SwitchableContent(int index, int changed, int variant) {
        this.variant = variant;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (variant) {
            case 0:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    screens.IndexedScreens.indexedContent(index, composer, flags);
                    break;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    screens.IndexedScreens.indexedDetail(index, composer, flags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
